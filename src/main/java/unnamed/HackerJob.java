/*
 * Looks a job up in HackerMessages by its tab index 0 to 5, after HackerMessages.init has run.
 */
package unnamed;

/** The hacker jobs as the hacking tab lists them; see HackerMessages. */
public class HackerJob {
    public static BaseJob fromIndex(int i) {
        return HackerMessages.get(i);
    }
}
