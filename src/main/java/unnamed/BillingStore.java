package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import java.util.List;

public interface BillingStore {
    /**
     * Описывает текущее состояние
     */
    abstract class BillingState {
        /**
         * The private constructor means only the nested classes can extend BillingState, so the
         * states are exactly Loading, Failed and Purchased.
         */
        private BillingState() {
        }

        /**
         * Идет загрузка.
         */
        public static final class Loading extends BillingState {
            /**
             * Loading and Failed carry no data, so each has one shared instance and can be
             * compared by identity.
             */
            public static final Loading INSTANCE = new Loading();

            private Loading() {
                super();
            }
        }

        /**
         * Ошибка.
         */
        public static final class Failed extends BillingState {
            public static final Failed INSTANCE = new Failed();

            private Failed() {
                super();
            }
        }

        /**
         * Пользователь приобрел продукты.
         */
        public static final class Purchased extends BillingState {
            private final List<ProductDetails> purchases;

            /**
             * @param inAppPurchases внутриигровые покупки
             */
            public Purchased(final List<ProductDetails> inAppPurchases) {
                super();
                // The list reference is stored as passed, and getPurchases returns that same list.
                purchases = inAppPurchases;
            }

            public final List<ProductDetails> getPurchases() {
                return purchases;
            }
        }
    }

    /**
     * Подключается к billing client.
     */
    void reconnect();

    /**
     * Покупает продукт.
     *
     * @param storeProduct внутренний продукт магазина
     */
    void launchPurchaseFlow(final StoreProduct storeProduct);

    StateFlow<BillingState> getState();

    /**
     * Ends the connection to the billing client.
     */
    void dispose();
}
