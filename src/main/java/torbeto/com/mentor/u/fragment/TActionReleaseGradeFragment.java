/*
 * Shows two four-column grids, one of courses and one of types, loaded for the current teacher,
 * and records the chosen id of each in the shared TNewActionBean. initEventAndData reads the uid,
 * resets SelectUtil's selection positions and sends the request through the presenter.
 * fetchGradeRequestSuccess then fills both grids and attaches their click handlers, so the grids
 * stay empty until a response arrives.
 */
package torbeto.com.mentor.u.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.TARGradeCourseAdapter;
import torbeto.com.mentor.adpter.TARGradeTypeAdapter;
import torbeto.com.mentor.base.BaseFragment;
import torbeto.com.mentor.p.bean.TAGradeBean;
import torbeto.com.mentor.p.bean.TNewActionBean;
import torbeto.com.mentor.p.constract.fragmentc.TActionReleaseGradeFConstract;
import torbeto.com.mentor.p.fragmentp.TActionReleaseGradeFPresenter;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.SelectUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TActionReleaseGradeFragment extends BaseFragment<TActionReleaseGradeFPresenter> implements TActionReleaseGradeFConstract.Ui {
    @BindView(R.id.ll_release_grade)
    LinearLayout ll_release_grade;

    @BindView(R.id.rv_action_release_grade_xueke)
    RecyclerView rv_action_release_grade_xueke;
    @BindView(R.id.rv_action_release_grade_xueduan)
    RecyclerView rv_action_release_grade_xueduan;

    /**
     * Value stored under "uid" in SPUtils, or an empty string when none is saved. It is sent as
     * teacherId in the request.
     */
    private String teacherId;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_release_grade;
    }

    @Override
    protected void initEventAndData() {

        teacherId = (String) SPUtils.get(getContext(), "uid", "");
        // Returning true consumes every touch that reaches this layout, so touches are not passed
        // on.
        ll_release_grade.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // These static positions are kept in SelectUtil. They are reset so that a selection from
        // an earlier use of this screen does not carry over.
        SelectUtil.singleXueDuanPosition = -1;
        SelectUtil.singleXueKePosition = -1;
        initRequest();

    }

    /**
     * Sends the teacherId as a JSON string under the pl_initCourse action. The JSONException catch
     * only logs, so the request is still sent.
     */
    private void initRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", teacherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = jsonObject.toString();

        mPresenter.fetchGradeRequest("pl_initCourse", jsonStr);
    }

    @Override
    public void fetchGradeRequestSuccess(TAGradeBean.BodyBean.ContentBean body) {

        // course fills the xueke grid and type fills the xueduan grid. The lists are final so the
        // click handlers can read the id at the tapped position.
        final List<TAGradeBean.BodyBean.ContentBean.TypeBean> typeList = body.type;
        final List<TAGradeBean.BodyBean.ContentBean.CourseBean> courseList = body.course;
        rv_action_release_grade_xueke.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv_action_release_grade_xueke.setAdapter(new TARGradeCourseAdapter(R.layout.item_action_release_select, courseList));

        rv_action_release_grade_xueke.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Marks the tapped cell as the only selection under the xueke key, then stores
                // that course's id, so a later tap replaces the earlier choice.
                SelectUtil.setSingleSelected(adapter, position, "xueke");

                TNewActionBean newActionBean = TNewActionBean.getInstance();
                newActionBean.xueke = courseList.get(position).id;
            }
        });

        rv_action_release_grade_xueduan.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv_action_release_grade_xueduan.setAdapter(new TARGradeTypeAdapter(R.layout.item_action_release_select, typeList));

        rv_action_release_grade_xueduan.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Same single-choice pattern under the xueduan key, storing the type's id.
                SelectUtil.setSingleSelected(adapter, position, "xueduan");

                TNewActionBean newActionBean = TNewActionBean.getInstance();
                newActionBean.xueduan = typeList.get(position).id;
            }
        });
    }

    /**
     * Empty; no loading indicator is shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
