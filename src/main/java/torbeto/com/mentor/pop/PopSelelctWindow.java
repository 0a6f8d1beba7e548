/*
 * A full-screen popup holding a RecyclerView and an "all" view that starts hidden. setmDatas
 * replaces the adapter's rows in place. Row taps reach the ItemClickListener with the row's
 * adapter position, and setAllClickListener wires the "all" view. A tap on the content view
 * outside the list closes the popup and calls the ClickDismissListener. showPop and dismissPop
 * check isShowing, so repeated calls do nothing.
 */
package torbeto.com.mentor.pop;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.PopSelectAdapter;

/**
 * One popup list for every level of the grade, subject, unit and detail tree: the caller sets the
 * level's items and the item listener, then shows it. "all" (全部) is shown only where a caller
 * makes it visible.
 */
public class PopSelelctWindow extends PopupWindow {

    public interface ItemClickListener {
        void onItemClickListener(BaseQuickAdapter adapter, View view, int position);
    }

    public interface AllClickListener {
        void onAllClick();
    }

    public interface ClickDismissListener {
        void OnClickDismiss();
    }

    /**
     * Public so callers can show or hide it directly; the constructor hides it first.
     */
    public View all;
    private final Activity mActivity;
    private final PopSelectAdapter mAdapter;
    private ItemClickListener mItemClickListener;
    private ClickDismissListener mClickDismissListener;

    public PopSelelctWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_select, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The context must be an Activity: showPop and handleMargin use it, and any other Context
        // fails this cast at once.
        mActivity = (Activity) context;
        all = getContentView().findViewById(R.id.pop_select_all);
        all.setVisibility(View.GONE);
        RecyclerView list = (RecyclerView) getContentView().findViewById(R.id.pop_select_RecyclerView);
        list.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new PopSelectAdapter(new ArrayList<Object>()) {
            @Override
            public void onBindViewHolder(final BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClickListener(mAdapter, v, holder.getAdapterPosition());
                        }
                    }
                });
            }
        };
        list.setAdapter(mAdapter);
        // Tapping outside the list closes the popup and tells the click-dismiss listener; a
        // dismissPop() from code does not.
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                if (mClickDismissListener != null) {
                    mClickDismissListener.OnClickDismiss();
                }
            }
        });
    }

    /** Shows the list over the lower part of the screen rather than the whole screen. */
    public void handleMargin() {
        View list = getContentView().findViewById(R.id.pop_select_RecyclerView);
        ((ViewGroup.MarginLayoutParams) list.getLayoutParams()).topMargin =
                mActivity.getResources().getDisplayMetrics().heightPixels / 3;
    }

    public void setmDatas(List<Object> datas) {
        // The adapter's own list is cleared and refilled rather than replaced, and a null argument
        // leaves it empty.
        mAdapter.getData().clear();
        if (datas != null) {
            mAdapter.getData().addAll(datas);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setAllClickListener(final AllClickListener listener) {
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the latest listener is kept on the view, and listener is called without a
                // null check.
                listener.onAllClick();
            }
        });
    }

    public void setClickDismissListener(ClickDismissListener listener) {
        mClickDismissListener = listener;
    }

    public void showPop() {
        if (!isShowing()) {
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismissPop() {
        if (isShowing()) {
            dismiss();
        }
    }
}
