/*
 * Activity that hosts a WeeklyHomeworkFragment and passes its "class_id" extra on as the fragment
 * argument with the same key.
 */
package com.cj.bm.library.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cj.bm.library.mvp.ui.fragment.WeeklyHomeworkFragment;

/**
 * Shows the weekly homework list of the class given by the "class_id" extra.
 */
public class LookHomeworkActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment and its arguments, so it is
        // only added the first time.
        if (savedInstanceState == null) {
            WeeklyHomeworkFragment fragment = new WeeklyHomeworkFragment();
            Bundle bundle = new Bundle();
            bundle.putString("class_id", getIntent().getStringExtra("class_id"));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
