/*
 * Binds and releases the view fields of SimpleMyFragment. The constructor looks up each view by id
 * in source through the Finder and assigns it to the matching field, with the field name used in
 * the error if a required view is absent or of the wrong type. unbind nulls every field and drops
 * the target, so views are not held after release.
 */
package com.cj.bm.library.mvp.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.library.R;
import com.cj.bm.library.widget.SettingBottom;

public class SimpleMyFragment_ViewBinding<T extends SimpleMyFragment> implements Unbinder {
  protected T target;

  public SimpleMyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The order of assignments does not matter, but each id must exist in the inflated layout or
    // binding fails at construction.
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMyInfo = finder.findRequiredViewAsType(source, R.id.my_info, "field 'mMyInfo'", SettingBottom.class);
    target.mMyBorrow = finder.findRequiredViewAsType(source, R.id.my_borrow, "field 'mMyBorrow'", SettingBottom.class);
    target.mMyQrcode = finder.findRequiredViewAsType(source, R.id.my_qrcode, "field 'mMyQrcode'", SettingBottom.class);
    target.mDepositPayment = finder.findRequiredViewAsType(source, R.id.deposit_payment, "field 'mDepositPayment'", SettingBottom.class);
    target.mSetUp = finder.findRequiredViewAsType(source, R.id.set_up, "field 'mSetUp'", SettingBottom.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mMyInfo = null;
    target.mMyBorrow = null;
    target.mMyQrcode = null;
    target.mDepositPayment = null;
    target.mSetUp = null;

    this.target = null;
  }
}
