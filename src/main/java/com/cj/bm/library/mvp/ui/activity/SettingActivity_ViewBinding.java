/*
 * Finds seven views of the settings screen in source by id and stores them in the activity's
 * fields; unbind() sets the same fields back to null. findRequiredViewAsType fails at once when an
 * id is missing or its view has another type, so the layout must hold all seven.
 */
package com.cj.bm.library.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.library.R;
import com.cj.bm.library.widget.SettingBottom;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  public SettingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text only names the field in that failure message.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mAboutUs = finder.findRequiredViewAsType(source, R.id.about_us, "field 'mAboutUs'", SettingBottom.class);
    target.mLogOff = finder.findRequiredViewAsType(source, R.id.log_off, "field 'mLogOff'", SettingBottom.class);
    target.linear = finder.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mAboutUs = null;
    target.mLogOff = null;
    target.linear = null;
    target.imageInternetError = null;

    this.target = null;
  }
}
