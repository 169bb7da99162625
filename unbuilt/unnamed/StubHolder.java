package unnamed;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public class StubHolder {
    /**
     * Get result holder
     * @return {@link ResultHolder} Result holder
     */
    @RecentlyNonNull
    public ResultHolder getResult() {
        // Throwing null raises a NullPointerException, so this method never returns.
        throw null;
    }
}
