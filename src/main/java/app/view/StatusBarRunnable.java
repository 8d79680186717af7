/*
 * Applies a status-bar style to an activity, with the behaviour chosen by mode. Mode 0 passes
 * whether style equals "dark" to R on a compat object that is picked by API level and built around
 * the window and the decor view. Any other mode hands the activity and the style to
 * StatusBarModule.b.
 */
package app.view;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.C0_2;
import androidx.core.view.D0_2;
import androidx.core.view.E0_2;
import androidx.core.view.F0;

import com.facebook.react.modules.statusbar.StatusBarModule;

import viewcompat.CompatDelegate;

public final class StatusBarRunnable implements Runnable {
    public final int mode;
    public final Activity activity;
    public final String style;

    public StatusBarRunnable(Activity activity, String str, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.style = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Activity activity = this.activity;
                View decorView = activity.getWindow().getDecorView();
                Window window = activity.getWindow();
                CompatDelegate delegate = new CompatDelegate(decorView);
                // The implementation depends on the SDK level: 35 and above uses F0, 30 and above
                // E0_2, 26 and above D0_2, and lower levels C0_2, so API 33 gets E0_2. The
                // comparison is case-sensitive, so "Dark" or "light" pass false.
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new F0(window, delegate)
                        : sdkInt >= Build.VERSION_CODES.R ? new E0_2(window, delegate)
                        : sdkInt >= Build.VERSION_CODES.O ? new D0_2(window, delegate)
                        : new C0_2(window, delegate)).R(this.style.equals("dark"));
                return;
            default:
                StatusBarModule.b(this.activity, this.style);
                return;
        }
    }
}
