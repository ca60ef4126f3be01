/*
 * Presenter for the homework list fragments, used for both daily and weekly lists. It sends the
 * class id and type and hands a code-0 list to the view. Any other code goes to internetError with
 * the server's message, so it appears the same way a network failure does.
 */
package com.cj.bm.library.mvp.presenter;

import com.cj.bm.library.base.BasePresenter;
import com.cj.bm.library.mvp.model.bean.Homework;
import com.cj.bm.library.mvp.model.bean.ResponseResult;
import com.cj.bm.library.mvp.presenter.contract.FragmentDailyHomeworkContract;

import java.util.List;

import javax.inject.Inject;

public class FragmentDailyHomeworkPresenter extends BasePresenter<FragmentDailyHomeworkContract.View> {
    @Inject
    public FragmentDailyHomeworkPresenter() {
    }

    /**
     * type is "0" for daily and "1" for weekly homework.
     */
    public void getHomeworkList(String classId, String type) {
        request(api().getHomeworkList(tokenId(), classId, type), new OnResult<List<Homework>>() {
            @Override
            public void onResult(ResponseResult<List<Homework>> result) {
                // The code check is done here and not through requestSuccess, so errors use
                // internetError, not showMessage.
                if (result.code == 0) {
                    mView.getHomeworkList(result.getResult());
                } else {
                    mView.internetError(result.message);
                }
            }
        });
    }
}
