/*
 * Lists group members by full name plus a one-character label taken from the first character of
 * teacherName. Items that are not TeacherGrouperInfoBean are left unbound.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.TeacherGrouperInfoBean;

public class TAGroupMemberAdapter extends BaseQuickAdapter {
    public TAGroupMemberAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The raw BaseQuickAdapter passes plain Objects, so any other item type skips binding and
        // its row keeps whatever it showed last.
        if(o instanceof TeacherGrouperInfoBean){
            TeacherGrouperInfoBean groupMemberBean = (TeacherGrouperInfoBean) o;
            // With a null teacherName both texts are cleared, so a recycled row shows no previous
            // member's text.
            if(groupMemberBean.teacherName==null){
                baseViewHolder.setText(R.id.tv_group_setting_member_name,"")
                        .setText(R.id.tv_group_setting_member_surname,"");
            }else{
                // substring(0,1) keeps only the first character of the name. An empty, non-null
                // teacherName makes this call throw.
                baseViewHolder.setText(R.id.tv_group_setting_member_name,groupMemberBean.teacherName)
                        .setText(R.id.tv_group_setting_member_surname,groupMemberBean.teacherName.substring(0,1));
            }
        }
    }
}
