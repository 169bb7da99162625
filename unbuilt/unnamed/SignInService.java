/*
 * Signs an account in from an Activity, or fetches the current account; both return tasks.
 */
package unnamed;

import android.app.Activity;

public interface SignInService {
    PlayTask<Void> signIn(Activity activity, SignInAccount account);

    PlayTask<SignInAccount> currentAccount();
}
