/*
 * Immutable record of a perk. It holds the per-level gains to three stats and to bitcoin income,
 * the level cap, and the price. It also holds an optional callback that gets the Simulation and an
 * Integer. Every field is final and is set once by the seven-argument constructor; the masked
 * constructor only picks defaults before delegating. PerkSheet reads the price through
 * PerkManager's config map.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What one level of a perk adds to the malware's stats and bitcoin income, how many levels it
 * has, what a level costs, and what happens in the world when it is bought.
 */
public final class PerkConfig {
    private final int infectivity;
    private final int stealth;
    private final int destructiveness;
    private final int bitcoinsPerTick;
    private final int maxLevel;
    private final int price;
    /**
     * May be null: the masked constructor sets it to null whenever bit 64 is set.
     */
    private final Function2<Simulation, Integer, Unit> onUpgrade;

    public PerkConfig(int infectivity, int stealth, int destructiveness, int bitcoinsPerTick, int maxLevel, int price, Function2<Simulation, Integer, Unit> onUpgrade) {
        this.infectivity = infectivity;
        this.stealth = stealth;
        this.destructiveness = destructiveness;
        this.bitcoinsPerTick = bitcoinsPerTick;
        this.maxLevel = maxLevel;
        this.price = price;
        this.onUpgrade = onUpgrade;
    }

    /**
     * Bit n of defaultsMask gives the nth argument its default: 0 for the stats and the price, 1
     * for the level count, no callback.
     */
    public PerkConfig(int infectivity, int stealth, int destructiveness, int bitcoinsPerTick, int maxLevel, int price, Function2<Simulation, Integer, Unit> onUpgrade, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 80 (64 + 16) keeps the stats and price as passed, but forces maxLevel to 1
        // and onUpgrade to null. Bits above 64 are ignored. The marker argument is never read; it
        // only keeps this signature apart from the seven-argument one.
        this((defaultsMask & 1) != 0 ? 0 : infectivity,
                (defaultsMask & 2) != 0 ? 0 : stealth,
                (defaultsMask & 4) != 0 ? 0 : destructiveness,
                (defaultsMask & 8) != 0 ? 0 : bitcoinsPerTick,
                (defaultsMask & 16) != 0 ? 1 : maxLevel,
                (defaultsMask & 32) != 0 ? 0 : price,
                (defaultsMask & 64) != 0 ? null : onUpgrade);
    }

    public final int getInfectivity() {
        return infectivity;
    }

    public final int getStealth() {
        return stealth;
    }

    public final int getDestructiveness() {
        return destructiveness;
    }

    public final int getBitcoinsPerTick() {
        return bitcoinsPerTick;
    }

    public final int getMaxLevel() {
        return maxLevel;
    }

    public final int getPrice() {
        return price;
    }

    public final Function2<Simulation, Integer, Unit> getOnUpgrade() {
        return onUpgrade;
    }
}
