/*
 * Drives a three-level picker over three RecyclerViews that share one item layout and the static
 * selection state in SelectUtil. initEventAndData requests the areas. Picking an area clears the
 * school choice and the teacher list, then requests that area's schools. Picking a school requests
 * its teachers, filtered by the trimmed name field. Presenter replies land in the three update
 * methods, all of which refill a list through show, and the sure button walks multSelected by
 * position to build the result.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.PopActionGroupLinkedAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.SearchTeacherPresenter;
import torbeto.com.mentor.p.bean.SearchTeacherAreaBean;
import torbeto.com.mentor.p.bean.SearchTeacherBean;
import torbeto.com.mentor.p.bean.SearchTeacherSchoolBean;
import torbeto.com.mentor.p.bean.TeacherGrouperInfoBean;
import torbeto.com.mentor.p.constract.SearchTeacherConstract;
import torbeto.com.mentor.utils.SelectUtil;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * 添加成员: pick an area, then a school, then any of its teachers (optionally by name); 确定
 * returns them as "teachers" (TeacherGrouperInfoBean list).
 */
public class SearchTeacherActivity extends BaseActivity<SearchTeacherPresenter> implements SearchTeacherConstract.Ui, View.OnClickListener {

    /**
     * Typed as List<Object> because the shared adapter takes Object rows. Each list holds a single
     * bean type, which is cast back on click.
     */
    private final List<Object> areas = new ArrayList<>();
    private final List<Object> schools = new ArrayList<>();
    private final List<Object> teachers = new ArrayList<>();
    private PopActionGroupLinkedAdapter areaAdapter;
    private PopActionGroupLinkedAdapter schoolAdapter;
    private PopActionGroupLinkedAdapter teacherAdapter;
    private EditText etName;
    /**
     * Null until a school is picked, and reset to null by every area pick, which blocks
     * findTeachers until a new school is chosen.
     */
    private String schoolId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_teacher;
    }

    @Override
    protected void initEventAndData() {
        // SelectUtil's selection state is static, so it is reset here before any list is shown.
        SelectUtil.singleAreaPosition = -1;
        SelectUtil.singleSchoolPosition = -1;
        SelectUtil.multSelected.clear();
        etName = (EditText) findViewById(R.id.et_search_teacher_name);
        findViewById(R.id.tv_search_teacher_back).setOnClickListener(this);
        findViewById(R.id.tv_search_teacher_find).setOnClickListener(this);
        findViewById(R.id.tv_search_teacher_sure).setOnClickListener(this);
        areaAdapter = list(R.id.rv_search_area, areas, new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectUtil.setSingleSelected(adapter, position, "area");
                // A new area invalidates the school and teacher choices made under the old one.
                SelectUtil.singleSchoolPosition = -1;
                schoolId = null;
                show(teacherAdapter, teachers, null);
                // Schools are requested by the area's code field.
                mPresenter.requestSchool("pl_getSchoolList", ((SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea) areas.get(position)).code);
            }
        });
        schoolAdapter = list(R.id.rv_search_school, schools, new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectUtil.setSingleSelected(adapter, position, "school");
                schoolId = ((SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea) schools.get(position)).id;
                findTeachers();
            }
        });
        teacherAdapter = list(R.id.rv_search_teacher, teachers, new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Updates SelectUtil.multSelected for this row; the sure button reads that set by
                // position.
                SelectUtil.setMultSelected(adapter, position);
            }
        });
        mPresenter.requestArea("pl_getAreaList");
    }

    /**
     * Sets up one vertical list. data is shared with the adapter so show can refill it in place,
     * and clicks come through an item-touch listener.
     */
    private PopActionGroupLinkedAdapter list(int id, List<Object> data, OnItemClickListener listener) {
        RecyclerView rv = (RecyclerView) findViewById(id);
        rv.setLayoutManager(new LinearLayoutManager(this));
        PopActionGroupLinkedAdapter adapter = new PopActionGroupLinkedAdapter(R.layout.item_pop_action_group_linked, data);
        rv.setAdapter(adapter);
        rv.addOnItemTouchListener(listener);
        return adapter;
    }

    private void show(PopActionGroupLinkedAdapter adapter, List<Object> data, List<?> items) {
        // Clearing multSelected whenever the teacher list changes keeps stored positions from
        // pointing at rows of a different list.
        if (adapter == teacherAdapter) {
            SelectUtil.multSelected.clear();
        }
        data.clear();
        // A null items argument leaves the list empty.
        if (items != null) {
            data.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }

    private void findTeachers() {
        if (schoolId == null) {
            ToastUtil.shortShow("请先选择学校");
            return;
        }
        // The name is trimmed before sending, and an empty name is sent as "".
        mPresenter.requestTeacher("pl_getTeacherList", schoolId, etName.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_teacher_back:
                finish();
                break;
            case R.id.tv_search_teacher_find:
                findTeachers();
                break;
            case R.id.tv_search_teacher_sure:
                ArrayList<TeacherGrouperInfoBean> chosen = new ArrayList<>();
                // Walks the rows in order, so the result keeps list order; with positions 0 and 2
                // selected out of three rows, the result holds those two teachers.
                for (int i = 0; i < teachers.size(); i++) {
                    if (SelectUtil.multSelected.contains(i)) {
                        SearchTeacherBean.BodyTeachClassBea.ContentTeachClassBea.TeacherListTeachClassBea teacher = (SearchTeacherBean.BodyTeachClassBea.ContentTeachClassBea.TeacherListTeachClassBea) teachers.get(i);
                        chosen.add(new TeacherGrouperInfoBean(teacher.name, teacher.id));
                    }
                }
                // With nothing selected, a toast is shown and the screen stays open.
                if (chosen.isEmpty()) {
                    ToastUtil.shortShow("请选择教师");
                    return;
                }
                // The list goes out as an ArrayList extra under "teachers", together with
                // RESULT_OK.
                setResult(RESULT_OK, new Intent().putExtra("teachers", chosen));
                finish();
                break;
        }
    }

    @Override
    public void updateArea(SearchTeacherAreaBean searchTeacherAreaBean) {
        // Replaces the area rows with the areaList from the reply.
        show(areaAdapter, areas, searchTeacherAreaBean.body.content.areaList);
    }

    @Override
    public void updateSchool(SearchTeacherSchoolBean searchTeacherSchoolBean) {
        show(schoolAdapter, schools, searchTeacherSchoolBean.body.content.schoolList);
    }

    @Override
    public void updateTeacher(SearchTeacherBean searchTeacherBean) {
        show(teacherAdapter, teachers, searchTeacherBean.body.content.teacherList);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
