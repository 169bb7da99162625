/*
 * Static entry points for map helpers. mapCapacity delegates to MapsJvm; mapOf, putAllPairs and
 * toMap build or fill maps from Pair values by delegating to MapsKtCore.
 */
package unnamed;

import kotlin.Pair;

import java.util.Map;

public final class MapsKt extends MapsKtBase {
    public static int mapCapacity(int expectedSize) {
        return MapsJvm.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKtCore.mapOf(pairs);
    }

    public static <K, V> void putAllPairs(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] pairs) {
        MapsKtCore.putAllPairs(map, pairs);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        return MapsKtCore.toMap(iterable);
    }
}
