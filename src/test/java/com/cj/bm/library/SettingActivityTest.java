/*
 * Tests SettingActivity's log-off flow and its other rows against the mock server. logOff stores a
 * token and phone, opens the screen, taps log off, taps alert_cancel in the dialog that opens and
 * delivers the reply. The log-off tests differ only in the /user/logout reply.
 */
package com.cj.bm.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cj.bm.library.base.JApplication;
import com.cj.bm.library.mvp.model.event.LogoffEvent;
import com.cj.bm.library.mvp.ui.activity.AboutUsActivity;
import com.cj.bm.library.mvp.ui.activity.LoginActivity;
import com.cj.bm.library.mvp.ui.activity.SettingActivity;
import com.cj.bm.library.utils.SharedPreferenceTools;
import com.cj.jcore.component.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

public class SettingActivityTest extends ServerTest {

    private Activity logOff() throws Exception {
        // The token must be stored before setup, since without one log off is hidden, as the last
        // test shows.
        SharedPreferenceTools.saveString(JApplication.getApplication(), "tokenId", "token-1");
        SharedPreferenceTools.saveString(JApplication.getApplication(), "phone", "13800000001");
        Activity activity = Robolectric.setupActivity(SettingActivity.class);
        activity.findViewById(R.id.log_off).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_cancel).performClick();
        deliver();
        return activity;
    }

    @Test
    public void logOffClearsTheUserAndOpensLogin() throws Exception {
        replies.put("/user/logout", ok("null"));
        List<Object> events = new ArrayList<>();
        // Subscribing before logOff catches the event sent during the flow.
        RxBus.getInstance().toObservable(LogoffEvent.class).subscribe(events::add);
        Activity activity = logOff();
        RecordedRequest request = server.takeRequest();
        // The stored token travels as the tokenId header.
        assertEquals("token-1", request.getHeader("tokenId"));
        // With a null default, getting "" back shows the values were overwritten with empty
        // strings rather than removed.
        assertEquals("", SharedPreferenceTools.getString(activity, "tokenId", null));
        assertEquals("", SharedPreferenceTools.getString(activity, "phone", null));
        // Exactly one LogoffEvent must be posted.
        assertEquals(1, events.size());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedLogOffStaysOnTheScreen() throws Exception {
        replies.put("/user/logout", "{\"code\":1,\"message\":\"未登录\"}");
        Activity activity = logOff();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedRequestShowsErrorImageUntilTestSucceeds() throws Exception {
        // No reply is registered, so logout is disconnected: the content is hidden and the error
        // image shown.
        Activity activity = logOff();
        assertEquals(View.GONE, activity.findViewById(R.id.linear).getVisibility());
        View error = activity.findViewById(R.id.image_internet_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The retry asks /test, not /user/logout; once it succeeds the content comes back.
        replies.put("/test", ok("null"));
        error.performClick();
        deliver();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear).getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void withoutTokenLogOffIsHiddenAndAboutUsOpens() {
        Activity activity = Robolectric.setupActivity(SettingActivity.class);
        // Without a stored token, log off is INVISIBLE, so it keeps its space in the layout,
        // rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.log_off).getVisibility());
        activity.findViewById(R.id.about_us).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
    }
}
