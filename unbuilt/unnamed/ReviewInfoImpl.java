/*
 * Holds one non-null PendingIntent as a BaseReviewInfo value. The constructor rejects null,
 * equality and hashing depend only on that intent, and toString wraps the intent in a fixed label.
 */
package unnamed;

import android.app.PendingIntent;

final class ReviewInfoImpl extends BaseReviewInfo {
    private final PendingIntent pendingIntent;
    
    ReviewInfoImpl(final PendingIntent pendingIntent) {
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
    }
    
    @Override
    final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BaseReviewInfo) {
            // Any BaseReviewInfo with an equal PendingIntent counts as equal, not only instances
            // of this class.
            return this.pendingIntent.equals(((BaseReviewInfo)o).getPendingIntent());
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // XORs the intent's hash with a fixed constant, so objects whose intents are equal share a
        // hash code.
        return this.pendingIntent.hashCode() ^ 0xF4243;
    }
    
    @Override
    public final String toString() {
        final String value = String.valueOf(this.pendingIntent);
        // 26 is the length of the fixed text around the value, which sizes the builder exactly.
        final StringBuilder sb = new StringBuilder(26 + String.valueOf(value).length());
        sb.append("ReviewInfo{pendingIntent=");
        sb.append(value);
        sb.append("}");
        return sb.toString();
    }
}
