/*
 * Moves an activity's status-bar colour from its current value to targetColor with a value
 * animator, inside a guarded run that reports exceptions to the JS exception handler. Each
 * animated value goes to an AnimatorUpdateDispatcher created with kind 0 and the window.
 */
package app.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Window;

import com.facebook.react.bridge.GuardedRunnable;
import com.facebook.react.bridge.JSExceptionHandler;

public final class StatusBarColorAnimator extends GuardedRunnable {
    public final Activity activity;
    public final boolean animated;
    public final Integer targetColor;

    public StatusBarColorAnimator(Activity activity, Integer num, boolean animated, JSExceptionHandler jSExceptionHandler) {
        super(jSExceptionHandler);
        this.activity = activity;
        this.targetColor = num;
        this.animated = animated;
    }

    @Override
    public final void runGuarded() {
        Window window = this.activity.getWindow();
        // ArgbEvaluator interpolates alpha, red, green and blue separately between the two
        // colours.
        ValueAnimator valueAnimatorOfObject = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(window.getStatusBarColor()), this.targetColor);
        valueAnimatorOfObject.addUpdateListener(new AnimatorUpdateDispatcher(0, window));
        // When animated, the change takes 300 ms with no delay; otherwise a zero-length animation
        // starts after a 300 ms delay, so the colour jumps to the target at that point.
        if (this.animated) {
            valueAnimatorOfObject.setDuration(300L).setStartDelay(0L);
        } else {
            valueAnimatorOfObject.setDuration(0L).setStartDelay(300L);
        }
        valueAnimatorOfObject.start();
    }
}
