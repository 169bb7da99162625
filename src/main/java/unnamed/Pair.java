package unnamed;

/**
 * A generic pair type that declares no fields or methods.
 */
public final class Pair<K, V>
{
}
