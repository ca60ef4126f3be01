/*
 * Presenter for settings: logout sends the current token, and testInter calls the server's test
 * request. Both hand the whole reply to the view, so nonzero codes reach it as well.
 */
package com.cj.bm.library.mvp.presenter;

import com.cj.bm.library.base.BasePresenter;
import com.cj.bm.library.mvp.model.bean.ResponseResult;
import com.cj.bm.library.mvp.presenter.contract.SettingContract;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<SettingContract.View> {
    @Inject
    public SettingPresenter() {
    }

    /**
     * The token is read now, before the screen clears it.
     */
    public void logout() {
        request(api().logout(tokenId()), new OnResult<Object>() {
            @Override
            public void onResult(ResponseResult<Object> result) {
                mView.logout(result);
            }
        });
    }

    public void testInter() {
        // Needs no token, so it works before login and shows whether the stored base URL reaches
        // the server.
        request(api().testInter(), new OnResult<Object>() {
            @Override
            public void onResult(ResponseResult<Object> result) {
                mView.testInter(result);
            }
        });
    }
}
