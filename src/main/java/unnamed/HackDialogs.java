/*
 * Builds the three screens a hacking level needs from the scene that opened it. The first is a
 * supplier for a new level screen. The second is a retry alert that rebuilds the level through
 * that supplier. The third is an exit alert that restores the story screen and input processor
 * saved at construction. The level receives this object as its alert factory, so both alerts reach
 * back to the same scene and saved state.
 */
package unnamed;
import com.badlogic.gdx.InputProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HackDialogs implements GameOverAlertFactory {
    private final Function0<GameLayerScreen> progressDialog;
    final Function1<LevelOptions.Choice.Option, Unit> onResult;
    final HackScene scene;
    final BaseScreen2 screen;
    final InputProcessor listener;

    HackDialogs(HackScene scene, BaseScreen2 screen, InputProcessor listener, Function1<? super LevelOptions.Choice.Option, Unit> onResult)
    {
        this.scene = scene;
        this.screen = screen;
        this.listener = listener;
        this.onResult = (Function1<LevelOptions.Choice.Option, Unit>) onResult;
        // The supplier is created once here and passed this object. Every level it builds
        // therefore uses these dialogs for its end-of-level alerts.
        this.progressDialog = new HackProgressDialog( this.scene, onResult, this);
    }

    @Override
    public Resettable createWinAlert() {
        AtlasTextures assets = HackScene.getGame(scene).getProfile();
        // Throws NullPointerException if the game has no assets, before any alert is built.
        Intrinsics.checkNotNullExpressionValue(assets, "game.assets");
        // Restarting goes back through getProgressDialog, which builds a fresh level screen.
        RetryAction action =  new RetryAction(scene, this);
        return new GameOverAlert(assets,
                "О, нет!", action, "Начать заново",
                null, 16, null);
    }

    @Override
    public Resettable createLoseAlert()
    {
        AtlasTextures assets = HackScene.getGame(scene).getProfile();
        Intrinsics.checkNotNullExpressionValue(assets, "game.assets");

        // Uses the screen and listener that HackScene captured before it switched to the level.
        ExitAction action = new ExitAction(scene, screen, listener);
        return new GameOverAlert(assets, "Взлом завершен!",
                action,
                "Вернуться в сюжет",
                null, 16, null);
    }

    public final Function0<GameLayerScreen> getProgressDialog() {
        return progressDialog;
    }
}
