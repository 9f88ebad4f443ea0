// Stand-in for Google's flexbox-layout library (com.google.android.flexbox): a small working
// replacement written from its callers in this app. It lays items out in rows, left to right,
// wrapping onto a new row when an item would not fit; it does not scroll.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView layout manager that places every item in rows from the left, wrapping onto a
 * new row (when the wrap mode is {@link FlexWrap#WRAP}) if the next item would pass the right
 * padding edge. Each row is as tall as its tallest item.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int mFlexWrap = FlexWrap.NOWRAP;

    public FlexboxLayoutManager(Context context) {
    }

    /** Only {@link FlexDirection#ROW} is laid out, so the direction changes nothing. */
    public void setFlexDirection(int flexDirection) {
    }

    public void setFlexWrap(int flexWrap) {
        mFlexWrap = flexWrap;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lets RecyclerView size itself from the laid-out children, which is what makes it work inside
     * a NestedScrollView (measured with an UNSPECIFIED height).
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /** Lays out all items every time, so auto-measure sees the full content height. */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        detachAndScrapAttachedViews(recycler);

        // With an UNSPECIFIED width there is no right edge to wrap at.
        boolean wrap = mFlexWrap == FlexWrap.WRAP
                && getWidthMode() != View.MeasureSpec.UNSPECIFIED;
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;

        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;

            // Start a new row unless this item is the first of the current one.
            if (wrap && x > left && x + width > right) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
