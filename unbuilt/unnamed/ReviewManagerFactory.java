/*
 * Builds a SignInService by first passing the context to PlayCoreDialogWrapperActivity.a, then
 * wrapping a ReviewManager created on the context from ApplicationContextHelper.a in a
 * SignInServiceImpl.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

/** Factory to create in-app review instances. */
public class ReviewManagerFactory {

  public static SignInService create(Context context) {
    PlayCoreDialogWrapperActivity.a(context);
    Context playContext = ApplicationContextHelper.a(context);
    SignInServiceImpl reviewClient = new SignInServiceImpl(new ReviewManager(playContext));
    return reviewClient;
  }
}
