package com.calleria.ffnl.student;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calleria.ffnl.student.Myview.TiAbacusPointView;
import com.calleria.ffnl.student.Myview.TiAbacuseView;
import com.calleria.ffnl.student.TiBean.TiLinePointBean;
import com.calleria.ffnl.student.TiBean.TiPointItemBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.SoundPoolUtil;
import com.calleria.ffnl.student.server.StudentServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URI;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The app as a student meets it: the replacement server on 127.0.0.1 and the screens it opens. */
public final class TestHost {
    private static StudentServer server;

    /** The replacement server at the address of the "ffnl.server" setting, with its seeded data. */
    public static StudentServer server() throws IOException {
        if (server == null) {
            server = new StudentServer(Paths.get("stubs/server/seed.json"), URI.create(System.getProperty("ffnl.server")).getPort());
        }
        server.reset();
        return server;
    }

    /** Runs the main looper until done holds, while requests go on in the background. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity that from started, of the given class, created and shown. */
    public static <T extends Activity> T opened(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Draws the screen once, as a frame on a device would. */
    public static void frame(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    /** Lets the main looper's clock run on by ms, running what falls due. */
    public static void runFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the clock on in steps until the view is shown. */
    public static void runUntilShown(View view) {
        for (int i = 0; i < 120 && !view.isShown(); i++) {
            runFor(500);
        }
        assertTrue("never shown", view.isShown());
    }

    /** Clicks the row at position of a list. */
    public static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        runFor(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types digits on a TiInputView keypad and presses OK. */
    public static void typeAnswer(View keypad, String answer) {
        for (char c : answer.toCharArray()) {
            int id = c == '.' ? R.id.tv_dot : c == '0' ? R.id.tv_0
                    : keypad.getResources().getIdentifier("tv_0" + c, "id", keypad.getContext().getPackageName());
            keypad.findViewById(id).performClick();
        }
        keypad.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets number on the abacus as a student does, tapping one bead after another. */
    public static void setBeads(TiAbacusPointView abacus, int number) throws Exception {
        abacus.draw(new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)));
        tapDigits(abacus, field(abacus, "mLinePoint"), number, 2);
    }

    /** The same on the base-knowledge abacus, whose lower beads are its rows 1 to 4. */
    public static void setBeads(TiAbacuseView abacus, int number) throws Exception {
        abacus.draw(new Canvas(Bitmap.createBitmap(abacus.getWidth(), abacus.getHeight(), Bitmap.Config.ARGB_8888)));
        tapDigits(abacus, field(abacus, "mLinePoint"), number, 0);
    }

    /** Taps the upper bead of each rod whose digit is 5 or more, and the lower bead that makes up the rest. */
    private static void tapDigits(View abacus, List<TiLinePointBean> rods, int number, int firstLowerBead) {
        String digits = String.valueOf(number);
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(i) - '0';
            if (digit >= 5) {
                tap(abacus, rods.get(i).points.get(0));
            }
            if (digit % 5 > 0) {
                tap(abacus, rods.get(i).points.get(firstLowerBead + digit % 5));
            }
        }
    }

    /** Asserts that the view is shown and lies wholly inside the window, as a student would see it. */
    public static void assertOnScreen(View view) {
        Rect seen = new Rect();
        assertTrue("not shown", view.isShown() && view.getGlobalVisibleRect(seen));
        assertEquals("cut off", view.getWidth() + "x" + view.getHeight(), seen.width() + "x" + seen.height());
    }

    /** Asserts that the abacus is on screen and draws every bead of the rods it shows inside itself. */
    public static void assertAbacusOnScreen(TiAbacusPointView abacus) throws Exception {
        assertOnScreen(abacus);
        abacus.draw(new Canvas(Bitmap.createBitmap(abacus.getWidth(), abacus.getHeight(), Bitmap.Config.ARGB_8888)));
        List<TiLinePointBean> rods = field(abacus, "mLinePoint");
        for (int rod = 0; rod < TestHost.<Integer>field(abacus, "pointLineCount"); rod++) {
            for (TiPointItemBean bead : rods.get(rod).points) {
                float[] p = bead.defaultPosition;
                assertTrue("bead outside the abacus", p[0] >= 0 && p[1] <= abacus.getWidth() && p[2] >= 0 && p[3] <= abacus.getHeight());
            }
        }
    }

    private static void tap(View view, TiPointItemBean bead) {
        float[] p = bead.defaultPosition;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (p[0] + p[1]) / 2, (p[2] + p[3]) / 2, 0));
    }

    /** A private field's value, for state that the screen shows only as drawing. */
    public static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** Whether SoundPoolUtil has played the raw sound since the last call. */
    public static boolean soundPlayed(int rawId) throws Exception {
        Field field = SoundPoolUtil.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        SoundPool pool = (SoundPool) field.get(SoundPoolUtil.getInstance(null));
        boolean played = shadowOf(pool).wasResourcePlayed(rawId);
        shadowOf(pool).clearPlayed();
        return played;
    }

    /** The fragment of that class that the activity holds. */
    public static <T extends android.support.v4.app.Fragment> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> cls) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            for (android.support.v4.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(child)) {
                    return cls.cast(child);
                }
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
