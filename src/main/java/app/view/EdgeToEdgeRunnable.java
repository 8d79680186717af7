/*
 * Switches inset handling for an activity on or off by adding or removing one shared listener in
 * InsetsObserverProxy's listener set, then asks the decor view to dispatch insets again so the
 * change applies at once.
 */
package app.view;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.GuardedRunnable;
import com.facebook.react.bridge.JSExceptionHandler;

public final class EdgeToEdgeRunnable extends GuardedRunnable {
    public final Activity activity;
    public final boolean enabled;

    public EdgeToEdgeRunnable(Activity activity, boolean enabled, JSExceptionHandler jSExceptionHandler) {
        super(jSExceptionHandler);
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void runGuarded() {
        View decorView = this.activity.getWindow().getDecorView();
        InsetsListener insetsListener = WindowTraits.insetsListener;
        if (this.enabled) {
            // Enabling registers the proxy on the decor view before adding the listener; disabling
            // removes only the listener.
            InsetsObserverProxy.INSTANCE.registerOnView(decorView);
            InsetsObserverProxy.listeners.add(insetsListener);
        } else {
            InsetsObserverProxy.listeners.remove(insetsListener);
        }
        decorView.requestApplyInsets();
    }
}
