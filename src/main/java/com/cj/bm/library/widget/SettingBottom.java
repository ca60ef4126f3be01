/*
 * A TextView used as a settings row; setOnSettingClickListener wraps the given listener in a plain
 * click listener that passes this row as the view.
 */
package com.cj.bm.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * One row of a settings list, titled by its android:text. A tap hands the row to the listener.
 */
public class SettingBottom extends TextView {

    public SettingBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces the previous click listener; a null listener makes the next tap throw.
     */
    public void setOnSettingClickListener(final OnSettingClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSettingClick(SettingBottom.this);
            }
        });
    }

    public interface OnSettingClickListener {
        void onSettingClick(View view);
    }
}
