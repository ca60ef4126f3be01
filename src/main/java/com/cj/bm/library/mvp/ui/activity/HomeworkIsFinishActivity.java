package com.cj.bm.library.mvp.ui.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Its own screen lies outside this part of the app.
 */
public class HomeworkIsFinishActivity extends AppCompatActivity {
}
