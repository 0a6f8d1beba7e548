/*
 * Adds presenter wiring and pull-to-refresh forwarding to SimpleActivity. SimpleActivity.onCreate
 * calls onViewCreated before initEventAndData. Here that hook runs initInject and attaches the
 * presenter, so initEventAndData can already use mPresenter. onDestroy detaches the presenter
 * before the base unbinds the views, and refresh callbacks are forwarded to beginRefreshing and
 * beginLoadingMore, which screens override.
 */
package torbeto.com.mentor.base;

import javax.inject.Inject;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.di.component.ActivityComponent;
import torbeto.com.mentor.di.component.DaggerActivityComponent;
import torbeto.com.mentor.di.module.ActivityModule;

/**
 * A screen with a presenter: the presenter is injected and attached before initEventAndData.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView, BGARefreshLayout.BGARefreshLayoutDelegate {

    @Inject
    protected T mPresenter;

    protected ActivityComponent getActivityComponent() {
        // Builds a new component on each call from the app-wide component and a module that holds
        // this activity.
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onViewCreated() {
        super.onViewCreated();
        initInject();
        // If a subclass's initInject leaves mPresenter null, nothing is attached or detached.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so the presenter lets go of the view before
        // SimpleActivity unbinds the views.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract void initInject();

    /** Pull to refresh (and load more) on this layout calls beginRefreshing / beginLoadingMore. */
    protected void initRefreshLayout(BGARefreshLayout refreshLayout) {
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
    }

    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
    }

    /** True: the screen loads more and ends it with endLoadingMore. */
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing(refreshLayout);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return beginLoadingMore(refreshLayout);
    }
}
