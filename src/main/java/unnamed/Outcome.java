/*
 * GOES_ON is the only state in which the run continues.
 */
package unnamed;

/**
 * Where a virus run stands: still going, lost to the antivirus or to the loss of every infected
 * device, or won with every device destroyed.
 */
public enum Outcome {
    GOES_ON,
    VIRUS_DEFEATED,
    ALL_DESTROYED
}
