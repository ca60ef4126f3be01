/*
 * Static dailyHomeworkFragment holds an instance, when set, that other screens call onRefresh on;
 * this onRefresh does nothing.
 */
package com.cj.bm.library.mvp.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * Its own list lies outside this part of the app; only what the submit screen calls is here.
 */
public class DailyHomeworkFragment extends Fragment {
    public static DailyHomeworkFragment dailyHomeworkFragment;

    public void onRefresh() {
    }
}
