/*
 * Shows a chapter tree as a flat, indented list: getItemCount rebuilds mRows by walking the tree
 * depth first and entering only expanded nodes with children, and onBindViewHolder reads from
 * those rows. A tap clears every isSelect flag in the tree, selects the tapped node, and flips its
 * expanded flag when it has children. It then redraws and calls the listener for the node's level.
 * State lives in the beans themselves, so expansion and selection last as long as the caller keeps
 * the same tree.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SubjectChapterBean;

/**
 * The chapter tree (grade › subject › chapter › node) as an indented list. A tap on a node with
 * children folds or unfolds it; each tap tells the listener of the node's level, isEnd true for a
 * node without children. The tapped node is marked selected.
 */
public class SelectChapterAdapter extends RecyclerView.Adapter<SelectChapterAdapter.NodeHolder> {

    private final Context mContext;
    private final List<SubjectChapterBean> mData;
    /**
     * The visible rows in display order; rebuilt on each getItemCount call, and binding reads
     * positions from it.
     */
    private final List<SubjectChapterBean> mRows = new ArrayList<>();
    private OnItemOneClickListener mOne;
    private OnItemTwoClickListener mTwo;
    private OnItemThreeClickListener mThree;
    private OnItemFourClickListener mFour;

    public SelectChapterAdapter(Context context, List<SubjectChapterBean> data) {
        mContext = context;
        mData = data;
    }

    private void flatten(List<SubjectChapterBean> beans) {
        for (SubjectChapterBean b : beans) {
            mRows.add(b);
            if (b.isExpading() && b.getChildBeans() != null) {
                flatten(b.getChildBeans());
            }
        }
    }

    /**
     * Returns the node's index among its own siblings, not its row: the top level is searched
     * first, then each child list depth first, so a node that is third under its parent gives 2.
     */
    private int indexIn(List<SubjectChapterBean> beans, SubjectChapterBean bean) {
        int i = beans.indexOf(bean);
        if (i >= 0) {
            return i;
        }
        for (SubjectChapterBean b : beans) {
            if (b.getChildBeans() != null) {
                i = indexIn(b.getChildBeans(), bean);
                if (i >= 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void unselect(List<SubjectChapterBean> beans) {
        for (SubjectChapterBean b : beans) {
            b.isSelect = false;
            if (b.getChildBeans() != null) {
                unselect(b.getChildBeans());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Clearing first keeps each rebuild from appending to the last one.
        mRows.clear();
        flatten(mData);
        return mRows.size();
    }

    @Override
    public NodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NodeHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_chapter, parent, false));
    }

    @Override
    public void onBindViewHolder(NodeHolder holder, int position) {
        final SubjectChapterBean bean = mRows.get(position);
        // status must parse as an int; it is the level that sets the indent and picks the
        // listener, so level 3 gives a left padding of 72 px.
        final int level = Integer.parseInt(bean.getStatus());
        // A null or empty child list makes the node a leaf: it gets no arrow, and taps do not
        // toggle it.
        final boolean isEnd = bean.getChildBeans() == null || bean.getChildBeans().isEmpty();
        holder.name.setPadding(level * 24, 16, 16, 16);
        holder.name.setText((isEnd ? "" : bean.isExpading() ? "▾ " : "▸ ") + bean.getName());
        holder.name.setSelected(bean.isSelect);
        // Computed at bind time, so the listener receives the index the node had when drawn.
        final int index = indexIn(mData, bean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unselect(mData);
                bean.isSelect = true;
                if (!isEnd) {
                    bean.setExpading(!bean.isExpading());
                }
                // The beans are updated and the redraw requested before the callback, so the
                // listener reads the new expanded and selected flags.
                notifyDataSetChanged();
                if (level == 1 && mOne != null) {
                    mOne.OneClickListener(isEnd, index);
                } else if (level == 2 && mTwo != null) {
                    mTwo.TwoClickListener(bean, isEnd, index);
                } else if (level == 3 && mThree != null) {
                    mThree.ThreeOnclickListener(bean, isEnd, index);
                } else if (level == 4 && mFour != null) {
                    // Level 4 listeners get only the bean; levels outside 1 to 4, or a level
                    // without a listener, call nothing.
                    mFour.FourOnclickListener(bean);
                }
            }
        });
    }

    public void setOnItemOneClickListener(OnItemOneClickListener l) {
        mOne = l;
    }

    public void setOnItemTwoClickListener(OnItemTwoClickListener l) {
        mTwo = l;
    }

    public void setOnItemThreeClickListener(OnItemThreeClickListener l) {
        mThree = l;
    }

    public void setOnItemFourClickListener(OnItemFourClickListener l) {
        mFour = l;
    }

    public interface OnItemOneClickListener {
        void OneClickListener(boolean isEnd, int position);
    }

    public interface OnItemTwoClickListener {
        void TwoClickListener(SubjectChapterBean subjectChapterBean, boolean isEnd, int position);
    }

    public interface OnItemThreeClickListener {
        void ThreeOnclickListener(SubjectChapterBean subjectChapterBean, boolean isEnd, int position);
    }

    public interface OnItemFourClickListener {
        void FourOnclickListener(SubjectChapterBean subjectChapterBean);
    }

    class NodeHolder extends RecyclerView.ViewHolder {
        TextView name;

        NodeHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_select_chapter_name);
        }
    }
}
