package unnamed;

public final class BundleUtilsKt {
    /**
     * Sends the fields to logEvent as a list under the given key.
     */
    public static final void putFields(EventLogger $this$putFields, String key, Field2 ... fields) {
        Intrinsics.e($this$putFields, "<this>");
        Intrinsics.e(key, "key");
        Intrinsics.e(fields, "fields");
        $this$putFields.logEvent(key, ArrayConversion.toList(fields));
    }
}
