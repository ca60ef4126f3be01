/*
 * Base fragment: it inflates getLayoutId(), binds the views with ButterKnife in onViewCreated and
 * then calls init, and it unbinds when the view is destroyed. The host activity is kept in
 * _mActivity from onAttach onward.
 */
package com.cj.bm.library.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment that lays out getLayoutId(), binds its views and then calls init.
 */
public abstract class JSimpleFragment extends Fragment {
    protected Activity _mActivity;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; a Context of any other kind would throw ClassCastException
        // here.
        _mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound views last only until onDestroyView, while the fragment can outlive them.
        mUnbinder = ButterKnife.bind(this, view);
        init(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void init(@Nullable Bundle savedInstanceState);
}
