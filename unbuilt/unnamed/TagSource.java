/*
 * A FileContent that can also report its set of Tag values.
 */
package unnamed;

import java.util.Set;

public interface TagSource extends FileContent {
	Set<Tag> getTags();
}
