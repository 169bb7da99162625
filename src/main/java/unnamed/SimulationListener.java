package unnamed;

/**
 * Events of the virus simulation, fired from World.nextHour.
 */
public interface SimulationListener {
    /** Every device is destroyed: the run is won. */
    void onVictory();

    /** A region got its first infected devices from a neighbour. */
    void onRegionInfected(Region region);

    /** No infected device is left while some are not destroyed: the run is lost. */
    void onDevicesGone();

    /** The antivirus reached 100%: the run is lost. */
    void onAntivirusCompleted();

    /** The defense noticed the malware and started the antivirus; fired once per run. */
    void onDefenseStarted();

    /** No healthy device is left anywhere; fired once per run. */
    void onEveryDeviceInfected();
}
