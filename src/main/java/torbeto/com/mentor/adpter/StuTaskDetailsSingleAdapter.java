/*
 * Lays out a student's task result as sections, one per question type in mDatas. Each section is
 * headed by the type name and its score and followed by one numbered cell per question. The
 * sectioned base class asks for the section count and the question count per section, then creates
 * and binds header and item holders; no section has a footer. Each item holder carries three
 * cells, for single choice, multiple choice and true/false. Binding shows only the cell matching
 * the section's type name, numbers questions from 1, and styles the cell as right or wrong from
 * the question's answer flag.
 */
package torbeto.com.mentor.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.StuTaskDetailsBean;
import torbeto.com.mentor.sectioned.SectionedRecyclerViewAdapter;

public class StuTaskDetailsSingleAdapter extends SectionedRecyclerViewAdapter<StuTaskDetailsSingleAdapter.HeaderViewHolder,
        StuTaskDetailsSingleAdapter.ItemViewHolder, StuTaskDetailsSingleAdapter.FooterViewHolder> {

    // 数据源
    private List<StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean> mDatas;

    /**
     * 加入数据源
     * @param datas
     */
    public StuTaskDetailsSingleAdapter(List<StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean> datas) {
        // Keeps the caller's list itself, so later changes to it appear after a refresh.
        this.mDatas = datas;
    }

    @Override
    protected int getSectionCount() {
        // One section per type entry, so an empty list gives no sections.
        return mDatas.size();
    }

    /**
     * 返回每sections下item的数量
     * @param section
     * @return
     */
    @Override

    protected int getItemCountForSection(int section) {
        // Each type entry needs a non-null question list, and its size is the cell count of that
        // section.
        return mDatas.get(section).getQuestions().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section reports no footer, which matches the null footer factory and the empty
        // footer binder below.
        return false;
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stutaskdetial_ques_item_header, parent, false);
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
        return headerViewHolder;
    }

    @Override
    protected FooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        //暂时用不到
        return null;
    }

    @Override
    protected ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stutaskdetial_ques_item
                , parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * 把现成的数据给绑定到headerview上面去 ---头视图
     * @param holder
     * @param section
     */

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHolder holder, int section) {
        holder.typeNameTv.setText(mDatas.get(section).getTypeName());
        // A score of 20 shows as "得分:20分".
        holder.typeScoreTv.setText("得分:"+mDatas.get(section).getLxfen()+"分");
    }

    @Override
    protected void onBindSectionFooterViewHolder(FooterViewHolder holder, int section) {
    }

    /**
     *设置每一个Item的构件属性
     * 这里是处理不同的题型下的不同布局
     * @param holder
     * @param section
     * @param position
     */

    @Override
    protected void onBindItemViewHolder(ItemViewHolder holder, int section, int position) {
        // The type name must not be null, since a switch on a null String throws
        // NullPointerException. A name matching none of the three cases leaves the holder's views
        // as they were.
        switch(mDatas.get(section).getTypeName()) {
            //单选题
            case "单选题":
                //设置  选择的item
                holder.QuesSingleTv.setVisibility(View.VISIBLE);
                //设置  多选的item
                holder.QuesMixTv.setVisibility(View.GONE);
                //设置  判断的item
                holder.quesJudgeTv.setVisibility(View.GONE);
                // position is zero-based within the section, and the addition runs before the
                // string concatenation, so position 0 shows "1".
                holder.QuesSingleTv.setText(position+1+"");

                // Only the exact answer flag "n" gives the wrong style; any other value, null
                // included, gives the right style.
                if("n".equals(mDatas.get(section).getQuestions().get(position).getAnw())
                        ) {
                    holder.QuesSingleTv.setBackgroundResource(R.drawable.stutaskdetial_single_item_shape_wrong);
                }else {
                    holder.QuesSingleTv.setBackgroundResource(R.drawable.stutaskdetial_single_item_shape_right);
                }
                break;
            //多选题
             case "多选题":
                 //设置  选择的item
                 holder.QuesSingleTv.setVisibility(View.GONE);
                 //设置  多选的item
                 holder.QuesMixTv.setVisibility(View.VISIBLE);
                 //设置  判断的item
                 holder.quesJudgeTv.setVisibility(View.GONE);
                 // Numbered like the single-choice cell, so position 2 shows "3".
                 holder.QuesMixTv.setText(position+1+"");
                if("n".equals(mDatas.get(section).getQuestions().get(position).getAnw())
                ) {
                    holder.QuesMixTv.setBackgroundResource(R.drawable.stutaskdetial_mix_item_shape_wrong);
                 }else {
                    holder.QuesMixTv.setBackgroundResource(R.drawable.stutaskdetial_mix_item_shape_right);
                }
                break;
            //判断题
            case "判断题":
                //设置  选择的item
                holder.QuesSingleTv.setVisibility(View.GONE);
                //设置  多选的item
                holder.QuesMixTv.setVisibility(View.GONE);
                //设置  判断的item
                holder.quesJudgeTv.setVisibility(View.VISIBLE);
                holder.quesJudgeTv.setText(position+1+"");

                if("n".equals(mDatas.get(section).getQuestions().get(position).getAnw())
                ) {
                    holder.quesJudgeTv.setBackgroundResource(R.drawable.stutaskdetial_mix_item_shape_wrong);
                }else {
                    holder.quesJudgeTv.setBackgroundResource(R.drawable.stutaskdetial_mix_item_shape_right);
                }
                break;
        }
   }


    /**
     * FooterViewHolder
     * 暂时没有用到
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * HeaderViewHolder
     * 每种类型下的分split
     */

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        //:选择题
        TextView typeNameTv;

        //20分
        TextView typeScoreTv;

        /**
         * Holds the type-name and score text views that onBindSectionHeaderViewHolder fills.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);

            typeNameTv = itemView.findViewById(R.id.stutaskdetial_ques_item_header_typename);
            typeScoreTv = itemView.findViewById(R.id.stutaskdetial_ques_item_header_typescore);
        }
    }

    /**
     * ItemViewHolder
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        //单选题
        TextView QuesSingleTv;
        //多选题
        TextView QuesMixTv;
        //判断题
        TextView quesJudgeTv;
        /**
         * All three cells are looked up once per holder. onBindItemViewHolder sets which one is
         * visible, because a recycled holder may come from a section of another type.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            QuesSingleTv = itemView.findViewById(R.id.stutaskdetail_single_item_tv);
            QuesMixTv = itemView.findViewById(R.id.stutaskdetail_mix_item_tv);
            quesJudgeTv = itemView.findViewById(R.id.stutaskdetail_judge_item_tv);

        }
    }
}
