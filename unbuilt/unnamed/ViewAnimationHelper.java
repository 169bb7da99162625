/*
 * Wraps a view's ViewPropertyAnimator with a fluent API. The view is held through a WeakReference,
 * and each method fetches it, does nothing if it has been collected, and mostly returns this for
 * chaining. On API 16 and later, a listener is adapted directly. On older APIs it is stored in a
 * view tag and routed through ViewAnimatorListener. That wrapper reads and clears the owner's
 * startAction, endAction and layerType, then forwards each event to the tagged listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class ViewAnimationHelper {
    Runnable startAction = null;
    Runnable endAction = null;
    /**
     * A value of -1 means there is no layer type to restore. onEnd applies any other value once
     * and resets it to -1.
     */
    int layerType = -1;
    /**
     * Held weakly, so every use must check get() for null.
     */
    private WeakReference<View> view;

    ViewAnimationHelper(View view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * The adapter forwards cancel, end and start to the listener along with the view. Passing null
     * clears any listener on the animator.
     */
    private void setListenerCompat(final View view, final AnimatorListener animatorListener) {
        if (animatorListener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    animatorListener.onCancel(view);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    animatorListener.onEnd(view);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    animatorListener.onStart(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }

    public ViewAnimationHelper setAlpha(float alpha) {
        View view = this.view.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
        return this;
    }

    public void cancel2() {
        View view = this.view.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public long getDuration2() {
        View view = this.view.get();
        // Returns 0 once the view is gone, not the animator's duration.
        return view != null ? view.animate().getDuration() : 0;
    }

    public ViewAnimationHelper setDuration2(long duration) {
        View view = this.view.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public ViewAnimationHelper setInterpolator2(Interpolator interpolator) {
        View view = this.view.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }
        return this;
    }

    public ViewAnimationHelper withListener(AnimatorListener singleShot2) {
        View view = this.view.get();
        if (view != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                setListenerCompat(view, singleShot2);
            } else {
                // Older platforms: keep the real listener in a tag and route through the wrapper
                view.setTag(2113929216, singleShot2);
                // The wrapper reads the tag when each event fires, so replacing the tag later
                // changes which listener receives events.
                setListenerCompat(view, new ViewAnimatorListener(this));
            }
        }
        return this;
    }

    public ViewAnimationHelper setStartDelay2(long delay) {
        View view = this.view.get();
        if (view != null) {
            view.animate().setStartDelay(delay);
        }
        return this;
    }

    public ViewAnimationHelper setUpdateListener2(final UpdateListener updateListener) {
        final View view = this.view.get();
        // Below API 19, this call does nothing, and any earlier update listener stays in place.
        if (view != null && Build.VERSION.SDK_INT >= 19) {
            ValueAnimator.AnimatorUpdateListener animatorUpdateListener = null;
            if (updateListener != null) {
                animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        updateListener.onUpdate(view);
                    }
                };
            }
            // A null listener here clears the animator's update listener.
            view.animate().setUpdateListener(animatorUpdateListener);
        }
        return this;
    }

    public void start2() {
        View view = this.view.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public ViewAnimationHelper setTranslationY(float translationY) {
        View view = this.view.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
        return this;
    }

    static class ViewAnimatorListener implements AnimatorListener {
        /**
         * Blocks a second onEnd without an intervening onStart. This matters only below API 16.
         */
        boolean wasEnded;
        ViewAnimationHelper owner;

        ViewAnimatorListener(ViewAnimationHelper viewAnimationHelper) {
            this.owner = viewAnimationHelper;
        }

        @Override
        public void onCancel(View view) {
            Object tag = view.getTag(2113929216);
            // A tag that is not an AnimatorListener is treated as absent.
            if (!(tag instanceof AnimatorListener)) tag = null;
            if (tag != null) {
                ((AnimatorListener) tag).onCancel(view);
            }
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onEnd(View view) {
            int layerType = this.owner.layerType;
            if (layerType > -1) {
                view.setLayerType(layerType, null);
                this.owner.layerType = -1;
            }
            // On API 16 and later, this condition is always true, so the wasEnded guard applies
            // only to older platforms.
            if (Build.VERSION.SDK_INT >= 16 || !this.wasEnded) {
                if (this.owner.endAction != null) {
                    Runnable endAction = this.owner.endAction;
                    // Cleared before running, so the action fires once even if another end event
                    // arrives.
                    this.owner.endAction = null;
                    endAction.run();
                }
                Object tag = view.getTag(2113929216);
                if (!(tag instanceof AnimatorListener)) tag = null;
                if (tag != null) {
                    ((AnimatorListener) tag).onEnd(view);
                }
                this.wasEnded = true;
            }
        }

        @Override
        public void onStart(View view) {
            // Resetting here lets the next onEnd through.
            this.wasEnded = false;
            if (this.owner.layerType > -1) {
                // 2 is View.LAYER_TYPE_HARDWARE, used while the animation runs. onEnd then swaps
                // in the stored layerType.
                view.setLayerType(2, null);
            }
            if (this.owner.startAction != null) {
                Runnable startAction = this.owner.startAction;
                // Cleared before running, so each assigned start action fires at most once.
                this.owner.startAction = null;
                startAction.run();
            }
            Object tag = view.getTag(2113929216);
            if (!(tag instanceof AnimatorListener)) tag = null;
            if (tag != null) {
                ((AnimatorListener) tag).onStart(view);
            }
        }
    }
}
