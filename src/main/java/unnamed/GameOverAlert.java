/*
 * Builds the layout once in the constructor, on the window texture, and getLayout hands back that
 * same layout; everything after that happens in the button's listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The alert at the end of a hack level: a title, an optional line of text under it and one
 * button. The button closes the alert and runs its action (start the level again, or go back to
 * the story).
 */
public class GameOverAlert extends Screen {
    private final ContainerComponent layout;

    public GameOverAlert(final AtlasTextures assets, final String title, final Function0<Unit> action, final String buttonText, final String description) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        this.layout = TableDslKt.tableWithBackground(assets.getWindow(), $this$layout -> {
            TextBuilder.addText($this$layout, -2147483647, 68, 0, 0, assets.getFont32b(), title, null, 64, null);
            // description is the one parameter not checked for null: null skips the second text,
            // and the title and the button keep their fixed places.
            if (description != null) {
                TextBuilder.addText($this$layout, -2147483647, 150, $this$layout.getWidth() - 64, 0, assets.getFont25t(), description, null, 64, null);
            }
            TextureImageKt.addImageTo($this$layout, -2147483647, 446, assets.getButtonBlueVirus(), $this$button -> {
                $this$button.setPressedTexture(assets.getButtonBlueVirusDown());
                // cpy() gives the label its own Color, so the shared Color.WHITE constant itself
                // is not handed to it.
                ButtonComponent.Builder.setLabel$default($this$button, assets.getFont25b(), buttonText, com.badlogic.gdx.graphics.Color.WHITE.cpy(), 0, false, 24, null);
                $this$button.setOnClickListener(() -> {
                    // The alert is closed first and the action runs after it, in that order on
                    // every click.
                    close();
                    action.invoke();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** Bit 16 of mask leaves out the description. */
    public GameOverAlert(AtlasTextures assets, String title, Function0<Unit> action, String buttonText, String description, int mask, DefaultConstructorMarker marker) {
        // Only bit 16 is tested; e.g. mask 16 passes null, and mask 0 or 8 passes the description
        // through.
        this(assets, title, action, buttonText, (mask & 16) != 0 ? null : description);
    }

    @Override
    protected ContainerComponent getLayout() {
        return this.layout;
    }
}
