/*
 * Fills the shared expandable panel with subjects as groups and their versions as children,
 * keeping the mark in each VersionBean's isSelected field. Picking a version posts a map to RxBus
 * under "closeSubjectShowChapter", for any subscriber to that name.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import java.util.List;

import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.p.bean.SubjectandVersionBean;
import torbeto.com.mentor.p.bean.VersionBean;

/**
 * The stage panel's subjects (groups) and their versions (children). Picking a version marks it
 * and posts "closeSubjectShowChapter" with the version and subject.
 */
public class TeachPlanSchoolExpandableAdapter extends TeachPlanExpandableAdapter<SubjectandVersionBean, VersionBean> {

    public TeachPlanSchoolExpandableAdapter(Context context, List<SubjectandVersionBean> list) {
        super(context, list);
    }

    @Override
    protected List<VersionBean> children(SubjectandVersionBean subject) {
        // Only the first TempBeanList entry's versions are shown, so every subject must have at
        // least one entry.
        return subject.TempBeanList.get(0).versionList;
    }

    @Override
    protected String groupName(SubjectandVersionBean subject) {
        return subject.subjectName;
    }

    @Override
    protected String childName(VersionBean version) {
        return version.verisonName;
    }

    @Override
    protected boolean isSelected(VersionBean version) {
        return version.isSelected;
    }

    @Override
    protected void setSelected(VersionBean version, boolean selected) {
        version.isSelected = selected;
    }

    @Override
    protected void picked(SubjectandVersionBean subject, VersionBean version) {
        ArrayMap<String, String> maps = new ArrayMap<>();
        // A subscriber reads these four keys by their exact names; versionName is filled from the
        // bean's verisonName field.
        maps.put("versionId", version.versionId);
        maps.put("versionName", version.verisonName);
        maps.put("subjectId", subject.subjectId);
        maps.put("subjectName", subject.subjectName);
        RxBus.getDefault().post("closeSubjectShowChapter", maps);
    }
}
