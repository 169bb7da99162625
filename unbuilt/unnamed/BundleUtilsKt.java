package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BundleUtilsKt {
    /**
     * Sends the fields to logEvent as a list under the given key.
     */
    public static final void putFields(EventLogger $this$putFields, String key, Field2 ... fields) {
        Intrinsics.checkNotNullParameter($this$putFields, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fields, "fields");
        $this$putFields.logEvent(key, ArrayConversion.toList(fields));
    }
}
