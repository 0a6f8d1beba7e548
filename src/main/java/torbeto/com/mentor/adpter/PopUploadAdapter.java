/*
 * Shows each string of the list as the text of pop_upload_item_TextView in a pop_upload_item row,
 * with no other binding or state.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;

public class PopUploadAdapter extends BaseQuickAdapter<String> {

    public PopUploadAdapter(List<String> data) {
        super(R.layout.pop_upload_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.pop_upload_item_TextView,s);
    }
}
