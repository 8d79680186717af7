// Replacement of minified androidx.core code.
package androidx.core.view;

import android.view.Window;

import viewcompat.CompatDelegate;

public class F0 extends E0_2 {
    public F0(Window window, CompatDelegate delegate) {
        super(window, delegate);
    }
}
