// Stand-in for Play Billing 4 (com.android.billingclient.api.BillingClient): only the members the game calls.
// Not the SDK: there is no Play Store behind it. Connecting succeeds at once, every requested in-app sku
// exists, nothing is owned and a purchase flow ends cancelled (unpaid), unless a test's own call to
// BillingStandIn sets a purchase. Listeners are called on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract boolean isReady();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing, and build never asks for it, whereas in Play Billing 4 build throws
         * IllegalArgumentException when enablePendingPurchases was not called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new StandInClient(listener);
        }
    }

    private static final class StandInClient extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private boolean ready;

        StandInClient(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        private static BillingResult result(int code) {
            return new BillingResult(code, "");
        }

        private BillingResult disconnected() {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return disconnected();
            }
            String sku = params.getSkuDetails().getSku();
            String token;
            // The listener runs before launchBillingFlow returns its OK, while Play Billing calls
            // it later, once the purchase screen closes.
            if (BillingStandIn.findOwned(sku) != null) {
                listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null);
            } else if ((token = BillingStandIn.takePayment(sku)) != null) {
                Purchase purchase = BillingStandIn.own(sku, token);
                listener.onPurchasesUpdated(result(BillingResponseCode.OK), new ArrayList<>(Collections.singletonList(purchase)));
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            }
            return result(BillingResponseCode.OK);
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            if (!ready) {
                return new Purchase.PurchasesResult(disconnected(), null);
            }
            // skuType is ignored here, so every owned purchase comes back for either type, whereas
            // Play Billing lists only purchases of the type asked for.
            return new Purchase.PurchasesResult(result(BillingResponseCode.OK), BillingStandIn.owned());
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
            if (!ready) {
                detailsListener.onSkuDetailsResponse(disconnected(), null);
                return;
            }
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.getSkusList()) {
                // The details are made up: the title is the sku itself, the description is empty
                // and the price is always 1.00 USD, where Play Billing returns the product's store
                // listing.
                details.add(new SkuDetails(sku, params.getSkuType(), sku, "", "1.00 USD"));
            }
            detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
            if (!ready) {
                ackListener.onAcknowledgePurchaseResponse(disconnected());
                return;
            }
            Purchase purchase = BillingStandIn.findByToken(params.getPurchaseToken());
            if (purchase == null) {
                ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED));
                return;
            }
            purchase.acknowledged = true;
            ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
            if (!ready) {
                consumeListener.onConsumeResponse(disconnected(), params.getPurchaseToken());
                return;
            }
            boolean consumed = BillingStandIn.consume(params.getPurchaseToken());
            consumeListener.onConsumeResponse(result(consumed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
        }
    }
}
