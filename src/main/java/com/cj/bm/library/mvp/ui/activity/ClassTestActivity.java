/*
 * Screen for doing one homework. It reads the name and id from the launching intent and puts the
 * name in the toolbar title. The submit button sends the id through the presenter. A code-0 reply
 * opens the success screen with the name and the "from" extra passed through, and any other code
 * shows the server's message. The static classTestActivity points at the live instance, so that
 * the success screen can close it, and is cleared in onDestroy.
 */
package com.cj.bm.library.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.library.R;
import com.cj.bm.library.base.JRxActivity;
import com.cj.bm.library.mvp.model.bean.ResponseResult;
import com.cj.bm.library.mvp.presenter.ClassTestPresenter;
import com.cj.bm.library.mvp.presenter.contract.ClassTestContract;

/**
 * Does one homework: shows its name and submits it. On success the submit screen opens and
 * closes this one through classTestActivity.
 */
public class ClassTestActivity extends JRxActivity<ClassTestPresenter> implements ClassTestContract.View {
    /**
     * Static, so it is only valid between init and onDestroy, and it holds this activity until it
     * is cleared.
     */
    public static ClassTestActivity classTestActivity;
    private String homeworkName;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        classTestActivity = this;
        // Final so that the click listener can read the homework id from it later.
        final Intent intent = getIntent();
        homeworkName = intent.getStringExtra("homeworkName");
        setToolBar((Toolbar) findViewById(R.id.toolbar), "");
        ((TextView) findViewById(R.id.toolbar_title)).setText(homeworkName);
        findViewById(R.id.button_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request; nothing stops a second submit while the first is
                // still in flight.
                mPresenter.submitHomework(intent.getStringExtra("homeworkId"));
            }
        });
    }

    @Override
    public void submitHomework(ResponseResult result) {
        if (result.code == 0) {
            Intent intent = new Intent(mActivity, SubmitSuccessActivity.class);
            // Passes "from" on unchanged so the success screen knows where to return.
            intent.putExtra("from", getIntent().getStringExtra("from"));
            intent.putExtra("homeworkName", homeworkName);
            startActivity(intent);
        } else {
            showMessage(result.message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the reference, so it is only cleared if it
        // still points here.
        if (classTestActivity == this) {
            classTestActivity = null;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_test;
    }
}
