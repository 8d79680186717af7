// Stand-in of React Native, the host.
package com.facebook.react.uimanager;

import android.view.View;

import java.util.HashMap;

public final class NativeViewHierarchyManager {
    final HashMap<Integer, View> views = new HashMap<>();

    public void addView(int tag, View view) {
        views.put(tag, view);
    }

    public View resolveView(int tag) {
        // Unknown tag: null here; React Native throws.
        return views.get(tag);
    }
}
