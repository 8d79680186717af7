/*
 * Wraps a CustomSearchView in a frame and reports its closing to React as a topClose event under
 * the bar's own view id.
 */
package app.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;

import com.facebook.react.bridge.UIManager;

public final class SearchBarView extends FrameLayout {
    public final UIManager uiManager;
    public final CustomSearchView searchView;

    public SearchBarView(Context context, OnBackPressedDispatcher dispatcher, UIManager uiManager) {
        super(context);
        this.uiManager = uiManager;
        searchView = new CustomSearchView(context, dispatcher);
        searchView.closeListener = new CallbackDispatcher(1, this);
        addView(searchView);
    }

    public static void handleClose(SearchBarView view) {
        // The view id is sent as the React tag, so id 7 gives the event recorded as 7 topClose.
        view.uiManager.receiveEvent(view.getId(), "topClose");
    }
}
