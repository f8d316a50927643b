/*
 * Drives the app under Robolectric one step at a time. start() launches the first launcher
 * activity, applies each step to the current activity held in screen, and calls settle() after
 * every step. settle() lets the main looper and background requests run, then moves screen to any
 * activity that was started, recursively, so later steps act on the newest screen. clickText and
 * print walk the view tree depth first: clickText looks for a shown TextView with an exact text,
 * and print lists every shown non-empty text.
 */
package com.calleria.ffnl.student;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric (its host) beside the replacement student server,
 * opens the manifest's launcher activity, follows the steps given in -Dsteps, then prints the
 * texts that the screen shows and writes target/screen.png. Steps, separated by ";":
 * "et_username=13800000001" types into a view, "@login_btn" clicks a view by id,
 * "#作业" clicks the view showing that text (on the screen, else in its dialog or popup).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-xhdpi")
public class Start {
    /**
     * The activity that steps act on; settle moves it to each newly started one.
     */
    private Activity screen;

    @Test
    public void start() throws Exception {
        // Starts or resets the server before launch, so the first screen's requests find its
        // seeded data.
        System.out.println("student server at " + TestHost.server().url());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only the first match is used; with no launcher activity, get(0) throws.
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        // setup() takes the activity through create, start and resume, so its views can be found
        // and clicked.
        screen = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
        String steps = System.getProperty("steps", "");
        // An unset or empty "steps" property runs no steps; the report still follows.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            if (step.startsWith("@")) {
                screen.findViewById(id(step.substring(1))).performClick();
            } else if (step.startsWith("#")) {
                String text = step.substring(1);
                // The screen is searched first, then a showing dialog, then a showing popup,
                // stopping at the first one that has the text.
                Dialog dialog = ShadowDialog.getLatestDialog();
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                if (!clickText(screen.getWindow().getDecorView(), text)
                        && !(dialog != null && dialog.isShowing() && clickText(dialog.getWindow().getDecorView(), text))
                        && popup != null && popup.isShowing()) {
                    // If no window shows the text, the step does nothing.
                    clickText(popup.getContentView(), text);
                }
            } else {
                // The limit of 2 keeps later "=" signs in the value: "a=b=c" types "b=c" into view
                // a.
                String[] kv = step.split("=", 2);
                ((TextView) screen.findViewById(id(kv[0]))).setText(kv[1]);
            }
            // Settling after each step lets a click's request and screen change finish before the
            // next step.
            settle();
        }
        System.out.println("screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size, which comes from the display qualifiers in
        // @Config.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    /** Lets requests finish, then follows the activity that the step started, if any. */
    private void settle() throws Exception {
        // About a second, 50 rounds of 20 ms, in which background threads can post their results
        // to the main looper.
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Intents without a component, such as a permission request, are skipped.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(screen).getNextStartedActivity(); // e.g. a permission request
        }
        if (next != null) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // Recursion follows a chain, as when a new screen starts another one at once.
            settle();
        }
    }

    private int id(String name) {
        // Returns 0 for an unknown name, and findViewById then gives null.
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    private static boolean clickText(View view, String text) {
        // Matches a shown TextView whose whole text equals the step's text.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            // Climbs from the match to the nearest ancestor that can take the click.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
                // A list row without its own click listener is clicked through the list's item
                // click at the row's position.
                if (v.getParent() instanceof AbsListView) {
                    AbsListView list = (AbsListView) v.getParent();
                    return list.performItemClick(v, list.getPositionForView(v), list.getItemIdAtPosition(list.getPositionForView(v)));
                }
            }
        }
        // Depth first, so the first match in child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view) {
        // Hidden views and empty texts are left out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
