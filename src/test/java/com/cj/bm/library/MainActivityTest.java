/*
 * Checks that each row of MainActivity's "my" tab starts its own screen. rows and screens are
 * parallel arrays: each row is clicked in turn and the started intent is compared by class name.
 */
package com.cj.bm.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cj.bm.library.mvp.ui.activity.AgreeProtocolActivity;
import com.cj.bm.library.mvp.ui.activity.MyBorrowActivity;
import com.cj.bm.library.mvp.ui.activity.MyInfoActivity;
import com.cj.bm.library.mvp.ui.activity.MyQRCodeActivity;
import com.cj.bm.library.mvp.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void myTabRowsOpenTheirScreens() {
        // setupActivity takes the activity through create, start and resume and makes it visible,
        // so clicks reach the listeners.
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        int[] rows = {R.id.my_info, R.id.my_borrow, R.id.my_qrcode, R.id.deposit_payment, R.id.set_up};
        Class<?>[] screens = {MyInfoActivity.class, MyBorrowActivity.class, MyQRCodeActivity.class,
                AgreeProtocolActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each turn sees only the one
            // its own click started; the deposit row opens AgreeProtocolActivity.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
