/*
 * Adds no behaviour; the game and scene go straight to SceneInputHandler's constructor.
 */
package unnamed;

/** The anonymity tab's input under the name the tab builds it by; see SceneInputHandler. */
public class SkillSelectListener extends SceneInputHandler {
    public SkillSelectListener(GameApp game, SkillSelectScreen scene) {
        super(game, scene);
    }
}
