/*
 * Presenter for the "My" screen; it sends no requests and only holds the attached view.
 */
package com.cj.bm.library.mvp.presenter;

import com.cj.bm.library.base.BasePresenter;
import com.cj.bm.library.mvp.presenter.contract.MyContract;

import javax.inject.Inject;

public class MyPresenter extends BasePresenter<MyContract.View> {
    @Inject
    public MyPresenter() {
    }
}
