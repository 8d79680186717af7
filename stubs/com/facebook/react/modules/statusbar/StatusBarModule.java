// Stand-in of React Native, the host.
package com.facebook.react.modules.statusbar;

import android.app.Activity;

import androidx.core.view.C0_2;

public final class StatusBarModule {
    public static void b(Activity activity, String style) {
        new C0_2(activity.getWindow(), null).R(style.equals("dark-content"));
    }
}
