/*
 * Presenter that submits one homework and hands the whole reply to the view, which checks the code
 * itself.
 */
package com.cj.bm.library.mvp.presenter;

import com.cj.bm.library.base.BasePresenter;
import com.cj.bm.library.mvp.model.bean.ResponseResult;
import com.cj.bm.library.mvp.presenter.contract.ClassTestContract;

import javax.inject.Inject;

public class ClassTestPresenter extends BasePresenter<ClassTestContract.View> {
    @Inject
    public ClassTestPresenter() {
    }

    public void submitHomework(String homeworkId) {
        // Uses request and not requestSuccess, so a reply with a nonzero code reaches the view
        // too.
        request(api().submitHomework(tokenId(), homeworkId), new OnResult<Object>() {
            @Override
            public void onResult(ResponseResult<Object> result) {
                mView.submitHomework(result);
            }
        });
    }
}
