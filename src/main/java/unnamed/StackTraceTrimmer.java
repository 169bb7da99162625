/*
 * Shortens stack traces that contain repeated runs of frames, such as deep recursion, keeping at
 * most maxRepeats copies of each run in a row. filter returns the trimmed copy only when frames
 * were actually removed, otherwise the original array.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StackTraceTrimmer implements StackTraceFilter {
    private final int maxRepeats;

    public StackTraceTrimmer(int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    /**
     * True when the frames from start up to next repeat right after next; a run that would reach
     * past the array's end counts as no repeat.
     */
    private static boolean isRepeatingSequence(StackTraceElement[] elements, int start, int next) {
        int length = next - start;
        if (next + length > elements.length) // would be out of bounds
            return false;

        for (int i = 0; i < length; i++) {
            if (!elements[start + i].equals(elements[next + i])) {
                return false;
            }
        }

        return true;
    }

    // Keeps at most maxRepeats copies of each repeated frame sequence.
    private static StackTraceElement[] collapseRepeats(StackTraceElement[] elements, int maxRepeats) {
        // Maps each frame to the last index where it was seen, so a second sighting marks a
        // possible start of a repeated run.
        Map<StackTraceElement, Integer> indexes = new HashMap<>();
        StackTraceElement[] result = new StackTraceElement[elements.length];

        int added = 0;
        for (int i = 0, repeating = 1; i < elements.length; i++) {
            StackTraceElement current = elements[i];
            Integer start = indexes.get(current);
            indexes.put(current, i);
            // Example with maxRepeats 2 and frames A B A B A B C: the second A B is kept, the
            // third is skipped, and the result is A B A B C.
            if (start != null && isRepeatingSequence(elements, start, i)) {
                int repeatingLength = i - start;
                if (repeating < maxRepeats) {
                    System.arraycopy(elements, i, result, added, repeatingLength);
                    added += repeatingLength;
                    repeating++;
                }

                // Jumps past the run whether or not it was copied; the minus one offsets the
                // loop's own increment.
                i += repeatingLength - 1;
            } else {
                result[added++] = elements[i];
                // A non-repeating frame ends any run, so the copy count starts again at the one
                // copy just added.
                repeating = 1;
            }
        }

        StackTraceElement[] compressed = new StackTraceElement[added];
        System.arraycopy(result, 0, compressed, 0, added);
        return compressed;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        StackTraceElement[] collapsed = collapseRepeats(stackTrace, maxRepeats);
        // Equal length means nothing was removed, so the input array is returned unchanged.
        if (collapsed.length < stackTrace.length) {
            return collapsed;
        }

        return stackTrace;
    }
}
