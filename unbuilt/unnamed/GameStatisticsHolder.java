package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GameStatisticsHolder {
  public static GameStatistics gameStatistics;

  /**
   * Throws if gameStatistics has not been assigned yet; assign it before the first call.
   */
  public static final GameStatistics getGameStatistics() {
    GameStatistics statistics = gameStatistics;
    if (statistics == null) {
      Intrinsics.throwUninitializedPropertyAccessException("gameStatistics");
      throw null;
    }

    return statistics;
  }
}
