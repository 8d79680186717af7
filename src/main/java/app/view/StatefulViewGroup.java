/*
 * Abstract ViewGroup base holding a React Native StateWrapper, set through setStateWrapper, and
 * four public float fields for start and end x and y.
 */
package app.view;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.react.uimanager.StateWrapper;

public abstract class StatefulViewGroup extends ViewGroup {
    public StateWrapper stateWrapper;
    public float startX, startY, endX, endY;

    public final void setStateWrapper(StateWrapper stateWrapper) {
        this.stateWrapper = stateWrapper;
    }

    public StatefulViewGroup(Context context) {
        super(context);
    }
}
