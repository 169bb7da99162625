/*
 * Shows the hack story step. On each tick it swaps in a hacking level built through HackDialogs.
 * The story only moves on once a won level is reported back through the result handler. The static
 * accessors let the helper classes in this package reach the game and the inherited progress
 * counter.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HackScene extends BaseScreen {
    private final Story102Lang lang;

    public HackScene(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        this.lang = game.getLocalization().getStory102().forStep("hack_scene");
        this.title = "";
        this.bounds.setText(this.lang.getButtonText());
        // A single step completes this scene, and the result handler adds exactly that one step on
        // a win.
        this.maxProgress = 1;
        this.subtitle = this.lang.getDescription();
        this.detail = this.lang.getDetail();
    }

    @Override
    public void onTick()
    {
        // These are read before setScreen below replaces the screen. They still refer to the story
        // screen and its input processor, which the exit alert later restores.
        BaseScreen2 screen = game.getCurrentScreen();
        com.badlogic.gdx.InputProcessor listener = Gdx.input.getInputProcessor();

        // Advances the scene once the hacking level reports a result.
        final class ResultHandler extends Lambda implements Function1 {
            public final void onResult(LevelOptions.Choice.Option it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A lost level offers to start again; only a won one moves the story on.
                if (!(it instanceof LevelPresenter.GameEnd.Result.Victory)) {
                    return;
                }
                Notifier2.addLine("");
                HackScene scene = HackScene.this;
                // The progress field is read and written through the static accessors.
                setCounter(scene, getCounter(scene) + 1);
                Navigator.next();
            }

            @Override
            public Object invoke(Object p1) {
                // The Kotlin Function1 bridge casts the argument and always returns Unit.
                onResult((LevelOptions.Choice.Option) p1);
                return Unit.INSTANCE;
            }

            ResultHandler() {
                super(1);
            }
        }

        Function1<LevelOptions.Choice.Option, Unit> observer = new ResultHandler();

        HackDialogs alertFactory = new HackDialogs(this, screen, listener, observer);

        GameApp game = this.game;
        // Each invoke builds a new level screen, and the same supplier is reused when the player
        // retries.
        GameLayerScreen dialog = (GameLayerScreen) alertFactory.getProgressDialog().invoke();
        game.setScreen((BaseScreen2) dialog, null);
    }
    public static final GameApp getGame(HackScene $this) {
        return $this.game;
    }

    public static final int getCounter(HackScene $this) {
        return $this.progress;
    }

    public static final void setCounter(HackScene $this, int i) {
        $this.progress = i;
    }
}
