/*
 * Declares the calls a client makes to a billing service through an Android binder interface.
 * Every method takes the API version and the calling package name first, and every method can
 * throw RemoteException. Ten methods return their results packed in a Bundle, and three return a
 * bare int.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Main {@link IInterface} for the billing API.
 */
public interface BillingService extends IInterface {

    Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, String oldSkus, String newSku, String type, Bundle extras) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String itemType, Bundle skuList, Bundle extras) throws RemoteException;

    Bundle getPurchaseHistory(int apiVersion, String packageName, String type, Bundle extras) throws RemoteException;

    /**
     * Has the same parameter list as getPurchaseExtras and getBuyIntentWithExtras, so only the
     * method name tells these three apart.
     */
    Bundle getBuyIntentV2(int apiVersion, String packageName, String newSku, String upgradeSku, Bundle extras) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    /**
     * isBillingSupportedExtra takes the same arguments plus an extras Bundle.
     */
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    Bundle getPurchaseExtras(int apiVersion, String packageName, String newSku, String upgradeSku, Bundle extras) throws RemoteException;

    Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras) throws RemoteException;

    /**
     * Differs from getBuyIntentV2 only in taking the type as a String where that method takes an
     * extras Bundle.
     */
    Bundle getBuyIntent(int apiVersion, String packageName, String newSku, String upgradeSku, String type) throws RemoteException;

    Bundle getBuyIntentBundle(int apiVersion, String packageName, String sku, Bundle extras) throws RemoteException;

    Bundle getBuyIntentWithExtras(int apiVersion, String packageName, String newSku, String upgradeSku, Bundle extras) throws RemoteException;

    int isBillingSupportedExtra(int apiVersion, String packageName, String type, Bundle extras) throws RemoteException;
}
