/*
 * Hook that makes the platform's BillingStore, given the game's BillingManager.
 */
package unnamed;

/**
 * Builds the platform's store once the game has its BillingManager.
 */
public interface BillingFactory {
    BillingStore createStore(BillingManager billingManager);
}
