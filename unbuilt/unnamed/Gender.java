/*
 * Lists three gender values: unknown, male and female, each marked non-null.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public enum Gender {
    @RecentlyNonNull UNKNOWN,
    @RecentlyNonNull MALE,
    @RecentlyNonNull FEMALE
}
