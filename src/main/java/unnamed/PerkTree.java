/*
 * Graph of perk prerequisites built through PerkTreeBuilder. addChild records each edge on both
 * ends, setUnlockMode sets a node's rule, and build wraps the builder's own map without copying
 * it. Because of that, the tree and the builder share the same node objects. A node never given a
 * mode needs just one bought previous perk.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

/**
 * Which perk opens after which: each node knows the perks it leads to and the perks that lead to
 * it, and whether one or all of those must be bought first.
 */
public final class PerkTree {
    private final EnumMap<PerkType, PerkNode> nodes;

    public PerkTree(EnumMap<PerkType, PerkNode> nodes) {
        this.nodes = nodes;
    }

    public final EnumMap<PerkType, PerkNode> getNodes() {
        return nodes;
    }

    public enum PerkUnlockMode {
        ALL_PERKS_UPGRADED,
        AT_LEAST_ONE_PREV_PERK_UPGRADED
    }

    public static final class PerkNode {
        private final List<PerkType> links = new ArrayList<>();
        private final List<PerkType> previousPerks = new ArrayList<>();
        /**
         * A node never passed to setUnlockMode keeps this rule.
         */
        private PerkUnlockMode condition = PerkUnlockMode.AT_LEAST_ONE_PREV_PERK_UPGRADED;

        /**
         * The perks this one leads to.
         */
        public final List<PerkType> getLinks() {
            // Read-only view over the live list, so edges added later through the builder still
            // show through it.
            return Collections.unmodifiableList(links);
        }

        /**
         * The perks that lead to this one.
         */
        public final List<PerkType> getPreviousPerks() {
            return Collections.unmodifiableList(previousPerks);
        }

        public final PerkUnlockMode getCondition() {
            return condition;
        }
    }

    /**
     * Collects the links of a tree; a perk named in any call becomes a node.
     */
    public static final class PerkTreeBuilder {
        private final EnumMap<PerkType, PerkNode> nodes = new EnumMap<>(PerkType.class);

        /**
         * Creates and stores the node on first mention, so the map never holds a null value for a
         * key.
         */
        private PerkNode node(PerkType perkType) {
            PerkNode node = nodes.get(perkType);
            if (node == null) {
                node = new PerkNode();
                nodes.put(perkType, node);
            }
            return node;
        }

        public final void addChild(PerkType parent, PerkType child) {
            node(parent).links.add(child);
            // Lists do not remove duplicates: calling addChild(A, B) twice leaves B twice in A's
            // links and A twice in B's previous perks.
            node(child).previousPerks.add(parent);
        }

        /**
         * An empty list adds nothing and creates no node for the parent, since node() is only
         * reached through addChild.
         */
        public final void addChildren(PerkType parent, List<PerkType> children) {
            for (PerkType child : children) {
                addChild(parent, child);
            }
        }

        public final void setUnlockMode(PerkType perkType, PerkUnlockMode mode) {
            node(perkType).condition = mode;
        }

        public final PerkTree build() {
            // Passes the builder's map itself, so builder calls made after build still change this
            // tree.
            return new PerkTree(nodes);
        }
    }
}
