/*
 * Butter Knife entry point for SubmitSuccessActivity: binding creates a
 * SubmitSuccessActivity_ViewBinding, whose Unbinder later releases the views and the click
 * listener.
 */
package com.cj.bm.library.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubmitSuccessActivity_ViewBinder implements ViewBinder<SubmitSuccessActivity> {
  @Override
  public Unbinder bind(Finder finder, SubmitSuccessActivity target, Object source) {
    return new SubmitSuccessActivity_ViewBinding<>(target, finder, source);
  }
}
