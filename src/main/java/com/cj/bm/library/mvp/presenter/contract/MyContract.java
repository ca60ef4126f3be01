/*
 * Screen callback for the "My" tab, taking the account details for the deposit step.
 */
package com.cj.bm.library.mvp.presenter.contract;

import com.cj.bm.library.base.BaseView;
import com.cj.bm.library.mvp.model.bean.MyInfo;
import com.cj.bm.library.mvp.model.bean.ResponseResult;

public interface MyContract {
    interface View extends BaseView {
        void toPayDeposit(ResponseResult<MyInfo> result);
    }
}
