/*
 * Fragment version of the presenter base. It injects and attaches the presenter before
 * super.onViewCreated, because JSimpleFragment's onViewCreated is what binds the views and calls
 * init. The presenter is detached in onDestroyView, so replies that arrive after the view is gone
 * are dropped.
 */
package com.cj.bm.library.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.cj.bm.library.di.component.DaggerFragmentComponent;
import com.cj.bm.library.di.component.FragmentComponent;
import com.cj.bm.library.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * Fragment with a presenter, injected and attached before init runs.
 */
public abstract class JRxFragment<P extends BasePresenter> extends JSimpleFragment implements BaseView {
    @Inject
    protected P mPresenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs before super.onViewCreated so that init, called there, already sees an attached
        // presenter.
        initInject();
        mPresenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder().appComponent(JApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this)).build();
    }

    @Override
    public void showMessage(String message) {
        // Uses the activity saved in onAttach, which keeps its value between onAttach and the
        // fragment's next attach.
        Toast.makeText(_mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void internetError(String msg) {
        showMessage(msg);
    }

    @Override
    public void tokenExpire() {
    }

    protected abstract void initInject();
}
