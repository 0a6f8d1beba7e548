/*
 * Drives a four-tab cascading filter (class, subject, unit, detail) whose four TextViews share one
 * PopSelelctWindow popup. A tap on a tab goes to controller. It highlights the tab and clears the
 * lower tabs if the tab already has a value. It opens the popup only when every higher level is
 * chosen. A pick in the popup goes to the listener set by initPopwindClick. That listener finds
 * the level from the item's bean type, stores the bean, loads the next level's list and posts a
 * ControlerBean on RxBus under rxBusTag. The controllerTypes map and the stored beans carry the
 * chosen path between calls, so picks must go top-down.
 */
package torbeto.com.mentor.componet;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.ControlerBean;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.pop.PopSelelctWindow;

public class MyBottomController {
    /**
     * Tabs for levels 1 to 4; setText, controller and both popup listeners map level number n to
     * textViewN.
     */
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private PopSelelctWindow mPopSelelctWindow;
    private Context mContext;
    /**
     * Keys "1" to "4" mark whether that level has a pick. The constructor and reSet put all four
     * keys, so the Boolean unboxing in controller always has a value.
     */
    private Map<String, Boolean> controllerTypes;
    /**
     * Options for levels 2, 3 and 4, refilled from the children of the bean picked one level up.
     * controller checks them before it opens the popup for that level.
     */
    List<Object> mSubjects;
    List<Object> mUnitls;
    List<Object> mDeatlis;
    /**
     * The last picked class, subject and unit. Deeper picks join their ids into
     * ControlerBean.tree, so earlier picks must have set these.
     */
    private SelectStuGradeBean.ChildrenClassBean childrenClassBean;
    private SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean subjectBean;
    private SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean childrenUnitBean;
    /**
     * Not created in the constructor, so it is null until setmClasseslis is called.
     */
    List<Object> mClasseslis;
    /**
     * The tab (1 to 4) whose blue highlight the dismiss listener must revert, or -1 for none.
     * controller sets it when it highlights a tab that has no value yet.
     */
    private int clickedTv = -1;

    /**
     * The popup listeners read rxBusTag when clicked, not when registered, so a tag set after
     * construction still applies to later posts.
     */
    public void setRxBusTag(String rxBusTag) {
        this.rxBusTag = rxBusTag;
    }

    private String rxBusTag;

    public List<Object> getmSubjects() {
        return mSubjects;
    }

    public void setmSubjects(List<Object> mSubjects) {
        this.mSubjects = mSubjects;

    }

    public List<Object> getmUnitls() {
        return mUnitls;
    }

    public void setmUnitls(List<Object> mUnitls) {
        this.mUnitls = mUnitls;
    }

    public List<Object> getmDeatlis() {
        return mDeatlis;
    }

    public void setmDeatlis(List<Object> mDeatlis) {
        this.mDeatlis = mDeatlis;
    }

    public List<Object> getmClasseslis() {
        return mClasseslis;
    }

    public void setmClasseslis(List<Object> mClasseslis) {
        this.mClasseslis = mClasseslis;
    }

    /**
     * Registers the popup's all and dismiss listeners. The item listener comes only from
     * initPopwindClick, which must be called with the list the popup shows before picks reach this
     * controller.
     */
    public MyBottomController(TextView textView1, TextView textView2, TextView textView3, TextView textView4,
                              Context context, PopSelelctWindow popSelelctWindow) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.mPopSelelctWindow = popSelelctWindow;
        this.mContext = context;
        controllerTypes = new HashMap<String, Boolean>();
        controllerTypes.put("1", false);
        controllerTypes.put("2", false);
        controllerTypes.put("3", false);
        controllerTypes.put("4", false);
        mSubjects = new ArrayList<>();
        mUnitls = new ArrayList<>();
        mDeatlis = new ArrayList<>();
        // Choosing 全部 posts the plain string "all" instead of a ControlerBean and clears levels 2
        // to 4. Tab 1 stays highlighted with that label, but flag "1" stays false, so the other
        // tabs stay gated until a class is picked.
        mPopSelelctWindow.setAllClickListener(new PopSelelctWindow.AllClickListener() {
            @Override
            public void onAllClick() {
                RxBus.getDefault().post(rxBusTag, "all");
                reSet();
                textView1.setBackgroundResource(R.drawable.resources_arrow_blue_one);
                textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                textView1.setText("全部");
                mPopSelelctWindow.dismissPop();
            }
        });
        // When the popup closes, the tab held in clickedTv goes back to its white style. A tab
        // that controller reset to -1 keeps its current look.
        mPopSelelctWindow.setClickDismissListener(new PopSelelctWindow.ClickDismissListener() {
            @Override
            public void OnClickDismiss() {
                switch (clickedTv) {
                    case 1:
                        textView1.setBackgroundResource(R.drawable.resources_arrow_white_one);
                        textView1.setTextColor(mContext.getResources().getColor(R.color.c333));
                        break;
                    case 2:
                        textView2.setBackgroundResource(R.drawable.resources_arrow_white_two);
                        textView2.setTextColor(mContext.getResources().getColor(R.color.c333));
                        break;
                    case 3:
                        textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
                        textView3.setTextColor(mContext.getResources().getColor(R.color.c333));
                        break;
                    case 4:
                        textView4.setTextColor(mContext.getResources().getColor(R.color.c333));
                        textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                        break;
                }
                clickedTv = -1;
            }
        });
    }

    /**
     * Clears all four flags but restyles only tabs 2 to 4 to the grey placeholder. Tab 1 is left
     * to the caller, as the all-click listener does.
     */
    private void reSet() {
        controllerTypes.put("1", false);
        controllerTypes.put("2", false);
        controllerTypes.put("3", false);
        controllerTypes.put("4", false);
        textView2.setBackgroundResource(R.drawable.resources_arrow_white_two);
        textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
        textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
        textView2.setTextColor(mContext.getResources().getColor(R.color.cccc));
        textView3.setTextColor(mContext.getResources().getColor(R.color.cccc));
        textView4.setTextColor(mContext.getResources().getColor(R.color.cccc));
        textView2.setText("请选择");
        textView3.setText("请选择");
        textView4.setText("请选择");
    }


    /**
     * Positions outside 1 to 4 match no case and are ignored.
     */
    public void setText(int postion, String str) {
        switch (postion) {
            case 1:
                textView1.setText(str);
                break;
            case 2:
                textView2.setText(str);
                break;
            case 3:
                textView3.setText(str);
                break;
            case 4:
                textView4.setText(str);
                break;
        }

    }

    /**
     * Handles a tap on the tab at postion. Tab 1 always opens the popup and shows its all row.
     * Tabs 2 to 4 hide the all row first and open the popup only when their gate passes. Example:
     * with a class picked and mSubjects holding 3 subjects, tapping tab 2 opens the popup; with
     * mSubjects empty, nothing opens.
     */
    public void controller(int postion) {
        switch (postion) {
            //班级
            case 1:
                if (!controllerTypes.get("1")) {//未被选中
                    textView1.setBackgroundResource(R.drawable.resources_arrow_blue_one);
                    textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                    clickedTv = 1;
                } else {
                    // Tab 1 already has a class, so reopening it drops subject, unit and detail so
                    // that a new class starts a fresh path. Setting clickedTv to -1 keeps tab 1
                    // blue when the popup closes.
                    controllerTypes.put("2", false);
                    controllerTypes.put("3", false);
                    controllerTypes.put("4", false);
                    textView2.setBackgroundResource(R.drawable.resources_arrow_white_two);
                    textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
                    textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                    textView2.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView3.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView2.setText("请选择");
                    textView3.setText("请选择");
                    textView4.setText("请选择");
                    clickedTv = -1;
                }
                mPopSelelctWindow.showPop();
                mPopSelelctWindow.all.setVisibility(View.VISIBLE);
                break;
            //科目
            case 2:
                mPopSelelctWindow.all.setVisibility(View.GONE);
                // Level 2 needs flag "1", a non-empty mSubjects and a real label on tab 1.
                // Otherwise the tap only hides the all row.
                if (controllerTypes.get("1") && getmSubjects() != null && getmSubjects().size() >= 1 && !textView1.getText().equals("请选择")) {
                    if (!controllerTypes.get("2")) {//未被选中
                        textView2.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView2.setBackgroundResource(R.drawable.resources_arrow_blue_two);
                        clickedTv = 2;
                    } else {
                        // Re-picking the subject invalidates unit and detail, so only tabs 3 and 4
                        // are cleared.
                        controllerTypes.put("3", false);
                        controllerTypes.put("4", false);
                        textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
                        textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                        textView3.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                        textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                        textView3.setText("请选择");
                        textView4.setText("请选择");
                        clickedTv = -1;
                    }
                    mPopSelelctWindow.showPop();
                }
                break;
            // 单元
            case 3:
                mPopSelelctWindow.all.setVisibility(View.GONE);
                // Level 3 needs levels 1 and 2 picked, a non-empty unit list and a real label on
                // tab 2.
                if (controllerTypes.get("1") && controllerTypes.get("2") && getmUnitls() != null && getmUnitls().size() >=
                        1 && !textView2.getText().equals("请选择")) {
                    if (!controllerTypes.get("3")) {//未被选中
                        textView3.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView3.setBackgroundResource(R.drawable.resources_arrow_blue_three);
                        clickedTv = 3;
                    } else {
                        controllerTypes.put("4", false);
                        textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                        textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                        textView4.setText("请选择");
                        clickedTv = -1;
                    }
                    mPopSelelctWindow.showPop();
                }
                break;
            //具体
            case 4:
                mPopSelelctWindow.all.setVisibility(View.GONE);
                // Level 4 checks only that mDeatlis is non-null, not its size, so it can open with
                // an empty list.
                if (controllerTypes.get("1") && controllerTypes.get("2") && controllerTypes.get("3") && getmDeatlis
                        () != null && !textView3.getText().equals("请选择")) {
                    if (!controllerTypes.get("4")) {//未被选中
                        textView4.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView4.setBackgroundResource(R.drawable.resources_arrow_blue_four);
                        clickedTv = 4;
                    } else {
                        // Level 4 has no lower tabs to clear; -1 only keeps it blue when the popup
                        // is dismissed.
                        clickedTv = -1;
                    }
                    mPopSelelctWindow.showPop();
                }
                break;
        }

    }
    /**
     * Installs the popup's item listener. Index i is looked up in datas, so datas must be the list
     * the popup currently displays.
     */
    public void initPopwindClick(final List<Object> datas) {
        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The item's bean type, not the tab that opened the popup, decides which level is
                // set.
                Object object = datas.get(i);
                ControlerBean b = new ControlerBean();
                if (object instanceof SelectStuGradeBean.ChildrenClassBean) {//班级
                    childrenClassBean = (SelectStuGradeBean.ChildrenClassBean) object;
                    // This datas shadows the parameter. It becomes the next level's list and stays
                    // empty when the bean has no children.
                    List<Object> datas = new ArrayList<>();
                    // The event is posted only when the class has a children list. With null
                    // children the tab still updates, but no event is sent.
                    if (childrenClassBean.children != null) {
                        datas.addAll(childrenClassBean.children);
                        b.po = 1;
                        b.tree = childrenClassBean.id;
                        RxBus.getDefault().post(rxBusTag, b);
                    }
                    setmSubjects(datas);
                    // Tabs 2 to 4 turn to the normal colour, but their flags and labels are not
                    // cleared here.
                    textView2.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView3.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView1.setBackgroundResource(R.drawable.resources_arrow_blue_one);
                    textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                    controllerTypes.put("1", true);
                    setText(1, childrenClassBean.name);
                    mPopSelelctWindow.dismissPop();
                } else if (object instanceof SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean) {
                    subjectBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean) object;
                    List<Object> datas = new ArrayList<>();
                    if (subjectBean.children != null) {
                        datas.addAll(subjectBean.children);
                        b.po = 2;
                        // tree joins ids from the top: class id 12 and subject id 5 give "12,5"
                        // with po 2.
                        b.tree = childrenClassBean.id + "," + subjectBean.id;
                        RxBus.getDefault().post(rxBusTag, b);
                    }
                    setmUnitls(datas);
                    mPopSelelctWindow.dismissPop();
                    textView2.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView2.setBackgroundResource(R.drawable.resources_arrow_blue_two);
                    controllerTypes.put("2", true);
                    setText(2, subjectBean.name);

                } else if (object instanceof SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean) {
                    childrenUnitBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean) object;
                    // Always true after the instanceof check, so a unit pick posts even with null
                    // children, unlike class and subject picks.
                    if (childrenUnitBean != null) {
                        List<Object> datas = new ArrayList<>();
                        if (childrenUnitBean.children != null) {
                            datas.addAll(childrenUnitBean.children);
                        }
                        setmDeatlis(datas);
                        b.po = 3;
                        b.tree = childrenClassBean.id + "," + subjectBean.id + "," + childrenUnitBean.id;
                        RxBus.getDefault().post(rxBusTag, b);
                    }
                    mPopSelelctWindow.dismissPop();
                    textView3.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView3.setBackgroundResource(R.drawable.resources_arrow_blue_three);
                    controllerTypes.put("3", true);
                    setText(3, childrenUnitBean.name);
                } else {
                    // Any remaining item is cast as a detail bean; an item of another type would
                    // throw ClassCastException.
                    SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean childrenDeatailBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean) object;
                    mPopSelelctWindow.dismissPop();
                    textView4.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView4.setBackgroundResource(R.drawable.resources_arrow_blue_four);
                    controllerTypes.put("4", true);
                    setText(4, childrenDeatailBean.name);
                    b.po = 4;
                    // Uses all three stored beans, e.g. ids 12, 5, 7 and 30 give "12,5,7,30". It
                    // relies on earlier picks having set them.
                    b.tree = childrenClassBean.id + "," + subjectBean.id + "," + childrenUnitBean.id + "," + childrenDeatailBean.id;
                    RxBus.getDefault().post(rxBusTag, b);
                }
            }
        });
    }

}
