/*
 * Shows the homework list for the class id passed in the arguments. init starts the loading
 * animation, hides the error and no-content images, builds the list and asks the presenter for
 * data. The presenter answers through getHomeworkList or internetError, which switch visibility
 * among four views: the loading image, the error image, the no-content image and the list.
 * Pull-to-refresh and a tap on the error image repeat the same request. A static field exposes the
 * live instance, and onDestroyView clears it.
 */
package com.cj.bm.library.mvp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cj.bm.library.R;
import com.cj.bm.library.base.JRxFragment;
import com.cj.bm.library.mvp.model.bean.Homework;
import com.cj.bm.library.mvp.presenter.FragmentDailyHomeworkPresenter;
import com.cj.bm.library.mvp.presenter.contract.FragmentDailyHomeworkContract;
import com.cj.bm.library.mvp.ui.adapter.DailyHomeworkAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeeklyHomeworkFragment extends JRxFragment<FragmentDailyHomeworkPresenter> implements FragmentDailyHomeworkContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set at the end of init to the most recently initialised instance, and cleared when its view
     * is destroyed.
     */
    public static WeeklyHomeworkFragment weeklyHomeworkFragment;
    public static final String FROM = "WeeklyHomeworkFragment";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;

    private DailyHomeworkAdapter adapter;
    private List<Homework> data;
    private AnimationDrawable drawable;
    private String classId;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Requires an arguments bundle. If "class_id" is missing, classId is null and is still
        // sent with every request.
        classId = getArguments().getString("class_id");
        // The image_empty drawable must be an AnimationDrawable or this cast throws. Its animation
        // serves as the loading indicator.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        // Retry tap: swap the error image back to the loading image before asking again, so the
        // user sees progress.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getHomeworkList(classId, "1");
            }
        });
        initRecyclerView();
        // Every request from this fragment sends the same classId and "1".
        mPresenter.getHomeworkList(classId, "1");
        weeklyHomeworkFragment = this;
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        // Stops the swipe spinner when the failed request came from pull-to-refresh.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        data = new ArrayList<>();
        // FROM tells the shared DailyHomeworkAdapter which screen it is serving.
        adapter = new DailyHomeworkAdapter(_mActivity, R.layout.item_daily_homework_recycler, data, FROM);
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void getHomeworkList(List<Homework> data) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // With an empty result the list is hidden and the adapter is not refreshed, so earlier
        // items stay in it but out of sight.
        if (data.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            imageNoContent.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            imageNoContent.setVisibility(View.GONE);
            adapter.refresh(data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference only if it still points here, so a newer instance set in its
        // own init is not wiped.
        if (weeklyHomeworkFragment == this) {
            weeklyHomeworkFragment = null;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_homework;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefresh() {
        mPresenter.getHomeworkList(classId, "1");
    }

    /**
     * Token expiry needs no handling on this screen.
     */
    @Override
    public void tokenExpire() {

    }
}
