/*
 * Runnable demonstration of the host flow. It opens the search bar, presses back to close it and
 * emit topClose, then restyles and recolours the status bar and prints the results.
 */
package app.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.activity.OnBackPressedDispatcher;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.UIManagerModule;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// The host's part: an activity with a search bar, and a status bar styled and coloured.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With no callback enabled, a back press finishes the activity.
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(activity::finish);
        UIManagerModule uiManager = new UIManagerModule(new ReactApplicationContext(activity));
        SearchBarView bar = new SearchBarView(activity, dispatcher, uiManager);
        // The id becomes the tag in the event, so the printout shows 1 topClose.
        bar.setId(1);
        activity.setContentView(bar);
        bar.searchView.setIconified(false);
        System.out.println("search open: " + !bar.searchView.isIconified());
        // The search view's callback takes this press, so the activity is not finished.
        dispatcher.b();
        System.out.println("after back: open " + !bar.searchView.isIconified() + ", sent " + uiManager.events);
        WindowTraits.setStyle(activity, "dark");
        WindowTraits.setColor(activity, 0xFF3366CC, true, Exception::printStackTrace);
        // Advances the main looper 400 ms so the queued colour work and its animation frames get
        // to run before printing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        System.out.printf("status bar: appearance %d, colour %08X%n",
                activity.getWindow().getInsetsController().getSystemBarsAppearance(),
                activity.getWindow().getStatusBarColor());
    }
}
