/*
 * Gives all storylines at once or one by id, for the story select screen to read.
 */
package unnamed;

import java.util.List;

/** The storylines ("targets") the story select screen lists. */
public interface TargetRepository {
    List<Target> getAll();

    Target findById(int id);
}
