/*
 * Tests the registration form against the mock server. fill opens a new screen, types phone, code
 * and both passwords, ticks the agreement if asked, taps register and delivers the reply. Replies
 * are written out in full rather than with ok, so their code can be non-zero. Success finishes the
 * screen, a refusal shows the server's message as a toast, and an invalid form is rejected locally
 * with a toast.
 */
package com.cj.bm.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.cj.bm.library.mvp.ui.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends ServerTest {

    /**
     * Each call opens a fresh RegisterActivity, so one test can call it several times.
     */
    private static Activity fill(String password, String again, boolean agreed) throws Exception {
        Activity activity = Robolectric.setupActivity(RegisterActivity.class);
        ((TextView) activity.findViewById(R.id.phone)).setText("13900000000");
        ((TextView) activity.findViewById(R.id.verification_code)).setText("123456");
        ((TextView) activity.findViewById(R.id.password)).setText(password);
        ((TextView) activity.findViewById(R.id.password_again)).setText(again);
        if (agreed) {
            // The checkbox starts unticked and one click ticks it; without the click, the form is
            // refused with agree_protocol_first.
            activity.findViewById(R.id.agreement_check).performClick();
        }
        activity.findViewById(R.id.register).performClick();
        deliver();
        return activity;
    }

    @Test
    public void requestCodeSendsThePhoneAndShowsTheAnswer() throws Exception {
        replies.put("/user/code", "{\"code\":0,\"message\":\"验证码已发送\"}");
        Activity activity = Robolectric.setupActivity(RegisterActivity.class);
        ((TextView) activity.findViewById(R.id.phone)).setText("13900000000");
        activity.findViewById(R.id.request_code).performClick();
        deliver();
        // The code request sends only the phone, form-encoded.
        assertEquals("phone=13900000000", server.takeRequest().getBody().readUtf8());
        // The server's message for the code request appears in text_message, not as a toast.
        assertEquals("验证码已发送", ((TextView) activity.findViewById(R.id.text_message)).getText().toString());
    }

    @Test
    public void fullFormRegistersAndLeaves() throws Exception {
        replies.put("/user/register", "{\"code\":0,\"message\":\"注册成功\"}");
        Activity activity = fill("abc", "abc", true);
        // The body carries phone, code and password in that order; password_again is not sent.
        assertEquals("phone=13900000000&code=123456&password=abc", server.takeRequest().getBody().readUtf8());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedRegistrationShowsTheServerMessage() throws Exception {
        replies.put("/user/register", "{\"code\":1,\"message\":\"该手机号已注册\"}");
        Activity activity = fill("abc", "abc", true);
        // A non-zero code shows the server's message as a toast and keeps the screen open.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void invalidFormsSendNothing() throws Exception {
        Activity activity = fill("abc", "abd", true);
        // Each invalid fill replaces the latest toast, so each assertion checks only the form just
        // submitted.
        assertEquals(activity.getString(R.string.password_not_same), ShadowToast.getTextOfLatestToast());
        fill("abc", "abc", false);
        assertEquals(activity.getString(R.string.agree_protocol_first), ShadowToast.getTextOfLatestToast());
        fill("", "", true);
        assertEquals(activity.getString(R.string.fill_in_all), ShadowToast.getTextOfLatestToast());
        // Zero requests shows that none of the three invalid forms reached the server, since even
        // a disconnected request would be counted.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void lookTogglesPasswordAndLinksLeave() throws Exception {
        Activity activity = Robolectric.setupActivity(RegisterActivity.class);
        EditText password = (EditText) activity.findViewById(R.id.password);
        int hidden = password.getInputType();
        activity.findViewById(R.id.look).performClick();
        assertNotEquals(hidden, password.getInputType());
        // Delivering between clicks waits out ButterKnife's click debouncing, so the next click is
        // not ignored.
        deliver();
        activity.findViewById(R.id.look).performClick();
        assertEquals(hidden, password.getInputType());
        deliver();
        activity.findViewById(R.id.text_login).performClick();
        assertTrue(activity.isFinishing());
        deliver();
        // A second screen is needed because the first one is already finishing.
        Activity other = Robolectric.setupActivity(RegisterActivity.class);
        other.findViewById(R.id.image_back).performClick();
        assertTrue(other.isFinishing());
    }
}
