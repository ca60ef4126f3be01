/*
 * Shows a confirmation after homework is submitted, titled with the homeworkName extra; both the
 * toolbar navigation and the back button just finish it. On creation it finishes the class test
 * screen if it is still open. It then uses the from extra to refresh the list fragment the user
 * came from, and refreshes class details. Each of these screens is reached through a static
 * instance it exposes.
 */
package com.cj.bm.library.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cj.bm.library.R;
import com.cj.bm.library.mvp.ui.fragment.DailyHomeworkFragment;
import com.cj.bm.library.mvp.ui.fragment.NoFinishHomeworkFragment;
import com.cj.bm.library.mvp.ui.fragment.WeeklyHomeworkFragment;

public class SubmitSuccessActivity extends AppCompatActivity {

  @BindView(R.id.toolbar_back)
  TextView toolbarBack;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.text_right)
  TextView textRight;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.textView_submitSuccess)
  TextView textViewSubmitSuccess;
  @BindView(R.id.button_back)
  Button buttonBack;
  @BindView(R.id.activity_submit_success)
  LinearLayout activitySubmitSuccess;

  private String from;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_submit_success);
    // This call fills the @BindView fields and wires onViewClicked. It must follow setContentView,
    // and the views are used right after it.
    ButterKnife.bind(this);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    //获取传递过来的数据
    Intent intent = getIntent();
    // from holds the simple name of the fragment class that started this flow. A value matching
    // none of the cases below refreshes no list.
    from = intent.getStringExtra("from");
    String homeworkName = intent.getStringExtra("homeworkName");
    toolbarTitle.setText(homeworkName);

    // Each screen clears its static instance when it is destroyed, so a screen already gone is
    // skipped.
    if (ClassTestActivity.classTestActivity != null) {
      ClassTestActivity.classTestActivity.finish();
    }

    switch (from) {
      case "DailyHomeworkFragment":
        DailyHomeworkFragment.dailyHomeworkFragment.onRefresh();
        break;
      case "WeeklyHomeworkFragment":
        if (WeeklyHomeworkFragment.weeklyHomeworkFragment != null) {
          WeeklyHomeworkFragment.weeklyHomeworkFragment.onRefresh();
        }
        break;
      case "NoFinishHomeworkFragment":
        NoFinishHomeworkFragment.noFinishHomeworkFragment.onRefresh();
        break;
      default:
        break;
    }
    //作业提交成功后，刷新班级详情
    if (ClassDetailActivity.classDetailActivity != null) {
      ClassDetailActivity.classDetailActivity.onRefresh();
    }
  }

  @OnClick(R.id.button_back)
  public void onViewClicked() {
    finish();
  }
}
