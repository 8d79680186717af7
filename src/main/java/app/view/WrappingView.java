/*
 * Sizes itself to its largest child and pins every child at the top-left corner at that child's
 * own measured size. While layoutPending is set, further layout requests post no new frame
 * callback.
 */
package app.view;

import android.content.Context;
import android.view.Choreographer;
import android.view.View;

public final class WrappingView extends StatefulViewGroup {
    public boolean layoutPending;

    public WrappingView(Context context) {
        super(context);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        if (!layoutPending) {
            layoutPending = true;
            Choreographer.getInstance().postFrameCallback(new LayoutFrameCallback(this, 0));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        // E.g. children 20x30 and 40x10 give 40x30; resolveSize lets an exact spec override that
        // and caps it under an at-most spec.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Own bounds are ignored, so children are never stretched or centred.
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
