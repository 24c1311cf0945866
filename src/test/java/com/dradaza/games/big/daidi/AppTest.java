/*
 * Tests that extend this class run under Robolectric and drive the main looper's clock by hand.
 * They start each screen from the intent the previous screen recorded, checking the target class
 * along the way.
 */
package com.dradaza.games.big.daidi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.utils.PreferenceManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** What the tests share: DashBoard started as the app starts it, clicks past its click lock, and the dialog on top. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    Application app;

    @Before
    public void setUpPreferences() {
        // Runs before every test, so PreferenceManager points at the test application's
        // preferences before any screen starts.
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.init(app);
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock and runs every message due within that time,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume; idle(0) then runs whatever
        // those steps posted.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(0);
        return activity;
    }

    static DashBoard startDashBoard() {
        return start(DashBoard.class, null);
    }

    // DashBoard with the day's bonus already opened, so that the next screen it starts is the one a test opens.
    static DashBoard dashBoardAfterBonus() {
        DashBoard dashBoard = startDashBoard();
        // Consumes one recorded start intent, so that later next calls do not see the bonus
        // screen.
        shadowOf(dashBoard).getNextStartedActivity();
        return dashBoard;
    }

    // DashBoard takes no click within a second of the last one (1.5 s after a return).
    static void click(Activity activity, int id) {
        // Two seconds clears both the one-second wait and the 1.5-second wait before the click.
        idle(2000);
        activity.findViewById(id).performClick();
        idle(0);
    }

    // The screen that the activity started last, started in turn.
    static <T extends Activity> T next(Activity activity, Class<T> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails with the expected and the started class names when a different screen was started.
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String dialogTitle() {
        Dialog dialog = dialog();
        // Null when no dialog exists or the latest one is already dismissed; the dialog's layout
        // must contain txt_title.
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString() : null;
    }
}
