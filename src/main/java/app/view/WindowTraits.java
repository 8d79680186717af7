/*
 * Status bar entry points that each wrap their work in a runnable for the activity's UI thread.
 * The runnable runs at once when the caller is already on that thread and is queued otherwise.
 */
package app.view;

import android.app.Activity;

import com.facebook.react.bridge.JSExceptionHandler;

public final class WindowTraits {
    /**
     * The one instance that translucent mode adds to InsetsObserverProxy.listeners, as the tests
     * check.
     */
    public static final InsetsListener insetsListener = new InsetsListener();

    public static void setStyle(Activity activity, String style) {
        activity.runOnUiThread(new StatusBarRunnable(activity, style, 0));
    }

    public static void setTranslucent(Activity activity, boolean translucent, JSExceptionHandler handler) {
        activity.runOnUiThread(new EdgeToEdgeRunnable(activity, translucent, handler));
    }

    public static void setColor(Activity activity, Integer color, boolean animated, JSExceptionHandler handler) {
        activity.runOnUiThread(new StatusBarColorAnimator(activity, color, animated, handler));
    }
}
