/*
 * Adds presenter wiring to SimpleFragment, tied to the fragment's view and not to its whole life.
 * The presenter is attached in onViewCreated and detached in onDestroyView, so this can happen
 * more than once over the fragment's life.
 */
package torbeto.com.mentor.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import javax.inject.Inject;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.di.component.DaggerFragmentComponent;
import torbeto.com.mentor.di.component.FragmentComponent;
import torbeto.com.mentor.di.module.FragmentModule;

/**
 * A fragment with a presenter: the presenter is injected and attached before initEventAndData.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Super runs last because SimpleFragment.onViewCreated binds the views and calls
        // initEventAndData, which needs the presenter already attached.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            // Detached before super unbinds the views.
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    protected abstract void initInject();
}
