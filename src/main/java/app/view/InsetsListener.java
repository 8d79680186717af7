/*
 * Passes window insets on with the top system-window inset zeroed and the left, right and bottom
 * ones kept, so (1,2,3,4) becomes (1,0,3,4).
 */
package app.view;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0,
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
}
