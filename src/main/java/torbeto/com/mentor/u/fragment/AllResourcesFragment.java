/*
 * Shows the resource list for the stored "uid" in a pull-to-refresh RecyclerView, sorted by upload
 * time or click count in either direction. getMseeage builds every request and sends it either to
 * SearchResourceActivity.search_by or to the presenter as "res_getResources". Results come back
 * through the Ui callbacks: showResult rebuilds the list, getMore appends a page, and Fail and
 * Refresh end the spinners. The sort buttons, the refresh delegate and the callbacks share sort
 * state (shijian, dianji, now_change, type, order), paging state (page_number, from_getmore) and
 * the static Constants.more_state: 1 for load-more, 2 for refresh, 0 for idle.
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
import torbeto.com.mentor.p.constract.fragmentc.AllResourcesFragmentConstract;
import torbeto.com.mentor.p.fragmentp.AllResourcesFragmentPresenter;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.u.ImagsDeatilActivity;
import torbeto.com.mentor.u.PublicResourcesActivity;
import torbeto.com.mentor.u.SearchResourceActivity;
import torbeto.com.mentor.u.VideoPlayerActivity;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AllResourcesFragment extends BaseFragment<AllResourcesFragmentPresenter> implements AllResourcesFragmentConstract.Ui, BGAOnRVItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnRVItemLongClickListener, BGAOnItemChildClickListener, BGAOnItemChildLongClickListener {
    /**
     * The host activity's toString, kept so showResult and getMseeage can compare its simple class
     * name with "SearchResourceActivity".
     */
    private String contextString;
    /**
     * Rows of the last first-page result, handed to a new adapter in showResult.
     */
    private List<AllResource_bean.BodyBean.ContentBean.DataBean.ListBean> list;
    /**
     * A new adapter is created on every showResult; getMore appends to whichever instance is
     * current.
     */
    AllResourceAdapter allResourceAdapter;
    @BindView(R.id.allresource_RecyclerView)
    RecyclerView allresourceRecyclerView;
    @BindView(R.id.shijian_px)
    TextView shijianPx;
    @BindView(R.id.dianji_px)
    TextView dianjiPx;

    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.text_content)
    TextView textContent;
    /**
     * Set only when the host is PublicResourcesActivity, so loading indicators are delegated to
     * it; cleared in onDestroy.
     */
    private PublicResourcesActivity pra;
    /**
     * The last full result; onItemChildClick reads row ids from its list by adapter position.
     */
    private AllResource_bean allResource_bean_this;
    private List<AllResource_bean.BodyBean.ContentBean.DataBean.ListBean> more_list;
    /**
     * 当前的排序方式：1 上传时间 2 上传时间向上 3 点击量 4 点击量向上
     */
    private int now_change = 1;
    /**
     * 每次上拉要加载的页码
     */
    private int page_number = 2;
    /**
     * Sort field sent with requests: 0 for upload time, 1 for click count. check_from_activity
     * also writes it, with order, into JSON passed in by the caller.
     */
    private int type=0;
    /**
     * Sort direction sent with requests, always set to 1 or 2 (shijian+1 or dianji+1 in the
     * refresh delegates, literal values in onClick).
     */
    private int order=1;
    /**
     * Kept so showResult can remove the previous listener before adding a new one; otherwise every
     * result would stack another listener on the same RecyclerView.
     */
    private RecyclerView.OnScrollListener swipeCloseListener;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allresources;
    }

    @Override
    protected void initEventAndData() {
        if (mActivity instanceof PublicResourcesActivity) {
            pra = (PublicResourcesActivity) mActivity;
        }
        initRefreshLayout();
        // Parsed later for the host's simple class name, between the last '.' and the '@'. This
        // relies on the default toString form, e.g.
        // "torbeto.com.mentor.u.SearchResourceActivity@1a2b" yields "SearchResourceActivity".
        contextString = getActivity().toString();
        // First load sorts by upload time with order 1 and no pageNo, the same shape as every
        // non-paging request.
        getMseeage(0, 1, 0, 0);

    }

    @Override
    public void onStart() {
        super.onStart();
        // This fragment only ever clears this static flag, in showResult, getMore and Fail;
        // beginRefreshing leads to onBGARefreshLayoutBeginRefreshing, which requests again with
        // the current sort.
        if (PublicResourcesActivity.shouldFragmentFresh) {
            mRefreshLayout.beginRefreshing();
        }
    }

    public void initRefreshLayout() {
        // Sends pull-down and load-more gestures to the two BGARefreshLayout delegate methods
        // below.
        mRefreshLayout.setDelegate(this);
        //采用Mooc样式的下拉刷新
        BGAMoocStyleRefreshViewHolder bgaviewholder = new BGAMoocStyleRefreshViewHolder(getContext(), true);
        bgaviewholder.setOriginalImage(R.drawable.company_logo);
        bgaviewholder.setUltimateColor(R.color.red);
        mRefreshLayout.setRefreshViewHolder(bgaviewholder);
    }

    @Override
    public void showLoading() {
        // Inside PublicResourcesActivity the host shows its own indicator; any other host gets the
        // shared PopLodingWindow.
        if (pra != null) {
            pra.showLoading();
        } else {
            PopLodingWindow.getInstance(mActivity).setVisibleDec("正在加载...").showPop();
        }
    }

    @Override
    public void hidLoading() {
        if (pra != null) {
            pra.hidLoading();
        } else if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    @Override
    public void Succes() {

    }

    @Override
    public void Fail() {
        PublicResourcesActivity.shouldFragmentFresh = false;
        // A failed load-more undoes the increment made after sending it: page_number 3 after
        // asking for page 2 goes back to 2, so the next pull asks for page 2 again.
        if (Constants.more_state == 1) {
            page_number--;
            Constants.more_state = 0;
        }
        // Both spinners are ended because the failed request may have been a refresh or a
        // load-more.
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void Refresh() {
        // Clears the refresh marker (2) set by onBGARefreshLayoutBeginRefreshing.
        Constants.more_state = 0;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void getMore(AllResource_bean allResource_bean) {
        PublicResourcesActivity.shouldFragmentFresh = false;
        // Appends only the new page's rows; page_number was already advanced when the request was
        // sent.
        more_list = allResource_bean.getBody().getContent().getData().getList();
        allResourceAdapter.addMoreData(more_list);
        mRefreshLayout.endLoadingMore();
        Constants.more_state = 0;
    }

    @Override
    public void showResult(AllResource_bean allResource_bean) {
        mRefreshLayout.endRefreshing();
        PublicResourcesActivity.shouldFragmentFresh = false;
        SpannableStringBuilder builder = new SpannableStringBuilder("共有 " + allResource_bean.getBody().getContent().getData().getTotalCount() + " 条资源");
        // The red span covers only the digits: "共有 " is three characters, so for totalCount 125
        // the text is "共有 125 条资源", countLength is 3 and the span is [3, 6).
        int countLength = ("" + allResource_bean.getBody().getContent().getData().getTotalCount()).length();
        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFFFF0000);
        //设置指定位置textView的前景色为红色
        builder.setSpan(redSpan, 3, countLength + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textContent.setText(builder);
        // The total line is made visible only inside SearchResourceActivity; in other hosts its
        // visibility stays as the layout sets it.
        if (contextString.substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@")).equals("SearchResourceActivity")) {
            textContent.setVisibility(View.VISIBLE);

        }
        // Stored before the adapter is built so item clicks resolve ids from this result.
        allResource_bean_this = allResource_bean;
        list = allResource_bean.getBody().getContent().getData().getList();
        // Each result attaches a fresh adapter and layout manager, replacing earlier rows rather
        // than merging with them.
        allResourceAdapter = new AllResourceAdapter(allresourceRecyclerView);
        allresourceRecyclerView.setAdapter(allResourceAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allresourceRecyclerView.setLayoutManager(linearLayoutManager);
        allResourceAdapter.setData(list);
        if (swipeCloseListener != null) {
            allresourceRecyclerView.removeOnScrollListener(swipeCloseListener);
        }
        // When the user starts a drag, any row whose swipe menu is open is closed with animation.
        swipeCloseListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    allResourceAdapter.closeOpenedSwipeItemLayoutWithAnim();
                }
            }
        };
        allresourceRecyclerView.addOnScrollListener(swipeCloseListener);
        // Listeners are attached again because the adapter is new each time.
        allResourceAdapter.setOnRVItemClickListener(this);
        allResourceAdapter.setOnRVItemLongClickListener(this);
        allResourceAdapter.setOnItemChildClickListener(this);
        allResourceAdapter.setOnItemChildLongClickListener(this);
    }


    @Override
    public void onDestroy() {
        pra = null;
        super.onDestroy();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // A whole-row click only shows a toast with the position; opening a resource goes through
        // onItemChildClick.
        ToastUtil.shortShow("postion" + position);

    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        String objectid = allResource_bean_this.getBody().getContent().getData().getList().get(position).getObjId();
        Intent intent;
        // objId "1", "2", "8" or "9" opens VideoPlayerActivity; any other value, such as "3",
        // opens ImagsDeatilActivity.
        if (objectid.equals("1") || objectid.equals("8") || objectid.equals("9") || objectid.equals("2")) {
            intent = new Intent(mContext, VideoPlayerActivity.class);
            L.e("tag", "===================tag视频================+");
        } else {
            intent = new Intent(mContext, ImagsDeatilActivity.class);
            L.e("tag", "===================tag音频================+");
        }
        // Raises the row's visible view count by one on screen only, so "41" becomes "42";
        // Integer.parseInt throws NumberFormatException if the text is not a plain integer.
        TextView t_look = (TextView) childView.findViewById(R.id.look);
        //浏览量加一
        t_look.setText(""+(Integer.parseInt(t_look.getText().toString())+1));
        intent.putExtra("id", allResource_bean_this.getBody().getContent().getData().getList().get(position).getId());
        // userId is the stored "uid" converted with toString; collectId is sent as a single space.
        intent.putExtra("userId", SPUtils.get(getActivity(), "uid", "").toString());
        intent.putExtra("collectId", " ");
        startActivity(intent);

    }

    @Override
    public boolean onItemChildLongClick(ViewGroup parent, View childView, int position) {
        // Long presses are not consumed, here and for whole rows.
        return false;
    }

    @Override
    public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {
        return false;
    }

    /**
     * 1 表示当前为向上排序，0 表示向下排序
     */

    private int shijian = 0;
    /**
     * Direction of the click-count sort, with the same 1/0 meaning as shijian; each flag toggles
     * only when its own label is clicked, so both directions are remembered when switching fields.
     */
    private int dianji = 0;

    @OnClick({R.id.shijian_px, R.id.dianji_px})
    public void onClick(View view) {
        //设置再次点击之后全部变成灰色，然后再将点击的那个变成绿色
        shijianPx.setTextColor(shijianPx.getResources().getColor(R.color.a666));
        dianjiPx.setTextColor(shijianPx.getResources().getColor(R.color.a666));
        //获取向上和向下的图标
        Drawable shang_hui = getResources().getDrawable(R.drawable.xs_c);
        // setCompoundDrawables draws only drawables with bounds set, so every icon here gets its
        // intrinsic minimum size first.
        shang_hui.setBounds(0, 0, shang_hui.getMinimumWidth(), shang_hui.getMinimumHeight());
        Drawable xia_hui = getResources().getDrawable(R.drawable.xx_c);
        xia_hui.setBounds(0, 0, xia_hui.getMinimumWidth(), xia_hui.getMinimumHeight());
        //使其显示灰色
        if (shijian == 1) {
            shijianPx.setCompoundDrawables(null, null, shang_hui, null);
        } else {
            shijianPx.setCompoundDrawables(null, null, xia_hui, null);
        }
        // The grey arrows keep showing each label's last direction: the up icon when its flag is
        // 1, the down icon when it is 0.
        if (dianji == 1) {
            dianjiPx.setCompoundDrawables(null, null, shang_hui, null);
        } else {
            dianjiPx.setCompoundDrawables(null, null, xia_hui, null);
        }
        // A click toggles that label's direction and requests the first page in the new order:
        // with shijian 0, a click sets shijian 1, now_change 2, order 2 and calls getMseeage(0, 2,
        // 0, 0).
        switch (view.getId()) {
            case R.id.shijian_px:
                //将上传时间的颜色变为绿色
                shijianPx.setTextColor(shijianPx.getResources().getColor(R.color.green));
                if (shijian == 0) {
                    Drawable shang = getResources().getDrawable(R.drawable.shangchuanshijian1_w);
                    shang.setBounds(0, 0, shang.getMinimumWidth(), shang.getMinimumHeight());
                    shijianPx.setCompoundDrawables(null, null, shang, null);
                    shijian = 1;
                    now_change = 2;
                    type = 0;
                    order = 2;
                    getMseeage(0, 2, 0, 0);
                } else {
                    Drawable xia = getResources().getDrawable(R.drawable.shangchuan09_w);
                    xia.setBounds(0, 0, xia.getMinimumWidth(), xia.getMinimumHeight());
                    shijianPx.setCompoundDrawables(null, null, xia, null);
                    shijian = 0;
                    now_change = 1;
                    type = 0;
                    order = 1;
                    getMseeage(0, 1, 0, 0);
                }
                // A new sort starts from the first page, so the next load-more asks for page 2.
                page_number = 2;
                break;
            case R.id.dianji_px:
                //将点击量的颜色变为黄色
                dianjiPx.setTextColor(shijianPx.getResources().getColor(R.color.yellow));
                // With dianji 0 a click switches to now_change 4, order 2 and getMseeage(1, 2, 0,
                // 0); the next click goes back to now_change 3, order 1.
                if (dianji == 0) {
                    Drawable shang = getResources().getDrawable(R.drawable.dianji09_w);
                    shang.setBounds(0, 0, shang.getMinimumWidth(), shang.getMinimumHeight());
                    dianjiPx.setCompoundDrawables(null, null, shang, null);
                    dianji = 1;
                    now_change = 4;
                    type = 1;
                    order = 2;
                    getMseeage(1, 2, 0, 0);
                } else {
                    Drawable xia = getResources().getDrawable(R.drawable.dianjiliang1_w);
                    xia.setBounds(0, 0, xia.getMinimumWidth(), xia.getMinimumHeight());
                    dianjiPx.setCompoundDrawables(null, null, xia, null);
                    dianji = 0;
                    now_change = 3;
                    type = 1;
                    order = 1;
                    getMseeage(1, 1, 0, 0);
                }
                page_number = 2;
                break;
        }
    }

    /**
     * Set by onBGARefreshLayoutBeginLoadingMore so the next check_from_activity call keeps the
     * already advanced page_number instead of resetting it to 2.
     */
    private boolean from_getmore=false;

    /**
     * Sends caller-supplied JSON through the presenter after overwriting its type and order with
     * this fragment's current sort as integers, where getMseeage puts them as strings. A
     * JSONException is only printed and the request is still sent.
     */
    public void check_from_activity(JSONObject json) {

        try {
            if(from_getmore){
                from_getmore=false;
            }else{
                page_number = 2;
            }
            json.put("type", type);
            json.put("order", order);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.check("res_getResources", json.toString());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // now_change 3 or 4 means the click-count sort and 1 or 2 means upload time; the matching
        // direction flag plus one gives order 1 or 2.
        if (now_change > 2) {
            type = 1;
        } else {
            type = 0;
        }
        if (type == 0) {
            order = shijian+1;
        } else {
            order = dianji+1;
        }
        // Marks a pending refresh and restarts paging, so the reloaded first page is followed by
        // page 2.
        Constants.more_state = 2;
        page_number = 2;
        getMseeage(type, order, 0, 0);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (now_change > 2) {
            type = 1;
        } else {
            type = 0;
        }
        if (type == 0) {
            order = shijian+1;
        } else {
            order = dianji+1;
        }
        // Marks a pending load-more so Fail knows to roll page_number back.
        Constants.more_state = 1;
        from_getmore=true;
        // Requests the current page_number and then advances it: the first load-more asks for page
        // 2 and leaves page_number at 3.
        getMseeage(type, order, page_number,8);
        page_number++;
        // Returning true keeps the layout in its loading-more state until getMore or Fail calls
        // endLoadingMore.
        return true;
    }

    /**
     *获取资源的消息
     * @param type 0 按上传时间，1 按点击量
     * @param order 排序方式
     * @param pageNo 页码，为 0 时不传
     * @param pageSize 未使用，每页固定为 8
     */
    public void getMseeage(int type,int order,int pageNo,int pageSize){
        JSONObject js = new JSONObject();
        try {
            // teacherId is the stored "uid"; order and type are sent as strings.
            js.put("teacherId", SPUtils.get(getActivity(), "uid", ""));
            js.put("order", "" + order);
            js.put("type", ""+type);
            js.put("pageSize", "8");
            // pageNo 0 marks a first-page request, so the key is left out; pageSize is always "8",
            // whatever is passed.
            if(pageNo!=0) {
                js.put("pageNo", "" + pageNo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Inside SearchResourceActivity the request goes to search_by instead of the presenter;
        // the cast is reached only when the parsed class name matches.
        if (contextString.substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@")).equals("SearchResourceActivity")) {
            SearchResourceActivity s = (SearchResourceActivity) getActivity();
            s.search_by(js);
        } else {
            String json1 = js.toString();
            mPresenter.check("res_getResources", json1);
        }
    }



}
