/*
 * Builds a title-less dialog from dialog_borrow_alert and shows it inside the constructor, so the
 * setters change a dialog that is already on screen. Both buttons report to onClick, which
 * dismisses when no SureLintener is set and otherwise passes the dialog to onSure or onCancel.
 */
package com.cj.bm.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cj.bm.library.R;

/**
 * Alert with a title, a text and a "sure" button; cancelPay() adds the "cancel" button. It shows
 * itself when it is created.
 */
public class BorrowAlertDialog extends Dialog implements View.OnClickListener {
    private TextView mAlertTitle;
    private TextView mAlertInfo;
    private Button mAlertSure;
    private Button mAlertCancel;
    private SureLintener mSureLintener;

    public BorrowAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_borrow_alert);
        mAlertTitle = (TextView) findViewById(R.id.alert_title);
        mAlertInfo = (TextView) findViewById(R.id.alert_info);
        mAlertSure = (Button) findViewById(R.id.alert_sure);
        mAlertCancel = (Button) findViewById(R.id.alert_cancel);
        mAlertSure.setOnClickListener(this);
        mAlertCancel.setOnClickListener(this);
        show();
    }

    public void cancelPay() {
        // Nothing in this class hides the cancel button again.
        mAlertCancel.setVisibility(View.VISIBLE);
    }

    public void setAlertTitle(String title) {
        mAlertTitle.setText(title);
    }

    public void setmAlertInfo(String info) {
        mAlertInfo.setText(info);
    }

    public void setAlertSure(String text) {
        mAlertSure.setText(text);
    }

    public void setAlertSureColor(int colorId) {
        // colorId is a colour resource id, resolved here.
        mAlertSure.setTextColor(getContext().getResources().getColor(colorId));
    }

    public void setAlertCancel(String text) {
        mAlertCancel.setText(text);
    }

    public void setSureListener(SureLintener sureLintener) {
        mSureLintener = sureLintener;
    }

    @Override
    public void onClick(View v) {
        // Once a listener is set, this class no longer dismisses on either button; the listener
        // has to call dismiss() itself.
        if (mSureLintener == null) {
            dismiss();
        } else if (v == mAlertSure) {
            mSureLintener.onSure(this);
        } else {
            mSureLintener.onCancel(this);
        }
    }

    public interface SureLintener {
        void onSure(BorrowAlertDialog dialog);

        void onCancel(BorrowAlertDialog dialog);
    }
}
