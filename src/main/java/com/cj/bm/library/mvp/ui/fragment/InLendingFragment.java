package com.cj.bm.library.mvp.ui.fragment;

// Its own screen lies outside this part of the app.
public class InLendingFragment extends android.support.v4.app.Fragment {
}
