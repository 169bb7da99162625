/*
 * Supplies two amounts and their shared capacity through Limits, so a reader can turn each amount
 * into a share of that capacity.
 */
package unnamed;

/**
 * A reading for TemperatureTintActor: two amounts out of a capacity; the tint grows with both
 * shares, the first weighing more.
 */
public interface TemperatureData {
    long getPrimary();

    long getSecondary();

    Limits getLimits();

    interface Limits {
        long getCapacity();
    }
}
