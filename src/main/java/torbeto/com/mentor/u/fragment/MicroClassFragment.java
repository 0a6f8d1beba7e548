/*
 * Shows a sortable, paged list of resources with a red-highlighted total count, and opens a detail
 * screen when a row's child view is clicked. getMessage builds each request as JSON and sends it
 * to the presenter, or, when the host activity's simple class name is SearchResourceActivity, to
 * that activity's search_by; check_from_activity is documented as the search page's way back in,
 * and it adds the saved type and order. Results arrive through showResult, which rebuilds the
 * adapter, and getMore, which appends to it; Fail and Refresh close the refresh states.
 * Pull-to-refresh, load-more and the three sort headers share now_change, the toggles, type, order
 * and page_number, plus the static Constants.more_state and
 * PublicResourcesActivity.shouldFragmentFresh flags. Loading indicators go to the host
 * PublicResourcesActivity when there is one, and to a popup otherwise.
 */
package torbeto.com.mentor.u.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildLongClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemLongClickListener;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.List;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.AllResourceAdapter;
import torbeto.com.mentor.base.BaseFragment;
import torbeto.com.mentor.p.bean.AllResource_bean;
import torbeto.com.mentor.p.constract.fragmentc.MicroClassFragmentConstract;
import torbeto.com.mentor.p.fragmentp.MicroClassFragmentPresenter;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.u.ImagsDeatilActivity;
import torbeto.com.mentor.u.PublicResourcesActivity;
import torbeto.com.mentor.u.SearchResourceActivity;
import torbeto.com.mentor.u.VideoPlayerActivity;
import torbeto.com.mentor.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own refresh delegate and every row listener of the adapter; of the row
 * callbacks, only onItemChildClick does anything.
 */
public class MicroClassFragment extends BaseFragment<MicroClassFragmentPresenter>
        implements MicroClassFragmentConstract.Ui, BGAOnRVItemClickListener, BGARefreshLayout
        .BGARefreshLayoutDelegate, BGAOnRVItemLongClickListener, BGAOnItemChildClickListener,
        BGAOnItemChildLongClickListener {
    @BindView(R.id.allresource_RecyclerView)
    RecyclerView allresourceRecyclerView;
    @BindView(R.id.toupiao_text)
    TextView toupiaoText;
    @BindView(R.id.dianji_text)
    TextView dianjiText;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.shangchuan_text)
    TextView shangchuanText;
    BGARefreshLayout resourcesActivityBGARefreshLayout;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;

    AllResourceAdapter allResourceAdapter;
    /**
     * Response from the latest showResult; onItemChildClick looks up the clicked row's objId and
     * id by position in its list.
     */
    private AllResource_bean allResource_bean_this;
    /**
     * Host activity's toString, read by showResult and getMessage to tell whether the host is the
     * search page; it must be set before the first getMessage.
     */
    private String contextString;

    private int shijian=0;//上传时间的排序状态，每次点击在0和1之间切换
    private int dianji=0;//点击量的排序状态，每次点击在0和1之间切换
    private int toupiao=0;//投票量的排序状态，每次点击在0和1之间切换
    private int now_change=0;//标识上传时间和点击量和投票量，0是上传时间，1是点击量，2是投票量

    /**
     * Starts at 2 because the first page is requested without pageNo; each load-more sends the
     * current value and then adds one, and refreshes and header taps set it back to 2.
     */
    private int page_number=2;//标识当前页的页码
    private int type=0;//标识排序依据；0是上传时间，1是点击量，2是投票量
    /**
     * When a refresh or load-more starts this becomes the active toggle plus one, so toggle 0
     * gives order 1 and toggle 1 gives order 2; check_from_activity copies this field and type
     * into search requests.
     */
    int order=1;//标识数据的排列顺序，取值为1或2

    private List<AllResource_bean.BodyBean.ContentBean.DataBean.ListBean> list;//存放首次加载的微课的数据的list集合
    private List<AllResource_bean.BodyBean.ContentBean.DataBean.ListBean> more_list;//存放加载更多的集合

    private boolean from_getmore=false;//判断这次访问是否来自加载更多，不是的话页码重置为2

    private PublicResourcesActivity pra;//声明公共资源页面的上下文对象，为了loding界面的使用

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_microresources;
    }

    @Override
    protected void initEventAndData() {
        // Under any other host pra stays null, so showLoading and hidLoading fall back to the
        // popup.
        if(mActivity instanceof PublicResourcesActivity){
            pra= (PublicResourcesActivity) mActivity;
        }
        initRefreshLayout();///初始化刷新加载的界面
        // Relies on the default Object.toString form "package.Class@hash". The substring between
        // the last '.' and '@' is the simple class name, e.g.
        // "torbeto.com.mentor.u.SearchResourceActivity@1a2b" gives "SearchResourceActivity".
        // Without an '@', substring throws.
        contextString=getActivity().toString();//拿到当前的上下文对象，根据这个对象不同的页面进行不同的操作
        // contextString must already be set here because getMessage reads it; this first request
        // uses upload time, order 1 and pageNo 0, so no pageNo is sent.
        getMessage(0,1,0,0);//加载它的全部微课资源数据
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is static and shared with PublicResourcesActivity; showResult, getMore and Fail
        // set it back to false, so a later start after a finished load does not reload.
        // beginRefreshing reaches onBGARefreshLayoutBeginRefreshing through the delegate set in
        // initRefreshLayout.
        if(PublicResourcesActivity.shouldFragmentFresh){//判断是否需要刷新
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the host activity reference taken in initEventAndData.
        pra=null;
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // hidLoading makes the same pra test, so the indicator is hidden through the same path
        // that showed it as long as pra has not changed in between.
        if(pra!=null){
            pra.showLoading();
        }else{
            PopLodingWindow.getInstance(mActivity).setVisibleDec("正在加载...").showPop();
        }
    }

    @Override
    public void hidLoading() {
        if(pra!=null){
            pra.hidLoading();
        }else{
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    @Override
    public void Succes() {

    }

    @Override
    public void Fail() {
        // Clearing the flag stops onStart from starting another refresh after a failed load.
        PublicResourcesActivity.shouldFragmentFresh=false;
        // Values set in this class: 22 when a refresh starts, 11 when a load-more starts, 0 when a
        // request finishes.
        // A failed load-more steps back the page it advanced, so the same page is asked for again.
        if(Constants.more_state==11){
            page_number--;
        }
        Constants.more_state=0;//警告，出现异常，标志异常数据码
        mRefreshLayout.endRefreshing();//警告，出现异常，关闭刷新状态
        mRefreshLayout.endLoadingMore();//警告，出现异常，关闭加载状态
    }

    /**
     * Only the pull-to-refresh spinner is closed here; a running load-more spinner is left as it
     * is.
     */
    @Override
    public void Refresh() {
        Constants.more_state=0;//重置数据状态码
        mRefreshLayout.endRefreshing();//关闭刷新状态
    }

    @Override
    public void showResult(AllResource_bean allResource_bean) {
        // Same flag reset as in Fail, so onStart does not reload once data has arrived.
        PublicResourcesActivity.shouldFragmentFresh=false;
        SpannableStringBuilder builder = new SpannableStringBuilder("共有 "+allResource_bean.getBody().getContent().getData().getTotalCount()+" 条资源");
        int count=(""+allResource_bean.getBody().getContent().getData().getTotalCount()).length();
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        // Worked example: a totalCount of 125 gives "共有 125 条资源"; the prefix "共有 " is three
        // characters long, so the digits span 3 to 6 (count 3) and only they turn red.
        builder.setSpan(redSpan, 3, 3+count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The count text is made visible only under the search host; elsewhere its visibility
        // stays as the layout sets it.
        if(contextString.substring(contextString.lastIndexOf(".")+1,contextString.indexOf("@")).equals("SearchResourceActivity")){
            textContent.setVisibility(View.VISIBLE);
        }
        textContent.setText(builder);//资源总数

        allResource_bean_this=allResource_bean;//将当前获得的数据传入到滑动菜单的处理中
        list= allResource_bean.getBody().getContent().getData().getList();
        // A new adapter and layout manager are built for every result, so a refresh or a sort
        // change replaces the list instead of adding to it; getMore appends to the adapter created
        // here.
        allResourceAdapter=new AllResourceAdapter(allresourceRecyclerView);
        allresourceRecyclerView.setAdapter(allResourceAdapter);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allresourceRecyclerView.setLayoutManager(linearLayoutManager);
        allResourceAdapter.setData(list);
        //设置RecyclerView的滑动监听事件
        allresourceRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //1是开始拖动 关闭滑动菜单
                if (1 == newState) {
                    // The listener reads the field at scroll time, so it closes swipe items of
                    // whichever adapter is current.
                    allResourceAdapter.closeOpenedSwipeItemLayoutWithAnim();
                }
            }});

        allResourceAdapter.setOnRVItemClickListener(this);
        allResourceAdapter.setOnRVItemLongClickListener(this);
        allResourceAdapter.setOnItemChildClickListener(this);
        allResourceAdapter.setOnItemChildLongClickListener(this);
    }

    @Override
    public void getMore(AllResource_bean allResource_bean) {
        // Needs a prior showResult, since it appends to the adapter made there; more_state goes
        // back to 0 so that a later Fail does not step page_number back.
        more_list= allResource_bean.getBody().getContent().getData().getList();
        allResourceAdapter.addMoreData(more_list);
        mRefreshLayout.endLoadingMore();
        Constants.more_state=0;
        PublicResourcesActivity.shouldFragmentFresh=false;
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        //判断这条资源的类型
        String objectid= allResource_bean_this.getBody().getContent().getData().getList().get(position).getObjId();
        Intent intent;
        if(!objectid.equals("1")&&!objectid.equals("8")&&!objectid.equals("9")&&!objectid.equals("2")){
            intent=new Intent(mContext,ImagsDeatilActivity.class);//进入文档政策详情界面
        }else {
            intent=new Intent(mContext,VideoPlayerActivity.class);//1，8，9，2都是进入视频微课详情界面
        }
        // Adds one to the view count shown in the row, on screen only, e.g. "41" becomes "42"; the
        // text must parse as an integer or parseInt throws NumberFormatException.
        TextView t_look= (TextView) childView.findViewById(R.id.look);
        int temp=Integer.parseInt(t_look.getText().toString())+1;
        t_look.setText(""+temp);

        intent.putExtra("id",allResource_bean_this.getBody().getContent().getData().getList().get(position).getId());
        // uid comes from shared preferences with an empty-string default; collectId is always a
        // single space.
        intent.putExtra("userId", SPUtils.get(getActivity(),"uid","").toString());
        intent.putExtra("collectId"," ");
        startActivity(intent);
    }

    @Override
    public boolean onItemChildLongClick(ViewGroup parent, View childView, int position) {
        return false;
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {

    }

    @Override
    public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh uses the sort basis last chosen by a header tap; e.g. after one tap on the
        // click-count header, now_change is 1 and dianji is 1, so type 1 and order 2 are
        // requested.
        type=now_change;//存下当前的排序依据
        if(type==0){
            order=shijian+1;
        }else if(type==1){
            order=dianji+1;
        }else {
            order=toupiao+1;
        }
        // 22 marks a refresh in progress; page_number goes back to 2 because this request asks for
        // the first page, and pageNo 0 is left out of the JSON.
        Constants.more_state=22;
        page_number=2;
        getMessage(type,order,0,0);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Derives type and order the same way as a refresh, so newly loaded pages keep the current
        // sort.
        type=now_change;//存下当前的排序依据
        if(type==0){
            order=shijian+1;
        }else if(type==1){
            order=dianji+1;
        }else {
            order=toupiao+1;
        }
        // 11 marks a load-more, which Fail uses to undo the page_number step below; from_getmore
        // keeps check_from_activity from resetting page_number for this request.
        Constants.more_state=11;
        from_getmore=true;
        getMessage(type,order,page_number,8);
        // Trace: the first load-more sends pageNo "2" and leaves page_number at 3; if it fails,
        // Fail brings it back to 2.
        page_number++;
        // Returning true keeps the layout in its loading-more state until getMore or Fail calls
        // endLoadingMore.
        return true;
    }

    @OnClick({R.id.toupiao_text, R.id.dianji_text, R.id.shangchuan_text})
    public void onClick(View view){
        // All three headers are first reset to gray, each with a gray arrow matching its current
        // toggle, so only the tapped header ends up colored.
        shangchuanText.setTextColor(shangchuanText.getResources().getColor(R.color.a666));
        dianjiText.setTextColor(shangchuanText.getResources().getColor(R.color.a666));
        toupiaoText.setTextColor(shangchuanText.getResources().getColor(R.color.a666));

        // setCompoundDrawables draws a drawable within its bounds, so each one gets its bounds set
        // before use; without them it would show at zero size.
        Drawable shang_hui = getResources().getDrawable(R.drawable.xs_c);
        shang_hui.setBounds(0, 0, shang_hui.getMinimumWidth(), shang_hui.getMinimumHeight());
        Drawable xia_hui = getResources().getDrawable(R.drawable.xx_c);
        xia_hui.setBounds(0, 0, xia_hui.getMinimumWidth(), xia_hui.getMinimumHeight());

        if(shijian==1){
            shangchuanText.setCompoundDrawables(null,null,shang_hui,null);
        }else{
            shangchuanText.setCompoundDrawables(null,null,xia_hui,null);
        }
        if(dianji==1){
            dianjiText.setCompoundDrawables(null,null,shang_hui,null);
        }else{
            dianjiText.setCompoundDrawables(null,null,xia_hui,null);
        }
        if(toupiao==1){
            toupiaoText.setCompoundDrawables(null,null,shang_hui,null);
        }else{
            toupiaoText.setCompoundDrawables(null,null,xia_hui,null);
        }

        // Each case flips its toggle and asks for the first page in the new direction: toggle 0
        // sends order 2 and becomes 1, toggle 1 sends order 1 and becomes 0.
        switch (view.getId()){/*toupiao_text：投票量   dianji_text：点击量   shangchuan_text：上传时间*/
            case R.id.toupiao_text:
                toupiaoText.setTextColor(toupiaoText.getResources().getColor(R.color.red));
                now_change=2;//现在可以排列的变量标志设置为2；
                if(toupiao==0){
                    Drawable shang = getResources().getDrawable(R.drawable.toupiaoliang0_w);
                    shang.setBounds(0, 0, shang.getMinimumWidth(), shang.getMinimumHeight());
                    toupiaoText.setCompoundDrawables(null,null,shang,null);
                    toupiao=1;
                    getMessage(2,2,0,0);
                }else{
                    Drawable	xia = getResources().getDrawable(R.drawable.toupiaoliang2_w);
                    xia.setBounds(0, 0, xia.getMinimumWidth(), xia.getMinimumHeight());
                    toupiaoText.setCompoundDrawables(null,null,xia,null);
                    toupiao=0;
                    getMessage(2,1,0,0);
                }
                // Reset so the next load-more asks for page 2 of the newly sorted list.
                page_number=2;
                break;

            case R.id.dianji_text:
                dianjiText.setTextColor(dianjiText.getResources().getColor(R.color.yellow));
                now_change=1;//现在可以排列的变量标志设置为1；

                if(dianji==0){
                    Drawable shang = getResources().getDrawable(R.drawable.dianji09_w);
                    shang.setBounds(0, 0, shang.getMinimumWidth(), shang.getMinimumHeight());
                    dianjiText.setCompoundDrawables(null,null,shang,null);
                    dianji=1;
                    // The type and order fields are stored because check_from_activity puts them
                    // into the search request.
                    type=1;//存下当前的排序依据
                    order=2;
                    getMessage(1,2,0,0);
                }else{
                    Drawable xia = getResources().getDrawable(R.drawable.dianjiliang1_w);
                    xia.setBounds(0, 0, xia.getMinimumWidth(), xia.getMinimumHeight());
                    dianjiText.setCompoundDrawables(null,null,xia,null);
                    dianji=0;
                    type=1;//存下当前的排序依据
                    order=1;
                    getMessage(1,1,0,0);
                }
                page_number=2;
                break;

            case R.id.shangchuan_text:
                shangchuanText.setTextColor(shangchuanText.getResources().getColor(R.color.green));
                now_change=0;//现在可以排列的变量标志设置为0；
                if(shijian==0){
                    Drawable shang = getResources().getDrawable(R.drawable.shangchuanshijian1_w);
                    shang.setBounds(0, 0, shang.getMinimumWidth(), shang.getMinimumHeight());
                    shangchuanText.setCompoundDrawables(null,null,shang,null);
                    shijian=1;
                    type=0;//存下当前的排序依据
                    order=2;
                    getMessage(0,2,0,0);
                }else{
                    Drawable	xia = getResources().getDrawable(R.drawable.shangchuan09_w);
                    xia.setBounds(0, 0, xia.getMinimumWidth(), xia.getMinimumHeight());
                    shangchuanText.setCompoundDrawables(null,null,xia,null);
                    shijian=0;
                    type=0;//存下当前的排序依据
                    order=1;
                    getMessage(0,1,0,0);
                }
                page_number=2;break;
            default:
                break;
        }
    }

    /**
     * 由搜索页面调用，补充当前的type和order后手动调用数据请求的方法
     */
    public void check_from_activity(JSONObject jsonObject){
        try {
            // from_getmore is consumed once: a request started by load-more keeps its page_number,
            // and any other request resets it to 2.
            if(from_getmore){
                from_getmore=false;
            }else{
                page_number=2;
            }
            // These puts overwrite whatever type and order the search page put in jsonObject,
            // using the fields rather than getMessage's arguments.
            jsonObject.put("type",type);
            jsonObject.put("order",order);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put fails, the exception is only printed and the JSON is still sent.
        String  json=jsonObject.toString();
        mPresenter.check("res_getResources", json);
    }

    /**
     * 根据当前用户的点击情况拼接相应的json数据，并且传入p层，为了访问服务器，type和order要从调用此方法中取得值
     */
    public void getMessage(int type,int order,int pageNo,int pageSize){
        // The type and order parameters hide the fields of the same names, and the fields stay
        // unchanged here; pageSize is always sent as "8", and pageNo only when nonzero, as a
        // string.
        JSONObject js=new JSONObject();
        try {
            js.put("teacherId",SPUtils.get(getActivity(),"uid",""));
            js.put("order",order);
            js.put("type",type);
            js.put("objId","9");//标识为微课
            js.put("pageSize","8");//每次都传8
            // Example: getMessage(1,2,3,8) builds
            // {"teacherId":uid,"order":2,"type":1,"objId":"9","pageSize":"8","pageNo":"3"}.
            if(pageNo!=0){
                js.put("pageNo",pageNo+"");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The search host gets the JSON through search_by instead of the presenter.
        if(contextString.substring(contextString.lastIndexOf(".")+1,contextString.indexOf("@")).equals("SearchResourceActivity")){
            //判断是搜索调用的此方法
            SearchResourceActivity s=(SearchResourceActivity) getActivity();
            s.search_by(js);
        }else{
            String  json=js.toString();
            mPresenter.check("res_getResources",json);
        }
    }

    /**
     * 初始化refreshLayout的方法
     */
    public  void initRefreshLayout(){
        // Without the delegate, pulls and load-more gestures, and the beginRefreshing call in
        // onStart, would not reach the two BGARefreshLayout callbacks above.
        mRefreshLayout.setDelegate(this);// 为BGARefreshLayout 设置代理
        // The true argument turns on load-more for this header style.
        BGAMoocStyleRefreshViewHolder bgaviewholder=new BGAMoocStyleRefreshViewHolder(getContext(),true);
        bgaviewholder.setOriginalImage(R.drawable.company_logo);
        bgaviewholder.setUltimateColor(R.color.red);
        // 设置下拉刷新和上拉加载更多的风格
        mRefreshLayout.setRefreshViewHolder(bgaviewholder);
    }

}
