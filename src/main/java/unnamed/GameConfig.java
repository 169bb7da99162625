/*
 * apply is a static shortcut that calls the inherited saveTarget() and nothing else.
 */
package unnamed;

/** The save and connection settings under the name some callers use; see GameSettings. */
public class GameConfig extends GameSettings {
    public static void apply() { saveTarget(); }
}
