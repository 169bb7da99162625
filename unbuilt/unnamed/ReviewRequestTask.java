/*
 * Asks the ReviewManager's bound service for a review of its package, and completes taskSource
 * through an InstallRequestCallback. If the remote call throws a RemoteException, the error is
 * logged and taskSource is failed with a RuntimeException that wraps it.
 */
package unnamed;

import android.os.RemoteException;

final class ReviewRequestTask extends CallbackTask2 {
    final ReviewManager reviewManager;
    final TaskCompletionHolder taskSource;

    ReviewRequestTask(ReviewManager reviewManager, TaskCompletionHolder callback, TaskCompletionHolder taskSource) {
        super(callback);
        this.reviewManager = reviewManager;
        this.taskSource = taskSource;
    }

    @Override
    protected final void execute() {
        try {
            reviewManager.serviceConnection.getService().requestReview(reviewManager.packageName, com.google.android.play.core.common.b.a(), new InstallRequestCallback(reviewManager, this.taskSource));
        } catch (RemoteException remoteException) {
            ReviewManager.logger.error(remoteException, "error requesting in-app review for %s", reviewManager.packageName);
            // The try variant leaves taskSource untouched if something else already completed it.
            this.taskSource.trySetException(new RuntimeException(remoteException));
        }
    }
}
