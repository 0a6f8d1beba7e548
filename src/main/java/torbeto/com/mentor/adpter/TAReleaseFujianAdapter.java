/*
 * Lists upload files, showing only the last path segment of each remote file name.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.TActionUploadFilesBean;

public class TAReleaseFujianAdapter extends BaseQuickAdapter<TActionUploadFilesBean> {

    /**
     * The same list object that is passed to the base class.
     */
    private List<TActionUploadFilesBean> data;

    public TAReleaseFujianAdapter(int layoutResId, List<TActionUploadFilesBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TActionUploadFilesBean uploadFile) {
        // Keeps the text after the last "/", so "a/b/c.doc" shows "c.doc". With no "/",
        // lastIndexOf returns -1 and the whole name is kept.
        baseViewHolder.setText(R.id.tv_item_file_name, uploadFile.remoteFileName.substring(uploadFile.remoteFileName.lastIndexOf("/") + 1));

    }

}
