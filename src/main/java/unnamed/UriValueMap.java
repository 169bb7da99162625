/*
 * Looks up a string value in two steps: first by the URI's string form, then by the key within
 * that URI's map. A null URI, an unknown URI or a missing key yields null; scope and qualifier do
 * not affect the lookup.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

import javax.annotation.Nullable;

public final class UriValueMap {
    private final Map<String, Map<String, String>> valuesByUri;

    @Nullable
    public final String getValue(@Nullable Uri uri, @Nullable String scope, @Nullable String qualifier, String key) {
        if (uri == null) {
            return null;
        }
        // The lookup uses toString, so two Uri objects with the same text find the same map.
        Map<String, String> map = this.valuesByUri.get(uri.toString());
        if (map == null) {
            return null;
        }
        // String.valueOf turns a null key into "null", so a null key looks up the entry stored
        // under "null".
        String valueOf = String.valueOf(key);
        // Both branches produce a string with the same contents as valueOf, so the map is queried
        // with that text.
        return map.get(valueOf.length() != 0 ? "".concat(valueOf) : new String(""));
    }

    UriValueMap(Map<String, Map<String, String>> valuesByUri) {
        this.valuesByUri = valuesByUri;
    }
}
