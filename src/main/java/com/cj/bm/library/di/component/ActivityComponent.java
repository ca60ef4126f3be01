/*
 * Declares the Dagger component that injects dependencies into the app's activities. It is built
 * with an AppComponent, whose exposed bindings it can use, and an ActivityModule for its own
 * bindings. An instance has to be built before any inject method is called, and inject has to run
 * before the activity reads its @Inject fields.
 */
package com.cj.bm.library.di.component;

import android.app.Activity;

import com.cj.bm.library.MainActivity;
import com.cj.bm.library.di.module.ActivityModule;
import com.cj.bm.library.mvp.ui.activity.AboutUsActivity;
import com.cj.bm.library.mvp.ui.activity.AddChildActivity;
import com.cj.bm.library.mvp.ui.activity.AgreeProtocolActivity;
import com.cj.bm.library.mvp.ui.activity.BookClassificationActivity;
import com.cj.bm.library.mvp.ui.activity.BookDetailActivity;
import com.cj.bm.library.mvp.ui.activity.BookFilterActivity;
import com.cj.bm.library.mvp.ui.activity.BooksListActivity;
import com.cj.bm.library.mvp.ui.activity.ClassDetailActivity;
import com.cj.bm.library.mvp.ui.activity.ClassStatusActivity;
import com.cj.bm.library.mvp.ui.activity.ClassTestActivity;
import com.cj.bm.library.mvp.ui.activity.ConfirmPayActivity;
import com.cj.bm.library.mvp.ui.activity.ConversationActivity;
import com.cj.bm.library.mvp.ui.activity.CourseDetailActivity;
import com.cj.bm.library.mvp.ui.activity.DepositRechargeActivity;
import com.cj.bm.library.mvp.ui.activity.FilterActivity;
import com.cj.bm.library.mvp.ui.activity.FilterAreaActivity;
import com.cj.bm.library.mvp.ui.activity.ForgotPwdActivity;
import com.cj.bm.library.mvp.ui.activity.HelpActivity;
import com.cj.bm.library.mvp.ui.activity.HistoricalRecordActivity;
import com.cj.bm.library.mvp.ui.activity.HomeworkDetailActivity;
import com.cj.bm.library.mvp.ui.activity.HomeworkIsFinishActivity;
import com.cj.bm.library.mvp.ui.activity.LibraryDetailActivity;
import com.cj.bm.library.mvp.ui.activity.LoginActivity;
import com.cj.bm.library.mvp.ui.activity.LookHomeworkActivity;
import com.cj.bm.library.mvp.ui.activity.MyApplyActivity;
import com.cj.bm.library.mvp.ui.activity.MyBorrowActivity;
import com.cj.bm.library.mvp.ui.activity.MyDiscountCouponActivity;
import com.cj.bm.library.mvp.ui.activity.MyInfoActivity;
import com.cj.bm.library.mvp.ui.activity.MyLoanActivity;
import com.cj.bm.library.mvp.ui.activity.MyOrderActivity;
import com.cj.bm.library.mvp.ui.activity.PayDetailActivity;
import com.cj.bm.library.mvp.ui.activity.PaymentRecordActivity;
import com.cj.bm.library.mvp.ui.activity.RegisterActivity;
import com.cj.bm.library.mvp.ui.activity.SearchActivity;
import com.cj.bm.library.mvp.ui.activity.SettingActivity;
import com.cj.jcore.di.component.AppComponent;
import com.cj.jcore.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class})
public interface ActivityComponent
{
  // Provision method: Dagger reports a compile-time error unless ActivityModule or AppComponent
  // supplies an Activity binding.
  Activity getActivity();
  
  // Members injection uses the declared parameter type: only @Inject fields of that class and its
  // superclasses are filled. A new activity needs its own inject overload here.
  void inject(MainActivity activity);
  
  void inject(AboutUsActivity activity);
  
  void inject(AddChildActivity activity);
  
  void inject(AgreeProtocolActivity activity);
  
  void inject(BookClassificationActivity activity);
  
  void inject(BookDetailActivity activity);
  
  void inject(BookFilterActivity activity);
  
  void inject(BooksListActivity activity);
  
  void inject(ClassDetailActivity activity);
  
  void inject(ClassStatusActivity activity);
  
  void inject(ClassTestActivity activity);
  
  void inject(ConfirmPayActivity activity);
  
  void inject(ConversationActivity activity);
  
  void inject(CourseDetailActivity activity);
  
  void inject(DepositRechargeActivity activity);
  
  void inject(FilterActivity activity);
  
  void inject(FilterAreaActivity activity);
  
  void inject(ForgotPwdActivity activity);
  
  void inject(HelpActivity activity);
  
  void inject(HistoricalRecordActivity activity);
  
  void inject(HomeworkDetailActivity activity);
  
  void inject(HomeworkIsFinishActivity activity);
  
  void inject(LibraryDetailActivity activity);
  
  void inject(LoginActivity activity);
  
  void inject(LookHomeworkActivity activity);
  
  void inject(MyApplyActivity activity);
  
  void inject(MyBorrowActivity activity);
  
  void inject(MyDiscountCouponActivity activity);
  
  void inject(MyInfoActivity activity);
  
  void inject(MyLoanActivity activity);
  
  void inject(MyOrderActivity activity);
  
  void inject(PayDetailActivity activity);
  
  void inject(PaymentRecordActivity activity);
  
  void inject(RegisterActivity activity);
  
  void inject(SearchActivity activity);
  
  // Any activity without an overload in this list cannot be injected through this component.
  void inject(SettingActivity activity);
}
