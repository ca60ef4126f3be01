/*
 * Presenter for the class detail screen. Each method sends one request through requestSuccess, so
 * the view only sees replies with code 0, and any other code shows the server's message. The two
 * star requests share getStar and differ only in their period string. The period decides which
 * view method receives the result, and the list request hands back the type it was called with,
 * since several of those replies may arrive at once.
 */
package com.cj.bm.library.mvp.presenter;

import com.cj.bm.library.base.BasePresenter;
import com.cj.bm.library.mvp.model.bean.ClassDetail;
import com.cj.bm.library.mvp.model.bean.ResponseResult;
import com.cj.bm.library.mvp.presenter.contract.ClassDetailContract;

import java.util.List;

import javax.inject.Inject;

/**
 * Hands each reply's result to the view unchanged.
 */
public class ClassDetailPresenter extends BasePresenter<ClassDetailContract.View> {
    @Inject
    public ClassDetailPresenter() {
    }

    public void getClassStatusChildHomework(String classId) {
        requestSuccess(api().getClassStatusChildHomework(tokenId(), classId), new OnResult<ClassDetail>() {
            @Override
            public void onResult(ResponseResult<ClassDetail> result) {
                mView.getClassStatusChildHomework(result.getResult());
            }
        });
    }

    public void getClassDetail(String classId, final String type) {
        requestSuccess(api().getClassDetail(tokenId(), classId, type), new OnResult<List<ClassDetail>>() {
            @Override
            public void onResult(ResponseResult<List<ClassDetail>> result) {
                // type comes back with the list because replies for different types can arrive in
                // any order.
                mView.getClassDetail(result.getResult(), type);
            }
        });
    }

    public void getLastWeekStar(String classId) {
        getStar(classId, "week");
    }

    public void getLastMonthStar(String classId) {
        getStar(classId, "month");
    }

    /**
     * The period is both the query value and the later choice of callback, so the two must use the
     * same strings.
     */
    private void getStar(String classId, final String period) {
        requestSuccess(api().getStar(tokenId(), classId, period), new OnResult<ClassDetail.BaseBackUp3Bean>() {
            @Override
            public void onResult(ResponseResult<ClassDetail.BaseBackUp3Bean> result) {
                // Anything other than "week" counts as month; getStar is private and only called
                // with "week" or "month".
                if (period.equals("week")) {
                    mView.getLastWeekStar(result.getResult());
                } else {
                    mView.getLastMonthStar(result.getResult());
                }
            }
        });
    }
}
