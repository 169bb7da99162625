package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LevelScreen.LevelScreenFactory;

import java.util.List;

/**
 * Builds, each time it is invoked, the task level that StoryScreen3 opens once its steps run out.
 * It fetches the game through StoryScreen3 and creates a LevelScreen with simple spawning and
 * three objectives. The level receives both the result callback and the TaskDialogFactory that
 * owns this supplier, which later builds its end-of-level alerts. The level is then wrapped in a
 * GameLayerScreen.
 */
final class ResultsPanelSupplier extends Lambda<GameLayerScreen> implements Function0<GameLayerScreen> {
    final StoryScreen3 storyScreen;
    final Function1<TaskDialog.Result.Outcome, Unit> onResult;
    final TaskDialogFactory factory;

    ResultsPanelSupplier(StoryScreen3 storyScreen,
                         Function1<? super TaskDialog.Result.Outcome, Unit> onResult,
                         TaskDialogFactory factory) {
        super(0);
        this.storyScreen = storyScreen;
        this.onResult = (Function1<TaskDialog.Result.Outcome, Unit>) onResult;
        this.factory = factory;
    }

    @Override
    public final GameLayerScreen invoke() {
        LevelScreenFactory factory1 = LevelScreen.factory;
        GameApp game = StoryScreen3.getGame(storyScreen);
        // getGame returns the story screen's game field, and this check throws if it is null
        // before any level is built.
        Intrinsics.checkNotNullExpressionValue(game, "game");
        TaskDialogFactory gameOverFactory = factory;
        Function1<TaskDialog.Result.Outcome, Unit> callback = onResult;
        SpawnMode spawnMode = SpawnMode.SIMPLE;
        // Each Stat pairs a label with a number (200, 350 and 550 here), and listOf keeps that
        // order when the list reaches the level factory.
        TaskDialog.Stat stat = new TaskDialog.Stat("Заявки обработаны", 200.0f);
        TaskDialog.Stat stat2 = new TaskDialog.Stat("Фичи реализованы", 350.0f);
        TaskDialog.Stat stat3 = new TaskDialog.Stat("Баги пофикшены", 550.0f);
        List<TaskDialog.Stat> objectives2 = CollectionsKt.listOf(new TaskDialog.Stat[]{stat, stat2, stat3});
        LevelScreen screen = factory1.create(game, spawnMode, callback, gameOverFactory, objectives2);
        return new GameLayerScreen(screen, 105);
    }
}
