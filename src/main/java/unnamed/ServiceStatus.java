/*
 * Two boolean queries: whether something is connected and whether it is ready.
 */
package unnamed;

public interface ServiceStatus {
    boolean isConnected();

    boolean isReady();
}
