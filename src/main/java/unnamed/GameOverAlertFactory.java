/*
 * Implementers supply only the two create methods; the inherited LevelScreen.GameOverAlertFactory
 * hooks get defaults that forward to them, each call going straight through.
 */
package unnamed;

/**
 * The end-of-level alerts as the story steps build them. Their two builders are misnamed:
 * createWinAlert builds "О, нет!" / "Начать заново" (a new level), the alert of a defeat, and
 * createLoseAlert the "back to the story" alert of a won level; the texts, the actions and the
 * level screen's own createDefeatAlert/createVictoryAlert agree, so the names are the slip, and
 * the level's results are joined to the builders by what they build.
 */
public interface GameOverAlertFactory extends LevelScreen.GameOverAlertFactory {
    /**
     * Whether each call builds a new Resettable is up to the implementer; the defaults below keep
     * no cache.
     */
    Resettable createWinAlert();

    Resettable createLoseAlert();

    @Override
    default Resettable createDefeatAlert() {
        return createWinAlert();
    }

    @Override
    default Resettable createVictoryAlert() {
        return createLoseAlert();
    }
}
