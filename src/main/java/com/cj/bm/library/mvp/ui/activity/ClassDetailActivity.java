/*
 * Shows one class's homework status screen. It reads the class id and name from the launching
 * intent and sends five presenter requests: the child's homework status, the daily and weekly
 * detail lists, and last week's and last month's star. Each contract callback then fills its own
 * part of the layout. A swipe-to-refresh repeats the same five requests. The daily and weekly
 * lists share one callback: the first entry fills a progress circle and a name label, and the rest
 * go to a horizontal list. Two text links open other screens for the same class id.
 */
package com.cj.bm.library.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.library.R;
import com.cj.bm.library.base.JRxActivity;
import com.cj.bm.library.mvp.model.bean.ClassDetail;
import com.cj.bm.library.mvp.presenter.ClassDetailPresenter;
import com.cj.bm.library.mvp.presenter.contract.ClassDetailContract;
import com.cj.bm.library.mvp.ui.adapter.ClassDetailAdapter;
import com.cj.bm.library.utils.TimeUtil;
import com.cj.bm.library.view.CirclePercentBar;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailActivity extends JRxActivity<ClassDetailPresenter> implements ClassDetailContract.View,SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageView_week_star)
    ImageView imageViewWeekStar;
    @BindView(R.id.textView_week_star)
    TextView textViewWeekStar;
    @BindView(R.id.imageView_month_star)
    ImageView imageViewMonthStar;
    @BindView(R.id.textView_month_star)
    TextView textViewMonthStar;
    @BindView(R.id.textView_className)
    TextView textViewClassName;
    @BindView(R.id.textView_classTime)
    TextView textViewClassTime;
    @BindView(R.id.textView_today)
    TextView textViewToday;
    @BindView(R.id.textView_lookHomework)
    TextView textViewLookHomework;
    @BindView(R.id.textView_look_more)
    TextView textViewLookMore;
    @BindView(R.id.circlePercentBar_me_today)
    CirclePercentBar circlePercentBarMeToday;
    @BindView(R.id.textView_me_today_name)
    TextView textViewMeTodayName;
    @BindView(R.id.recyclerView_today)
    RecyclerView recyclerViewToday;
    @BindView(R.id.circlePercentBar_week_today)
    CirclePercentBar circlePercentBarWeekToday;
    @BindView(R.id.textView_me_week_name)
    TextView textViewMeWeekName;
    @BindView(R.id.recyclerView_week)
    RecyclerView recyclerViewWeek;
    @BindView(R.id.activity_class_detail)
    LinearLayout activityClassDetail;
    @BindView(R.id.textView_homework_status)
    TextView textViewHomeworkStatus;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.linearLayout_day)
    LinearLayout linearLayoutDay;
    @BindView(R.id.textView_no_day_homework)
    TextView textViewNoDayHomework;
    @BindView(R.id.textView_no_week_homework)
    TextView textViewNoWeekHomework;
    @BindView(R.id.linearLayout_week)
    LinearLayout linearLayoutWeek;
    private String classID;
    private ClassDetailAdapter adapter;
    /**
     * Backing lists handed to the two adapters; both are created empty in initRecyclerView before
     * any result arrives.
     */
    private List<ClassDetail> todayData;
    private List<ClassDetail> weekData;
    /**
     * Public static handle to the running instance, assigned as the last step of init so any class
     * can reach the current screen.
     */
    public static ClassDetailActivity classDetailActivity;
    private ClassDetailAdapter weekAdapter;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getResources().getString(R.string.class_status));
        setToolBar(toolbar, "");

        Intent intent = getIntent();
        classID = intent.getStringExtra("class_id");
        String className = intent.getStringExtra("className");
        textViewClassName.setText(className);
        // Shows today's date with a fixed 23:59 time; for example, if TimeUtil.getMonth returns 4
        // and getDay returns 9, the text ends in 5月9日 23:59.
        textViewClassTime.setText("截止日期：" + (TimeUtil.getMonth() + 1) + "月" + TimeUtil.getDay() + "日 23:59");
        mPresenter.getClassStatusChildHomework(classID);

        // The adapters must exist before the two getClassDetail requests, because that callback
        // passes its data to adapter.refresh and weekAdapter.refresh.
        initRecyclerView();
        mPresenter.getClassDetail(classID, "0");
        mPresenter.getClassDetail(classID, "1");
        mPresenter.getLastWeekStar(classID);
        mPresenter.getLastMonthStar(classID);
        // From here on a pull gesture calls onRefresh on this activity.
        swipe.setOnRefreshListener(this);
        classDetailActivity = this;
    }

    private void initRecyclerView() {
        todayData = new ArrayList<>();
        weekData = new ArrayList<>();
        // Both lists scroll horizontally and share one item layout; setHasFixedSize tells
        // RecyclerView that changes to the items do not change the list's own size.
        recyclerViewToday.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewWeek.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

        recyclerViewToday.setHasFixedSize(true);
        recyclerViewWeek.setHasFixedSize(true);
        adapter=new ClassDetailAdapter(mActivity,R.layout.item_class_detail_recyclerview,todayData);
        weekAdapter = new ClassDetailAdapter(mActivity, R.layout.item_class_detail_recyclerview, weekData);
        recyclerViewToday.setAdapter(adapter);
        recyclerViewWeek.setAdapter(weekAdapter);
    }

    /**
     * Sends the same five requests as init, reusing the classID saved there, so a refresh always
     * reloads the same class.
     */
    @Override
    public void onRefresh() {
        mPresenter.getClassStatusChildHomework(classID);
        mPresenter.getClassDetail(classID, "0");
        mPresenter.getClassDetail(classID, "1");
        mPresenter.getLastWeekStar(classID);
        mPresenter.getLastMonthStar(classID);

    }

    /**
     * Both links pass the class id on under the same "class_id" key that this screen received it
     * with.
     */
    @OnClick({R.id.textView_lookHomework, R.id.textView_look_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_lookHomework:
                //点击"查看作业"
                Intent intent = new Intent(mActivity, LookHomeworkActivity.class);
                intent.putExtra("class_id", classID);
                startActivity(intent);
                break;
            case R.id.textView_look_more:
                //点击"更多"
                Intent intent2=new Intent(mActivity,HomeworkIsFinishActivity.class);
                intent2.putExtra("class_id",classID);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void tokenExpire() {

    }

    /**
     * Three outcomes. A null data object shows the no-homework text in gray. A baseBackUp1 equal
     * to "1" shows the finish text in green. Any other value shows the waiting text in orange,
     * including a null baseBackUp1, since TextUtils.equals accepts null.
     */
    @Override
    public void getClassStatusChildHomework(ClassDetail data) {
        // The status and detail callbacks each stop the spinner, so a refresh ends at the first of
        // these responses, not the last; the two star callbacks never touch it.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if(data==null){
            //没有作业
            textViewHomeworkStatus.setText(getString(R.string.no_homework));
            textViewHomeworkStatus.setTextColor(mActivity.getResources().getColor(R.color.button_gray));
        }else if (TextUtils.equals(data.getBaseBackUp1(),"1")){
            //等同于baseBackUp1=1，点评完成
            textViewHomeworkStatus.setText(getString(R.string.finish));
            textViewHomeworkStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
        }else {
            //已提交，没有点评，待点评
            textViewHomeworkStatus.setText(getString(R.string.waiting_finish));
            textViewHomeworkStatus.setTextColor(mActivity.getResources().getColor(R.color.orange));
        }
    }

    /**
     * data must be non-null. type only picks which section's empty state to show ("0" daily, "1"
     * weekly, matching the requests in init). For a non-empty list, the section is chosen by the
     * first entry's workType instead.
     */
    @Override
    public void getClassDetail(List<ClassDetail> data, String type) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // An empty result hides the section and shows its no-homework text. The adapter is not
        // refreshed, so it keeps its last items behind the hidden layout.
        if(data.size()==0){
            //没有作业
            switch (type){
                case "0":
                    textViewNoDayHomework.setVisibility(View.VISIBLE);
                    linearLayoutDay.setVisibility(View.GONE);
                    break;
                case "1":
                    textViewNoWeekHomework.setVisibility(View.VISIBLE);
                    linearLayoutWeek.setVisibility(View.GONE);
                    break;
            }

        }

        if (data.size() > 0) {
            ClassDetail classDetailFirst = data.get(0);
            String workType = classDetailFirst.getWorkType();
            // Removing the first entry changes the caller's list. Only the remaining entries reach
            // the adapter, while the removed one feeds the circle and the name label.
            data.remove(0);
            String baseBackUp5 = classDetailFirst.getBaseBackUp5();
            int finalGrade;
            // finalGrade is baseBackUp5 parsed as a double and truncated toward zero, so "87.6"
            // gives 87. An empty or null value gives 0, and a non-numeric value throws
            // NumberFormatException.
            if(TextUtils.isEmpty(baseBackUp5)){
                finalGrade=0;
            }else {
                finalGrade=(int)Double.parseDouble(baseBackUp5);
            }
            //如果没有提交，进度显示为-1
            if (classDetailFirst.getBaseBackUp1().equals("0")){
                finalGrade=-1;
            }
        //如果没有点评，进度条显示为-1
        if (classDetailFirst.getBaseBackUp2().equals("0")){
            finalGrade=-1;
        }

            ClassDetail.BaseBackUp3Bean baseBackUp3 = classDetailFirst.getBaseBackUp3();

            // workType must be non-null, because a switch on a null String throws. Any value other
            // than "0" or "1" updates nothing, not even the adapters.
            switch (workType) {
                case "0":
                    //每日作业
                    textViewNoDayHomework.setVisibility(View.GONE);
                    linearLayoutDay.setVisibility(View.VISIBLE);
                    // The label follows the same order as the -1 checks: baseBackUp1 "0" wins over
                    // baseBackUp2 "0". Only when neither is "0" is the grade shown without a
                    // label.
                    if (classDetailFirst.getBaseBackUp1().equals("0")){
                        circlePercentBarMeToday.setPercentData(finalGrade,getString(R.string.unFinish));
                    }else if (classDetailFirst.getBaseBackUp2().equals("0")){
                        circlePercentBarMeToday.setPercentData(finalGrade,getString(R.string.finish));
                    }else {
                        circlePercentBarMeToday.setPercentData(finalGrade);
                    }

                    //给进度条圆圈填充颜色
                    if (finalGrade == 100) {
                        circlePercentBarMeToday.setCircleColor(getResources().getColor(R.color.green));
                    } else {
                        circlePercentBarMeToday.setCircleColor(getResources().getColor(R.color.home_red));
                    }
                    if (baseBackUp3 != null) {
                        //设置姓名
                        textViewMeTodayName.setText(baseBackUp3.getName());
                    }
                    adapter.refresh(data);
                    break;
                case "1":
                    //每周作业
                    textViewNoWeekHomework.setVisibility(View.GONE);
                    linearLayoutWeek.setVisibility(View.VISIBLE);
                    // Same labelling and colour rules as the daily branch, applied to the weekly
                    // circle, name label and weekAdapter.
                    if (classDetailFirst.getBaseBackUp1().equals("0")){
                        circlePercentBarWeekToday.setPercentData(finalGrade,getString(R.string.unFinish));
                    }else if (classDetailFirst.getBaseBackUp2().equals("0")){
                        circlePercentBarWeekToday.setPercentData(finalGrade,getString(R.string.finish));
                    }else {
                        circlePercentBarWeekToday.setPercentData(finalGrade);
                    }



                    if (finalGrade == 100) {
                        circlePercentBarWeekToday.setCircleColor(getResources().getColor(R.color.green));
                    } else {
                        circlePercentBarWeekToday.setCircleColor(getResources().getColor(R.color.home_red));
                    }
                    if (baseBackUp3 != null) {
                        textViewMeWeekName.setText(baseBackUp3.getName());
                    }
                    weekAdapter.refresh(data);
                    break;
            }
        }
    }

    @Override
    public void getLastWeekStar(ClassDetail.BaseBackUp3Bean data) {
        // A null star hides the avatar with INVISIBLE rather than GONE, so it keeps its space and
        // the header does not shift. The name falls back to a placeholder text in a dimmed colour.
        if (data != null) {
            imageViewWeekStar.setVisibility(View.VISIBLE);
            ImageUtil.setCircleImage(imageViewWeekStar, data.getUrl(), R.drawable.moren, false);
            textViewWeekStar.setText(data.getName());
            textViewWeekStar.setTextColor(getResources().getColor(R.color.white));
        }else {
            //没有本周之星则显示为空
            imageViewWeekStar.setVisibility(View.INVISIBLE);
            textViewWeekStar.setText(getString(R.string.no_person));
            textViewWeekStar.setTextColor(getResources().getColor(R.color.white_50));
        }
    }

    @Override
    public void getLastMonthStar(ClassDetail.BaseBackUp3Bean data) {
        // Same handling as getLastWeekStar, applied to the month views.
        if (data!= null) {
            imageViewMonthStar.setVisibility(View.VISIBLE);
            ImageUtil.setCircleImage(imageViewMonthStar, data.getUrl(), R.drawable.moren, false);
            textViewMonthStar.setText(data.getName());
            textViewMonthStar.setTextColor(getResources().getColor(R.color.white));
        }else {
            //没有本月风云人物则显示为空
            imageViewMonthStar.setVisibility(View.INVISIBLE);
            textViewMonthStar.setText(getString(R.string.no_person));
            textViewMonthStar.setTextColor(getResources().getColor(R.color.white_50));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the handle only if it still points at this object, so destroying an older
        // instance after a newer one has started leaves the newer handle intact.
        if (classDetailActivity == this) {
            classDetailActivity = null;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_detail;
    }
}
