/*
 * Four spawning modes to choose from; the enum itself holds no data or behaviour.
 */
package unnamed;

public enum SpawnMode {
    SIMPLE,

    NO_RANDOM,

    NEGATIVE_ZONES,

    PROGRESSIVE,
}
