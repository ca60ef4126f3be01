package com.cj.bm.library.di.component;

import android.app.Activity;

import com.cj.bm.library.base.JSimpleFragment;
import com.cj.bm.library.di.module.FragmentModule;
import com.cj.bm.library.mvp.ui.fragment.ApplyFragment;
import com.cj.bm.library.mvp.ui.fragment.ChooseClassFragment;
import com.cj.bm.library.mvp.ui.fragment.ClassTestFragment;
import com.cj.bm.library.mvp.ui.fragment.DailyHomeworkFragment;
import com.cj.bm.library.mvp.ui.fragment.FailBorrowFragment;
import com.cj.bm.library.mvp.ui.fragment.HistoryBorrowingFragment;
import com.cj.bm.library.mvp.ui.fragment.HomeworkIsFinishFragment;
import com.cj.bm.library.mvp.ui.fragment.InLendingFragment;
import com.cj.bm.library.mvp.ui.fragment.NoFinishHomeworkFragment;
import com.cj.bm.library.mvp.ui.fragment.NotificationFragment;
import com.cj.bm.library.mvp.ui.fragment.ObligationFragment;
import com.cj.bm.library.mvp.ui.fragment.OrderFragment;
import com.cj.bm.library.mvp.ui.fragment.RxBookFragment;
import com.cj.bm.library.mvp.ui.fragment.RxBusinessHallFragment;
import com.cj.bm.library.mvp.ui.fragment.RxClassFragment;
import com.cj.bm.library.mvp.ui.fragment.RxDynamicFragment;
import com.cj.bm.library.mvp.ui.fragment.RxHomeFragment;
import com.cj.bm.library.mvp.ui.fragment.RxLibrary2Fragment;
import com.cj.bm.library.mvp.ui.fragment.RxLibraryFragment;
import com.cj.bm.library.mvp.ui.fragment.SimpleMyFragment;
import com.cj.bm.library.mvp.ui.fragment.WeeklyHomeworkFragment;
import com.cj.jcore.di.component.AppComponent;
import com.cj.jcore.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {FragmentModule.class})
public abstract interface FragmentComponent
{
  // Compiles only if FragmentModule or AppComponent supplies an Activity binding.
  public abstract Activity getActivity();
  
  // A fragment passed under the JSimpleFragment static type gets only the fields JSimpleFragment
  // can see. Each subclass below needs its own overload to fill its own @Inject fields.
  public abstract void inject(JSimpleFragment fragment);
  
  public abstract void inject(ApplyFragment fragment);
  
  public abstract void inject(ChooseClassFragment fragment);
  
  public abstract void inject(ClassTestFragment fragment);
  
  public abstract void inject(DailyHomeworkFragment fragment);
  
  public abstract void inject(FailBorrowFragment fragment);
  
  public abstract void inject(HistoryBorrowingFragment fragment);
  
  public abstract void inject(HomeworkIsFinishFragment fragment);
  
  public abstract void inject(InLendingFragment fragment);
  
  public abstract void inject(NoFinishHomeworkFragment fragment);
  
  public abstract void inject(NotificationFragment fragment);
  
  public abstract void inject(ObligationFragment fragment);
  
  public abstract void inject(OrderFragment fragment);
  
  public abstract void inject(RxBookFragment fragment);
  
  public abstract void inject(RxBusinessHallFragment fragment);
  
  public abstract void inject(RxClassFragment fragment);
  
  public abstract void inject(RxDynamicFragment fragment);
  
  public abstract void inject(RxHomeFragment fragment);
  
  public abstract void inject(RxLibrary2Fragment fragment);
  
  public abstract void inject(RxLibraryFragment fragment);
  
  public abstract void inject(SimpleMyFragment fragment);
  
  public abstract void inject(WeeklyHomeworkFragment fragment);
}
