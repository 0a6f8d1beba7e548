/*
 * Lists files with their name and timestamp, labelled by who provided them. When getMaster() is
 * "0", the label shows the constructor's student name followed by 上传 on the xsc background. Any
 * other value shows 教师下发 on the xfa_c background.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.ScreenListBean;

public class StudentStatusAdapter extends BaseQuickAdapter<ScreenListBean.BodyBean.ContentBean> {

    /**
     * Fixed for the adapter's lifetime and used in the label of every row whose master is "0".
     */
    private String stuName;

    public StudentStatusAdapter(int layoutResId, List<ScreenListBean.BodyBean.ContentBean> data, String stuName) {
        super(layoutResId, data);
        this.stuName = stuName;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScreenListBean.BodyBean.ContentBean contentBean) {
        String master = contentBean.getMaster();
        // The constant is on the left, so a null master takes the else branch instead of throwing.
        if ("0".equals(master)){
            baseViewHolder.setBackgroundRes(R.id.item_kthd_xf,R.drawable.xsc);
            baseViewHolder.setText(R.id.item_kthd_xf,stuName+"上传");
        }else {
            baseViewHolder.setBackgroundRes(R.id.item_kthd_xf,R.drawable.xfa_c);
            baseViewHolder.setText(R.id.item_kthd_xf,"教师下发");
        }
        baseViewHolder.setText(R.id.item_kthd_test ,contentBean.getFilename());
        // A tab character is placed before the timestamp text.
        baseViewHolder.setText(R.id.item_kthd_time,"\t"+ contentBean.getTimestamp());
    }
}
