/*
 * Tests that pin down what CallbackDispatcher does for each kind and target. They cover key
 * filtering, UI manager creation and event names, text search, the container UI block and
 * committing IME content.
 */
package app.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import cachekeys.ImageKey;
import com.facebook.react.bridge.*;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.react.uimanager.UIManagerModule;
import ime.InputContentWrapper;
import imecontent.InputContentSource;
import java.util.List;
import kotlin.Pair;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final ReactApplicationContext context = new ReactApplicationContext(activity);

    @Test
    public void filterKeepsKeysHoldingUri() {
        // Kind 0 with a Uri acts as a key filter that keeps keys containing the Uri's text.
        CallbackDispatcher filter = new CallbackDispatcher(0, Uri.parse("content://images/1"));
        assertTrue(filter.apply(new ImageKey("{uri=content://images/1, w=10}")));
        assertFalse(filter.apply(new ImageKey("{uri=content://images/2, w=10}")));
    }

    @Test
    public void createdUIManagerResolvesEventNames() {
        UIManager uiManager = new CallbackDispatcher(0, new DefaultReactNativeHost()).createUIManager(context);
        // The created manager maps a top prefix to on, so topClose resolves to onClose.
        assertEquals("onClose", new CallbackDispatcher(0, uiManager).resolveCustomEventName("topClose"));
    }

    /**
     * Returns index,length of the match, or null when invoke finds none.
     */
    static String find(int kind, Object target, CharSequence text, int start) {
        Pair pair = (Pair) new CallbackDispatcher(kind, target).invoke(text, start);
        return pair == null ? null : pair.getFirst() + "," + pair.getSecond();
    }

    @Test
    public void searchGivesIndexAndLength() {
        // Kind 8 looks for any listed char: in abcx, c at 2 comes before x at 3.
        assertEquals("2,1", find(8, new char[] {'x', 'c'}, "abcx", 0));
        // Matches before start are skipped, so cd at 2 is passed over for cd at 4.
        assertEquals("4,2", find(0, List.of("cd"), "abcdcd", 3));
        // When two strings match at the same index, the one listed first wins, whatever its
        // length.
        assertEquals("1,3", find(0, List.of("bcd", "bc"), "abcd", 0));
        assertEquals("1,2", find(0, List.of("bc", "bcd"), "abcd", 0));
        assertEquals("2,2", find(0, List.of("x", "cd"), new StringBuilder("abcd"), 0));
        // A negative start counts as 0, and a start past the end gives null.
        assertEquals("0,2", find(0, List.of("ab", "zz"), "abab", -5));
        assertNull(find(0, List.of("ab", "zz"), "abab", 10));
        assertNull(find(0, List.of("q", "r"), "abab", 0));
        assertNull(find(8, new char[] {'q'}, "abab", 0));
    }

    @Test
    public void uiBlockUpdatesOnlyContainerUnderTag() {
        UIManagerModule uiManager = new UIManagerModule(context);
        ContainerView container = new ContainerView(activity);
        View screen = new View(activity);
        container.addView(new View(activity));
        container.screens.add(screen);
        uiManager.viewManager.addView(5, container);
        uiManager.viewManager.addView(6, new FrameLayout(activity));
        // This UIManagerModule runs the block at once, so the stray child is removed and the
        // screen is added.
        new ContainerShadowNode(5).onBeforeLayout(uiManager);
        assertEquals(1, container.getChildCount());
        assertSame(screen, container.getChildAt(0));
        container.screens.clear();
        // None of these three may reach the container: with screens now empty, performUpdates
        // would drop the screen and leave 0 children.
        new ContainerShadowNode(6).onBeforeLayout(uiManager);
        new ContainerShadowNode(9).onBeforeLayout(uiManager);
        new CallbackDispatcher(2, new ContainerShadowNode(5)).execute(null);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void imeContentReachesReceiverUnlessPermissionFails() {
        ContentInfo[] received = new ContentInfo[1];
        EditText editText = new EditText(activity);
        // Captures the ContentInfo that the EditText's receive-content listener gets.
        editText.setOnReceiveContentListener(new String[] {"image/*"}, (view, payload) -> {
            received[0] = payload;
            return null;
        });
        Uri content = Uri.parse("content://images/1"), link = Uri.parse("https://example.org/1");
        InputContentInfo info = new InputContentInfo(content, new ClipDescription("image", new String[] {"image/png"}), link);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        CallbackDispatcher committer = new CallbackDispatcher(0, editText);
        // Kind 0 on an EditText commits IME content. The Uri, link and extras arrive together with
        // a parcelable under the INPUT_CONTENT_INFO extra key.
        assertTrue(committer.commitInputContent(new InputContentWrapper(new InputContentSource(info)), 1, extras));
        assertEquals(content, received[0].getClip().getItemAt(0).getUri());
        assertEquals(link, received[0].getLinkUri());
        assertEquals("v", received[0].getExtras().getString("k"));
        assertNotNull(received[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // That parcelable is not left in the caller's bundle, which keeps its single entry.
        assertEquals(1, extras.size());
        received[0] = null;
        InputContentSource denied = new InputContentSource(info) {
            @Override
            public void requestPermission() {
                throw new SecurityException("denied");
            }
        };
        // When requesting permission throws SecurityException, the commit returns false and the
        // listener never runs.
        assertFalse(committer.commitInputContent(new InputContentWrapper(denied), 1, null));
        assertNull(received[0]);
    }
}
