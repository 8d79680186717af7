package app.view;

import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

/**
 * Re-measures and re-lays out the view on the next frame, keeping its current bounds.
 */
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
                // The pending flag is cleared before measuring, so this frame no longer counts as
                // a scheduled pass.
                wrappingView.layoutPending = false;
                // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the current size is an upper bound
                // and the content may measure smaller.
                wrappingView.measure(View.MeasureSpec.makeMeasureSpec(wrappingView.getWidth(), Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(wrappingView.getHeight(), Integer.MIN_VALUE));
                wrappingView.layout(wrappingView.getLeft(), wrappingView.getTop(), wrappingView.getRight(), wrappingView.getBottom());
                return;
            default:
                ContainerView container = (ContainerView) this.view;
                container.layoutEnqueued = false;
                // 1073741824 is MeasureSpec.EXACTLY, so the container is measured at exactly its
                // current width and height.
                container.measure(View.MeasureSpec.makeMeasureSpec(container.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(container.getHeight(), 1073741824));
                container.layout(container.getLeft(), container.getTop(), container.getRight(), container.getBottom());
                return;
        }
    }
}
