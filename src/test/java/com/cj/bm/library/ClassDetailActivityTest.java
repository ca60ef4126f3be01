/*
 * Robolectric tests that script server replies by request path, open ClassDetailActivity for
 * class_id "1", call ServerTest's deliver() and then check the status text, the progress rings,
 * both homework lists, the week and month stars, the two links and teardown. assertRing reads
 * CirclePercentBar's private fields percent, label and circleColor by reflection, so renaming
 * those fields breaks these tests.
 */
package com.cj.bm.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.library.mvp.ui.activity.ClassDetailActivity;
import com.cj.bm.library.mvp.ui.activity.HomeworkIsFinishActivity;
import com.cj.bm.library.mvp.ui.activity.LookHomeworkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class ClassDetailActivityTest extends ServerTest {

    /**
     * Builds one detail record as JSON: baseBackUp1 is the submitted flag, baseBackUp2 the
     * reviewed flag, baseBackUp3 an object holding the name, and baseBackUp5 the grade. Values go
     * in unescaped, so they must not contain quotes.
     */
    private static String child(String type, String submitted, String reviewed, String name, String grade) {
        return "{\"workType\":\"" + type + "\",\"baseBackUp1\":\"" + submitted + "\",\"baseBackUp2\":\"" + reviewed
                + "\",\"baseBackUp3\":{\"name\":\"" + name + "\",\"url\":\"\"},\"baseBackUp5\":\"" + grade + "\"}";
    }

    /**
     * deliver() comes after setup(), and every check on loaded data follows it.
     */
    private ClassDetailActivity open() throws Exception {
        Intent intent = new Intent().putExtra("class_id", "1").putExtra("className", "一年级一班");
        ClassDetailActivity activity = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        deliver();
        return activity;
    }

    private static void assertRing(ClassDetailActivity activity, int id, int percent, String label, int color) {
        Object ring = activity.findViewById(id);
        assertEquals(percent, (int) ReflectionHelpers.getField(ring, "percent"));
        assertEquals(label, ReflectionHelpers.getField(ring, "label"));
        // circleColor holds a resolved colour, so the expected resource is resolved too.
        assertEquals(activity.getResources().getColor(color), (int) ReflectionHelpers.getField(ring, "circleColor"));
    }

    private static TextView text(ClassDetailActivity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    private void fullClass() {
        // In the day reply the first record is reviewed at 100, the second is submitted but not
        // reviewed, and the third is not submitted. In the week reply the first record is not
        // submitted and the second is reviewed at 87.9.
        replies.put("/class/status", ok(child("0", "1", "1", "小明", "100")));
        replies.put("/class/detail?classId=1&type=0", ok("[" + child("0", "1", "1", "小明", "100") + ","
                + child("0", "1", "0", "小红", "") + "," + child("0", "0", "0", "小刚", "") + "]"));
        replies.put("/class/detail?classId=1&type=1", ok("[" + child("1", "0", "0", "小明", "") + ","
                + child("1", "1", "1", "小红", "87.9") + "]"));
        replies.put("/class/star?classId=1&period=week", ok("{\"name\":\"小红\",\"url\":\"\"}"));
        replies.put("/class/star?classId=1&period=month", ok("{\"name\":\"小刚\",\"url\":\"\"}"));
    }

    @Test
    public void showsStatusSectionsAndStars() throws Exception {
        fullClass();
        ClassDetailActivity activity = open();
        assertEquals("一年级一班", text(activity, R.id.textView_className).getText().toString());
        TextView status = text(activity, R.id.textView_homework_status);
        assertEquals(activity.getString(R.string.finish), status.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.green), status.getCurrentTextColor());
        // The first day record fills the me ring and name, and the list gets the other two; the
        // week section splits the same way, leaving one row.
        assertRing(activity, R.id.circlePercentBar_me_today, 100, null, R.color.green);
        assertEquals("小明", text(activity, R.id.textView_me_today_name).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView_today)).getAdapter().getItemCount());
        // The first week record is not submitted, so its ring shows unFinish with no arc, in red
        // because its empty grade parses to 0.
        assertRing(activity, R.id.circlePercentBar_week_today, -1, activity.getString(R.string.unFinish), R.color.home_red);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView_week)).getAdapter().getItemCount());
        assertEquals("小红", text(activity, R.id.textView_week_star).getText().toString());
        assertEquals("小刚", text(activity, R.id.textView_month_star).getText().toString());
        assertEquals(activity.getResources().getColor(R.color.white), text(activity, R.id.textView_month_star).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageView_week_star).getVisibility());
    }

    @Test
    public void classWithoutHomeworkShowsNoHomeworkAndNoStars() throws Exception {
        replies.put("/class/status", ok("null"));
        // Keys without a query answer both detail types and both star periods here.
        replies.put("/class/detail", ok("[]"));
        replies.put("/class/star", ok("null"));
        ClassDetailActivity activity = open();
        TextView status = text(activity, R.id.textView_homework_status);
        assertEquals(activity.getString(R.string.no_homework), status.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.button_gray), status.getCurrentTextColor());
        // Empty lists hide both sections and show their no-homework texts instead.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView_no_day_homework).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayout_day).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView_no_week_homework).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayout_week).getVisibility());
        for (int id : new int[]{R.id.textView_week_star, R.id.textView_month_star}) {
            assertEquals(activity.getString(R.string.no_person), text(activity, id).getText().toString());
            assertEquals(activity.getResources().getColor(R.color.white_50), text(activity, id).getCurrentTextColor());
        }
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageView_month_star).getVisibility());
    }

    @Test
    public void pullToRefreshAsksAgainAndStopsTheSpinner() throws Exception {
        fullClass();
        ClassDetailActivity activity = open();
        // Opening asks five times, for the status, two detail types and two star periods; a
        // refresh repeats all five.
        assertEquals(5, server.getRequestCount());
        replies.put("/class/status", ok(child("0", "0", "0", "小明", "")));
        replies.put("/class/detail?classId=1&type=0", ok("[" + child("0", "1", "0", "小明", "") + "]"));
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipe);
        // The spinner is set by hand because onRefresh() is called directly rather than by a
        // swipe; the screen has to turn it off once the replies are handled.
        swipe.setRefreshing(true);
        activity.onRefresh();
        deliver();
        assertEquals(10, server.getRequestCount());
        assertFalse(swipe.isRefreshing());
        TextView status = text(activity, R.id.textView_homework_status);
        // A status record with submitted "0" turns the header to waiting_finish in orange.
        assertEquals(activity.getString(R.string.waiting_finish), status.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.orange), status.getCurrentTextColor());
        // The single day record is submitted but not reviewed, so the ring shows the finish label
        // and the list is empty.
        assertRing(activity, R.id.circlePercentBar_me_today, -1, activity.getString(R.string.finish), R.color.home_red);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView_today)).getAdapter().getItemCount());
    }

    @Test
    public void linksOpenHomeworkScreensWithClassId() throws Exception {
        fullClass();
        ClassDetailActivity activity = open();
        // Links and expected screens pair up by index; each started screen must carry the class_id
        // from the opening intent.
        int[] links = {R.id.textView_lookHomework, R.id.textView_look_more};
        Class<?>[] screens = {LookHomeworkActivity.class, HomeworkIsFinishActivity.class};
        for (int i = 0; i < links.length; i++) {
            activity.findViewById(links[i]).performClick();
            deliver();
            // getNextStartedActivity removes the intent it returns, so each round sees only its
            // own click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals("1", next.getStringExtra("class_id"));
        }
    }

    @Test
    public void leavingTheScreenReleasesIt() {
        // The activity is built without an intent; destroying it must clear the static
        // classDetailActivity.
        Robolectric.buildActivity(ClassDetailActivity.class).setup().destroy();
        assertNull(ClassDetailActivity.classDetailActivity);
    }
}
