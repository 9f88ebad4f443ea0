// Stand-in for hellocsl's CursorWheelLayout library (github.hellocsl.cursorwheel): a small
// working replacement written from its callers in this app. It shows the adapter's views on a
// circle and spins the whole wheel until a chosen slot stands under the cursor at the top.
package github.hellocsl.cursorwheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * A square ViewGroup that places one child per adapter position on a circle, slot 0 at the top
 * and the others clockwise at equal angles. The whole wheel turns with {@link #setRotation}, so
 * slot i stands under the cursor (the top) when {@code i * 360 / n + getRotation()} is a
 * multiple of 360.
 */
public class CursorWheelLayout extends ViewGroup {

    private static final int DEFAULT_SIDE_DP = 300;
    private static final int CHILD_MARGIN_DP = 4;
    private static final long SPIN_DURATION_MS = 2000;

    private OnMenuSelectedListener mOnMenuSelectedListener;
    private ObjectAnimator mSpinAnimator;

    /** Supplies the wheel's slots: one child view per position. */
    public static abstract class CycleWheelAdapter {
        public abstract int getCount();

        public abstract Object getItem(int position);

        /** Returns a new child view for the slot at {@code position}. */
        public abstract View getView(View parent, int position);
    }

    /** Told which slot stands under the cursor once a spin has finished. */
    public interface OnMenuSelectedListener {
        void onItemSelected(CursorWheelLayout parent, View view, int pos);
    }

    public CursorWheelLayout(Context context) {
        super(context);
    }

    public CursorWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMenuSelectedListener(OnMenuSelectedListener listener) {
        mOnMenuSelectedListener = listener;
    }

    /**
     * Replaces all children with one view per adapter position and turns the wheel back to 0.
     * A spin still running is cancelled without reporting a selection.
     */
    public void setAdapter(CycleWheelAdapter adapter) {
        if (mSpinAnimator != null) {
            mSpinAnimator.cancel();
        }
        removeAllViews();
        if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                addView(adapter.getView(this, i));
            }
        }
        setRotation(0);
        requestLayout();
    }

    /**
     * Spins the wheel, over more than one full turn in the given direction, until the slot at
     * {@code position} stands under the cursor, then tells the listener. A position outside the
     * children is ignored; a spin still running is cancelled first and reports nothing.
     */
    public void setSelection(final int position, boolean clockwise) {
        int count = getChildCount();
        if (position < 0 || position >= count) {
            return;
        }
        if (mSpinAnimator != null) {
            mSpinAnimator.cancel();
        }

        double current = getRotation();
        double base = -(position * 360.0 / count);
        double turns;
        if (clockwise) {
            // Smallest base + 360k strictly above current + 360.
            turns = Math.floor((current + 360 - base) / 360) + 1;
        } else {
            // Largest base + 360k strictly below current - 360.
            turns = Math.ceil((current - 360 - base) / 360) - 1;
        }
        float target = (float) (base + turns * 360);

        final ObjectAnimator animator =
                ObjectAnimator.ofFloat(this, "rotation", (float) current, target);
        animator.setDuration(SPIN_DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled animator also ends; only a spin that ran to its end selects.
                if (mSpinAnimator == animation) {
                    mSpinAnimator = null;
                }
                if (!mCancelled && mOnMenuSelectedListener != null) {
                    mOnMenuSelectedListener.onItemSelected(CursorWheelLayout.this,
                            getChildAt(position), position);
                }
            }
        });
        mSpinAnimator = animator;
        animator.start();
    }

    /** Measures a square as large as the smaller given size; children get a quarter of it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int side;
        if (widthMode == MeasureSpec.UNSPECIFIED && heightMode == MeasureSpec.UNSPECIFIED) {
            side = dpToPx(DEFAULT_SIDE_DP);
        } else if (widthMode == MeasureSpec.UNSPECIFIED) {
            side = heightSize;
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            side = widthSize;
        } else {
            side = Math.min(widthSize, heightSize);
        }

        int childSpec = MeasureSpec.makeMeasureSpec(side / 4, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        setMeasuredDimension(side, side);
    }

    /** Centres slot i on the circle at i * 360 / n degrees clockwise from the top. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        float centreX = width / 2f;
        float centreY = height / 2f;
        float half = Math.min(width, height) / 2f;
        int margin = dpToPx(CHILD_MARGIN_DP);

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            float radius = half - Math.max(childWidth, childHeight) / 2f - margin;
            double angle = Math.toRadians(i * 360.0 / count);
            float x = centreX + (float) (radius * Math.sin(angle));
            float y = centreY - (float) (radius * Math.cos(angle));
            int left = Math.round(x - childWidth / 2f);
            int top = Math.round(y - childHeight / 2f);
            child.layout(left, top, left + childWidth, top + childHeight);
        }
    }

    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
