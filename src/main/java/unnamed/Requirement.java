/*
 * Models a purchase result as a closed set of three subclasses that callers tell apart by their
 * type.
 */
package unnamed;

import java.util.List;

/**
 * The answer to a perk purchase: Empty when the bitcoins are too few, Many with the stats that
 * would drop below zero, Single when the perk was bought (with the rate bought, or null).
 */
public abstract class Requirement {

    /**
     * Private, so only the nested classes can extend it and no fourth kind can exist.
     */
    private Requirement() {
    }

    public enum Kind {
        INFECTIVITY,
        STEALTH,
        DESTRUCTIVENESS
    }

    public static final class Empty extends Requirement {
        /**
         * One shared instance serves every use, since Empty carries no data.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Single extends Requirement {
        private final RegionRate rate;

        public Single(RegionRate rate) {
            this.rate = rate;
        }

        public final RegionRate getRate() {
            return rate;
        }
    }

    public static final class Many extends Requirement {
        /**
         * Holds which of infectivity, stealth and destructiveness would fall below zero, kept as
         * the list that was passed in.
         */
        private final List<Kind> kinds;

        public Many(List<Kind> kinds) {
            this.kinds = kinds;
        }

        public final List<Kind> getKinds() {
            return kinds;
        }
    }
}
