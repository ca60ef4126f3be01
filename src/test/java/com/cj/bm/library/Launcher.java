/*
 * Keeps a stack of open activities: the first comes from the activity property, each click that
 * starts an activity pushes the new one, and back pops. pairs reads the comma-separated key=value
 * properties. show builds an activity, settles the looper and prints it, and print walks the decor
 * view tree and any showing dialog. Prefs are saved before anything is built, so the first screen
 * reads them when it is created.
 */
package com.cj.bm.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cj.bm.library.base.JApplication;
import com.cj.bm.library.utils.SharedPreferenceTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app under Robolectric, an example rather than a test:
 * mvn test -Dtest=Launcher [-Dactivity=SettingActivity] [-Dextras=k=v,...] [-Dprefs=k=v,...] [-Dtexts=id=text,...]
 * [-Dclicks=id|back,...]
 * Texts are typed into the first screen. Each click taps the view of that id (in an open dialog first) and follows any screen it starts;
 * "back" closes the top screen.
 * The visible texts of every screen are printed and the last one is saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        for (String[] pref : pairs("prefs")) {
            SharedPreferenceTools.saveString(JApplication.getApplication(), pref[0], pref[1]);
        }
        // The name is tried in the root package and then in mvp.ui.activity. MainActivity, the
        // default, is found in the root package and SettingActivity in the activity package; a
        // name in neither throws ClassNotFoundException out of the test.
        String name = System.getProperty("activity", "MainActivity");
        Class<?> cls;
        try {
            cls = Class.forName("com.cj.bm.library." + name);
        } catch (ClassNotFoundException e) {
            cls = Class.forName("com.cj.bm.library.mvp.ui.activity." + name);
        }
        Intent intent = new Intent(JApplication.getApplication(), cls);
        for (String[] extra : pairs("extras")) {
            // Extras are always put as strings, and each item needs an '=' or extra[1] throws
            // ArrayIndexOutOfBoundsException.
            intent.putExtra(extra[0], extra[1]);
        }
        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(show(intent));
        for (String[] text : pairs("texts")) {
            // An id that doesn't exist on the screen gives 0 from getIdentifier, findViewById
            // returns null, and the cast view throws a NullPointerException.
            Activity activity = screens.peek();
            ((TextView) activity.findViewById(activity.getResources().getIdentifier(text[0], "id",
                    activity.getPackageName()))).setText(text[1]);
        }
        for (String click : System.getProperty("clicks", "").split(",")) {
            Activity activity = screens.peek();
            // Splitting the default "" gives one empty item, which is skipped here, as are empty
            // items between doubled commas.
            if (click.isEmpty()) {
                continue;
            } else if (click.equals("back")) {
                // After finishing the top screen, screens below it that are already finishing are
                // dropped too. At least one live screen must remain, or peek returns null and the
                // loop throws.
                screens.pop().finish();
                while (screens.peek().isFinishing()) {
                    screens.pop();
                }
            } else {
                int id = activity.getResources().getIdentifier(click, "id", activity.getPackageName());
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A showing dialog is searched first; if it lacks the id, the click goes to the
                // activity's view of that id.
                View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
                (view != null ? view : activity.findViewById(id)).performClick();
                settle();
                // Only the screen that was on top is asked for a started intent. show already
                // prints the new screen, so continue skips printing it twice.
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    screens.push(show(next));
                    continue;
                }
            }
            // After back, or a click that starts nothing, the top screen is printed again to show
            // its new state.
            print(screens.peek());
        }
        Activity activity = screens.peek();
        // With native graphics mode, drawing the top screen's decor into a 1080x1920 bitmap
        // produces real pixels for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        activity.getWindow().getDecorView().draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must already exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String[][] pairs(String property) {
        String value = System.getProperty(property, "");
        if (value.isEmpty()) {
            return new String[0][];
        }
        String[] items = value.split(",");
        String[][] pairs = new String[items.length][];
        for (int i = 0; i < items.length; i++) {
            // A limit of 2 keeps later '=' in the value: "a=b=c" gives key "a" and value "b=c".
            pairs[i] = items[i].split("=", 2);
        }
        return pairs;
    }

    private static Activity show(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        settle();
        print(activity);
        return activity;
    }

    /** Lets the server's replies arrive. */
    private static void settle() throws Exception {
        // Twenty rounds of 100 ms give replies about two seconds to arrive on background threads,
        // and each idle runs whatever they posted to the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Measuring and laying out at exactly 1080x1920 creates views that only appear during
        // layout, such as list rows, before the tree is walked.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        print(decor);
        // ShadowToast keeps the latest toast of the whole test, so a toast from an earlier step is
        // printed again under each later screen.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped. An EditText is a TextView, so typed texts are printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
