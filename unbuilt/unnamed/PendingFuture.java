/*
 * Abstract type whose only member returns an hy2 of AsyncResult.
 */
package unnamed;

import com.google.android.gms.internal.ads.hy2;

public abstract class PendingFuture {
    public abstract hy2<AsyncResult> getFuture();
}
