/*
 * Callback that receives the raw submit reply, whatever its code.
 */
package com.cj.bm.library.mvp.presenter.contract;

import com.cj.bm.library.base.BaseView;
import com.cj.bm.library.mvp.model.bean.ResponseResult;

public interface ClassTestContract {
    interface View extends BaseView {
        void submitHomework(ResponseResult result);
    }
}
