/*
 * Binds a strip of header shortcuts: each item's Integer is a drawable id for the icon, and mdes
 * supplies the label at the same position.
 */
package torbeto.com.mentor.adpter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.R;

public class HomeFragmentHeadAdapter extends BaseQuickAdapter<Integer> {
    String[] mdes;
    public HomeFragmentHeadAdapter(int layoutResId, List<Integer> data,String[] dec) {
        super(layoutResId, data);
        this.mdes=dec;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer integer) {
        // The layout position indexes mdes, so mdes needs at least as many entries as the data
        // list.
        int postion = baseViewHolder.getLayoutPosition();
        // Each item is one fifth of the screen width by integer division; for example 1080 gives
        // 216 pixels.
        baseViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(App.SCREEN_WIDTH / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        baseViewHolder.setImageResource(R.id.homeFragment_head_ImageView, integer);
        baseViewHolder.setText(R.id.homeFragment_head_TextView,mdes[postion]);
    }
}
