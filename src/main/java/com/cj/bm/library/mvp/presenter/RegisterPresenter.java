/*
 * Presenter for sign-up: it requests a code for a phone number and then registers with that phone
 * number, the code and a password. Neither request sends a token, and both hand the whole reply to
 * the view, whatever its code.
 */
package com.cj.bm.library.mvp.presenter;

import com.cj.bm.library.base.BasePresenter;
import com.cj.bm.library.mvp.model.bean.ResponseResult;
import com.cj.bm.library.mvp.presenter.contract.RegisterContract;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> {
    @Inject
    public RegisterPresenter() {
    }

    public void getCode(String phone) {
        // The view gets the reply whatever its code and has to test result.code itself.
        request(api().getCode(phone), new OnResult<Object>() {
            @Override
            public void onResult(ResponseResult<Object> result) {
                mView.getCode(result);
            }
        });
    }

    public void register(String phone, String code, String password) {
        request(api().register(phone, code, password), new OnResult<Object>() {
            @Override
            public void onResult(ResponseResult<Object> result) {
                mView.register(result);
            }
        });
    }
}
