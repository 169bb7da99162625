/*
 * get forwards the index to LessonRegistry.get and returns its RandomChatter unchanged.
 */
package unnamed;

/** The fast-access defences of the home tab: the student jobs. */
public class DefenseType {
    public static RandomChatter get(int i) {
        return LessonRegistry.get(i);
    }
}
