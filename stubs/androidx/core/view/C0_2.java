// Replacement of minified androidx.core code.
package androidx.core.view;

import android.view.View;
import android.view.Window;

import viewcompat.CompatDelegate;

public class C0_2 {
    public final Window window;

    public C0_2(Window window, CompatDelegate delegate) {
        this.window = window;
    }

    public void R(boolean light) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }
}
