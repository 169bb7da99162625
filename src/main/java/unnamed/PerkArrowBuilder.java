/*
 * Places perks on a grid and derives the arrows linking them. A subclass registers each perk's
 * cell through setCoordinate. buildArrows then walks every link of the perk tree and adds an
 * ArrowData with the arrow's direction and its cell on a grid of doubled resolution. Coordinates
 * must be set before buildArrows runs, because links whose ends have no cell are dropped. The
 * arrow list is never cleared, so each further buildArrows call appends the same arrows again.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class PerkArrowBuilder {
    public PerkArrowBuilder(PerkTree perksChain) {
        Intrinsics.checkNotNullParameter(perksChain, "perksChain");
        this.perksChain = perksChain;
    }

    // Picks the arrow direction between two neighbouring grid cells and the arrow's cell on the doubled grid
    private final Pair<ArrowDirection, Pair<Integer, Integer>> computeArrow(int x1, int y1, int x2, int y2) {
        // A perk at (x, y) sits at (2x, 2y) on the doubled grid, and the arrow takes the cell
        // halfway to its target. For example, from (1,2) to (2,1) gives x1+1 == x2 and y1-1 == y2,
        // so the result is UP_RIGHT at (3,3). The last case does no test of its own and takes
        // every pair that the seven tests above reject.
        Pair<ArrowDirection, Pair<Integer, Integer>> result;
        if (x1 == x2 && y1 - 1 == y2) {
            result = new Pair<>(ArrowDirection.UP, TuplesKt.to(x1 * 2, y1 * 2 - 1));
        } else if (x1 + 1 == x2 && y1 - 1 == y2) {
            result = new Pair<>(ArrowDirection.UP_RIGHT, TuplesKt.to(x1 * 2 + 1, y1 * 2 - 1));
        } else if (x1 + 1 == x2 && y1 == y2) {
            result = new Pair<>(ArrowDirection.RIGHT, TuplesKt.to(x1 * 2 + 1, y1 * 2));
        } else if (x1 + 1 == x2 && y1 + 1 == y2) {
            result = new Pair<>(ArrowDirection.DOWN_RIGHT, TuplesKt.to(x1 * 2 + 1, y1 * 2 + 1));
        } else if (x1 == x2 && y1 + 1 == y2) {
            result = new Pair<>(ArrowDirection.DOWN, TuplesKt.to(x1 * 2, y1 * 2 + 1));
        } else if (x1 - 1 == x2 && y1 + 1 == y2) {
            result = new Pair<>(ArrowDirection.DOWN_LEFT, TuplesKt.to(x1 * 2 - 1, y1 * 2 + 1));
        } else if (x1 - 1 == x2 && y1 == y2) {
            result = new Pair<>(ArrowDirection.LEFT, TuplesKt.to(x1 * 2 - 1, y1 * 2));
        } else {
            result = new Pair<>(ArrowDirection.UP_LEFT, TuplesKt.to(x1 * 2 - 1, y1 * 2 - 1));
        }

        return result;
    }

    public final void buildArrows() {
        // Entries come from the tree's node map. Each node's links are its outgoing targets, so an
        // arrow always points from the map key to the linked perk.
        for (Map.Entry<PerkType, PerkTree.PerkNode> entry : this.perksChain.getNodes().entrySet()) {
            PerkType fromPerk = entry.getKey();
            for (PerkType toPerk : entry.getValue().getLinks()) {
                // Excluded targets are checked before the coordinate lookups, so these perks get
                // no arrow even when they have a cell.
                if (excludedPerkTypes.contains(toPerk)) {
                    continue;
                }
                Pair<Integer, Integer> fromCoord = this.coordinates.get(fromPerk);
                // A perk with no registered cell is skipped silently, at either end of a link.
                if (fromCoord == null) {
                    continue;
                }
                Pair<Integer, Integer> toCoord = this.coordinates.get(toPerk);
                if (toCoord == null) {
                    continue;
                }
                Pair<ArrowDirection, Pair<Integer, Integer>> arrow = this.computeArrow(fromCoord.getFirst(), fromCoord.getSecond(),
                        toCoord.getFirst(), toCoord.getSecond());
                List<ArrowData> arrows = this.arrows;
                Intrinsics.checkNotNullExpressionValue(fromPerk, "perkType");
                ArrowDirection direction = arrow.getFirst();
                Pair<Integer, Integer> coord = arrow.getSecond();
                // Appends to the shared list that getArrows returns, so callers see the arrows
                // gathered so far.
                arrows.add(new ArrowData(fromPerk, toPerk, direction, coord));
            }
        }
    }

    public final List<ArrowData> getArrows() {
        return this.arrows;
    }

    /**
     * Returns the live map, not a copy. Its iteration order follows PerkType's declaration order
     * because it is an EnumMap.
     */
    public final EnumMap<PerkType, Pair<Integer, Integer>> getCoordinates() {
        return this.coordinates;
    }

    protected final void setCoordinate(PerkType perkType, Pair<Integer, Integer> coord) {
        Intrinsics.checkNotNullParameter(perkType, "perkType");
        Intrinsics.checkNotNullParameter(coord, "coord");
        // A second call for the same perk replaces its earlier cell.
        this.coordinates.put(perkType, coord);
    }

    // Perks that never get an arrow drawn towards them
    private static final List<PerkType> excludedPerkTypes = CollectionsKt.plus(PerkType.Companion.getExcludedPerks(), PerkType.ADVERT);

    private final PerkTree perksChain;
    private final EnumMap<PerkType, Pair<Integer, Integer>> coordinates = new EnumMap<>(PerkType.class);
    private final List<PerkArrowBuilder.ArrowData> arrows = new ArrayList<>();

    /**
     * Value object for one arrow: source perk, target perk, direction and cell on the doubled
     * grid.
     */
    public static final class ArrowData {
        private final PerkType fromPerk;
        private final PerkType toPerk;
        private final ArrowDirection arrowType;
        private final Pair<Integer, Integer> coord;

        public ArrowData(PerkType fromPerk, PerkType toPerk, ArrowDirection arrowType, Pair<Integer, Integer> coord) {
            Intrinsics.checkNotNullParameter(fromPerk, "fromPerk");
            Intrinsics.checkNotNullParameter(toPerk, "toPerk");
            Intrinsics.checkNotNullParameter(arrowType, "arrowType");
            Intrinsics.checkNotNullParameter(coord, "coord");
            this.fromPerk = fromPerk;
            this.toPerk = toPerk;
            this.arrowType = arrowType;
            this.coord = coord;
        }

        public final ArrowDirection getArrowType() {
            return this.arrowType;
        }

        public final Pair<Integer, Integer> getCoord() {
            return this.coord;
        }

        public final PerkType getFromPerk() {
            return this.fromPerk;
        }

        public final PerkType getToPerk() {
            return this.toPerk;
        }

        @Override
        public String toString() {
            return "ArrowData(fromPerk=" + this.fromPerk + ", toPerk=" + this.toPerk + ", arrowType=" + this.arrowType + ", coord=" + this.coord + ")";
        }

        @Override
        public int hashCode() {
            // Folds the four fields with the usual multiply-by-31 scheme, matching the fields that
            // equals compares.
            return ((this.fromPerk.hashCode() * 31 + this.toPerk.hashCode()) * 31 + this.arrowType.hashCode()) * 31 + this.coord.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PerkArrowBuilder.ArrowData) {
                    PerkArrowBuilder.ArrowData other = (PerkArrowBuilder.ArrowData) o;
                    // The enum fields are compared by identity, which is enough for enum
                    // constants. The coordinate pair is compared with a null-tolerant equality
                    // check.
                    if (this.fromPerk == other.fromPerk && this.toPerk == other.toPerk && this.arrowType == other.arrowType && Intrinsics.areEqual(this.coord, other.coord)) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
