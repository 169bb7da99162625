/*
 * Holds one shared GameStatisticsData in a public static field; the getter throws an
 * uninitialized-property exception until something assigns it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GameStatisticsHolder {
  public static GameStatisticsData gameStatistics;

  public static final GameStatisticsData getGameStatistics() {
    GameStatisticsData statistics = gameStatistics;
    if (statistics == null) {
      Intrinsics.throwUninitializedPropertyAccessException("gameStatistics");
      throw null;
    }

    return statistics;
  }
}
