/*
 * Adds no behaviour to GameOverAlert. The constructor passes every argument, including the
 * default-parameter mask and marker, straight to the superclass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** The end-of-level alert under the name the story screen's task dialogs use. */
public class AlertDialog extends GameOverAlert {
    public AlertDialog(AtlasTextures assets, String title, Function0<Unit> action, String buttonText, String description, int mask, DefaultConstructorMarker marker) {
        super(assets, title, action, buttonText, description, mask, marker);
    }
}
