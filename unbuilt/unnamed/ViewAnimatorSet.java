/*
 * Runs a group of ViewAnimationHelper animations as one. start applies the shared duration and
 * interpolator, when set, to each helper and starts them all. When a listener is set, an inner
 * proxy listener is attached to every helper. The proxy passes on only the first start. It reports
 * the end when the number of ends reaches the number of helpers, then clears its counters and the
 * started flag. While started is set, add, setDuration, setInterpolator and setListener ignore
 * their input, and start does nothing. A finished or cancelled set can be started again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public class ViewAnimatorSet {
    /**
     * Left package-visible because the proxy compares its end count with this list's size.
     */
    final ArrayList<ViewAnimationHelper> animators = new ArrayList<>();
    private Interpolator interpolator;
    AnimatorListener listener;
    private final AnimatorListenerAdapter2 proxyListener = new AnimatorListenerAdapter2() {
        private int finishedCount = 0;
        private boolean startedFlag = false;

        @Override
        public void onAnimationEnd(View view) {
            int i = this.finishedCount + 1;
            this.finishedCount = i;
            // For example, with three helpers, only the third end reaches the listener. The
            // listener is passed a null view, since the event is for the whole set.
            if (i == ViewAnimatorSet.this.animators.size()) {
                if (ViewAnimatorSet.this.listener != null) {
                    ViewAnimatorSet.this.listener.onAnimationEnd(null);
                }
                // Clears the counters and the set's started flag, so the set can be configured and
                // started again.
                resetState();
            }
        }

        @Override
        public void onAnimationStart(View view) {
            // Each helper reports its own start; only the first one is passed on.
            if (!this.startedFlag) {
                this.startedFlag = true;
                if (ViewAnimatorSet.this.listener != null) {
                    ViewAnimatorSet.this.listener.onAnimationStart(null);
                }
            }
        }

        void resetState() {
            this.finishedCount = 0;
            this.startedFlag = false;
            ViewAnimatorSet.this.reset();
        }
    };
    /**
     * -1 means no shared duration. start applies values of 0 or more, so 0 counts as a real
     * duration.
     */
    private long duration = -1;
    private boolean started;

    public void cancel() {
        if (this.started) {
            Iterator<ViewAnimationHelper> it = this.animators.iterator();
            while (it.hasNext()) {
                it.next().cancel2();
            }
            this.started = false;
        }
    }

    void reset() {
        this.started = false;
    }

    /**
     * Once the set has started, additions are silently dropped until it ends or is cancelled.
     */
    public ViewAnimatorSet add(ViewAnimationHelper viewAnimationHelper) {
        if (!this.started) {
            this.animators.add(viewAnimationHelper);
        }
        return this;
    }

    /**
     * Does not check started. The second helper's delay is the first helper's duration when then
     * is called, so the two run one after the other.
     */
    public ViewAnimatorSet then(ViewAnimationHelper viewAnimationHelper, ViewAnimationHelper viewAnimationHelper2) {
        this.animators.add(viewAnimationHelper);
        viewAnimationHelper2.setStartDelay2(viewAnimationHelper.getDuration2());
        this.animators.add(viewAnimationHelper2);
        return this;
    }

    public ViewAnimatorSet setDuration(long j) {
        if (!this.started) {
            this.duration = j;
        }
        return this;
    }

    public ViewAnimatorSet setInterpolator(Interpolator interpolator2) {
        if (!this.started) {
            this.interpolator = interpolator2;
        }
        return this;
    }

    public ViewAnimatorSet setListener(AnimatorListener animatorListener) {
        if (!this.started) {
            this.listener = animatorListener;
        }
        return this;
    }

    public void start() {
        if (!this.started) {
            Iterator<ViewAnimationHelper> it = this.animators.iterator();
            while (it.hasNext()) {
                ViewAnimationHelper viewAnimationHelper = it.next();
                long j = this.duration;
                if (j >= 0) {
                    viewAnimationHelper.setDuration2(j);
                }
                Interpolator interpolator2 = this.interpolator;
                if (interpolator2 != null) {
                    viewAnimationHelper.setInterpolator2(interpolator2);
                }
                // Without a listener, no proxy is attached, so nothing counts the ends. started
                // then stays true until cancel.
                if (this.listener != null) {
                    viewAnimationHelper.withListener(this.proxyListener);
                }
                viewAnimationHelper.start2();
            }
            this.started = true;
        }
    }
}
