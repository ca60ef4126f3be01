/*
 * Shows a settings screen with an about-us entry and a log-off entry, and both entries report taps
 * through onSettingClick. Log off is hidden when no tokenId is stored. Choosing it opens a
 * confirmation dialog whose confirming branch asks the presenter to log out and clears the stored
 * phone and tokenId. The logout result arrives in logout, which on code 0 clears the same keys,
 * closes this screen, posts a LogoffEvent on RxBus and opens the login screen. A network error
 * swaps the content for an error image, and tapping that image retests the connection through the
 * presenter.
 */
package com.cj.bm.library.mvp.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.library.R;
import com.cj.bm.library.base.JApplication;
import com.cj.bm.library.base.JRxActivity;
import com.cj.bm.library.mvp.model.bean.ResponseResult;
import com.cj.bm.library.mvp.model.event.LogoffEvent;
import com.cj.bm.library.mvp.presenter.SettingPresenter;
import com.cj.bm.library.mvp.presenter.contract.SettingContract;
import com.cj.bm.library.utils.SharedPreferenceTools;
import com.cj.bm.library.widget.BorrowAlertDialog;
import com.cj.bm.library.widget.SettingBottom;
import com.cj.jcore.component.RxBus;

public class SettingActivity extends JRxActivity<SettingPresenter> implements SettingContract.View, SettingBottom.OnSettingClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.about_us)
    SettingBottom mAboutUs;
    @BindView(R.id.log_off)
    SettingBottom mLogOff;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        mToolbar.setBackgroundResource(R.color.white);
        // The toolbar's own title is given as empty, and the visible text goes into mToolbarTitle
        // instead.
        setToolBar(mToolbar, "");
        mToolbarTitle.setText(getString(R.string.set_up));
        mAboutUs.setOnSettingClickListener(this);
        mLogOff.setOnSettingClickListener(this);

        // A null or empty tokenId counts as logged out. INVISIBLE rather than GONE keeps the
        // entry's space in the layout.
        String tokenId = SharedPreferenceTools.getString(mActivity, "tokenId", null);
        if (TextUtils.isEmpty(tokenId)) {
            mLogOff.setVisibility(View.INVISIBLE);
        }

        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply comes back through testInter, which restores the content on success.
                mPresenter.testInter();
            }
        });
    }

    @Override
    public void internetError(String error) {
        // The base handling runs first, and only then is the content container replaced by the
        // error image.
        super.internetError(error);
        linear.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Left empty, so this screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    public void onSettingClick(View view) {
        // Both SettingBottom entries share this listener, so the id of the clicked view picks the
        // action; any other id does nothing.
        switch (view.getId()) {
            case R.id.about_us:
                Intent intent = new Intent();
                intent.setClass(mActivity, AboutUsActivity.class);
                // Scene transition options need API 21 (LOLLIPOP), so older devices start the
                // activity without them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.log_off:
                BorrowAlertDialog borrowAlertDialog = new BorrowAlertDialog(mActivity);
                borrowAlertDialog.cancelPay();
                borrowAlertDialog.setAlertTitle("温馨提示");
                borrowAlertDialog.setmAlertInfo(mActivity.getString(R.string.confirm_exit));
                // The sure slot carries the cancel text and only dismisses the dialog. The cancel
                // slot carries the confirm text, so onCancel is the branch that performs the
                // logout.
                borrowAlertDialog.setAlertSure("取消");
                borrowAlertDialog.setAlertSureColor(R.color.blue);
                borrowAlertDialog.setAlertCancel("确定");
                borrowAlertDialog.setSureListener(new BorrowAlertDialog.SureLintener() {
                    @Override
                    public void onSure(BorrowAlertDialog d) {
                        borrowAlertDialog.dismiss();
                    }

                    @Override
                    public void onCancel(BorrowAlertDialog d) {
                        borrowAlertDialog.dismiss();
                        mPresenter.logout();

                        // The stored phone and tokenId are cleared right after the request is
                        // made, before any reply from the server arrives.
                        SharedPreferenceTools.saveString(JApplication.getApplication(), "phone", "");
                        SharedPreferenceTools.saveString(JApplication.getApplication(), "tokenId", "");
                    }
                });


                break;
        }
    }

    @Override
    public void logout(ResponseResult data) {
        // Any code other than 0 leaves the screen and the stored values as they are. The server
        // message is shown only on success.
        if (data.code == 0) {
            showMessage(data.message);
            //清空手机号和tokenId
            SharedPreferenceTools.saveString(JApplication.getApplication(), "phone", "");
            SharedPreferenceTools.saveString(JApplication.getApplication(), "tokenId", "");
            // Closes this screen through the base back handling before the login screen is opened.
            super.onBackPressedSupport();
            Intent intent = new Intent();
            intent.setClass(mActivity, LoginActivity.class);
            //通知或刷新所有登录过的页面
            RxBus.getInstance().post(new LogoffEvent());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
            } else {
                startActivity(intent);
            }
        }
    }


    @Override
    public void testInter(ResponseResult result) {
        // Only a code-0 reply brings the content back; any other reply leaves the error image
        // showing.
        if (result.code == 0) {
            linear.setVisibility(View.VISIBLE);
            imageInternetError.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, so an expired token triggers nothing on this screen.
     */
    @Override
    public void tokenExpire() {

    }
}
