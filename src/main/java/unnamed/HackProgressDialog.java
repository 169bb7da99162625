/*
 * Supplies a new hacking level screen each time it is invoked. It wires in the scene's result
 * callback and the owning HackDialogs as the alert factory. HackScene calls it to open the level,
 * and RetryAction calls it again to restart, so no level state is carried over between attempts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LevelScreen.LevelScreenFactory;

final class HackProgressDialog extends Lambda<GameLayerScreen> implements Function0<GameLayerScreen> {
    final HackScene scene;
    final Function1<LevelOptions.Choice.Option, Unit> onResult;
    final HackDialogs dialogs;

    @Override
    public final GameLayerScreen invoke()
    {
        LevelScreenFactory factory = LevelScreen.FACTORY;
        GameApp game = HackScene.getGame(scene);
        Intrinsics.checkNotNullExpressionValue(game, "game");
        // The three entries pair a fixed label with a threshold of 300, 600 or 800. They are
        // listed in ascending order.
        LevelScreen levelScreen = factory.create(game, SpawnMode.SIMPLE,
                onResult,
                dialogs, CollectionsKt.listOf(new LevelOptions.Entry[]{new LevelOptions.Entry("Украдено данных - 33%", 300.0f), new LevelOptions.Entry("Украдено данных - 66%", 600.0f), new LevelOptions.Entry("Украдено данных - 100%", 800.0f)}));
        // The level is wrapped in a GameLayerScreen, which is the type the callers pass to
        // setScreen.
        return new GameLayerScreen(levelScreen, 105);
    }

    HackProgressDialog(HackScene scene, Function1<? super LevelOptions.Choice.Option, Unit> onResult, HackDialogs dialogs){
        super(0);
        this.scene = scene;
        this.onResult = (Function1<LevelOptions.Choice.Option, Unit>) onResult;
        this.dialogs = dialogs;
    }
}
