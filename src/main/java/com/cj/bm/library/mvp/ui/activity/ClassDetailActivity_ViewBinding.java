/*
 * Connects ClassDetailActivity's fields and click handler to its layout. The constructor looks up
 * each view id in source through the ButterKnife Finder, casts it to the field's type and stores
 * it on the target. The two link views also get listeners that forward clicks to
 * target.onViewClicked. unbind reverses this: it nulls every field, detaches both listeners and
 * drops the target, so it works once per binding.
 */
package com.cj.bm.library.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.library.R;
import com.cj.bm.library.view.CirclePercentBar;

public class ClassDetailActivity_ViewBinding<T extends ClassDetailActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null at the end, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * The two click views are kept here so unbind can still remove their listeners after it has
   * nulled the matching fields on target.
   */
  private View lookHomeworkView;

  private View lookMoreView;

  /**
   * Each findRequiredViewAsType call finds the id in source and casts it to the given class. The
   * quoted description names the field in the error ButterKnife raises when the view is missing or
   * has the wrong type. Every field must therefore exist in the layout with a matching view type.
   */
  public ClassDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageViewWeekStar = finder.findRequiredViewAsType(source, R.id.imageView_week_star, "field 'imageViewWeekStar'", ImageView.class);
    target.textViewWeekStar = finder.findRequiredViewAsType(source, R.id.textView_week_star, "field 'textViewWeekStar'", TextView.class);
    target.imageViewMonthStar = finder.findRequiredViewAsType(source, R.id.imageView_month_star, "field 'imageViewMonthStar'", ImageView.class);
    target.textViewMonthStar = finder.findRequiredViewAsType(source, R.id.textView_month_star, "field 'textViewMonthStar'", TextView.class);
    target.textViewClassName = finder.findRequiredViewAsType(source, R.id.textView_className, "field 'textViewClassName'", TextView.class);
    target.textViewClassTime = finder.findRequiredViewAsType(source, R.id.textView_classTime, "field 'textViewClassTime'", TextView.class);
    target.textViewToday = finder.findRequiredViewAsType(source, R.id.textView_today, "field 'textViewToday'", TextView.class);
    // Views that are both a field and a click target are first found without a type. The same View
    // can then be cast into the field, saved for unbind, and given a listener.
    view = finder.findRequiredView(source, R.id.textView_lookHomework, "field 'textViewLookHomework' and method 'onViewClicked'");
    target.textViewLookHomework = finder.castView(view, R.id.textView_lookHomework, "field 'textViewLookHomework'", TextView.class);
    lookHomeworkView = view;
    // DebouncingOnClickListener drops a click that follows too closely on one it has just handled.
    // Both links call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_look_more, "field 'textViewLookMore' and method 'onViewClicked'");
    target.textViewLookMore = finder.castView(view, R.id.textView_look_more, "field 'textViewLookMore'", TextView.class);
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.circlePercentBarMeToday = finder.findRequiredViewAsType(source, R.id.circlePercentBar_me_today, "field 'circlePercentBarMeToday'", CirclePercentBar.class);
    target.textViewMeTodayName = finder.findRequiredViewAsType(source, R.id.textView_me_today_name, "field 'textViewMeTodayName'", TextView.class);
    target.recyclerViewToday = finder.findRequiredViewAsType(source, R.id.recyclerView_today, "field 'recyclerViewToday'", RecyclerView.class);
    target.circlePercentBarWeekToday = finder.findRequiredViewAsType(source, R.id.circlePercentBar_week_today, "field 'circlePercentBarWeekToday'", CirclePercentBar.class);
    target.textViewMeWeekName = finder.findRequiredViewAsType(source, R.id.textView_me_week_name, "field 'textViewMeWeekName'", TextView.class);
    target.recyclerViewWeek = finder.findRequiredViewAsType(source, R.id.recyclerView_week, "field 'recyclerViewWeek'", RecyclerView.class);
    target.activityClassDetail = finder.findRequiredViewAsType(source, R.id.activity_class_detail, "field 'activityClassDetail'", LinearLayout.class);
    target.textViewHomeworkStatus = finder.findRequiredViewAsType(source, R.id.textView_homework_status, "field 'textViewHomeworkStatus'", TextView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.linearLayoutDay = finder.findRequiredViewAsType(source, R.id.linearLayout_day, "field 'linearLayoutDay'", LinearLayout.class);
    target.textViewNoDayHomework = finder.findRequiredViewAsType(source, R.id.textView_no_day_homework, "field 'textViewNoDayHomework'", TextView.class);
    target.textViewNoWeekHomework = finder.findRequiredViewAsType(source, R.id.textView_no_week_homework, "field 'textViewNoWeekHomework'", TextView.class);
    target.linearLayoutWeek = finder.findRequiredViewAsType(source, R.id.linearLayout_week, "field 'linearLayoutWeek'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before the null check, so the rest of the method works on one
    // consistent reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field removes the activity's references to its views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.search = null;
    target.textRight = null;
    target.toolbar = null;
    target.imageViewWeekStar = null;
    target.textViewWeekStar = null;
    target.imageViewMonthStar = null;
    target.textViewMonthStar = null;
    target.textViewClassName = null;
    target.textViewClassTime = null;
    target.textViewToday = null;
    target.textViewLookHomework = null;
    target.textViewLookMore = null;
    target.circlePercentBarMeToday = null;
    target.textViewMeTodayName = null;
    target.recyclerViewToday = null;
    target.circlePercentBarWeekToday = null;
    target.textViewMeWeekName = null;
    target.recyclerViewWeek = null;
    target.activityClassDetail = null;
    target.textViewHomeworkStatus = null;
    target.swipe = null;
    target.linearLayoutDay = null;
    target.textViewNoDayHomework = null;
    target.textViewNoWeekHomework = null;
    target.linearLayoutWeek = null;

    // Listeners are removed before the saved views are dropped. The anonymous listeners capture
    // target, so leaving them set would keep the activity reachable through its views.
    lookHomeworkView.setOnClickListener(null);
    lookHomeworkView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;

    this.target = null;
  }
}
