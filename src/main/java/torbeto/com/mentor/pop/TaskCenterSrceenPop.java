/*
 * Shows a filter popup with a radio group that sets a type code (hmType) and a RecyclerView tree
 * that selects a chapter path; callers read the choices through the getters. Construction inflates
 * the layout, starts the chapter request at once and wires the listeners. A successful response is
 * turned into a SubjectChapterBean tree up to four levels deep, stored in list and rendered by
 * adapter2. Each level's click listener rebuilds the chosen path as comma-joined ids and names and
 * records its depth, and changing the radio type clears that path. Dismissing cancels a live
 * request and restores the window alpha that lightOff dims, and showAtLocation restarts a request
 * that was cancelled this way.
 */
package torbeto.com.mentor.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.SelectChapterAdapter2;
import torbeto.com.mentor.componet.GlideImageLoader;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.bean.SubjectChapterBean;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.view.NestRadioGroup;

import rx.Subscription;
import rx.functions.Action1;

public class TaskCenterSrceenPop extends PopupWindow implements View.OnClickListener {
    public Activity activity;
    private RecyclerView chapterRv;
    public SelectChapterAdapter2 adapter2;
    /**
     * Root nodes of the chapter tree; the same list instance is handed to adapter2, so filling it
     * and calling notifyDataSetChanged updates the view.
     */
    public List<SubjectChapterBean> list = new ArrayList<>();
    public SelectStuGradeBean mSelectStuGradeBean;

    /**
     * 布局
     */
    private NestRadioGroup nrg;
    private RadioButton allRb;
    private RadioButton testRb;
    private RadioButton taskRb;
    private TextView chapterTv;
    private TextView cancelTv;
    public TextView okTv;

    /**
     * "" while the all button is checked, "0" for the test button and "1" for the task button.
     */
    private String hmType;
    private String state;
    //章节相关的变量
    private String mTreeId;
    /**
     * Depth of the selected chapter path, from "1" to "4", or "" when nothing is selected.
     */
    private String mTreeNum;
    private String mTreeName;

    private View contentView;

    /**
     * Scratch buffers that every tree click replaces with empty ones before building the
     * comma-joined names and ids.
     */
    public StringBuffer datas;
    public StringBuffer ids ;

    /**
     * All selection strings start as "", so the getters return an empty value rather than null
     * before any choice is made.
     */
    public TaskCenterSrceenPop(Activity activity) {
        super(activity);
        this.activity = activity;
        hmType = "";
        state="";
        mTreeId="";
        mTreeNum="";
        mTreeName="";
        initView();
    }

    public String getHmType() {
        return hmType;
    }

    public String getState() {
        return state;
    }

    public String getmTreeId() {
        return mTreeId;
    }

    public String getmTreeNum() {
        return mTreeNum;
    }

    public String getmTreeName() {
        return mTreeName;
    }

    private void initView() {

        // Inflated with a null root, so the layout's own root size is ignored; width and height
        // are set explicitly further down.
        contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_task_center_screen, null);
        setContentView(contentView);

        nrg = (NestRadioGroup) contentView.findViewById(R.id.tc_pop_nrg);
        allRb = (RadioButton) contentView.findViewById(R.id.tc_pop_all);
        testRb = (RadioButton) contentView.findViewById(R.id.tc_pop_test);
        taskRb=(RadioButton) contentView.findViewById(R.id.tc_pop_task);
        chapterTv = (TextView) contentView.findViewById(R.id.tc_pop_chapter_tv);
        chapterRv = (RecyclerView) contentView.findViewById(R.id.tc_pop_chapter_rv);
        cancelTv = (TextView) contentView.findViewById(R.id.tc_pop_cancel);
        okTv = (TextView) contentView.findViewById(R.id.tc_pop_ok);

        // The loading views must be found before initGetChapter runs, because showLoading uses
        // them immediately.
        loading = contentView.findViewById(R.id.loading);
        loding_ImageView = (ImageView) contentView.findViewById(R.id.loding_ImageView);
        loading_TextView = (TextView) contentView.findViewById(R.id.loading_TextView);
        // The chapter request starts during construction; when it succeeds, dataProcessing fills
        // list and notifies adapter2.
        initGetChapter();


        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);

        //单选框点击事件
        nrg.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.tc_pop_all:
                        allRb.setChecked(true);
                        hmType="";
                        break;
                    case R.id.tc_pop_test:
                        testRb.setChecked(true);
                        hmType="0";
                        break;
                    case R.id.tc_pop_task:
                        taskRb.setChecked(true);
                        hmType="1";
                        break;
                    default:
                        break;
                }

                // Any type change discards the chapter path and resets the label to "未选择" (not
                // selected), so the getters report no chapter until a new node is clicked.
                mTreeId="";
                mTreeNum="";
                mTreeName="";
                chapterTv.setText("未选择");

            }
        });

        initChapterRv();

        //设置弹窗大小、背景及可点击
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is what lets the outside-touch setting below dismiss the popup.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only a request that is still running is cancelled. In that case the cancellation
                // is recorded so the next showAtLocation fetches again, and the spinner is hidden.
                // If the request had already finished, the flag stays false and no refetch
                // happens.
                if (chapterSubscription != null && !chapterSubscription.isUnsubscribed()) {
                    chapterSubscription.unsubscribe();
                    chapterCancelled = true;
                    hidLoading();
                }
                // Runs on every dismiss and sets alpha back to 1, undoing lightOff whether or not
                // it was called.
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Dims the host activity's window to 0.7 alpha while the popup is up; the dismiss listener
     * restores it to 1.
     */
    public void lightOff(){
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f ;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The restart is triggered before the popup is shown, so the loading overlay is visible as
        // the popup appears.
        resumeChapterRequest();
        super.showAtLocation(parent, gravity, x, y);
    }

    private void resumeChapterRequest() {
        // Example: dismissing mid-load sets chapterCancelled to true. The next show clears the
        // flag and calls initGetChapter, which replaces chapterSubscription with a new request.
        if (chapterCancelled) {
            chapterCancelled = false;
            initGetChapter();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tc_pop_cancel:
                // dismiss also runs the dismiss listener, so cancelling does the same cleanup as
                // an outside tap.
                dismiss();
                break;
            case R.id.tc_pop_ok:
                break;
            default:
                ;
        }
    }

    //章节列表
    private void initChapterRv(){
        // The adapter is given the shared list, so the tree nodes added later by dataProcessing
        // appear after a refresh.
        chapterRv.setLayoutManager(new LinearLayoutManager(activity));
        adapter2 = new SelectChapterAdapter2(activity,list);
        chapterRv.setAdapter(adapter2);

        /**
         *第一层点击
         */
        adapter2.setOnItemOneClickListener(new SelectChapterAdapter2.OnItemOneClickListener() {
            @Override
            public void OneClickListener( boolean isEnd,int position) {

                Log.i("position","sss"+position);

                datas = new StringBuffer("");
                ids = new StringBuffer("");

                // A level-one click indexes list directly by position, so the path is just that
                // root, with depth "1".
                mTreeName=list.get(position).getName();
                mTreeId=list.get(position).getId();
                mTreeNum="1";
                chapterTv.setText(mTreeName);


                Log.i("s",mTreeNum+mTreeName+mTreeId);
            }

        });




        /**
         *第二层点击
         */
        adapter2.setOnItemTwoClickListener(new SelectChapterAdapter2.OnItemTwoClickListener() {
            @Override
            public void TwoClickListener(SubjectChapterBean subjectChapterBean, boolean isEnd, int position) {

                datas = new StringBuffer("");
                ids = new StringBuffer("");

                // A level-two node's pId is matched against the root ids. Example: root id "A"
                // named "Math" with child id "B" named "Ch1" gives mTreeId "A,B" and mTreeName
                // "Math,Ch1". If no root matches, the previous selection fields and label are left
                // as they were.
                String twoFileId = subjectChapterBean.getpId();
                String name = subjectChapterBean.getName();

                for (int i = 0; i < list.size(); i++) {
                    String oneFileId = list.get(i).getId();
                    if (twoFileId.equals(oneFileId)) {
                        ids.append(list.get(i).getId()).append(",").append(subjectChapterBean.getId());
                        datas.append(list.get(i).getName()).append(",").append(name);
                        mTreeName=datas.toString();
                        mTreeId=ids.toString();
                        mTreeNum="2";
                        chapterTv.setText(mTreeName);


                        Log.i("ss",mTreeNum+mTreeName+mTreeId);
                        break;
                    }
                }


            }
        });

        /**
         *第三层点击
         */
        adapter2.setOnItemThreeClickListener(new SelectChapterAdapter2.OnItemThreeClickListener() {
            @Override
            public void ThreeOnclickListener(SubjectChapterBean subjectChapterBean, boolean isEnd,int position) {

                datas = new StringBuffer("");
                ids = new StringBuffer("");

                // For a level-three node, the search looks for the level-two child whose id equals
                // the clicked pId and checks that this child's pId is its root's id. It then
                // builds a three-part path such as "A,B,C" with depth "3". The break only leaves
                // the inner loop over children.
                String threeFileId = subjectChapterBean.getpId();
                String name = subjectChapterBean.getName();
                for (int i = 0; i < list.size(); i++) {

                    for (int j = 0; j < list.get(i).getChildBeans().size(); j++) {
                        String oneFileId = ((SubjectChapterBean) list.get(i).getChildBeans().get(j)).getId();
                        if (threeFileId.equals(oneFileId)) {
                            String twoFileId = ((SubjectChapterBean) list.get(i).getChildBeans().get(j)).getpId();
                            if (twoFileId.equals(list.get(i).getId())) {
                                datas.append(list.get(i).getName()).append(",").append(((SubjectChapterBean) list.get(i).getChildBeans().get(j)).getName()).append(",").append(name);
                                ids.append(list.get(i).getId()).append(",").append(((SubjectChapterBean) list.get(i).getChildBeans().get(j)).getId()).append(",").append(subjectChapterBean.getId());
                                mTreeName=datas.toString();
                                mTreeId=ids.toString();
                                mTreeNum="3";
                                chapterTv.setText(mTreeName);


                                Log.i("sss",mTreeNum+mTreeName+mTreeId);
                                break;
                            }
                        }
                    }

                }
            }

        });


        /**
         *第四层点击
         */
        adapter2.setOnItemFourClickListener(new SelectChapterAdapter2.OnItemFourClickListener() {
            @Override
            public void FourOnclickListener(SubjectChapterBean subjectChapterBean) {

                datas = new StringBuffer("");
                ids = new StringBuffer("");

                // For a level-four node, the search walks roots, their children and grandchildren
                // to find the level-three node whose id equals the clicked pId, then checks the
                // parent links up to the root. A match gives a four-part path such as "A,B,C,D"
                // with depth "4". The break exits only the innermost loop.
                String threeFileId = subjectChapterBean.getpId();
                String name = subjectChapterBean.getName();
                for (int i = 0; i < list.size(); i++) {

                    String oneFileId = list.get(i).getId();

                    for (int j = 0; j < list.get(i).getChildBeans().size(); j++) {

                        SubjectChapterBean twoBean = (SubjectChapterBean) list.get(i).getChildBeans().get(j);

                        for (int k = 0; k < twoBean.getChildBeans().size(); k++) {

                            String twoFileId = ((SubjectChapterBean) twoBean.getChildBeans().get(k)).getId();

                            if (threeFileId.equals(twoFileId)) {
                                String fourFileId = ((SubjectChapterBean) twoBean.getChildBeans().get(k)).getpId();
                                if (fourFileId.equals(twoBean.getId()) &&
                                        twoBean.getpId().equals(oneFileId)) {
                                    ids.append(oneFileId).append(",").append(twoBean.getId())
                                            .append(",").append(((SubjectChapterBean) twoBean.getChildBeans().get(k)).getId())
                                            .append(",").append(subjectChapterBean.getId());
                                    datas.append(list.get(i).getName()).append(",").append(twoBean.getName())
                                            .append(",").append(((SubjectChapterBean) twoBean.getChildBeans().get(k)).getName()).append(",").append(name);
                                    mTreeName=datas.toString();
                                    mTreeId=ids.toString();
                                    mTreeNum="4";
                                    chapterTv.setText(mTreeName);


                                    Log.i("ssss",mTreeNum+mTreeName+mTreeId);
                                    break;

                                }
                            }
                        }

                    }
                }
            }
        });

    }

    /**
     *  加载对话框
     */
    private View loading;
    private ImageView loding_ImageView;
    private TextView loading_TextView;
    /**
     * Shows the overlay with the text "正在加载章节..." (loading chapters) and loads the loading
     * drawable into the image through GlideImageLoader.
     */
    private void showLoading() {
        loading.setVisibility(View.VISIBLE);
        loading_TextView.setText("正在加载章节...");
        GlideImageLoader.load(activity, R.drawable.loading, loding_ImageView);
    }
    private void hidLoading() {
        loading.setVisibility(View.GONE);
    }

    /**
     * The handle of the latest chapter request, which the dismiss listener checks and cancels.
     */
    private Subscription chapterSubscription;
    /**
     * Set only when a dismiss interrupts a live request, and cleared when showAtLocation restarts
     * it.
     */
    private boolean chapterCancelled;

    /**
     * 章节数据
     */
    private void initGetChapter() {
        // The user id comes from preferences under "uid" and defaults to "" if it has not been
        // stored.
        final String mUid = (String) SPUtils.get(activity, "uid", "");
        RetrofitHelper helper = new RetrofitHelper();
        showLoading();
        // The response is a raw JSON string. The success callback and the error callback both hide
        // the loader before doing anything else.
        chapterSubscription = helper.fetchSelectClassRequest(mUid)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        hidLoading();
                        L.e("tagpop", "=========个人资源---------》选择班级========" + mUid + s);
                        // An empty body is ignored, so list stays as it was.
                        if (TextUtils.isEmpty(s)) {

                        } else {

                            SelectStuGradeBean selectStuGradeBean = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                            // Only a parsed bean with status "200" is used. The raw JSON is saved
                            // app-wide under "SelectStuGradeBean" before it is converted.
                            if (selectStuGradeBean != null && selectStuGradeBean.status.equals("200")) {
                                //章节部分
                                SPUtils.put(App.getInstance(), "SelectStuGradeBean", s);
                                dataProcessing(selectStuGradeBean);

                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the loader is hidden and the message is logged; list and the
                        // adapter are not touched.
                        hidLoading();
                        L.e("tagpop", "missioncenter========================" + throwable.getMessage());
                    }
                });
    }

    /**
     * 加载数据
     * @param mSelectStuGradeBean
     */
    private void dataProcessing(SelectStuGradeBean mSelectStuGradeBean) {

        //将班级数据转换为章节树

        if (mSelectStuGradeBean.children != null) {
            Log.e("=========", mSelectStuGradeBean.toString());
            for (int i = 0; i < mSelectStuGradeBean.children.size(); i++) {
                SubjectChapterBean bean1 = new SubjectChapterBean();
                bean1.setSelect(false);
                bean1.setExpading(true);
                bean1.setStatus("1");
                bean1.setId(mSelectStuGradeBean.children.get(i).id);
                bean1.setpId(mSelectStuGradeBean.children.get(i).pId);
                bean1.setpName(mSelectStuGradeBean.children.get(i).pName);
                bean1.setType(mSelectStuGradeBean.children.get(i).type);
                bean1.setSubjectName("");
                bean1.setName(mSelectStuGradeBean.children.get(i).name);
                bean1.setClassIds("");
                // A root gets child beans only when its response node has children; otherwise its
                // childBeans are never set.
                if (mSelectStuGradeBean.children.get(i).children != null) {
                    List<SubjectChapterBean>beans2=new ArrayList<>();
                    for (int j = 0; j < mSelectStuGradeBean.children.get(i).children.size(); j++) {
                        SubjectChapterBean bean2 = new SubjectChapterBean();
                        bean2.setSelect(false);
                        bean2.setStatus("2");
                        bean2.setExpading(true);
                        bean2.setId(mSelectStuGradeBean.children.get(i).children.get(j).id);
                        bean2.setpId(mSelectStuGradeBean.children.get(i).children.get(j).pId);
                        bean2.setpName(mSelectStuGradeBean.children.get(i).children.get(j).pName);
                        bean2.setType(mSelectStuGradeBean.children.get(i).children.get(j).type);
                        bean2.setSubjectName("");
                        bean2.setName(mSelectStuGradeBean.children.get(i).children.get(j).name);
                        // Only level-two nodes carry classIds from the response; all other levels
                        // get "".
                        bean2.setClassIds(mSelectStuGradeBean.children.get(i).children.get(j).classIds);
                        beans2.add(bean2);

                        if (mSelectStuGradeBean.children.get(i).children.get(j).children != null) {
                            List<SubjectChapterBean>beans3=new ArrayList<>();
                            for (int k = 0; k < mSelectStuGradeBean.children.get(i).children.get(j).children.size(); k++) {
                                SubjectChapterBean bean3 = new SubjectChapterBean();
                                bean3.setSelect(false);
                                bean3.setStatus("3");
                                bean3.setExpading(true);
                                bean3.setId(mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).id);
                                bean3.setpId(mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).pId);
                                bean3.setpName("");
                                bean3.setType(mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).type);
                                bean3.setSubjectName("");
                                bean3.setName(mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).name);
                                bean3.setClassIds("");
                                beans3.add(bean3);

                                // A fresh level-four list is made for each level-three node, but
                                // it is attached only when that node has children.
                                List<SubjectChapterBean>beans4=new ArrayList<>();
                                if (mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).children != null) {
                                    for (int l = 0; l < mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).children.size(); l++) {
                                        SubjectChapterBean bean4 = new SubjectChapterBean();

                                        // These flags mark the first and last level-four sibling.
                                        // Example: with three children, l=0 is first, l=2 is last
                                        // and l=1 is neither; a single child is both first and
                                        // last.
                                        if (l==0){
                                            bean4.setFrist(true);
                                        }else {
                                            bean4.setFrist(false);
                                        }

                                        if (l==mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).children.size()-1){
                                            bean4.setLast(true);
                                        }else{
                                            bean4.setLast(false);
                                        }

                                        // The element is cast to ChildrenDeatailBean so that its
                                        // id, pId, type and name can be read.
                                        SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean detailBean =
                                                (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean) mSelectStuGradeBean.children.get(i).children.get(j).children.get(k).children.get(l);

                                        bean4.setSelect(false);
                                        bean4.setStatus("4");
                                        bean4.setExpading(true);
                                        bean4.setId(detailBean.id);
                                        bean4.setpId(detailBean.pId);
                                        bean4.setpName("");
                                        bean4.setType(detailBean.type);
                                        bean4.setSubjectName("");
                                        bean4.setName(detailBean.name);
                                        bean4.setClassIds("");
                                        beans4.add(bean4);
                                    }
                                    bean3.setChildBeans(beans4);
                                }
                            }
                            bean2.setChildBeans(beans3);
                        }
                    }
                    bean1.setChildBeans(beans2);
                    list.add(bean1);
                }
            }
            // The adapter is refreshed once, after all roots have been added.
            adapter2.notifyDataSetChanged();//刷新数据
        }
    }
}
