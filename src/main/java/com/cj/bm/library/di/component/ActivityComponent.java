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
public abstract interface ActivityComponent
{
  // The Activity binding must come from ActivityModule or AppComponent, or Dagger fails at compile
  // time.
  public abstract Activity getActivity();
  
  // Dagger picks the members-injection method by the argument's static type, and that method fills
  // only the @Inject fields visible to that type. A new activity with @Inject fields needs its own
  // overload here. If it went through another overload, its own fields would stay unset.
  public abstract void inject(MainActivity activity);
  
  public abstract void inject(AboutUsActivity activity);
  
  public abstract void inject(AddChildActivity activity);
  
  public abstract void inject(AgreeProtocolActivity activity);
  
  public abstract void inject(BookClassificationActivity activity);
  
  public abstract void inject(BookDetailActivity activity);
  
  public abstract void inject(BookFilterActivity activity);
  
  public abstract void inject(BooksListActivity activity);
  
  public abstract void inject(ClassDetailActivity activity);
  
  public abstract void inject(ClassStatusActivity activity);
  
  public abstract void inject(ClassTestActivity activity);
  
  public abstract void inject(ConfirmPayActivity activity);
  
  public abstract void inject(ConversationActivity activity);
  
  public abstract void inject(CourseDetailActivity activity);
  
  public abstract void inject(DepositRechargeActivity activity);
  
  public abstract void inject(FilterActivity activity);
  
  public abstract void inject(FilterAreaActivity activity);
  
  public abstract void inject(ForgotPwdActivity activity);
  
  public abstract void inject(HelpActivity activity);
  
  public abstract void inject(HistoricalRecordActivity activity);
  
  public abstract void inject(HomeworkDetailActivity activity);
  
  public abstract void inject(HomeworkIsFinishActivity activity);
  
  public abstract void inject(LibraryDetailActivity activity);
  
  public abstract void inject(LoginActivity activity);
  
  public abstract void inject(LookHomeworkActivity activity);
  
  public abstract void inject(MyApplyActivity activity);
  
  public abstract void inject(MyBorrowActivity activity);
  
  public abstract void inject(MyDiscountCouponActivity activity);
  
  public abstract void inject(MyInfoActivity activity);
  
  public abstract void inject(MyLoanActivity activity);
  
  public abstract void inject(MyOrderActivity activity);
  
  public abstract void inject(PayDetailActivity activity);
  
  public abstract void inject(PaymentRecordActivity activity);
  
  public abstract void inject(RegisterActivity activity);
  
  public abstract void inject(SearchActivity activity);
  
  public abstract void inject(SettingActivity activity);
}
