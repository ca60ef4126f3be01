/*
 * Drives the weekly homework screens end to end against ServerTest's mock server. Each test
 * registers replies by path prefix, opens activities with Robolectric, clicks views and follows
 * the intents they start. open and next chain the screens: open builds and sets up an activity and
 * then delivers its pending replies, and next asserts which activity was started and returns that
 * intent to be opened. Replies must be registered before a screen asks for them, because a path
 * with no reply is disconnected and the screen shows its error state.
 */
package com.cj.bm.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.library.mvp.ui.activity.ClassDetailActivity;
import com.cj.bm.library.mvp.ui.activity.ClassTestActivity;
import com.cj.bm.library.mvp.ui.activity.LookHomeworkActivity;
import com.cj.bm.library.mvp.ui.activity.SubmitSuccessActivity;
import com.cj.bm.library.mvp.ui.fragment.WeeklyHomeworkFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeworkFlowTest extends ServerTest {
    /**
     * A success body holding two homework entries, h2 and then h4; the first row's id and name are
     * the values the submit flow expects to be passed on.
     */
    private static final String LIST = ok("[{\"id\":\"h2\",\"name\":\"每周阅读\"},{\"id\":\"h4\",\"name\":\"乌鸦喝水\"}]");

    private static Activity open(Class<? extends Activity> screen, Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Delivering right after setup lets the requests the screen sends while starting get their
        // answers before the caller asserts anything.
        deliver();
        return activity;
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // If the activity started nothing, getNextStartedActivity gives null and the test fails
        // here with a NullPointerException instead of a mismatch.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Activity weeklyList() throws Exception {
        // Opens the homework list for class "1" directly, skipping the class detail screen.
        return open(LookHomeworkActivity.class, new Intent().putExtra("class_id", "1"));
    }

    @Test
    public void submittingAWeeklyHomeworkShowsSuccessAndRefreshes() throws Exception {
        // Keys are prefixes, so "/homework/list" also answers the same path with any query string.
        replies.put("/class/status", ok("null"));
        replies.put("/class/detail", ok("[]"));
        replies.put("/class/star", ok("null"));
        replies.put("/homework/list", LIST);
        replies.put("/homework/submit", ok("null"));
        Activity detail = open(ClassDetailActivity.class, new Intent().putExtra("class_id", "1"));
        detail.findViewById(R.id.textView_lookHomework).performClick();
        Activity look = open(LookHomeworkActivity.class, next(detail, LookHomeworkActivity.class));
        RecyclerView list = (RecyclerView) look.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Lays the list out in a 1080x1920 box so its rows exist as children; child 0 is the h2
        // entry of LIST.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent doIt = next(look, ClassTestActivity.class);
        assertEquals("h2", doIt.getStringExtra("homeworkId"));
        assertEquals("每周阅读", doIt.getStringExtra("homeworkName"));
        assertEquals(WeeklyHomeworkFragment.FROM, doIt.getStringExtra("from"));
        Activity test = open(ClassTestActivity.class, doIt);
        test.findViewById(R.id.button_submit).performClick();
        deliver();
        // Counting after the submit reply has been delivered means the check below measures only
        // what opening the success screen causes.
        int requests = server.getRequestCount();
        Activity success = open(SubmitSuccessActivity.class, next(test, SubmitSuccessActivity.class));
        assertEquals("每周阅读", ((TextView) success.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(test.isFinishing());
        // Exactly six more requests must reach the server while the success screen opens.
        assertEquals(requests + 6, server.getRequestCount());
        success.findViewById(R.id.button_back).performClick();
        assertTrue(success.isFinishing());
    }

    @Test
    public void emptyListShowsNoContent() throws Exception {
        // Here the full query is the key, so it answers only a request for class 1 and type 1; any
        // other parameters would be cut off and show the error image instead.
        replies.put("/homework/list?classId=1&type=1", ok("[]"));
        Activity look = weeklyList();
        assertEquals(View.VISIBLE, look.findViewById(R.id.image_no_content).getVisibility());
        assertEquals(View.GONE, look.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, look.findViewById(R.id.image_empty).getVisibility());
    }

    @Test
    public void failedListShowsErrorThenRetryAndRefreshAskAgain() throws Exception {
        // No reply is registered yet, so the first list request is disconnected.
        Activity look = weeklyList();
        View error = look.findViewById(R.id.image_internet_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, look.findViewById(R.id.image_empty).getVisibility());
        // Registering the list only now makes the retry succeed where the first load failed.
        replies.put("/homework/list", LIST);
        error.performClick();
        deliver();
        assertEquals(View.GONE, error.getVisibility());
        RecyclerView list = (RecyclerView) look.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) look.findViewById(R.id.swipe);
        // Refreshing is turned on by hand and onRefresh is called through the fragment's static
        // field, so the assertion below shows that the reply turned refreshing off.
        swipe.setRefreshing(true);
        WeeklyHomeworkFragment.weeklyHomeworkFragment.onRefresh();
        deliver();
        // Requires exactly three requests in all: the failed first load, the retry and the
        // refresh.
        assertEquals(3, server.getRequestCount());
        assertFalse(swipe.isRefreshing());
    }
}
