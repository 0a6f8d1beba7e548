package torbeto.com.mentor.base;

import javax.inject.Inject;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.di.component.ActivityComponent;
import torbeto.com.mentor.di.component.DaggerActivityComponent;
import torbeto.com.mentor.di.module.ActivityModule;

/**
 * A screen with a presenter: the presenter is injected and attached before initEventAndData.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    protected ActivityComponent getActivityComponent() {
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
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract void initInject();
}
