/*
 * Runs one deferred measure-and-layout pass on the next frame for the view chosen by mode: 0 for a
 * WrappingView, any other value for a ContainerView. In each case the pending flag is cleared
 * first, the view is measured against its current width and height, and it is laid out at its
 * current bounds.
 */
package app.view;

import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutFrameCallback implements Choreographer.FrameCallback {
    public final int mode;
    public final ViewGroup view;

    public LayoutFrameCallback(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.view = viewGroup;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.mode) {
            case 0:
                WrappingView wrappingView = (WrappingView) this.view;
                // The flag is reset before the pass, so it no longer reports the pass as pending
                // while this frame runs.
                wrappingView.layoutPending = false;
                // AT_MOST makes the current size an upper bound
                // and the content may measure smaller.
                wrappingView.measure(View.MeasureSpec.makeMeasureSpec(wrappingView.getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(wrappingView.getHeight(), View.MeasureSpec.AT_MOST));
                // Reusing the current left, top, right and bottom keeps the view's own bounds
                // fixed; the call only lets it position its children again for the new
                // measurement.
                wrappingView.layout(wrappingView.getLeft(), wrappingView.getTop(), wrappingView.getRight(), wrappingView.getBottom());
                return;
            default:
                ContainerView container = (ContainerView) this.view;
                container.layoutEnqueued = false;
                // EXACTLY measures the container at exactly its
                // current width and height.
                container.measure(View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(container.getHeight(), View.MeasureSpec.EXACTLY));
                // As in mode 0, the bounds stay fixed and only the children are placed again.
                container.layout(container.getLeft(), container.getTop(), container.getRight(), container.getBottom());
                return;
        }
    }
}
