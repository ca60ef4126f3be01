/*
 * Base activity for screens with a presenter. onCreate sets the layout, binds the views with
 * ButterKnife, lets the subclass inject mPresenter, attaches the screen to it and only then calls
 * init. A subclass's init can therefore use both its views and its presenter. onDestroy detaches
 * the presenter first, so replies that arrive late are dropped and do not reach unbound views.
 * Messages and network errors appear as short toasts, and the loading and token hooks do nothing
 * unless a subclass overrides them.
 */
package com.cj.bm.library.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.cj.bm.library.di.component.ActivityComponent;
import com.cj.bm.library.di.component.DaggerActivityComponent;
import com.cj.bm.library.di.module.ActivityModule;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screen with a presenter: lays out getLayoutId(), binds the views, injects and attaches the
 * presenter, then calls init.
 */
public abstract class JRxActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    @Inject
    protected P mPresenter;
    protected Activity mActivity;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // ButterKnife needs the views that setContentView has just inflated.
        mUnbinder = ButterKnife.bind(this);
        mActivity = this;
        // Must fill mPresenter before the next line, or attachView would throw a
        // NullPointerException.
        initInject();
        mPresenter.attachView(this);
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detached before the views are unbound so that no callback writes into a released view.
        mPresenter.detachView();
        mUnbinder.unbind();
        super.onDestroy();
    }

    protected ActivityComponent getActivityComponent() {
        // Builds a new component on every call, tied to this activity through ActivityModule.
        return DaggerActivityComponent.builder().appComponent(JApplication.getAppComponent())
                .activityModule(new ActivityModule(this)).build();
    }

    protected void setToolBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through an overridable method so a subclass can change what the toolbar's
                // back arrow does.
                onBackPressedSupport();
            }
        });
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void internetError(String msg) {
        showMessage(msg);
    }

    /**
     * Left empty on purpose; subclasses override them when they have a spinner or a token flow.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void tokenExpire() {
    }

    protected abstract void initInject();

    protected abstract int getLayoutId();

    protected abstract void init(@Nullable Bundle savedInstanceState);
}
