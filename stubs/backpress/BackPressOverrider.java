// Replacement of minified library code.
package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

public final class BackPressOverrider {
    public final OnBackPressedDispatcher dispatcher;
    public final OnBackPressedCallback callback;
    public boolean overriding;

    public BackPressOverrider(OnBackPressedDispatcher dispatcher, OnBackPressedCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    public void add() {
        if (!overriding) {
            dispatcher.addCallback(callback);
            overriding = true;
        }
    }
}
