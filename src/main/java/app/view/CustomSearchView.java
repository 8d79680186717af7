package app.view;

import android.content.Context;
import android.widget.SearchView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.e1_2;

import backpress.BackPressOverrider;

public final class CustomSearchView extends SearchView {
    public e1_2 closeListener;
    public final BackPressOverrider backPressOverrider;

    public CustomSearchView(Context context, OnBackPressedDispatcher dispatcher) {
        super(context);
        backPressOverrider = new BackPressOverrider(dispatcher, new BackPressCallback(this));
        setOnCloseListener(new CallbackDispatcher(0, this)::a);
        setOnSearchClickListener(view -> backPressOverrider.add());
    }
}
