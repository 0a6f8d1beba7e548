/*
 * Screen for editing one evaluation item sent in through the launching intent. It shows the item's
 * content, indexes, points and ways, lets the user choose ways with four check boxes and link
 * tasks, and returns those choices as intent extras. initEventAndData reads the extras, fills the
 * views through initcontent, then asks the presenter for a task list, which showResultString2
 * stores in missinlist. hsset holds integer positions into missinlist: the adapter shows them, a
 * closing popup can reload them from SPUtils, and savedata joins their task ids. Saving sets
 * result 1 and finishes after 1.5 s, while back sets result 2.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.ComponentEvluatePresenter;
import torbeto.com.mentor.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentor.p.bean.MissonListpopbean;
import torbeto.com.mentor.p.bean.Setanresetbean;
import torbeto.com.mentor.p.constract.ComponentEvaluateConstract;
import torbeto.com.mentor.pop.MissonListPopwindow;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.pop.SavaSuccessPopwindow;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;
import torbeto.com.mentor.view.NeiQianGridView;

import org.json.JSONException;
import org.json.JSONObject;

public class EditEvaluateActivity extends BaseActivity<ComponentEvluatePresenter> implements ComponentEvaluateConstract.Ui,View.OnClickListener{

    @BindView(R.id.head_Back)
    LinearLayout backtohead;
    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.head_title_TextView)
    TextView head_title_EvaluationDetail;
    @BindView(R.id.rb_shiping_editeva)
    CheckBox rb_shiping_editeva;
    @BindView(R.id.rb_jiaping_editeva)
    CheckBox rb_jiaping_editeva;
    @BindView(R.id.rb_huping_editeva)
    CheckBox rb_huping_editeva;
    @BindView(R.id.rb_ziping_editeva)
    CheckBox rb_ziping_editeva;
    @BindView(R.id.tv_title_editevaluate)
    TextView tv_title_editevaluate;
    @BindView(R.id.tv_title_editevaluate_2)
    TextView tv_title_editevaluate2;
    @BindView(R.id.tv_title_editevaluate_3)
    TextView tv_title_editevaluate3;
    @BindView(R.id.tv_saveeditevaluate)
    TextView tv_saveeditevaluate;
    @BindView(R.id.ll_onlyshiping_editeva)
    LinearLayout ll_onlyshiping_editeva;
    @BindView(R.id.lv_editevaluate)
    NeiQianGridView lv_editevaluate;
    @BindView(R.id.iv_guanlian_editeva)
    ImageView iv_guanlian_editeva;
    @BindView(R.id.root_sc)
    ScrollView root_sc;
    @BindView(R.id.rg_editeva)
    LinearLayout rg_editeva;
    @BindView(R.id.item_evaluation_detail_plyd)
    TextView item_evaluation_detail_plyd;
    @BindView(R.id.pjneironganxueke)
    TextView pjneironganxueke;
    @BindView(R.id.pjzhibiao_1)
    TextView pjzhibiao_1;
    @BindView(R.id.pjzhibiao_2)
    TextView pjzhibiao_2;
    @BindView(R.id.pjfangshi_0)
    TextView pjfangshi_0;
    @BindView(R.id.pjfangshi_1)
    TextView pjfangshi_1;
    @BindView(R.id.pjfangshi_2)
    TextView pjfangshi_2;
    @BindView(R.id.pjfangshi_3)
    TextView pjfangshi_3;
    /**
     * The four pjfangshi views in display order; initcontent fills them by the position of each
     * entry in getPjWay.
     */
    List<TextView> list_textview;
    private List list=new ArrayList<>();
    private MissonListPopwindow tcPopwindow;
    /**
     * Set only in showResultString2, so it stays null until the task-list reply arrives.
     */
    private List<MissonListpopbean.BodyEntity.ContentEntity.ResultEntity> missinlist;
    private littleAdapter ladapter;
    ViewHolder2 viewHolder2;
    /**
     * Raw list of positions into missinlist, read back as int; the row delete icon shrinks it, and
     * setpopupdismiss reloads it from SPUtils.
     */
    List hsset=new ArrayList();
    private Intent intent;
    private int itemposition;
    /**
     * Result codes seen by the launching activity: 1 after a save, 2 on back press.
     */
    private int RESULT_CODE_SAVE=1;//保存
    private int RESULT_CODE_NONE=2;//未保存
    String starttime;//初始时间
    String endtime;//结束时间
    private String gradeName;
    /**
     * Must be present in the intent, because initcontent and the request body dereference it right
     * away.
     */
    Setanresetbean.BodyEntity.ContentEntity.ResultEntity positiondata;//传递过来的这一条数据
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_editevaluate;
    }

    @Override
    protected void initEventAndData() {
        intent = getIntent();
        backtohead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditEvaluateActivity.this.finish();
            }
        });//返回点击事件
        // Defaults to 0 when absent; it is only echoed back in the save result.
        itemposition = intent.getIntExtra("itemposition", 0);
        starttime= intent.getStringExtra("starttime");
        endtime= intent.getStringExtra("endtime");
        gradeName=intent.getStringExtra("gradeName");
        String mingcheng = intent.getStringExtra("mingcheng");
        String banji = intent.getStringExtra("banji");
        String chishu = intent.getStringExtra("chishu");
        positiondata= (Setanresetbean.BodyEntity.ContentEntity.ResultEntity) intent.getSerializableExtra("positiondata");
        head_title_EvaluationDetail.setText(R.string.editevaluate_title);
        head_right_ImageView.setVisibility(View.GONE);
        tv_title_editevaluate.setText(mingcheng);
        tv_title_editevaluate2.setText(banji);
        tv_title_editevaluate3.setText(chishu);//绑定数据
        initcontent();
        initradiogroup();//初始化radiogroup监听
        iv_guanlian_editeva.setOnClickListener(this);//设置绑定监听
        tv_saveeditevaluate.setOnClickListener(this);//设置保存按钮监听
        // Request body for the task list; teaId comes from the "uid" entry in SPUtils, with a
        // fixed fallback when none is stored.
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("startTime",starttime);
            jsonObject2.put("endTime",endtime);
            jsonObject2.put("teaId",(String)SPUtils.get(this,"uid","tea_771_3804"));
            jsonObject2.put("courseName",positiondata.getPjCourseName());
            jsonObject2.put("gradeName",gradeName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading popup is hidden again in showResultString2 on a reply or in linkFail.
        showLoading();//加载loading动画
        // The JSON is sent as a string, and the reply comes back through showResultString2.
        mPresenter.link2("zhpj_findSelectHomeWork",""+jsonObject2.toString());//网络请求
    }

    private void initcontent() {
        list_textview=new ArrayList<>();
        list_textview.add(pjfangshi_0);
        list_textview.add(pjfangshi_1);
        list_textview.add(pjfangshi_2);
        list_textview.add(pjfangshi_3);
        pjneironganxueke.setText("评价内容: "+positiondata.getPjContent()+"     "+ "评价学科："+positiondata.getPjCourseName());
        // split takes a regex, so the bar is escaped to split on a literal '|'; for example "a|b"
        // fills both index views, while "a" hides the second one.
        String[] split = positiondata.getPjIndex().split("\\|");
        if (split.length>1) {
            pjzhibiao_1.setText(split[0]);
            pjzhibiao_2.setText(split[1]);
        }else {
            pjzhibiao_1.setText(split[0]);
            pjzhibiao_2.setVisibility(View.GONE);
        }
        item_evaluation_detail_plyd.setText(positiondata.getPjPoints());
        List<String> pjWay = positiondata.getPjWay();
        // Each way code fills the next pjfangshi view: sp, jp, hp and zp map to fixed labels, and
        // any other code is shown as it is.
        for (int i=0;i<pjWay.size();i++){
            list_textview.get(i).setVisibility(View.VISIBLE);
            switch (pjWay.get(i).toString())
            {
                case "sp":
                    list_textview.get(i).setText("师评");
                    break;
                case "jp":
                    list_textview.get(i).setText("家评");
                    break;
                case "hp":
                    list_textview.get(i).setText("互评");
                    break;
                case "zp":
                    list_textview.get(i).setText("自评");
                    break;
                 default:
                     list_textview.get(i).setText(pjWay.get(i));
                     break;
            }
        }
        // The adapter reads hsset directly, so changes to hsset show up after
        // notifyDataSetChanged.
        ladapter = new littleAdapter(list);
        lv_editevaluate.setAdapter(ladapter);

    }

    private void initlv_showlist(List hsset) {
        ladapter.notifyDataSetChanged();

    }

    private void initradiogroup() {
        // Only the sp box toggles ll_onlyshiping_editeva; the other three boxes matter only when
        // savedata reads them.
        rb_shiping_editeva.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked==true){
                    ll_onlyshiping_editeva.setVisibility(View.VISIBLE);
                }else {
                    ll_onlyshiping_editeva.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 已关联任务列表
     */
    class littleAdapter extends BaseAdapter{
        public littleAdapter(List list){
        }
        @Override
        public int getCount() {
            // Row count follows hsset, so each linked task position is one row.
            return hsset.size();
        }
        @Override
        public Object getItem(int position) {
            return null;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final int i = position;
            if (convertView == null){
                convertView = View.inflate(getBaseContext(),R.layout.item_showlist_editeva,null);
                viewHolder2 = new ViewHolder2();
                viewHolder2.tv_showlist=(TextView)convertView.findViewById(R.id.tv_showlistlvltem);
                viewHolder2.iv_showlist=(ImageView)convertView.findViewById(R.id.chahao_showlistlvltem);
                convertView.setTag(viewHolder2);
            }
            else{
                viewHolder2 = (ViewHolder2) convertView.getTag();
            }
            // The listener is set again on every bind, so a recycled row removes its current
            // position; because hsset is a raw List, remove with an int argument removes by index,
            // not by value.
            viewHolder2.iv_showlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hsset.remove(i);
                    ladapter.notifyDataSetChanged();
                }
            });
            // Each hsset entry is a position in missinlist; for example hsset [2, 0] shows the
            // names of missinlist items 2 and 0, in that order.
            int positionsel = (int)hsset.get(position);
            viewHolder2.tv_showlist.setText(missinlist.get(positionsel).getZuoyeName());
            return convertView;
        }
    }//适配器
    class ViewHolder2{
        TextView tv_showlist;
        ImageView iv_showlist;
    }
    @Override
    public void linkSucces(String beanStr) {

    }

    @Override
    public void linkFail() {
        hidLoading();
        Toast.makeText(this,"网络无响应",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showResult(ComponentEvaluateListBean result) {}

    @Override
    public void showResultString2(String resultstring) {
        Log.e("brouse",""+resultstring);
        hidLoading();
        // Each reply replaces missinlist as a whole with the parsed result list.
        MissonListpopbean missonListpopbean = GsonUtils.json2Bean(resultstring, MissonListpopbean.class);
        missinlist = missonListpopbean.getBody().getContent().getResult();
    }

    @Override
    public void showResultString3(String resultstring) {}

    @Override
    public void showResultString4(String resultstring) {}

    @Override
    public void showResultString5(String resultstring) {}

    @Override
    public void showResultString6(String resultstring) {}

    @Override
    public void showLoading() {
        // getInstance binds the shared loading popup to this activity, and hidLoading dismisses
        // that same shared instance through getmPopLodingWindow.
        PopLodingWindow.getInstance(this).showPop();
        PopLodingWindow.getmPopLodingWindow().setGoneDec();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_guanlian_editeva://关联任务
                // The popup receives missinlist as it is at this moment, so it is null if the icon
                // is tapped before the reply arrives.
                tcPopwindow = new MissonListPopwindow(this,missinlist);
                tcPopwindow.showPopupWindow((View) root_sc);
                setpopupdismiss(tcPopwindow);
                // The window dims to 0.7 alpha while the popup is open, and the dismiss listener
                // from setpopupdismiss restores it to 1.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha=0.7f;
                getWindow().setAttributes(lp);
                break;

            case R.id.tv_saveeditevaluate://保存编辑
               savedata();
                break;

        }

    }

    private void backtolastActivity() {
        // The task runs on the Timer's own thread after 1500 ms; cancel ends that thread after
        // finish is called.
        final Timer timer=new Timer();
        TimerTask tast = new TimerTask() {
            @Override
            public void run() {
                EditEvaluateActivity.this.finish();
                timer.cancel();
            }
        };
        timer.schedule(tast,1500);
    }

    private void savedata() {
        String renwu="";
        // Joins the ZuoyeId of each linked task with commas and no trailing comma; for example
        // hsset [2, 0] gives "id2,id0", using the ids of items 2 and 0.
        for (int i=0;i<hsset.size();i++){
            if (i==hsset.size()-1){
                renwu=renwu+missinlist.get((int)hsset.get(i)).getZuoyeId();
            }else {
                renwu=renwu+missinlist.get((int)hsset.get(i)).getZuoyeId()+",";
            }
        }
        String point = ""+positiondata.getPjPointsId();
        // Each checked way adds its code plus a comma; for example sp and hp checked give
        // "sp,hp,".
        String pjdelxs="";
        if (rb_shiping_editeva.isChecked()){
            pjdelxs=pjdelxs+"sp,";
        }
        if (rb_jiaping_editeva.isChecked()){
            pjdelxs=pjdelxs+"jp,";
        }
        if(rb_huping_editeva.isChecked()){
            pjdelxs=pjdelxs+"hp,";
        }
        if (rb_ziping_editeva.isChecked()){
            pjdelxs=pjdelxs+"zp,";
        }

        // Checks run in order: first that some way is chosen, then that sp has at least one linked
        // task; the result is sent only if both pass.
        if (pjdelxs.isEmpty()){
           ToastUtil.shortShow("您还没有选择评价方式!");
        }else if (pjdelxs.contains("sp")&&(hsset.size()==0)){
            ToastUtil.shortShow("师评关联任务不可为空!");
        }else {
            // These extras go into the same intent object that is then handed to setResult.
            intent.putExtra("pjdelxs",pjdelxs);
            intent.putExtra("point",point);
            intent.putExtra("renwu",renwu);
            intent.putExtra("itemposition",itemposition);
            // The result carries the incoming intent's original extras plus the four added above.
            setResult(RESULT_CODE_SAVE,intent);//返回状态
            // The success popup stays up while the timer finishes the activity 1.5 s later.
            SavaSuccessPopwindow savePop = new SavaSuccessPopwindow(EditEvaluateActivity.this,0,"","");
            savePop.showPopupWindow((View) root_sc);
            setpopupdismiss(savePop);
            backtolastActivity();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha=0.7f;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Used for both the link popup and the success popup. On dismiss it restores the window alpha,
     * and if the popup left hasselect set to true in SPUtils, it reloads hsset from storage. It
     * then removes the flag so a later dismiss does not reload again, and refreshes the list.
     */
    private void setpopupdismiss(PopupWindow ppwindow) {
        ppwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha=1f;
                getWindow().setAttributes(lp);

                Boolean hasselect =(Boolean) SPUtils.get(getBaseContext(),"hasselect",false);
                if(hasselect==true){
                    SPUtils.loadArray(hsset,getBaseContext());
                    SPUtils.remove(getBaseContext(),"hasselect");
                    ladapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, and it returns the
        // incoming intent unchanged with code 2.
        setResult(RESULT_CODE_NONE,intent);
        super.onBackPressed();
    }
}
