package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Base implementation of {@link ReviewRequestService}. */
public abstract class ReviewServiceStub extends BinderStub implements ReviewRequestService {
  /**
   * Returns null for a null binder. When queryLocalInterface finds a ReviewRequestService under
   * the descriptor, it returns that local object directly; otherwise it wraps the binder in an
   * InAppReviewServiceProxy.
   */
  public static ReviewRequestService asInterface(IBinder binder) {
    if (binder == null) return null;
    IInterface iInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    if (iInterface instanceof ReviewRequestService) return (ReviewRequestService) iInterface;
    return new InAppReviewServiceProxy(binder);
  }

  protected ReviewServiceStub() {
    super(null);
  }
}
