/*
 * Robolectric tests of back-press routing through OnBackPressedDispatcher: the search bar's
 * callback, the fragment back stack, and the fallback that runs when nothing handles a press.
 */
package app.view;

import static org.junit.Assert.*;

import android.app.Activity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.a0_2;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.UIManagerModule;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BackPressTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    int fallbacks;
    /**
     * The fallback only counts presses that no enabled callback took.
     */
    final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(() -> fallbacks++);

    @Test
    public void backCollapsesSearchBarAndSendsCloseOnce() {
        UIManagerModule uiManager = new UIManagerModule(new ReactApplicationContext(activity));
        SearchBarView bar = new SearchBarView(activity, dispatcher, uiManager);
        bar.setId(7);
        bar.searchView.setIconified(false);
        // b hands one back press to the newest enabled callback.
        dispatcher.b();
        assertTrue(bar.searchView.isIconified());
        assertEquals(List.of("7 topClose"), uiManager.events);
        assertEquals(0, fallbacks);
        // With the search collapsed, the press falls through and no second close event is sent.
        dispatcher.b();
        assertEquals(1, fallbacks);
        assertEquals(1, uiManager.events.size());
    }

    @Test
    public void closeWithoutListenerIsUnhandledAndDropsCallback() {
        CustomSearchView view = new CustomSearchView(activity, dispatcher);
        view.setIconified(false);
        assertFalse(new CallbackDispatcher(0, view).onClose());
        assertFalse(view.backPressOverrider.overriding);
        dispatcher.b();
        assertEquals(1, fallbacks);
    }

    @Test
    public void backRunsQueuedEntriesThenPopsThenFallsBack() {
        a0_2 manager = new a0_2(dispatcher);
        manager.addToBackStack("first");
        manager.x(true);
        manager.addToBackStack("second");
        // The test expects a press to commit pending names and then pop the newest, as P does: the
        // first press drops second and leaves first.
        dispatcher.b();
        assertEquals(List.of("first"), List.copyOf(manager.backStack));
        dispatcher.b();
        assertTrue(manager.backStack.isEmpty());
        assertEquals(0, fallbacks);
        dispatcher.b();
        assertEquals(1, fallbacks);
        // Forced on with nothing left to pop, the callback must still pass the press to the
        // fallback.
        manager.h.setEnabled(true);
        dispatcher.b();
        assertEquals(2, fallbacks);
    }
}
