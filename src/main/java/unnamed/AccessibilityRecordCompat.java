/*
 * Passes maximum scroll offsets to an AccessibilityRecord on API 15 and above; on older platforms
 * both setters do nothing.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityRecord;

/**
 * Helper for accessing features in {@link AccessibilityRecord}.
 */
public class AccessibilityRecordCompat {
    
    public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
        
        // Below 15 the call is skipped, so callers need no version check.
        if (Build.VERSION.SDK_INT >= 15) {
            record.setMaxScrollX(maxScrollX);
        }
    }

    public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
        
        if (Build.VERSION.SDK_INT >= 15) {
            record.setMaxScrollY(maxScrollY);
        }
    }

}
