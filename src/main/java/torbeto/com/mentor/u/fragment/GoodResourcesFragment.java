/*
 * Shows a paged, sortable list of resources in a RecyclerView with pull-to-refresh, load-more and
 * a count header. Every request goes through getMseeage, which builds a JSON body and sends it
 * either to the presenter or, when the host is SearchResourceActivity, to that activity's
 * search_by. The presenter answers through showResult (first page, which rebuilds the adapter),
 * getMore (appends a page), Fail and Refresh. Sort state lives in shijia, dianj and now_change;
 * onClick changes it, and the refresh and load-more callbacks read it back to rebuild type and
 * order. page_number and the shared Constants.more_state flag tie a load-more request to its
 * success or failure.
 */
package torbeto.com.mentor.u.fragment;

import android.content.Intent;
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
import torbeto.com.mentor.p.constract.fragmentc.GoodResourcesFragmentConstract;
import torbeto.com.mentor.p.fragmentp.GoodResourcesFragmentPresenter;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.u.ImagsDeatilActivity;
import torbeto.com.mentor.u.PublicResourcesActivity;
import torbeto.com.mentor.u.SearchResourceActivity;
import torbeto.com.mentor.u.VideoPlayerActivity;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodResourcesFragment extends BaseFragment<GoodResourcesFragmentPresenter> implements GoodResourcesFragmentConstract.Ui
        , BGAOnRVItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnRVItemLongClickListener, BGAOnItemChildClickListener, BGAOnItemChildLongClickListener {

    /**
     * Stays null until the first showResult. getMore and the scroll listener both use it, so a
     * first page must have loaded before either runs.
     */
    AllResourceAdapter allResourceAdapter;
    @BindView(R.id.allresource_RecyclerView)
    RecyclerView allresourceRecyclerView;
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.dianji)
    TextView dianji;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;//刷新控件
    /**
     * Last first-page response. onItemChildClick looks up the tapped item's objId and id in it by
     * position.
     */
    private AllResource_bean allResource_bean_this;
    private List<AllResource_bean.BodyBean.ContentBean.DataBean.ListBean> list;
    /**
     * Holds only the most recently appended page, not the full list.
     */
    private List<AllResource_bean.BodyBean.ContentBean.DataBean.ListBean> more_list;
    private int shijia = 0;//上传时间：0为升序，1为降序
    private int dianj = 0;// 0为未降序，1为降序
    private int now_change = 1;//1上传时间升序,2上传时间降序,3点击量升序,4点击量降序
    private int page_number = 2;//下次加载更多的页码
    private String contextString;//当前Activity的描述字符串

    private boolean from_getmore = false;//是否由加载更多触发，用于判断获取资源的page
    private PublicResourcesActivity pra;
    private RecyclerView.OnScrollListener swipeScrollListener;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goodresources;
    }

    @Override
    protected void initEventAndData() {
        // pra is set only when the host is PublicResourcesActivity. Otherwise it stays null and
        // the loading methods fall back to the popup.
        if (mActivity instanceof PublicResourcesActivity) {
            pra = (PublicResourcesActivity) mActivity;
        }
        initRefreshLayout();
        // Must be set before the request on the next line, because getMseeage parses this string
        // to decide where to send the request.
        contextString = getActivity().toString();
        // The first request is type 0, order 1 with no pageNo, which matches the initial
        // now_change of 1.
        getMseeage(0, 1, 0, 0);//获取数据
    }

    @Override
    public void onDestroy() {
        pra = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // showResult, getMore and Fail all clear this static flag, so setting it causes one forced
        // refresh rather than one on every start.
        if (PublicResourcesActivity.shouldFragmentFresh) {
            mRefreshLayout.beginRefreshing();
        }

    }

    @Override
    public void showLoading() {
        //解决联动界面的显示
        if (pra != null) {
            pra.showLoading();
        } else {
            // Without the linked host activity, loading is shown in PopLodingWindow's shared popup
            // instead.
            PopLodingWindow.getInstance(mActivity).setVisibleDec("正在加载...").showPop();
        }
    }

    @Override
    public void hidLoading() {
        if (pra != null) {
            pra.hidLoading();
        } else {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    public void initRefreshLayout() {
        // With this fragment as delegate, a pull calls onBGARefreshLayoutBeginRefreshing and
        // reaching the end calls onBGARefreshLayoutBeginLoadingMore.
        mRefreshLayout.setDelegate(this);

        // 使用 BGAMoocStyleRefreshViewHolder
        BGAMoocStyleRefreshViewHolder bgaviewholder = new BGAMoocStyleRefreshViewHolder(getContext(), true);
        bgaviewholder.setOriginalImage(R.drawable.company_logo);
        bgaviewholder.setUltimateColor(R.color.red);
        mRefreshLayout.setRefreshViewHolder(bgaviewholder);

    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        Intent intent;
        // The position indexes the list inside the response kept by showResult.
        String objectid = allResource_bean_this.getBody().getContent().getData().getList().get(position).getObjId();

        // An objId of "1", "8", "9" or "2" opens VideoPlayerActivity; any other value opens
        // ImagsDeatilActivity.
        if (!objectid.equals("1") && !objectid.equals("8") && !objectid.equals("9") && !objectid.equals("2")){//不是视频就显示为图片
            intent = new Intent(mContext, ImagsDeatilActivity.class);
        }else {
            intent = new Intent(mContext, VideoPlayerActivity.class);
        }
        TextView t_look = (TextView) childView.findViewById(R.id.look);
        // Raises the shown view count by one on screen only. parseInt throws NumberFormatException
        // if the label is not a plain integer.
        t_look.setText(Integer.parseInt(t_look.getText().toString()) + 1 + "");
        intent.putExtra("id", allResource_bean_this.getBody().getContent().getData().getList().get(position).getId());
        intent.putExtra("userId", SPUtils.get(getActivity(), "uid", "").toString());
        intent.putExtra("collectId", " ");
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

    /**
     * type and order are shared by the refresh, load-more, onClick and check_from_activity paths;
     * getMseeage's parameters of the same names shadow them.
     */
    private int type = 0;
    int order = 1;

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // now_change 1 or 2 selects type 0, and 3 or 4 selects type 1; order is the matching
        // direction flag plus one. For example, after one tap on dianji from the start, now_change
        // is 4 and dianj is 1, so the request is type 1, order 2.
        if (now_change < 3) {
            type = 0;
        } else {
            type = 1;
        }
        if (type == 0) {
            order = shijia + 1;
        } else {
            order = dianj + 1;
        }
        // 222 marks a refresh in flight, so Fail will not step page_number back for it.
        Constants.more_state = 222;
        page_number = 2;
        getMseeage(type, order, 0, 0);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Rebuilds type and order exactly as a refresh does, so the next page keeps the current
        // sort.
        if (now_change < 3) {
            type = 0;
        } else {
            type = 1;
        }

        if (type == 0) {
            order = shijia + 1;
        } else {
            order = dianj + 1;
        }
        Constants.more_state = 111;
        from_getmore = true;
        // Example: the first load-more asks for page 2 and leaves page_number at 3. A later
        // refresh or sort change resets it to 2.
        getMseeage(type, order, page_number, 8);
        page_number++;
        // getMore or Fail later calls endLoadingMore to close the loading state this begins.
        return true;
    }

    @Override
    public void Succes() {

    }

    @Override
    public void Fail() {
        PublicResourcesActivity.shouldFragmentFresh = false;
        // A failed load-more steps back the page it advanced, so the same page is asked for again.
        if (Constants.more_state == 111) {
            page_number--;
            Constants.more_state = 0;
        }
        // Fail ends both states because the same callback serves refresh and load-more failures.
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void Refresh() {
        // Clears the in-flight marker and ends only the pull-to-refresh state.
        Constants.more_state = 0;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void getMore(AllResource_bean allResource_bean) {
        PublicResourcesActivity.shouldFragmentFresh = false;
        more_list = allResource_bean.getBody().getContent().getData().getList();
        // Appends to the adapter created by showResult; this needs a first page to have arrived.
        allResourceAdapter.addMoreData(more_list);
        mRefreshLayout.endLoadingMore();
        Constants.more_state = 0;
    }


    @Override
    public void showResult(AllResource_bean allResource_bean1) {
        PublicResourcesActivity.shouldFragmentFresh = false;

        SpannableStringBuilder builder = new SpannableStringBuilder("共有 " + allResource_bean1.getBody().getContent().getData().getTotalCount() + " 条资源");
        // Number of digits in the total, used to colour exactly those characters.
        int textLength = ("" + allResource_bean1.getBody().getContent().getData().getTotalCount()).length();
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xffff0000);
        // "共有 " is three characters, so the digits start at index 3. For a total of 125,
        // textLength is 3 and indices 3 to 6 turn red.
        builder.setSpan(redSpan, 3, 3 + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textContent.setText(builder);

        // Takes the text between the last '.' and the '@' of the activity's toString, which for
        // the default Object.toString is the simple class name. Only the search host makes the
        // count label visible here.
        if (contextString.substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@")).equals("SearchResourceActivity")) {
            textContent.setVisibility(View.VISIBLE);
        }


        allResource_bean_this = allResource_bean1;
        list = allResource_bean1.getBody().getContent().getData().getList();
        // Each first-page result builds a new adapter and layout manager, replacing all rows
        // already shown.
        allResourceAdapter = new AllResourceAdapter(allresourceRecyclerView);
        allresourceRecyclerView.setAdapter(allResourceAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allresourceRecyclerView.setLayoutManager(linearLayoutManager);
        allResourceAdapter.setData(list);
        // Removes the listener from the previous result, so repeated results do not stack several
        // listeners on the same RecyclerView.
        if (swipeScrollListener != null) {
            allresourceRecyclerView.removeOnScrollListener(swipeScrollListener);
        }
        swipeScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Starting a drag closes any swiped-open row.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    allResourceAdapter.closeOpenedSwipeItemLayoutWithAnim();
                }
            }
        };
        allresourceRecyclerView.addOnScrollListener(swipeScrollListener);

        // All four item listeners point back to this fragment and must be attached again because
        // the adapter is new.
        allResourceAdapter.setOnRVItemClickListener(this);
        allResourceAdapter.setOnRVItemLongClickListener(this);
        allResourceAdapter.setOnItemChildClickListener(this);
        allResourceAdapter.setOnItemChildLongClickListener(this);
    }


    @OnClick({R.id.shijian, R.id.dianji})
    public void onClick(View view) {
        // Both labels go back to grey before the tapped one is highlighted, so only one sort looks
        // active at a time.
        shijian.setTextColor(shijian.getResources().getColor(R.color.a666));
        dianji.setTextColor(dianji.getResources().getColor(R.color.a666));
        Drawable shang_hui = getResources().getDrawable(R.drawable.xs_c);
        shang_hui.setBounds(0, 0, shang_hui.getMinimumWidth(), shang_hui.getMinimumHeight());

        Drawable xia_hui = getResources().getDrawable(R.drawable.xx_c);
        xia_hui.setBounds(0, 0, xia_hui.getMinimumWidth(), xia_hui.getMinimumHeight());

        //先将两个按钮恢复为灰色箭头
        if (shijia == 1) {
            shijian.setCompoundDrawables(null, null, shang_hui, null);
        } else {
            shijian.setCompoundDrawables(null, null, xia_hui, null);
        }
        if (dianj == 1) {
            dianji.setCompoundDrawables(null, null, shang_hui, null);
        } else {
            dianji.setCompoundDrawables(null, null, xia_hui, null);
        }

        switch (view.getId()) {
            case R.id.shijian:
                shijian.setTextColor(shijian.getResources().getColor(R.color.green));
                // Tapping the time label toggles it. If shijia is 0 it becomes 1, now_change
                // becomes 2 and the request is (0,2); otherwise shijia returns to 0, now_change to
                // 1 and the request is (0,1).
                if(shijia==0){
                    Drawable shang=getResources().getDrawable(R.drawable.shangchuanshijian1_w);
                    shang.setBounds(0,0,shang.getMinimumWidth(),shang.getMinimumHeight());
                    shijian.setCompoundDrawables(null,null,shang,null);
                    shijia=1;
                    now_change=2;
                    type=0;
                    order=2;
                    getMseeage(0,2,0,0);
                }else {
                    Drawable xia=getResources().getDrawable(R.drawable.shangchuan09_w);
                    xia.setBounds(0,0,xia.getMinimumWidth(),xia.getMinimumHeight());
                    shijian.setCompoundDrawables(null,null,xia,null);
                    shijia=0;
                    now_change=1;
                    type=2;
                    order=1;
                    getMseeage(0,1,0,0);
                }
                page_number=2;//只要按上传时间那么就将page初始化为2
                break;
            case R.id.dianji:
                dianji.setTextColor(shijian.getResources().getColor(R.color.yellow));
                // The clicks label toggles the same way. If dianj is 0 it becomes 1, now_change
                // becomes 4 and the request is (1,2); otherwise dianj is 0, now_change is 3 and
                // the request is (1,1).
                if (dianj == 0) {
                    Drawable shang = getResources().getDrawable(R.drawable.dianji09_w);
                    shang.setBounds(0, 0, shang.getMinimumWidth(), shang.getMinimumHeight());
                    dianji.setCompoundDrawables(null, null, shang, null);
                    dianj = 1;
                    now_change = 4;
                    type = 1;
                    order = 2;
                    getMseeage(type, order, 0, 0);
                } else {
                    Drawable xia = getResources().getDrawable(R.drawable.dianjiliang1_w);
                    xia.setBounds(0, 0, xia.getMinimumWidth(), xia.getMinimumHeight());
                    dianji.setCompoundDrawables(null, null, xia, null);
                    dianj = 0;
                    now_change = 3;
                    type = 1;
                    order = 1;
                    getMseeage(type, order, 0, 0);
                }
                page_number=2;
                break;
        }

    }
    /**
     * 补充排序参数后请求资源。
     */

    public void check_from_activity(JSONObject jsonObject) {
        try {
            // from_getmore is set by load-more and used up here once. Any other call resets
            // page_number to 2.
            if (from_getmore) {//如果是加载更多就执行
                from_getmore = false;
            } else {
                page_number = 2;
            }
            // put replaces any existing "type" and "order" keys in the given object with the
            // fragment's current int fields.
            jsonObject.put("type", type);
            jsonObject.put("order", order);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.check("res_getResources", jsonObject.toString());
    }

    public void getMseeage(int type ,int order, int pageNo, int pageSize) {

        L.e("getMseeage");
        JSONObject js = new JSONObject();
        try {
            js.put("teacherId", SPUtils.get(getActivity(), "uid", ""));
            js.put("mr4", "3");
            //0/1为未升序，2为降序
            js.put("order", "" + order);
            js.put("type", "" + type);
            // pageSize is sent as the string "8" on every request.
            js.put("pageSize", "8");
            // A pageNo of 0 leaves the key out, which is what refresh, sort changes and the first
            // load use.
            if(pageNo!=0){
                js.put("pageNo", ""+pageNo);
            }
        } catch (
                JSONException e)

        {
            e.printStackTrace();
        }

        // This is the same class-name test as in showResult; the cast to SearchResourceActivity
        // relies on it.
        if (contextString.substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@")).equals("SearchResourceActivity")) {
            SearchResourceActivity s = (SearchResourceActivity) getActivity();
            s.search_by(js);//如果是这个类过来的Activity获取数据
        } else {
            String json1 = js.toString();
            // Any other host sends the request straight to the presenter under "res_getResources".
            mPresenter.check("res_getResources", json1);
        }
    }

}
