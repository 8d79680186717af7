/*
 * Lets several InsetsListener instances rewrite one view's insets in a chain, through a single
 * shared listener.
 */
package app.view;

import android.view.View;
import android.view.WindowInsets;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The view's own insets handling runs first, then each listener in turn on its result.
 */
public final class InsetsObserverProxy implements View.OnApplyWindowInsetsListener {
    public static final InsetsObserverProxy INSTANCE = new InsetsObserverProxy();
    /**
     * Static and shared; insertion order is kept, each listener is held once, and an empty set
     * leaves the view's own result as is.
     */
    public static final Set<InsetsListener> listeners = new LinkedHashSet<>();

    private InsetsObserverProxy() {
    }

    public void registerOnView(View view) {
        view.setOnApplyWindowInsetsListener(this);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Called explicitly because a view with a listener set no longer runs its own
        // onApplyWindowInsets.
        WindowInsets result = view.onApplyWindowInsets(insets);
        for (InsetsListener listener : listeners) {
            result = listener.onApplyWindowInsets(view, result);
        }
        return result;
    }
}
