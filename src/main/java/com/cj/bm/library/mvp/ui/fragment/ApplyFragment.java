package com.cj.bm.library.mvp.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * Its own screen lies outside this part of the app.
 */
public class ApplyFragment extends Fragment {
}
