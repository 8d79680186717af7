/*
 * A SearchView that starts taking back presses once its field is opened, because SearchView fires
 * the search-click listener then. It routes its own close through CallbackDispatcher kind 0.
 */
package app.view;

import android.content.Context;
import android.widget.SearchView;

import androidx.activity.OnBackPressedDispatcher;

import backpress.BackPressOverrider;

public final class CustomSearchView extends SearchView {
    /**
     * Assigned directly by SearchBarView; the SearchView's own close hook is the dispatcher set in
     * the constructor.
     */
    public SearchView.OnCloseListener closeListener;
    public final BackPressOverrider backPressOverrider;

    public CustomSearchView(Context context, OnBackPressedDispatcher dispatcher) {
        super(context);
        backPressOverrider = new BackPressOverrider(dispatcher, new BackPressCallback(this));
        setOnCloseListener(new CallbackDispatcher(0, this));
        setOnSearchClickListener(view -> backPressOverrider.add());
    }
}
