package unnamed;

/**
 * The end-of-level alerts as the story steps build them: createWinAlert is the "start again"
 * alert the level shows after a defeat, createLoseAlert the "back to the story" alert it shows
 * after a victory.
 */
public interface GameOverAlertFactory extends LevelScreen.GameOverAlertFactory {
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
