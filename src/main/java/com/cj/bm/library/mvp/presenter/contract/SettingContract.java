/*
 * Callbacks for the logout and test replies, each given whatever its code.
 */
package com.cj.bm.library.mvp.presenter.contract;

import com.cj.bm.library.base.BaseView;
import com.cj.bm.library.mvp.model.bean.ResponseResult;

public interface SettingContract {
    interface View extends BaseView {
        void logout(ResponseResult data);

        void testInter(ResponseResult result);
    }
}
