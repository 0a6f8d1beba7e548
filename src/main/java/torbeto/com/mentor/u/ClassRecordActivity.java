/*
 * Requests the teacher's lessons using the uid from SPUtils and flattens every row's weekDay list
 * into one list, shown in a five-column grid. Tapping a lesson records its id, shows its subject
 * and start time, and requests both its student list and its screen list. Each reply clears its
 * backing list, refills it and notifies its adapter. Tapping a student starts
 * StudentStatusActivity with the lesson id and that student's id and name. Returning from another
 * screen reloads only the student list. The static json helper builds the one-key request bodies
 * used here and by ComponentEvaluateActivity.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.ClassRecordKTSLAdapter;
import torbeto.com.mentor.adpter.ClassRecordXSZTAdapter;
import torbeto.com.mentor.adpter.LessonListAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.ClassRecordPresenter;
import torbeto.com.mentor.p.bean.LessonListBean;
import torbeto.com.mentor.p.bean.ScreenListBean;
import torbeto.com.mentor.p.bean.StuListBean;
import torbeto.com.mentor.p.constract.ClassRecordConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * Class record: the teacher's lessons of the week (a period per row, Monday to Friday); a tapped
 * lesson shows its students' in-class states and its screen recordings, and a tapped student opens
 * that student's status.
 */
public class ClassRecordActivity extends BaseActivity<ClassRecordPresenter> implements ClassRecordConstract.Ui {

    /**
     * The three lists are final and shared with their adapters, so replies change them in place
     * and then notify, rather than replacing them.
     */
    private final List<LessonListBean.BodyBean.ContentBean.WeekDayBean> lessons = new ArrayList<>();
    private final List<StuListBean.BodyBean.ContentBean> stus = new ArrayList<>();
    private final List<ScreenListBean.BodyBean.ContentBean> screens = new ArrayList<>();
    private LessonListAdapter lessonAdapter;
    private ClassRecordXSZTAdapter stuAdapter;
    private ClassRecordKTSLAdapter screenAdapter;
    private TextView lessonTv;
    /**
     * Null until a lesson is tapped; onRestart skips the reload while it is null.
     */
    private String lessonId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_class_record;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.head_title_TextView)).setText(R.string.classrecord_title);
        findViewById(R.id.head_Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lessonTv = (TextView) findViewById(R.id.classrecord_lesson_tv);

        RecyclerView lessonRv = (RecyclerView) findViewById(R.id.classrecord_lesson_rv);
        // With five columns, consecutive entries of the flattened lesson list fill one grid row.
        // Grid rows line up with periods only when every weekDay list has five entries.
        lessonRv.setLayoutManager(new GridLayoutManager(this, 5));
        lessonAdapter = new LessonListAdapter(R.layout.item_lessonlist, lessons);
        lessonRv.setAdapter(lessonAdapter);
        lessonRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // lessons is the adapter's own list, so the tapped position indexes it directly.
                LessonListBean.BodyBean.ContentBean.WeekDayBean lesson = lessons.get(position);
                if (lesson != null) {
                    lessonId = lesson.id;
                    lessonTv.setText(lesson.subject + "  " + lesson.startTime);
                    loadLesson();
                }
            }
        });

        RecyclerView stuRv = (RecyclerView) findViewById(R.id.classrecord_stu_rv);
        stuRv.setLayoutManager(new GridLayoutManager(this, 4));
        stuAdapter = new ClassRecordXSZTAdapter(R.layout.item_xszt, stus);
        stuRv.setAdapter(stuAdapter);
        stuRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ClassRecordActivity.this, StudentStatusActivity.class);
                intent.putExtra("lessonId", lessonId);
                intent.putExtra("stuId", stus.get(position).getStu_id());
                intent.putExtra("stuName", stus.get(position).getStu_name());
                startActivity(intent);
            }
        });

        RecyclerView screenRv = (RecyclerView) findViewById(R.id.classrecord_screen_rv);
        screenRv.setLayoutManager(new LinearLayoutManager(this));
        screenAdapter = new ClassRecordKTSLAdapter(R.layout.item_ktsl, screens);
        screenRv.setAdapter(screenAdapter);

        mPresenter.getLessonList(json("teaId", (String) SPUtils.get(this, "uid", "")));
    }

    /** A student's state may have changed on the student status screen. */
    @Override
    protected void onRestart() {
        // Only the students are reloaded; the screen list is left as it was.
        super.onRestart();
        if (lessonId != null) {
            mPresenter.getStuList(json("lessonId", lessonId));
        }
    }

    private void loadLesson() {
        mPresenter.getStuList(json("lessonId", lessonId));
        mPresenter.getScreenList(json("lessonId", lessonId));
    }

    /**
     * Returns a one-key object as text: json("lessonId", "7") gives {"lessonId":"7"}. If put
     * throws, the trace is printed and "{}" is returned.
     */
    static String json(String key, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void showLessonList(String data) {
        LessonListBean bean = GsonUtils.json2Bean(data, LessonListBean.class);
        lessons.clear();
        // A null bean or null content leaves the grid empty, because the list was already cleared.
        if (bean != null && bean.body.content != null) {
            for (LessonListBean.BodyBean.ContentBean row : bean.body.content) {
                // Lessons go in row order, then in each row's weekDay order: with two rows of
                // five, the first lesson of row 2 lands at position 5.
                lessons.addAll(row.weekDay);
            }
        }
        // Notified even when nothing was added, so the cleared state is drawn.
        lessonAdapter.notifyDataSetChanged();
    }

    @Override
    public void showStuList(String data) {
        StuListBean bean = GsonUtils.json2Bean(data, StuListBean.class);
        stus.clear();
        if (bean != null && bean.body.content != null) {
            stus.addAll(bean.body.content);
        }
        stuAdapter.notifyDataSetChanged();
    }

    @Override
    public void showScreenList(String data) {
        ScreenListBean bean = GsonUtils.json2Bean(data, ScreenListBean.class);
        screens.clear();
        if (bean != null && bean.body.content != null) {
            // Screens replace the old ones as a whole, the same way as students.
            screens.addAll(bean.body.content);
        }
        screenAdapter.notifyDataSetChanged();
    }

    @Override
    public void linkFailed() {
        // Only a toast is shown; the lists keep their previous contents.
        ToastUtil.shortShow("网络无响应");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }
}
