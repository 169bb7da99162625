/*
 * Builds a phenotype content URI for a fixed measurement package name and caches it. The lookup
 * and the insert run under the class lock, so concurrent callers share one entry, and the result
 * depends only on that fixed name.
 */
package unnamed;

import android.net.Uri;

public final class ConfigNames {
    private static final CacheMap<String, Uri> uriCache;
    
    public static synchronized Uri getPhenotypeUri(final String s) {
        final CacheMap<String, Uri> uriCache = ConfigNames.uriCache;
        Uri uri;
        if ((uri = uriCache.get("com.google.android.gms.measurement")) == null) {
            final String value = String.valueOf(Uri.encode("com.google.android.gms.measurement"));
            // The encoded name is not empty, so the URI is the phenotype authority followed by
            // that name.
            uri = Uri.parse((value.length() != 0) ? "content://com.google.android.gms.phenotype/".concat(value) : new String("content://com.google.android.gms.phenotype/"));
            uriCache.put("com.google.android.gms.measurement", uri);
        }
        return uri;
    }
    
    static {
        uriCache = new CacheMap<>();
    }
}
