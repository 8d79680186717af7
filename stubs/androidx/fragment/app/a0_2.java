// Replacement of minified androidx.fragment code.
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import app.view.BackPressCallback;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class a0_2 {
    public final OnBackPressedDispatcher g;
    public final OnBackPressedCallback h = new BackPressCallback(this);
    public final ArrayDeque<String> backStack = new ArrayDeque<>();
    final ArrayList<String> pending = new ArrayList<>();

    public a0_2(OnBackPressedDispatcher dispatcher) {
        g = dispatcher;
        dispatcher.addCallback(h);
    }

    public void addToBackStack(String name) {
        pending.add(name);
    }

    public void x(boolean allowStateLoss) {
        for (String name : pending) {
            backStack.push(name);
        }
        pending.clear();
        h.setEnabled(!backStack.isEmpty());
    }

    public boolean P() {
        x(false);
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.pop();
        h.setEnabled(!backStack.isEmpty());
        return true;
    }
}
