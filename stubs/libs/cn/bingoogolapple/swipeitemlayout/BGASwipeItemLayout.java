/* Stand-in for BGASwipeItemLayout: a row whose last child (the content) slides left to uncover the first child (the buttons). Only the members this app calls. */
package cn.bingoogolapple.swipeitemlayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class BGASwipeItemLayout extends RelativeLayout {
    public interface BGASwipeItemLayoutDelegate {
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }

    private final ViewDragHelper mDrag;
    private BGASwipeItemLayoutDelegate mDelegate;
    private int mOffset; // the content's left edge: 0 closed, -range open
    private boolean mOpened;

    /**
     * This stub reads none of the library's own styleable attributes from attrs, such as the swipe
     * direction, so the only layout it supports is a leftward swipe with the first child as the
     * buttons and the last child as the content.
     */
    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDrag = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == content();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return range();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-range(), Math.min(0, left));
            }

            @Override
            public void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
                if (mOffset == 0 && left < 0 && mDelegate != null) mDelegate.onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout.this);
                mOffset = left;
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                settle(xvel < 0 || (xvel == 0 && mOffset < -range() / 2));
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state != ViewDragHelper.STATE_IDLE) return;
                if (!mOpened && mOffset != 0 && mOffset == -range()) {
                    mOpened = true;
                    if (mDelegate != null) mDelegate.onBGASwipeItemLayoutOpened(BGASwipeItemLayout.this);
                } else if (mOpened && mOffset == 0) {
                    mOpened = false;
                    if (mDelegate != null) mDelegate.onBGASwipeItemLayoutClosed(BGASwipeItemLayout.this);
                }
            }
        });
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    private int range() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void closeWithAnim() {
        settle(false);
    }

    private void settle(boolean open) {
        View c = content();
        if (c != null && mDrag.smoothSlideViewTo(c, open ? -range() : 0, c.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        if (mDrag.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) content().offsetLeftAndRight(mOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDrag.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A drag starts only past the touch slop, so a tap still reaches this row's click listener.
        if (mDrag.getViewDragState() == ViewDragHelper.STATE_DRAGGING) mDrag.processTouchEvent(ev);
        else mDrag.shouldInterceptTouchEvent(ev);
        if (mDrag.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            getParent().requestDisallowInterceptTouchEvent(true);
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else {
            super.onTouchEvent(ev);
        }
        return true;
    }
}
