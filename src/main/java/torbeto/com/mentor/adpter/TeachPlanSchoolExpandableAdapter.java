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
import torbeto.com.mentor.p.bean.SubjectandVersionBean;
import torbeto.com.mentor.p.bean.VersionBean;

/**
 * The stage panel's subjects (groups) and their versions (children). Picking a version marks it
 * and posts "closeSubjectShowChapter" with the version and subject.
 */
public class TeachPlanSchoolExpandableAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    public List<SubjectandVersionBean> mlist;
    /** The selected version's subject and version positions; -1 when none. */
    public int preParentPosition = -1, preitemPosition = -1;

    public TeachPlanSchoolExpandableAdapter(Context context, List<SubjectandVersionBean> list) {
        mContext = context;
        mlist = list == null ? new ArrayList<SubjectandVersionBean>() : list;
    }

    private List<VersionBean> versions(int groupPosition) {
        return mlist.get(groupPosition).TempBeanList.get(0).versionList;
    }

    @Override
    public int getGroupCount() {
        return mlist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return versions(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mlist.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return versions(groupPosition).get(childPosition);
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
        ((TextView) convertView.findViewById(R.id.tv_item_subject)).setText(mlist.get(groupPosition).subjectName);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_teachplanlib_selectversion, parent, false);
        }
        final VersionBean versionBean = versions(groupPosition).get(childPosition);
        TextView tv = (TextView) convertView.findViewById(R.id.tv_item_version);
        tv.setText(versionBean.verisonName);
        tv.setTextColor(mContext.getResources().getColor(versionBean.isSelected ? R.color.colorPrimary : R.color.balck));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preParentPosition != -1 && preitemPosition != -1) {
                    versions(preParentPosition).get(preitemPosition).isSelected = false;
                }
                versionBean.isSelected = true;
                preParentPosition = groupPosition;
                preitemPosition = childPosition;
                notifyDataSetChanged();
                SubjectandVersionBean subject = mlist.get(groupPosition);
                ArrayMap<String, String> maps = new ArrayMap<>();
                maps.put("versionId", versionBean.versionId);
                maps.put("versionName", versionBean.verisonName);
                maps.put("subjectId", subject.subjectId);
                maps.put("subjectName", subject.subjectName);
                RxBus.getDefault().post("closeSubjectShowChapter", maps);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
