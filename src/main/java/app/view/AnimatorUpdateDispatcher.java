/*
 * On every animation frame, writes the animator's current value, cast to Integer, as the status
 * bar colour of the Window held in target.
 */
package app.view;

import android.animation.ValueAnimator;
import android.view.Window;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ((Window) target).setStatusBarColor((Integer) animator.getAnimatedValue());
    }
}
