// Replacement of minified androidx.core code.
package androidx.core.view;

import android.view.ContentInfo;
import android.view.View;

import java.util.WeakHashMap;

public final class T_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static ContentInfo k(View view, ContentInfo payload) {
        return view.performReceiveContent(payload);
    }
}
