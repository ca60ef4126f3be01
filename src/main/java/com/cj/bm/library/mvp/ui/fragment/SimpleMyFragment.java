/*
 * A profile menu screen. init sets the toolbar title and registers the fragment as the click
 * listener on five setting rows. onSettingClick then opens the activity that matches the tapped
 * row. As the MyContract.View, toPayDeposit receives a deposit result: success opens the recharge
 * screen with the payload, and failure shows the server message. The presenter is injected through
 * initInject, and init uses the ButterKnife-bound view fields.
 */
package com.cj.bm.library.mvp.ui.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.library.R;
import com.cj.bm.library.base.JRxFragment;
import com.cj.bm.library.mvp.model.bean.MyInfo;
import com.cj.bm.library.mvp.model.bean.ResponseResult;
import com.cj.bm.library.mvp.presenter.MyPresenter;
import com.cj.bm.library.mvp.presenter.contract.MyContract;
import com.cj.bm.library.mvp.ui.activity.AgreeProtocolActivity;
import com.cj.bm.library.mvp.ui.activity.DepositRechargeActivity;
import com.cj.bm.library.mvp.ui.activity.MyBorrowActivity;
import com.cj.bm.library.mvp.ui.activity.MyInfoActivity;
import com.cj.bm.library.mvp.ui.activity.MyQRCodeActivity;
import com.cj.bm.library.mvp.ui.activity.SettingActivity;
import com.cj.bm.library.widget.SettingBottom;

public class SimpleMyFragment extends JRxFragment<MyPresenter> implements SettingBottom.OnSettingClickListener, MyContract.View {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.my_info)
    SettingBottom mMyInfo;
    @BindView(R.id.my_borrow)
    SettingBottom mMyBorrow;
    @BindView(R.id.my_qrcode)
    SettingBottom mMyQrcode;
    @BindView(R.id.deposit_payment)
    SettingBottom mDepositPayment;
    @BindView(R.id.set_up)
    SettingBottom mSetUp;

    /**
     * Android needs a public no-argument constructor to recreate a fragment, so it is kept even
     * though getInstance is the intended entry point.
     */
    public SimpleMyFragment() {
    }

    /**
     * Attaches an empty arguments bundle, so getArguments is non-null for fragments made here.
     */
    public static SimpleMyFragment getInstance() {
        SimpleMyFragment fragment = new SimpleMyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Clearing the navigation icon leaves the toolbar with only the title, since this screen
        // has no back action.
        mToolbar.setNavigationIcon(null);
        mToolbarTitle.setText(_mActivity.getString(R.string.my));
        initEvent();
    }

    /**
     * All five rows share this one listener, so onSettingClick must tell them apart by view id; a
     * new row needs both a listener here and a case there.
     */
    private void initEvent() {
        mMyInfo.setOnSettingClickListener(this);
        mMyBorrow.setOnSettingClickListener(this);
        mMyQrcode.setOnSettingClickListener(this);
        mDepositPayment.setOnSettingClickListener(this);
        mSetUp.setOnSettingClickListener(this);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_simple;
    }

    @Override
    public void onSettingClick(View view) {
        Intent intent = new Intent();
        // Maps each row id to its target screen. The deposit row opens the protocol-agreement
        // screen, not the recharge screen, which is reached only through toPayDeposit.
        switch (view.getId()) {
            case R.id.my_info:
                intent.setClass(_mActivity, MyInfoActivity.class);
                break;
            case R.id.my_borrow:
                intent.setClass(_mActivity, MyBorrowActivity.class);
                break;
            case R.id.my_qrcode:
                intent.setClass(_mActivity, MyQRCodeActivity.class);
                break;
            case R.id.deposit_payment:
                intent.setClass(_mActivity, AgreeProtocolActivity.class);
                break;
            case R.id.set_up:
                intent.setClass(_mActivity, SettingActivity.class);
                break;
        }
        // makeSceneTransitionAnimation exists only from API 21 (LOLLIPOP), so older devices start
        // the activity without transition options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(_mActivity).toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * No loading indicator is shown on this screen, so both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void toPayDeposit(ResponseResult<MyInfo> result) {
        // Only code 0 counts as success. The payload from getResult is passed under the
        // "status_pay" extra, and any other code shows result.message instead.
        if (result.code == 0) {
            Intent intent = new Intent();
            intent.setClass(_mActivity, DepositRechargeActivity.class);
            intent.putExtra("status_pay", result.getResult());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(_mActivity).toBundle());
            } else {
                startActivity(intent);
            }
        } else {
            showMessage(result.message);
        }
    }

}
