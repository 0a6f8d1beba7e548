/*
 * RecyclerView adapter that shows one card per exam entry in a single Exam_list_bean. MyViewHolder
 * looks up the card's views once when a layout is inflated, and onBindViewHolder fills them from
 * the entry at the bound position: name, date, class and grade averages, and a four-part chart
 * built from the entry's pie list. Tapping a card opens Exam_anylizeActivity and passes that
 * entry's exam data as a Serializable extra under "exam_list_bean". getItemCount and every bind
 * read the same list, so its contents must stay in step with what the adapter was last notified
 * about.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.Exam_list_bean;
import torbeto.com.mentor.u.Exam_anylizeActivity;
import torbeto.com.mentor.view.Exam_Bing_view;

public class Examinations_Recycleview_Adapter extends RecyclerView.Adapter<Examinations_Recycleview_Adapter.MyViewHolder> {

    private Context context;
    private Exam_list_bean exam_list_bean;
    private Paint paint1=new Paint();
    private Paint paint2=new Paint();
    private Paint paint3=new Paint();
    private Paint paint4=new Paint();
    private Paint paint5=new Paint();
    public Examinations_Recycleview_Adapter(Context c,Exam_list_bean exam_list_bean){
        this.context=c;
        this.exam_list_bean=exam_list_bean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MyViewHolder holder=new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exam_recyclerview_, parent, false));
        return holder;
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        // The listener keeps the position from bind time and reads the entry at that index only
        // when tapped, so the list must still hold the same entries at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent();
                intent.setClass(context, Exam_anylizeActivity.class);
                Bundle bundle=new Bundle();
                // putSerializable requires the exam data object to be Serializable; the receiving
                // activity reads it back under the same key.
                bundle.putSerializable("exam_list_bean",exam_list_bean.getExamListInfo().get(position).getExamData());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        holder.examTitle.setText(exam_list_bean.getExamListInfo().get(position).getExamData().getExamName());
        holder.examTime.setText("考试时间："+exam_list_bean.getExamListInfo().get(position).getExamData().getCreateDate());
        // getClassAvgscore() must not be null, or equals throws. An empty average appends "--" to
        // the empty value, so the label reads "班级均分：--".
        if(exam_list_bean.getExamListInfo().get(position).getExamData().getClassAvgscore().equals("")){
            holder.classScore.setText("班级均分："+exam_list_bean.getExamListInfo().get(position).getExamData().getClassAvgscore()+"--");
        }else {
            holder.classScore.setText("班级均分："+exam_list_bean.getExamListInfo().get(position).getExamData().getClassAvgscore());
        }

        // The same rule applies to the grade average: it must be non-null, and an empty value
        // shows as "年级均分：--".
        if(exam_list_bean.getExamListInfo().get(position).getExamData().getGradeAvgscore().equals("")){

            holder.gradeScore.setText("年级均分："+exam_list_bean.getExamListInfo().get(position).getExamData().getGradeAvgscore()+"--");

        }else {
            holder.gradeScore.setText("年级均分："+exam_list_bean.getExamListInfo().get(position).getExamData().getGradeAvgscore());
        }

        // YPer is treated as a percentage and turned into a fraction; for example 25 becomes 0.25.
        // The pie list must hold at least four entries, or get(3) throws.
        double yper1=exam_list_bean.getExamListInfo().get(position).getPieList().get(0).getYPer()/100.0;
        double yper2=exam_list_bean.getExamListInfo().get(position).getPieList().get(1).getYPer()/100.0;
        double yper3=exam_list_bean.getExamListInfo().get(position).getPieList().get(2).getYPer()/100.0;
        double yper4=exam_list_bean.getExamListInfo().get(position).getPieList().get(3).getYPer()/100.0;
        // A total of zero (no scores yet) swaps the chart for the empty image.
        if(yper1+yper2+yper3+yper4<=0){
            holder.quanview.setVisibility(View.GONE);
            holder.nothingiv.setVisibility(View.VISIBLE);
        }else {
            holder.quanview.setVisibility(View.VISIBLE);
            holder.nothingiv.setVisibility(View.GONE);

            // Each setter receives the fraction for slices 0 to 3, the same values as yper1 to
            // yper4, recomputed from the list.
            holder.quanview.setPercent(exam_list_bean.getExamListInfo().get(position).getPieList().get(0).getYPer()/100.0);
            holder.quanview.setPercen1(exam_list_bean.getExamListInfo().get(position).getPieList().get(1).getYPer()/100.0);
            holder.quanview.setPercen2(exam_list_bean.getExamListInfo().get(position).getPieList().get(2).getYPer()/100.0);
            holder.quanview.setPercen3(exam_list_bean.getExamListInfo().get(position).getPieList().get(3).getYPer()/100.0);
        }
    }

    @Override
    public int getItemCount() {

        // The count is the size of the exam list, so every row index passed to bind is a valid
        // get() index into it.
        return exam_list_bean.getExamListInfo().size();
    }

    /**
     * Caches the card's views so binding does no repeated findViewById; quanview draws the chart
     * and nothingiv replaces it when all four fractions sum to zero.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final Exam_Bing_view quanview;

        ImageView nothingiv;
         TextView examTitle;
         TextView examTime;
         TextView classScore;
         TextView gradeScore;
        public MyViewHolder(View view) {
            super(view);
            examTitle = (TextView) view.findViewById(R.id.exam_title);
            examTime = (TextView) view.findViewById(R.id.exam_time);
            classScore = (TextView) view.findViewById(R.id.exam_class_score);
            gradeScore = (TextView) view.findViewById(R.id.exam_grade_score);
            quanview = (Exam_Bing_view) view.findViewById(R.id.image_canvas);
            nothingiv=(ImageView)view.findViewById(R.id.image_nothing);
        }
    }

}
