/*
 * Callbacks for the code and sign-up replies, each given whatever its code.
 */
package com.cj.bm.library.mvp.presenter.contract;

import com.cj.bm.library.base.BaseView;
import com.cj.bm.library.mvp.model.bean.ResponseResult;

public interface RegisterContract {
    interface View extends BaseView {
        void getCode(ResponseResult result);

        void register(ResponseResult result);
    }
}
