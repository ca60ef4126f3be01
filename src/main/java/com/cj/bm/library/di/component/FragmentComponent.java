/*
 * Declares the Dagger component that injects dependencies into the app's fragments. It depends on
 * AppComponent for shared bindings and on FragmentModule for its own. Each fragment builds an
 * instance and calls the matching inject before using its @Inject fields.
 */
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
public interface FragmentComponent
{
  // Exposes the Activity binding, which FragmentModule or AppComponent has to provide or
  // compilation fails.
  Activity getActivity();
  
  // Dagger picks the overload by the static argument type. A subclass passed through this
  // base-type overload gets only the fields declared in JSimpleFragment and its supertypes.
  void inject(JSimpleFragment fragment);
  
  void inject(ApplyFragment fragment);
  
  void inject(ChooseClassFragment fragment);
  
  void inject(ClassTestFragment fragment);
  
  void inject(DailyHomeworkFragment fragment);
  
  void inject(FailBorrowFragment fragment);
  
  void inject(HistoryBorrowingFragment fragment);
  
  void inject(HomeworkIsFinishFragment fragment);
  
  void inject(InLendingFragment fragment);
  
  void inject(NoFinishHomeworkFragment fragment);
  
  void inject(NotificationFragment fragment);
  
  void inject(ObligationFragment fragment);
  
  void inject(OrderFragment fragment);
  
  void inject(RxBookFragment fragment);
  
  void inject(RxBusinessHallFragment fragment);
  
  void inject(RxClassFragment fragment);
  
  void inject(RxDynamicFragment fragment);
  
  void inject(RxHomeFragment fragment);
  
  void inject(RxLibrary2Fragment fragment);
  
  void inject(RxLibraryFragment fragment);
  
  void inject(SimpleMyFragment fragment);
  
  // A fragment not listed here has no injector in this component.
  void inject(WeeklyHomeworkFragment fragment);
}
