/*
 * A Kotlin extension function compiled to a static method: it logs the given fields under a key as
 * one list.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class BundleUtilsKt {
    public static final void putFields(EventLogger $this$putFields, String key, Field ... fields) {
        Intrinsics.checkNotNullParameter($this$putFields, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fields, "fields");
        // asList wraps the varargs array as a fixed-size list view rather than copying it.
        $this$putFields.logEvent(key, ArraysKt.asList(fields));
    }
}
