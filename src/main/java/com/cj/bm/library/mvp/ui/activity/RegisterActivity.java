/*
 * Collects a phone number, an SMS code and a password typed twice, checks them on the device and
 * passes them to RegisterPresenter. Answers come back through getCode and register from
 * RegisterContract.View. Every click goes through onRClick, which switches on the view id, and a
 * register reply with code 0 closes the screen.
 */
package com.cj.bm.library.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cj.bm.library.R;
import com.cj.bm.library.base.JRxActivity;
import com.cj.bm.library.mvp.model.bean.ResponseResult;
import com.cj.bm.library.mvp.presenter.RegisterPresenter;
import com.cj.bm.library.mvp.presenter.contract.RegisterContract;

/**
 * Registers a new user by phone, SMS code and password.
 */
public class RegisterActivity extends JRxActivity<RegisterPresenter> implements RegisterContract.View {
    /**
     * togglePassword compares the whole input type with HIDDEN_PASSWORD, so a field whose type is
     * anything else is switched to hidden on its first tap.
     */
    private static final int HIDDEN_PASSWORD = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private static final int SHOWN_PASSWORD = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;

    EditText mPhone;
    EditText mVerificationCode;
    TextView mRequestCode;
    EditText mPassword;
    ImageView mLook;
    EditText mPasswordAgain;
    ImageView mLookAgain;
    CheckBox mAgreementCheck;
    TextView mAgreementInfo;
    Button mRegister;
    ImageView mLookPhone;
    TextView textViewProtocol;
    TextView textMessage;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The login text and the back image both just finish; look_phone clears the phone field rather
     * than showing it.
     */
    public void onRClick(View view) {
        switch (view.getId()) {
            case R.id.request_code:
                // The phone is sent as typed, even when empty; the reply arrives in
                // getCode(ResponseResult).
                mPresenter.getCode(mPhone.getText().toString());
                break;
            case R.id.look:
                togglePassword(mPassword);
                break;
            case R.id.look_again:
                togglePassword(mPasswordAgain);
                break;
            case R.id.look_phone:
                mPhone.setText("");
                break;
            case R.id.agreement_info:
                startActivity(new Intent(mActivity, AgreeProtocolActivity.class));
                break;
            case R.id.register:
                register();
                break;
            case R.id.text_login:
            case R.id.image_back:
                finish();
                break;
        }
    }

    private void togglePassword(EditText editText) {
        editText.setInputType(editText.getInputType() == HIDDEN_PASSWORD ? SHOWN_PASSWORD : HIDDEN_PASSWORD);
        editText.setSelection(editText.getText().length());
    }

    /**
     * The checks run in order and only the first failure is shown: with every field filled,
     * passwords "a" and "b" and the box unticked, the user sees password_not_same, not
     * agree_protocol_first. Whitespace counts as filled, since TextUtils.isEmpty only tests for
     * null or length 0. passwordAgain is never sent.
     */
    private void register() {
        String phone = mPhone.getText().toString();
        String code = mVerificationCode.getText().toString();
        String password = mPassword.getText().toString();
        String passwordAgain = mPasswordAgain.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)) {
            showMessage(getString(R.string.fill_in_all));
        } else if (!password.equals(passwordAgain)) {
            showMessage(getString(R.string.password_not_same));
        } else if (!mAgreementCheck.isChecked()) {
            showMessage(getString(R.string.agree_protocol_first));
        } else {
            mPresenter.register(phone, code, password);
        }
    }

    @Override
    public void getCode(ResponseResult result) {
        // The message is shown whatever result.code is.
        textMessage.setText(result.message);
    }

    @Override
    public void register(ResponseResult result) {
        showMessage(result.message);
        // Any other code leaves the form open with its contents, after showing the same message.
        if (result.code == 0) {
            finish();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }
}
