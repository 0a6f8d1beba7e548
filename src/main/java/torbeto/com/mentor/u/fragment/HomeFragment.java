/*
 * Builds the home tab from three lists: a grid of three shortcuts, a notice list filled from
 * string resources, and a hot-resources list loaded from the server. initEventAndData sets up the
 * first two at once and starts the load; the third list gets its adapter only when the reply
 * parses. Notice taps and the second shortcut both go through openNotice, which opens
 * NoticeNullActivity with the chosen title.
 */
package torbeto.com.mentor.u.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.HomeFragmentAdapter;
import torbeto.com.mentor.adpter.HomeFragmentHeadAdapter;
import torbeto.com.mentor.adpter.MessageAdapter;
import torbeto.com.mentor.base.SimpleFragment;
import torbeto.com.mentor.p.bean.HomeHotBean;
import torbeto.com.mentor.p.bean.MessageB;
import torbeto.com.mentor.u.NoticeNullActivity;
import torbeto.com.mentor.u.SaoActivity;
import torbeto.com.mentor.u.WebViewJcysActivity;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

import rx.functions.Action1;

/*首页*/
public class HomeFragment extends SimpleFragment {
    /** The school portal's page of lessons, which plays its videos through the app. */
    private static final String LESSONS_URL = "http://school-cloud.example/Home/Index/video";

    /**
     * Set by HomeFragment_ViewBinding and null again after its unbind.
     */
    @BindView(R.id.homeFragment_head_RecyclerView)
    RecyclerView mHeadRecyclerView;
    @BindView(R.id.homeFragment_notice_RecyclerView)
    RecyclerView mNoticeRecyclerView;
    @BindView(R.id.homeFragment_hot_RecyclerView)
    RecyclerView mHotRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initEventAndData() {
        // The shortcut labels come from resources, and at least two must exist, since the second
        // shortcut reads labels[1].
        final String[] labels = getResources().getStringArray(R.array.home_head_labels);
        // Five columns, so the three shortcuts fill part of the first row and leave two cells
        // empty.
        mHeadRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mHeadRecyclerView.setAdapter(new HomeFragmentHeadAdapter(R.layout.item_home_head,
                Arrays.asList(R.drawable.home_sao, R.drawable.home_notice, R.drawable.home_lesson), labels));
        mHeadRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 opens the scanner and 1 opens a notice titled with the second label.
                // Any other position, here only 2, opens the lessons page in the in-app web view
                // under the "weburl" extra.
                if (position == 0) {
                    startActivity(new Intent(mContext, SaoActivity.class));
                } else if (position == 1) {
                    openNotice(labels[1]);
                } else {
                    startActivity(new Intent(mContext, WebViewJcysActivity.class).putExtra("weburl", LESSONS_URL));
                }
            }
        });

        // Each notice title string becomes a message entry. The same list goes to the adapter and
        // is read on tap, so the positions line up.
        final List<MessageB.MsglistBean> notices = new ArrayList<>();
        for (String title : getResources().getStringArray(R.array.home_notices)) {
            notices.add(new MessageB.MsglistBean(title));
        }
        mNoticeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNoticeRecyclerView.setAdapter(new MessageAdapter(notices, 0));
        mNoticeRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                openNotice(notices.get(position).msTitle);
            }
        });

        // The layout manager is set now so the list can lay out once the adapter arrives after the
        // request.
        mHotRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        loadHotResources();
    }

    private void openNotice(String title) {
        startActivity(new Intent(mContext, NoticeNullActivity.class).putExtra("title", title));
    }

    /**
     * The most browsed resources, first page.
     */
    private void loadHotResources() {
        // Asks for page 1 with up to 10 items, sorted by browse count.
        Map<String, String> param = new HashMap<>();
        param.put("pageNo", "1");
        param.put("pageSize", "10");
        param.put("orderBy", "browse");
        App.getAppComponent().retrofitHelper().getHomeHotRes(param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        HomeHotBean homeHotBean = GsonUtils.json2Bean(s, HomeHotBean.class);
                        // If parsing fails or result is missing, no adapter is set and the list
                        // stays empty.
                        if (homeHotBean != null && homeHotBean.result != null) {
                            mHotRecyclerView.setAdapter(new HomeFragmentAdapter(R.layout.item_home_hot, homeHotBean.result.list));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network and other errors only show a toast; the list is left without an
                        // adapter.
                        ToastUtil.netError();
                    }
                });
    }
}
