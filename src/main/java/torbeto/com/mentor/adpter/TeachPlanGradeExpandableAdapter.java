package torbeto.com.mentor.adpter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.p.bean.ChapterBean;
import torbeto.com.mentor.p.bean.ElementandChapterBean;

/**
 * The chapter panel's elements (groups, 章) and their chapters (children, 节; "全部" first, for the
 * whole element). Picking one marks it and posts "closeChapter": "subjectId" is the id to filter
 * by, "subjectName" the element and "versionName" the chapter.
 */
public class TeachPlanGradeExpandableAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    public List<ElementandChapterBean> mlist;
    /** The selected chapter's element and chapter positions; -1 when none. */
    public int preParentPosition = -1, preitemPosition = -1;

    public TeachPlanGradeExpandableAdapter(Context context, List<ElementandChapterBean> list) {
        mContext = context;
        mlist = list == null ? new ArrayList<ElementandChapterBean>() : list;
    }

    private List<ChapterBean> chapters(int groupPosition) {
        return mlist.get(groupPosition).TempBean1List.get(0).chapterBeanList;
    }

    @Override
    public int getGroupCount() {
        return mlist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return chapters(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mlist.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return chapters(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_teachplanlib_selectsubject, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_item_subject)).setText(mlist.get(groupPosition).elementName);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_teachplanlib_selectversion, parent, false);
        }
        final ChapterBean chapterBean = chapters(groupPosition).get(childPosition);
        TextView tv = (TextView) convertView.findViewById(R.id.tv_item_version);
        tv.setText(chapterBean.chapterName);
        tv.setTextColor(mContext.getResources().getColor(chapterBean.isSelected ? R.color.colorPrimary : R.color.balck));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preParentPosition != -1 && preitemPosition != -1) {
                    chapters(preParentPosition).get(preitemPosition).isSelected = false;
                }
                chapterBean.isSelected = true;
                preParentPosition = groupPosition;
                preitemPosition = childPosition;
                notifyDataSetChanged();
                ElementandChapterBean element = mlist.get(groupPosition);
                ArrayMap<String, String> maps = new ArrayMap<>();
                maps.put("subjectId", "0".equals(chapterBean.chapterId) ? element.elementId : chapterBean.chapterId);
                maps.put("subjectName", element.elementName);
                maps.put("versionName", chapterBean.chapterName);
                RxBus.getDefault().post("closeChapter", maps);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
