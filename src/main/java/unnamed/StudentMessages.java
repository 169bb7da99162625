/*
 * Adds only init, which passes the game on to LessonRegistry's initialize.
 */
package unnamed;

/** The student jobs under the name the game uses; see LessonRegistry. */
public class StudentMessages extends LessonRegistry {
    public static void init(GameApp game) {
        initialize(game);
    }
}
