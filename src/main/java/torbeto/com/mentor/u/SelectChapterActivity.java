/*
 * Loads a chapter tree of up to four levels for the stored user, shows it through
 * SelectChapterAdapter and returns the picked node to the caller. initEventAndData sets up the
 * header, binds the adapter to the shared list, registers one tap listener per tree level and
 * sends the request. The success callback passes the reply to dataProcessing, which copies it into
 * SubjectChapterBean nodes and refreshes the adapter. The level two to four listeners each rebuild
 * datas and ids by walking list from the root down to the tapped node's ancestors. Each listener
 * then puts the result into an Intent under "data" and "id" and finishes the activity.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.SelectChapterAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.SelectChapterPresenter;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.bean.SubjectChapterBean;
import torbeto.com.mentor.p.constract.SelectChapterConstract;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.utils.SPUtils;

/**
 * The Ui side of SelectChapterConstract; the presenter type comes from BaseActivity's type
 * parameter and is filled in when initInject hands this activity to the activity component.
 */
public class SelectChapterActivity extends BaseActivity<SelectChapterPresenter> implements SelectChapterConstract.Ui {
    @BindView(R.id.head_Back)
    LinearLayout mLl_Back;
    @BindView(R.id.head_title_TextView)
    TextView mTv_Title;
    @BindView(R.id.head_right_ImageView_s)
    ImageView mImg_Right;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mRl_Right;
    @BindView(R.id.select_chapter_rv)
    RecyclerView mRv_Data;
    /**
     * Top-level chapter nodes, each holding its descendants in childBeans. The adapter gets this
     * same instance, so dataProcessing fills it in place and then notifies the adapter instead of
     * passing a new list.
     */
    public List<SubjectChapterBean> list = new ArrayList<>();
    public SelectChapterAdapter adapter;
    public int gradeIndex = -1;
    public int subjectIndex = -1;
    public int chapterIndex = -1;
    /**
     * Comma-joined names and ids of the path to the tapped node. Each listener replaces both with
     * fresh buffers, so no earlier pick carries into the next result.
     */
    public StringBuffer datas, ids;
    public SelectStuGradeBean mSelectStuGradeBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_chapter;
    }

    @Override
    protected void initEventAndData() {
        //初始化Title
        mTv_Title.setText("选择章节");
        //初始化右边控件
        mImg_Right.setVisibility(View.GONE);
        //初始化右边
        mRl_Right.setVisibility(View.GONE);

        // A RecyclerView shows no rows without a layout manager; LinearLayoutManager lays them out
        // as one vertical list.
        mRv_Data.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectChapterAdapter(this, list);
        mRv_Data.setAdapter(adapter);
        // Top-level tap: the listener only acts when isEnd is true.
        adapter.setOnItemOneClickListener(new SelectChapterAdapter.OnItemOneClickListener() {
            @Override
            public void OneClickListener(boolean isEnd, int position) {
                if (isEnd) {
                    datas = new StringBuffer("");
                    ids = new StringBuffer("");
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect) {
                            datas.append(list.get(i).getName());
                            ids.append(list.get(i).getId());
                        }
                    }

                    // The result holds just the tapped top-level entry, list.get(position), so
                    // "data" and "id" are single values with no comma; position must index list.
                    Intent intent = new Intent();
                    intent.putExtra("data", list.get(position).getName());
                    intent.putExtra("id", list.get(position).getId());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Second-level tap: the node's pId names its top-level parent, so the loop finds the entry
        // in list whose id equals it and stops at the first match.
        adapter.setOnItemTwoClickListener(new SelectChapterAdapter.OnItemTwoClickListener() {
            @Override
            public void TwoClickListener(SubjectChapterBean subjectChapterBean, boolean isEnd, int position) {
                if (isEnd) {
                    datas = new StringBuffer("");
                    ids = new StringBuffer("");
                    String id = subjectChapterBean.getpId();

                    String name = subjectChapterBean.getName();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId().equals(id)) {
                            // Example: parent id "7" named "Unit 1" and tapped child id "12" named
                            // "Lesson 2" give id "7,12" and data "Unit 1,Lesson 2". If no
                            // top-level id matches, both stay empty and the empty strings are
                            // still returned.
                            ids.append(list.get(i).getId()).append(",").append(subjectChapterBean.getId());
                            datas.append(list.get(i).getName()).append(",").append(name);
                            break;
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("id", ids.toString());
                    intent.putExtra("data", datas.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // Third-level tap: finds the second-level node whose id is the tapped node's pId, then
        // checks that node's pId against the top-level id before writing the three-part path.
        adapter.setOnItemThreeClickListener(new SelectChapterAdapter.OnItemThreeClickListener() {
            @Override
            public void ThreeOnclickListener(SubjectChapterBean subjectChapterBean, boolean isEnd, int position) {
                if (isEnd) {
                    datas = new StringBuffer("");
                    ids = new StringBuffer("");
                    String id = subjectChapterBean.getpId();//下级的pid 对应的是上级的ID；

                    String name = subjectChapterBean.getName();
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < list.get(i).getChildBeans().size(); j++) {
                            String id1 = list.get(i).getChildBeans().get(j).getId();
                            if (id.equals(id1)) {
                                String id2 = list.get(i).getChildBeans().get(j).getpId();
                                if (id2.equals(list.get(i).getId())) {
                                    datas.append(list.get(i).getName()).append(",").append(list.get(i).getChildBeans().get(j).getName()).append(",")
                                            .append(name);
                                    ids.append(list.get(i).getId()).append(",").append(list.get(i).getChildBeans().get(j).getId()).append(",")
                                            .append(subjectChapterBean.getId());
                                    // This break leaves only the inner loop; the outer loop goes
                                    // on through the remaining top-level entries.
                                    break;
                                }

                            }
                        }
                    }

                    Intent intent = new Intent();
                    intent.putExtra("id", ids.toString());
                    intent.putExtra("data", datas.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });

        // Fourth-level tap: unlike the other listeners it takes no isEnd flag, so every call
        // returns a result and finishes.
        adapter.setOnItemFourClickListener(new SelectChapterAdapter.OnItemFourClickListener() {
            @Override
            public void FourOnclickListener(SubjectChapterBean subjectChapterBean) {
                datas = new StringBuffer("");
                ids = new StringBuffer("");
                String id = subjectChapterBean.getpId();

                String name = subjectChapterBean.getName();
                for (int i = 0; i < list.size(); i++) {
                    String id1 = list.get(i).getId();

                    for (int j = 0; j < list.get(i).getChildBeans().size(); j++) {
                        // Searches every third-level node for the tapped node's pId. It then
                        // confirms the chain upward: that node's pId must equal its second-level
                        // parent's id, and that parent's pId must equal the top-level id id1.
                        for (int k = 0; k < list.get(i).getChildBeans().get(j).getChildBeans().size(); k++) {
                            String id2=list.get(i).getChildBeans().get(j).getChildBeans().get(k).getId();
                            if (id.equals(id2)) {
                                String id3 = list.get(i).getChildBeans().get(j).getChildBeans().get(k).getpId();
                                if (id3.equals(list.get(i).getChildBeans().get(j).getId())) {
                                    String id4 = list.get(i).getChildBeans().get(j).getpId();
                                    if (id4.equals(id1)) {
                                        // Four ids, root first: top 1, second 5, third 9 and
                                        // tapped node 20 give "1,5,9,20". datas lists the names in
                                        // the same order.
                                        ids.append(id1).append(",").append(list.get(i).getChildBeans().get(j).getId())
                                                .append(",").append(list.get(i).getChildBeans().get(j).getChildBeans().get(k).getId()).append(",")
                                                .append(subjectChapterBean.getId());

                                        datas.append(list.get(i).getName()).append(",").append(list.get(i).getChildBeans().get(j).getName())
                                                .append(",").append(list.get(i).getChildBeans().get(j).getChildBeans().get(k).getName()).append(",")
                                                .append(name);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                Intent intent = new Intent();
                intent.putExtra("id", ids.toString());
                intent.putExtra("data", datas.toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Reads the user id saved under "uid", with an empty string when none is stored, and asks
        // the presenter for the tree; selectClassRequestSuccess receives the reply.
        mUid = (String) SPUtils.get(this, "uid", "");
        mPresenter.selectClassRequest(mUid);
    }

    /**
     * Bound to the header back view. It closes without calling setResult, so the caller gets
     * Android's default canceled result.
     */
    @OnClick(R.id.head_Back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Copies the reply tree into SubjectChapterBean nodes, recording depth in status "1" to "4",
     * with every node expanded and unselected. Top-level nodes are added after whatever list
     * already holds. A null top-level children leaves list and the adapter untouched.
     */
    private void dataProcessing(SelectStuGradeBean mSelectStuGradeBean) {
        if (mSelectStuGradeBean.children != null) {
            Log.e("=========", mSelectStuGradeBean.toString());
            for (int i = 0; i < mSelectStuGradeBean.children.size(); i++) {
                // 一级
                SubjectChapterBean bean1 = new SubjectChapterBean();
                bean1.setExpading(true);
                bean1.setStatus("1");
                bean1.setSelect(false);
                bean1.setId(mSelectStuGradeBean.children.get(i).id);
                bean1.setpId(mSelectStuGradeBean.children.get(i).pId);
                bean1.setpName(mSelectStuGradeBean.children.get(i).pName);
                bean1.setType(mSelectStuGradeBean.children.get(i).type);
                bean1.setSubjectName("");
                bean1.setName(mSelectStuGradeBean.children.get(i).name);
                bean1.setClassIds("");
                // Starts with an empty child list so the level-three and level-four lookups can
                // iterate a top-level node that has no children; it is replaced by beans2 when
                // children exist.
                bean1.setChildBeans(new ArrayList<SubjectChapterBean>());
                //二级数据添加
                if (mSelectStuGradeBean.children.get(i).children != null) {
                    List<SubjectChapterBean> beans2 = new ArrayList<>();
                    for (int j = 0; j < mSelectStuGradeBean.children.get(i).children.size(); j++) {
                        SubjectChapterBean bean2 = new SubjectChapterBean();
                        bean2.setStatus("2");
                        bean2.setExpading(true);
                        bean2.setSelect(false);
                        bean2.setId(mSelectStuGradeBean.children.get(i).children.get(j).id);
                        bean2.setpId(mSelectStuGradeBean.children.get(i).children.get(j).pId);
                        bean2.setpName(mSelectStuGradeBean.children.get(i).children.get(j).pName);
                        bean2.setType(mSelectStuGradeBean.children.get(i).children.get(j).type);
                        bean2.setSubjectName("");
                        bean2.setName(mSelectStuGradeBean.children.get(i).children.get(j).name);
                        // Only second-level nodes carry the reply's classIds, and only the first
                        // two levels keep its pName; deeper levels get empty strings.
                        bean2.setClassIds(mSelectStuGradeBean.children.get(i).children.get(j).classIds);
                        beans2.add(bean2);
                        //三级数据添加
                        if (mSelectStuGradeBean.children.get(i).children.get(j).children != null) {
                            List<SubjectChapterBean> beans3 = new ArrayList<>();
                            for (int k = 0; k < mSelectStuGradeBean.children.get(i).children.get(j).children.size(); k++) {
                                SubjectChapterBean bean3 = new SubjectChapterBean();
                                bean3.setStatus("3");
                                bean3.setExpading(true);
                                bean3.setSelect(false);
                                bean3.setId(mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).id);
                                bean3.setpId(mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).pId);
                                bean3.setpName("");
                                bean3.setType(mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).type);
                                bean3.setSubjectName("");
                                bean3.setName(mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).name);
                                bean3.setClassIds("");
                                beans3.add(bean3);

                                //四级数据添加
                                List<SubjectChapterBean> beans4 = new ArrayList<>();
                                if (mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).children != null) {
                                    for (int l = 0; l < mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).children.size(); l++) {
                                        SubjectChapterBean bean4 = new SubjectChapterBean();
                                        // First and last flags come from the index. With three
                                        // children, index 0 is first and index 2 is last; a single
                                        // child is both first and last.
                                        if (l == 0) {
                                            bean4.setFrist(true);
                                        } else {
                                            bean4.setFrist(false);
                                        }
                                        if (l == mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).children.size() - 1) {
                                            bean4.setLast(true);
                                        } else {
                                            bean4.setLast(false);
                                        }
                                        bean4.setStatus("4");
                                        bean4.setSelect(false);
                                        bean4.setExpading(true);
                                        bean4.setId(mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).children.get(l).id);
                                        bean4.setpId(mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).children.get(l).pId);
                                        bean4.setpName("");
                                        bean4.setType(mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).children.get(l).type);
                                        bean4.setSubjectName("");
                                        bean4.setName(mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).children.get(l).name);
                                        bean4.setClassIds("");
                                        beans4.add(bean4);
                                    }

                                    bean3.setChildBeans(beans4);
                                }

                            }
                            // Attached after the loop, so bean2 holds every third-level node built
                            // for it.
                            bean2.setChildBeans(beans3);
                        }
                    }
                    bean1.setChildBeans(beans2);
                }
                // A top-level node without children is added too, as an end that can be picked.
                list.add(bean1);

            }
            // One full refresh after all top-level nodes are added.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean selectStuGradeBean) {
        Log.e("=========", selectStuGradeBean.toString());
        dataProcessing(selectStuGradeBean);
    }

    @Override
    public void linkFailed() {

    }

    @Override
    public void showLoading() {
        // Shows the shared loading popup with a loading caption.
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载...").showPop();
    }

    @Override
    public void hidLoading() {
        // Checks for null before dismissing, so hiding before any popup exists does nothing.
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }
}
