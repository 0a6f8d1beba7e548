/*
 * Lists a student's exams from one StudentSingleExamBean, showing each exam's title, date, student
 * score, class average and grade average, plus two images. A negative student score selects the
 * fangmeiyou and yuanmeiyou pair. Otherwise getStudentScoreAndAvgRateLevel values 0 to 3 select
 * the d, c, b or a pair. getItemCount and onBindViewHolder read the bean without a null check, so
 * setSingleExamBean must run before the list is shown. The caller must also notify the adapter
 * itself after replacing the bean.
 */
package torbeto.com.mentor.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.StudentSingleExamBean;

public class StudentSinleExamAdapter extends RecyclerView.Adapter<StudentSinleExamAdapter.ViewHolder> {
    /**
     * The source of every row: row i shows getList().get(i).
     */
    private StudentSingleExamBean singleExamBean;


    public StudentSingleExamBean getSingleExamBean() {
        return singleExamBean;
    }

    /**
     * Only stores the bean and triggers no redraw.
     */
    public void setSingleExamBean(StudentSingleExamBean singleExamBean) {
        this.singleExamBean = singleExamBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with a null parent, so the layout_ attributes on the XML root are
        // not applied.
        View inflate = View.inflate(parent.getContext(), R.layout.exminationsingleexamlookrec, null);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The empty-string prefix turns each value into text, so a null title is shown as "null".
        holder.kaoshimingcheng.setText("" + singleExamBean.getList().get(position).getExamInfoTitle());
        holder.kaoshishijian.setText("" + singleExamBean.getList().get(position).getExamDate());
        holder.kaoshizongfen.setText("总分:" + singleExamBean.getList().get(position).getStudentScore());
        holder.kaoshibajijunfen.setText("班级均分:" + singleExamBean.getList().get(position).getClassAvgScore());
        holder.kaoshinianjijunfen.setText("年级均分" + singleExamBean.getList().get(position).getGradeAvgScore());
        // A negative score is checked first, so the level is ignored for that row. For example,
        // score -1 with level 3 still shows fangmeiyou and yuanmeiyou.
        if (singleExamBean.getList().get(position).getStudentScore() < 0) {
            holder.imageview_fang.setImageResource(R.drawable.fangmeiyou);
            holder.imageview_yuan.setImageResource(R.drawable.yuanmeiyou);

        } else {
            // Levels 0, 1, 2 and 3 map to the d, c, b and a drawables. Any other level sets no
            // image, so a recycled row keeps the images it showed before.
            switch (singleExamBean.getList().get(position).getStudentScoreAndAvgRateLevel()) {
                case 0:
                    holder.imageview_fang.setImageResource(R.drawable.fangd);
                    holder.imageview_yuan.setImageResource(R.drawable.yuand);
                    break;
                case 1:
                    holder.imageview_fang.setImageResource(R.drawable.fangc);
                    holder.imageview_yuan.setImageResource(R.drawable.yuanc);
                    break;
                case 2:
                    holder.imageview_fang.setImageResource(R.drawable.fangb);
                    holder.imageview_yuan.setImageResource(R.drawable.yuanb);
                    break;
                case 3:
                    holder.imageview_fang.setImageResource(R.drawable.fanga);
                    holder.imageview_yuan.setImageResource(R.drawable.yuana);
                    break;
            }

        }
    }

    @Override
    public int getItemCount() {
        // Reads the bean directly, so the bean must already be set when the RecyclerView asks for
        // the count.
        return singleExamBean.getList().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private View myitemview;
        private TextView kaoshimingcheng;
        private TextView kaoshishijian;
        private TextView kaoshizongfen;
        private TextView kaoshibajijunfen;
        private TextView kaoshinianjijunfen;
        private ImageView imageview_yuan;
        private ImageView imageview_fang;


        public ViewHolder(View itemView) {
            super(itemView);
            myitemview = itemView;
            kaoshimingcheng = (TextView) itemView.findViewById(R.id.kaoshimingheng);
            kaoshishijian = (TextView) itemView.findViewById(R.id.kaoshishijian);
            kaoshizongfen = (TextView) itemView.findViewById(R.id.kaoshizongfen);
            kaoshibajijunfen = (TextView) itemView.findViewById(R.id.kaoshibanjijunfen);
            kaoshinianjijunfen = (TextView) itemView.findViewById(R.id.kaoshinianjijunfen);
            imageview_yuan = (ImageView) itemView.findViewById(R.id.kaoshiyuantu);
            imageview_fang = (ImageView) itemView.findViewById(R.id.kaoshifangtu);


        }

    }
}
