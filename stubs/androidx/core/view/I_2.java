// Replacement of minified androidx.core code.
package androidx.core.view;

import android.view.View;

public final class I_2 {
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
