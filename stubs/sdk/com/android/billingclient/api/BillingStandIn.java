// Not part of Play Billing: the stand-in's store state, kept in memory. Nothing is paid unless a test
// calls setPurchase (the next purchase flow for that sku ends paid) or setOwned (the sku is owned
// already, as bought on another install, and is restored when the game connects). The purchase token
// each gives is what a test hands to the game server's stand-in as genuine.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingStandIn {
    private static final List<Purchase> owned = new ArrayList<>();
    private static final Map<String, String> payments = new HashMap<>();
    private static int tokens;

    private BillingStandIn() {
    }

    /** The next purchase flow for sku ends paid, with the returned purchase token. */
    public static synchronized String setPurchase(String sku) {
        String token = newToken(sku);
        payments.put(sku, token);
        return token;
    }

    /** sku is owned already and not yet acknowledged. */
    public static synchronized Purchase setOwned(String sku) {
        return own(sku);
    }

    /** Owned, not consumed purchases. */
    public static synchronized List<Purchase> owned() {
        return new ArrayList<>(owned);
    }

    public static synchronized void reset() {
        owned.clear();
        payments.clear();
    }

    /** The token of the paid purchase flow for sku, or null when it is not paid. */
    static synchronized String takePayment(String sku) {
        return payments.remove(sku);
    }

    private static String newToken(String sku) {
        return "token-" + (++tokens) + "-" + sku;
    }

    static synchronized Purchase own(String sku) {
        return own(sku, newToken(sku));
    }

    static synchronized Purchase own(String sku, String token) {
        List<String> skus = new ArrayList<>();
        skus.add(sku);
        Purchase purchase = new Purchase(skus, token, Purchase.PurchaseState.PURCHASED);
        owned.add(purchase);
        return purchase;
    }

    static synchronized Purchase findOwned(String sku) {
        for (Purchase purchase : owned) {
            if (purchase.getSkus().contains(sku)) {
                return purchase;
            }
        }
        return null;
    }

    static synchronized Purchase findByToken(String token) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }

    static synchronized boolean consume(String token) {
        return owned.remove(findByToken(token));
    }
}
