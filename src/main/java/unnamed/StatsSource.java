/*
 * A data writer that also exposes a timestamp and a count.
 */
package unnamed;

public interface StatsSource extends DataWriter {
	public long getTimestamp();
	public int getCount();
}
