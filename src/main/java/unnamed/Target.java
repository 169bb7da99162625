/*
 * Holds one immutable target made of an id, name, annotation, status and source. The source is
 * either a store purchase or a shop price, and the status is one of two singletons. The
 * constructor and copy reject null name, annotation, status or source through Kotlin intrinsic
 * checks. Only getPrice derives anything: it decodes a shop price through ScoreCodec. equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Target {
    private final int targetId;
    private final String targetName;
    private final String targetAnnotation;
    private final Status2 targetStatus;
    private final Source targetSource;

    /**
     * Closed set of sources: PurchaseSource or ShopSource. Subclasses call super(null), which
     * reaches the private constructor through the marker overload.
     */
    public abstract static /* sealed */ class Source {

        private Source() {
        }

        public Source(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * PurchaseSource keeps Object equality, so two instances holding the same product compare
         * unequal in Target.equals.
         */
        public static final class PurchaseSource extends Source {
            private final StoreProduct purchaseType;

            public PurchaseSource(StoreProduct purchaseType) {
                super(null);
                Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
                this.purchaseType = purchaseType;
            }

            public final StoreProduct getPurchaseType() {
                return this.purchaseType;
            }
        }

        public static final class ShopSource extends Source {
            private final int price;

            /**
             * The price is stored exactly as given; Target.getPrice decodes it through ScoreCodec.
             */
            public ShopSource(int i) {
                super(null);
                this.price = i;
            }

            public final int getPrice() {
                return this.price;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShopSource)) {
                    return false;
                }
                return this.price == ((ShopSource) obj).price;
            }

            @Override
            public int hashCode() {
                return this.price;
            }

            @Override
            public String toString() {
                return "Shop(price=" + this.price + ")";
            }
        }
    }

    /**
     * Each status has a private constructor and a single INSTANCE, so equality between statuses
     * comes down to identity.
     */
    public abstract static /* sealed */ class Status2 {

        private Status2() {
        }

        public Status2(DefaultConstructorMarker marker) {
            this();
        }

        public static final class BusyStatus extends Status2 {
            public static final BusyStatus INSTANCE = new BusyStatus();

            private BusyStatus() {
                super(null);
            }
        }

        public static final class IdleStatus extends Status2 {
            public static final IdleStatus INSTANCE = new IdleStatus();

            private IdleStatus() {
                super(null);
            }
        }
    }

    public Target(int i, String name, String annotation, Status2 status, Source source) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(source, "source");
        this.targetId = i;
        this.targetName = name;
        this.targetAnnotation = annotation;
        this.targetStatus = status;
        this.targetSource = source;
    }

    public final String getAnnotation() {
        return this.targetAnnotation;
    }

    public final int getId() {
        return this.targetId;
    }

    public final String getName() {
        return this.targetName;
    }

    public final int getPrice() {
        Source.ShopSource shopSource;
        Source source = this.targetSource;
        if (source instanceof Source.ShopSource) {
            shopSource = (Source.ShopSource) source;
        } else {
            shopSource = null;
        }
        // A non-shop source passes 0 to ScoreCodec.decode, and the decoded result is narrowed to
        // int.
        return (int) ScoreCodec.decode(shopSource == null ? 0 : shopSource.getPrice());
    }

    /** The shop price, as the story select screen reads it. */
    public final int getCost() {
        return getPrice();
    }

    public final Source getSource() {
        return this.targetSource;
    }

    public final Status2 getStatus() {
        return this.targetStatus;
    }

    /**
     * Each bit set in the mask keeps the target's own value instead of the argument: 1 is id, 2
     * name, 4 annotation, 8 status and 16 source. For example, mask 6 keeps the target's name and
     * annotation and takes id, status and source from the arguments.
     */
    public static /* synthetic */ Target copy$default(Target target, int i, String str, String str2, Status2 status2, Source source, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = target.targetId;
        }
        if ((i2 & 2) != 0) {
            str = target.targetName;
        }
        String str3 = str;
        if ((i2 & 4) != 0) {
            str2 = target.targetAnnotation;
        }
        String str4 = str2;
        if ((i2 & 8) != 0) {
            status2 = target.targetStatus;
        }
        Status2 status22 = status2;
        if ((i2 & 16) != 0) {
            source = target.targetSource;
        }
        return target.copy(i, str3, str4, status22, source);
    }

    /**
     * Builds a new Target with the same non-null checks on reference arguments as the constructor.
     */
    public final Target copy(int i, String name, String annotation, Status2 status, Source source) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(source, "source");
        return new Target(i, name, annotation, status, source);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Target)) {
            return false;
        }
        Target target = (Target) obj;
        if (this.targetId != target.targetId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetName, target.targetName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetAnnotation, target.targetAnnotation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetStatus, target.targetStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetSource, target.targetSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes with multiplier 31. Each part comes from the field's own
        // hashCode, so it agrees with equals; a ShopSource, for example, hashes to its price.
        return (((((((this.targetId * 31) + this.targetName.hashCode()) * 31) + this.targetAnnotation.hashCode()) * 31) + this.targetStatus.hashCode()) * 31) + this.targetSource.hashCode();
    }

    @Override
    public String toString() {
        return "Target(id=" + this.targetId + ", name=" + this.targetName + ", annotation=" + this.targetAnnotation + ", status=" + this.targetStatus + ", source=" + this.targetSource + ")";
    }
}
