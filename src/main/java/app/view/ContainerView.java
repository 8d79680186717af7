/*
 * Keeps its children in step with the screens list and stretches each child over its whole area.
 * It batches layout requests: while layoutEnqueued is set, further requestLayout calls post no new
 * frame callback.
 */
package app.view;

import android.content.Context;
import android.view.Choreographer;
import android.view.View;

import java.util.ArrayList;

public final class ContainerView extends StateViewGroup {
    public boolean layoutEnqueued;
    public final ArrayList<View> screens = new ArrayList<>();

    public ContainerView(Context context) {
        super(context);
    }

    public void performUpdates() {
        // Walks backwards so that removing a child never shifts the indices still to be visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!screens.contains(getChildAt(i))) {
                removeViewAt(i);
            }
        }
        for (int i = 0; i < screens.size(); i++) {
            if (screens.get(i).getParent() != this) {
                addView(screens.get(i), i);
            }
        }
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        if (!layoutEnqueued) {
            layoutEnqueued = true;
            Choreographer.getInstance().postFrameCallback(new LayoutFrameCallback(this, 1));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child gets the full size, e.g. bounds 0,0,80,60 give each child 0,0,80,60.
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
