/*
 * BaseQuickAdapter that binds each hot-resource item. It sets text labels for title, school,
 * author, upload day, size, and browse and collect counts, and picks a type icon from objId.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.HomeHotBean;

public class HomeFragmentAdapter extends BaseQuickAdapter<HomeHotBean.ResultBean.ListBean> {

    public HomeFragmentAdapter(int layoutResId, List<HomeHotBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeHotBean.ResultBean.ListBean listBean) {
        baseViewHolder.setText(R.id.homeFragment_head_item_subname_tv,"资源名称："+listBean.title);

        // areaNames is split on "//" and the second-to-last segment becomes the school. For
        // example "a//b//c" gives ["a","b","c"] and shows "b". Fewer than two segments makes the
        // index negative and throws.
        String[] split = listBean.areaNames.split("//");
        // createDate is cut at its first space, so "X 10:00" shows "X". A value with no space
        // gives indexOf -1, and substring throws.
        baseViewHolder.setText(R.id.homeFragment_head_item_school_tv,"所属学校："+split[split.length-2])
                .setText(R.id.homeFragment_head_item_author_tv,"作者："+ listBean.createUser)
                .setText(R.id.homeFragment_head_item_time_tv,"上传时间："+ listBean.createDate.substring(0,listBean.createDate.indexOf(" ")))
                .setText(R.id.homeFragment_head_item_size_tv,"文件大小："+ listBean.mr3)
                .setText(R.id.homeFragment_head_item_browse_tv," "+ listBean.statistic.browse)
                .setText(R.id.homeFragment_head_item_collect_tv," "+ listBean.statistic.collect);

        // objId picks the icon: "8" and "9" both use the same drawable. For any other value the
        // default case leaves the ImageView untouched, so it keeps whatever the layout or a
        // recycled row last set.
        switch (listBean.objId) {
            case "1":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.shipin_);
                break;
            case "2":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.yinpin);
                break;
            case "3":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.tupian);
                break;
            case "4":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.pdf);
                break;
            case "5":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.ppt);
                break;
            case "6":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot,  R.drawable.word);
                break;
            case "7":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot,  R.drawable.excel);
                break;

            case "8":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.shipin);
                break;
            case "9":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.shipin);
                break;
            case "10":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.qita);
                break;
            default:
                break;
        }
    }



}
