// Replacement of minified androidx.core code.
package androidx.core.view;

import android.view.Window;
import android.view.WindowInsetsController;

import viewcompat.CompatDelegate;

public class E0_2 extends C0_2 {
    public E0_2(Window window, CompatDelegate delegate) {
        super(window, delegate);
    }

    @Override
    public void R(boolean light) {
        int appearance = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        window.getInsetsController().setSystemBarsAppearance(light ? appearance : 0, appearance);
    }
}
