/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's listener.OnItemClickListener: a RecyclerView touch listener that reports taps on rows. */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector mDetector;
    private RecyclerView mRecyclerView;

    public abstract void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mDetector == null) {
            // This stub reports only single taps on rows. The library's click listener also
            // handles long presses and child views, and shows pressed-state feedback.
            mDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    View child = mRecyclerView.findChildViewUnder(ev.getX(), ev.getY());
                    if (child != null && mRecyclerView.getAdapter() instanceof BaseQuickAdapter) {
                        int position = mRecyclerView.getChildViewHolder(child).getLayoutPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            SimpleOnItemClick((BaseQuickAdapter) mRecyclerView.getAdapter(), child, position);
                        }
                    }
                    return false;
                }
            });
        }
        mRecyclerView = rv;
        mDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
