package unnamed;

/**
 * The running world as perk upgrade callbacks see it (see PerkConfig.getOnUpgrade); World is the
 * simulation.
 */
public interface Simulation {
}
