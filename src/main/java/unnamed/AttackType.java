/*
 * Looks up a job by its index, delegating to HackerMessages.get.
 */
package unnamed;

/** The fast-access attacks of the home tab: the hacker jobs. */
public class AttackType {
    public static BaseJob get(int i) {
        return HackerMessages.get(i);
    }
}
