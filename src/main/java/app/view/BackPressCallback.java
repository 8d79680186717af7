/*
 * Reacts to a system back press on behalf of one owner: a search view, which the press collapses
 * to its icon, or a manager object; the constructor used fixes mode, which decides how owner is
 * cast.
 */
package app.view;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.a0_2;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int mode;
    public final Object owner;

    public BackPressCallback(CustomSearchView searchView) {
        // Starts enabled, so it receives back presses as soon as it is registered.
        super(true);
        this.mode = 0;
        this.owner = searchView;
    }

    public BackPressCallback(a0_2 manager) {
        // Starts disabled; the dispatcher skips a disabled callback.
        super(false);
        this.mode = 1;
        this.owner = manager;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (mode) {
            case 0:
                ((CustomSearchView) owner).setIconified(true);
                return;
            default:
                a0_2 manager = (a0_2) owner;
                manager.x(true);
                // Which of the two follow-up calls runs depends on whether the manager's h
                // callback is enabled.
                if (manager.h.isEnabled()) {
                    manager.P();
                } else {
                    manager.g.b();
                }
                return;
        }
    }
}
