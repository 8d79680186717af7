// Replacement of minified androidx.core code.
package androidx.core.view;

import android.view.Window;

import viewcompat.CompatDelegate;

public class D0_2 extends C0_2 {
    public D0_2(Window window, CompatDelegate delegate) {
        super(window, delegate);
    }
}
