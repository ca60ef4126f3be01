/*
 * Callbacks through which ClassDetailPresenter delivers the class status, the detail list and the
 * two stars.
 */
package com.cj.bm.library.mvp.presenter.contract;

import com.cj.bm.library.base.BaseView;
import com.cj.bm.library.mvp.model.bean.ClassDetail;

import java.util.List;

public interface ClassDetailContract {
    interface View extends BaseView {
        void getClassStatusChildHomework(ClassDetail data);

        /**
         * type is the value the list was requested with, so one screen can keep apart several
         * lists.
         */
        void getClassDetail(List<ClassDetail> data, String type);

        void getLastWeekStar(ClassDetail.BaseBackUp3Bean data);

        void getLastMonthStar(ClassDetail.BaseBackUp3Bean data);
    }
}
