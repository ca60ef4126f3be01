/*
 * Callback that receives a code-0 homework list, used for both daily and weekly lists.
 */
package com.cj.bm.library.mvp.presenter.contract;

import com.cj.bm.library.base.BaseView;
import com.cj.bm.library.mvp.model.bean.Homework;

import java.util.List;

public interface FragmentDailyHomeworkContract {
    interface View extends BaseView {
        void getHomeworkList(List<Homework> data);
    }
}
