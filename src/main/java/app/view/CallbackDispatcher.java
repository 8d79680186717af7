/*
 * Lets one object serve as a search-view close listener, a React UI block, a key filter, a UI
 * manager factory, an event-name resolver and a two-argument Kotlin function, so the same small
 * adapter can be passed wherever any of these is expected. Most methods ignore kind and only cast
 * target; invoke and onClose branch on it. invoke is one find-next step over a character sequence
 * and yields an (index, length) pair or null. commitInputContent turns content committed by an
 * input method into a receive-content call on an EditText.
 */
package app.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.SearchView;

import backpress.BackPressOverrider;

import cachekeys.ImageKey;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.bridge.UIManagerProvider;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.UIBlock;
import com.facebook.react.uimanager.UIManagerModule;

import filters.KeyFilter;

import ime.InputContentWrapper;

import imecontent.InputContentSource;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import viewcompat.CompatDelegate;

/**
 * One object serves several single-method callback interfaces. `kind` picks the behaviour in
 * invoke and onClose, and `target` must have the type that the method in use casts it to.
 */
public final class CallbackDispatcher
        implements SearchView.OnCloseListener, UIBlock, KeyFilter, UIManagerProvider,
        UIManagerModule.CustomEventNamesResolver, Function2 {

    /**
     * Only two values are tested: in invoke, 8 means target is a char array and any other value a
     * list of strings; in onClose, 0 means a CustomSearchView and any other value a SearchBarView.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean apply(Object obj) {
        // Keeps an image key only when it contains the URI held in target.
        return ((ImageKey) obj).containsUri((Uri) this.target);
    }

    @Override
    public final UIManager createUIManager(ReactApplicationContext reactApplicationContext) {
        return DefaultReactNativeHost.b((DefaultReactNativeHost) this.target, reactApplicationContext);
    }

    @Override
    public final Object invoke(Object obj, Object startIndex) {
        switch (this.kind) {
            case 8:
                CharSequence charSequence2 = (CharSequence) obj;
                int intValue2 = ((Number) startIndex).intValue();
                char[] cArr = (char[]) this.target;
                // The search is case-sensitive. A single character always matches, so the length
                // is 1: searching "a,b" for ',' from 0 gives (1, 1).
                int charIndex = StringsKt.indexOfAny(charSequence2, cArr, intValue2, false);
                if (charIndex < 0) {
                    return null;
                }
                return new Pair(charIndex, 1);
            default:
                // Finds the first of the listed strings at or after the start index; yields (index, length).
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Number) startIndex).intValue();
                List list = (List) this.target;
                Pair match = null;
                // With exactly one string, a plain indexOf from the start index replaces the
                // position-by-position scan below.
                if (list.size() == 1) {
                    int count = list.size();
                    if (count == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (count != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    String str = (String) list.get(0);
                    int foundIndex = StringsKt.indexOf(charSequence, str, intValue, false);
                    if (foundIndex >= 0) {
                        match = new Pair(Integer.valueOf(foundIndex), str);
                    }
                } else {
                    // A negative start is raised to 0. The range includes length() itself, so an
                    // empty string in the list can match at the very end: in "abc" from 3 with
                    // list ["x", ""], the result is (3, 0).
                    intValue = intValue < 0 ? 0 : intValue;
                    IntProgression progression = new IntRange(intValue, charSequence.length());
                    boolean isString = charSequence instanceof String;
                    int step = progression.getStep();
                    int last = progression.getLast();
                    // A String with a non-empty range takes the String-specific regionMatches
                    // loop; anything else takes the generic loop, which the next check skips
                    // entirely when start is past length(), leaving match null.
                    if (!isString || (step <= 0 || intValue > last) && (step >= 0 || last > intValue)) {
                        if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                            while (true) {
                                String found = null;
                                Iterator it = list.iterator();
                                // At each position the strings are tried in list order and the
                                // first that matches wins, even if a later one is longer: "xabc"
                                // with ["ab", "abc"] gives (1, 2).
                                while (it.hasNext()) {
                                    String str2 = (String) it.next();
                                    if (StringsKt.regionMatchesImpl(str2, 0, charSequence, intValue, str2.length(), false)) {
                                        found = str2;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new Pair(Integer.valueOf(intValue), found);
                                    break;
                                }
                                // Checked after the match attempt, so the last position is still
                                // tried before the scan stops.
                                if (intValue == last) {
                                    break;
                                }
                                intValue += step;
                            }
                        }
                    } else {
                        while (true) {
                            String found = null;
                            Iterator it2 = list.iterator();
                            while (it2.hasNext()) {
                                String str3 = (String) it2.next();
                                if (StringsKt.regionMatches(str3, 0, (String) charSequence, intValue, str3.length(), false)) {
                                    found = str3;
                                    break;
                                }
                            }
                            if (found != null) {
                                match = new Pair(Integer.valueOf(intValue), found);
                                break;
                            }
                            if (intValue == last) {
                                break;
                            }
                            intValue += step;
                        }
                    }
                }
                if (match == null) {
                    return null;
                }
                // Replaces the matched string with its length, so both branches return the same
                // (index, length) shape.
                return new Pair(match.getFirst(), ((String) match.getSecond()).length());
        }
    }

    @Override
    public final void execute(NativeViewHierarchyManager nativeViewHierarchyManager) {
        // With a null manager, or a tag that resolves to something other than a ContainerView,
        // nothing happens.
        View resolveView = nativeViewHierarchyManager != null ? nativeViewHierarchyManager.resolveView(((ContainerShadowNode) this.target).getReactTag()) : null;
        if (resolveView instanceof ContainerView) {
            ((ContainerView) resolveView).performUpdates();
        }
    }

    @Override
    public final boolean onClose() {
        switch (this.kind) {
            case 0:
                CustomSearchView searchView = (CustomSearchView) this.target;
                SearchView.OnCloseListener closeListener = searchView.closeListener;
                // The user's close listener decides the return value; with none set the result is
                // false.
                boolean closed = closeListener != null ? closeListener.onClose() : false;
                BackPressOverrider overrider = searchView.backPressOverrider;
                // Once the view closes, the back-press callback installed for it is detached and
                // the flag cleared, so later back presses no longer reach it.
                if (overrider.overriding) {
                    ((BackPressCallback) overrider.callback).remove();
                    overrider.overriding = false;
                }
                return closed;
            default:
                // Always returns false after handing the close to SearchBarView.
                SearchBarView.handleClose((SearchBarView) this.target);
                return false;
        }
    }

    public final boolean commitInputContent(InputContentWrapper inputContent, int flags, Bundle bundle) {
        // Read permission is requested only on API 25 and above, and only when the flag bit is
        // set; if the request throws, the method returns false and no content is delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentSource) inputContent.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentSource) inputContent.impl).getInputContentInfo();
            // Content info goes into a copy of the caller's bundle, or a fresh one, so the
            // caller's bundle is never modified.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(((InputContentSource) inputContent.impl).getDescription(), new ClipData.Item(((InputContentSource) inputContent.impl).getContentUri()));
        androidx.core.view.c_2 builder;
        // On API 31 and above the builder wraps the platform ContentInfo; below that, the other
        // builder has the clip and source assigned to its fields directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new CompatDelegate(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            androidx.core.view.d_2 builderCompat = new androidx.core.view.d_2();
            builder = builderCompat;
            builderCompat.b = clipData;
            builderCompat.c = ContentInfo.SOURCE_INPUT_METHOD;
        }
        builder.p(((InputContentSource) inputContent.impl).getLinkUri());
        builder.g(bundle);
        // Returns true only when the view consumed all of the content.
        return ((EditText) this.target).performReceiveContent(builder.c()) == null;
    }

    @Override
    public final String resolveCustomEventName(String str) {
        // target must be a UIManager, which resolves the name.
        return ((UIManager) this.target).resolveCustomDirectEventName(str);
    }
}
