/*
 * Robolectric tests of WindowTraits and the two layout-batching views. They cover status bar style
 * and colour, translucent insets through InsetsObserverProxy, and one frame callback per pending
 * layout.
 */
package app.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Looper;
import android.view.*;
import android.widget.FrameLayout;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WindowTraitsTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Exceptions passed to the JSExceptionHandler instead of thrown; each test expects an exact
     * count.
     */
    final List<Exception> errors = new ArrayList<>();

    /**
     * Advances the main looper 700 ms so queued runnables, frame callbacks and animator frames due
     * in that time run.
     */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    @Test
    public void styleSetsLightStatusBar() {
        // Style dark sets the light-status-bar appearance bit on the insets controller, and light
        // clears it.
        WindowTraits.setStyle(activity, "dark");
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        assertEquals(light, controller.getSystemBarsAppearance() & light);
        WindowTraits.setStyle(activity, "light");
        assertEquals(0, controller.getSystemBarsAppearance() & light);
        View decorView = activity.getWindow().getDecorView();
        // Kind 1 reads dark-content and light-content and sets the older decor-view
        // light-status-bar flag instead.
        new StatusBarRunnable(activity, "dark-content", 1).run();
        assertNotEquals(0, decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        new StatusBarRunnable(activity, "light-content", 1).run();
        assertEquals(0, decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void colorReachesWindowOrHandler() {
        // Both the animated and the direct path must leave the exact colour once frames have run.
        WindowTraits.setColor(activity, 0xFF102030, true, errors::add);
        frame();
        assertEquals(0xFF102030, activity.getWindow().getStatusBarColor());
        WindowTraits.setColor(activity, 0xFF405060, false, errors::add);
        frame();
        assertEquals(0xFF405060, activity.getWindow().getStatusBarColor());
        assertTrue(errors.isEmpty());
        // An Activity made with new is never attached and has no window, so its failure must reach
        // the handler once.
        WindowTraits.setColor(new Activity(), 0xFF000000, true, errors::add);
        frame();
        assertEquals(1, errors.size());
    }

    @Test
    public void translucentDropsTopInsetUntilTurnedOff() {
        WindowInsets[] seen = new WindowInsets[1];
        FrameLayout group = new FrameLayout(activity);
        View child = new View(activity);
        child.setOnApplyWindowInsetsListener((view, insets) -> seen[0] = insets);
        group.addView(child);
        InsetsObserverProxy.INSTANCE.registerOnView(group);
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        try {
            WindowTraits.setTranslucent(activity, true, errors::add);
            WindowTraits.setTranslucent(activity, true, errors::add);
            frame();
            assertEquals(Set.of(WindowTraits.insetsListener), InsetsObserverProxy.listeners);
            // ViewGroup passes the listener chain's result down to its children, so the child sees
            // top 2 replaced by 0.
            group.dispatchApplyWindowInsets(insets);
            assertEquals(Insets.of(1, 0, 3, 4), seen[0].getSystemWindowInsets());
        } finally {
            // The listener set is static, so it is emptied here even if an assertion fails,
            // keeping it from leaking into other tests.
            WindowTraits.setTranslucent(activity, false, errors::add);
            frame();
        }
        assertTrue(InsetsObserverProxy.listeners.isEmpty());
        group.dispatchApplyWindowInsets(insets);
        assertEquals(Insets.of(1, 2, 3, 4), seen[0].getSystemWindowInsets());
        assertTrue(errors.isEmpty());
    }

    static int framesPosted() {
        // Reads Choreographer's private callback queue for the animation phase, where
        // postFrameCallback entries wait, and counts its linked records.
        Object queue = ((Object[]) ReflectionHelpers.getField(Choreographer.getInstance(), "mCallbackQueues"))[Choreographer.CALLBACK_ANIMATION];
        int count = 0;
        for (Object record = ReflectionHelpers.getField(queue, "mHead"); record != null; record = ReflectionHelpers.getField(record, "next")) {
            count++;
        }
        return count;
    }

    @Test
    public void requestLayoutLaysOutOnNextFrame() {
        WrappingView wrapping = new WrappingView(activity);
        View small = new View(activity), large = new View(activity);
        wrapping.addView(small, new ViewGroup.LayoutParams(20, 30));
        wrapping.addView(large, new ViewGroup.LayoutParams(40, 10));
        ContainerView container = new ContainerView(activity);
        container.addView(new View(activity));
        wrapping.layout(0, 0, 100, 100);
        container.layout(0, 0, 80, 60);
        frame();
        // After the frame, both pending flags must be clear.
        assertFalse(wrapping.layoutPending || container.layoutEnqueued);
        // 40 and 30 are the widest and tallest child, while the laid-out width stays the 100
        // given.
        assertEquals(40, wrapping.getMeasuredWidth());
        assertEquals(30, wrapping.getMeasuredHeight());
        assertEquals(100, wrapping.getWidth());
        assertEquals(40, large.getRight());
        // The test expects the container measured at 80x60 and its child stretched to bottom 60.
        assertEquals(80, container.getMeasuredWidth());
        assertEquals(60, container.getMeasuredHeight());
        assertEquals(60, container.getChildAt(0).getBottom());
        int posted = framesPosted();
        wrapping.requestLayout();
        wrapping.requestLayout();
        container.requestLayout();
        container.requestLayout();
        // Two calls per view add one callback each, because the first is still pending.
        assertEquals(posted + 2, framesPosted());
    }
}
