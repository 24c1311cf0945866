/*
 * Walks the screens DashBoard opens: Profile from the name, Store from the chip button, Setting,
 * the table picker, the playing screen and the rules. Purchases go through the billing helper d,
 * which pays only the products a test marks. Sound is checked through the tone generator shadow.
 * The assertions follow the stored preferences and balance after each step.
 */
package com.dradaza.games.big.daidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.b.a.d;
import com.utils.PreferenceManager;
import com.utils.SoundManager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToneGenerator;

public class ScreensTest extends AppTest {
    @Test
    public void profileShowsThePlayerAndTheStats() {
        PreferenceManager.setUserName("Ann");
        DashBoard dashBoard = dashBoardAfterBonus();
        // Tapping the name opens Profile with the stored player.
        click(dashBoard, R.id.profile_name);
        Profile profile = next(dashBoard, Profile.class);
        assertEquals("Ann", text(profile, R.id.profile_name));
        assertEquals("5,000 Chips", text(profile, R.id.profile_chips));
        // A new player has zero in every stat.
        assertEquals("Games Played: 0\nGames Won: 0\nBiggest Win: 0\nTotal Winnings: 0", text(profile, R.id.profile_stats));
    }

    @Test
    public void theStoreLeavesAnUnpaidPackUnpaidAndCreditsAPaidOne() {
        DashBoard dashBoard = dashBoardAfterBonus();
        click(dashBoard, R.id.chip_btn);
        Store store = next(dashBoard, Store.class);
        LinearLayout packs = store.findViewById(R.id.store_packs);
        // Packs are buttons inside store_packs, and the first one sells 50,000 chips.
        assertEquals("50,000 Chips", ((android.widget.Button) packs.getChildAt(0)).getText().toString());
        packs.getChildAt(0).performClick();
        assertEquals(5000L, PreferenceManager.getChips());
        // The unpaid purchase leaves the balance at 5,000 and shows d's failure message in
        // store_status.
        assertTrue(text(store, R.id.store_status).startsWith("The purchase did not complete"));
        // The paid mark lives in a static set in d shared by all tests, so finally clears it
        // whatever happens.
        d.markPaid("bigdaidi3", true);
        try {
            packs.getChildAt(0).performClick();
            // Lets the main looper run the posted update, so the DashBoard label shows the new
            // balance.
            idle(0);
        } finally {
            d.markPaid("bigdaidi3", false);
        }
        // 55,000 is the 5,000 balance plus the 50,000 pack.
        assertEquals(55000L, PreferenceManager.getChips());
        assertEquals("55,000", text(dashBoard, R.id.chip_btn));
    }

    @Test
    public void settingsSwitchSoundVibrationAndNotificationsAndSoundManagerObeys() {
        DashBoard dashBoard = dashBoardAfterBonus();
        click(dashBoard, R.id.setting_btn);
        Setting setting = next(dashBoard, Setting.class);
        ((CheckBox) setting.findViewById(R.id.sound)).setChecked(false);
        ((CheckBox) setting.findViewById(R.id.vibrate)).setChecked(false);
        ((CheckBox) setting.findViewById(R.id.notification)).setChecked(false);
        // Unchecking the boxes fired their listeners, which wrote all three preferences at once.
        assertFalse(PreferenceManager.isSoundOn() || PreferenceManager.isVibrateOn() || PreferenceManager.isNotificationOn());
        // The played-tones list may already hold earlier tones, so the check compares counts
        // before and after.
        int played = ShadowToneGenerator.getPlayedTones().size();
        // With sound off playClick plays no tone; after setSound(true) it plays exactly one.
        SoundManager.getInstance(app).playClick();
        assertEquals(played, ShadowToneGenerator.getPlayedTones().size());
        PreferenceManager.setSound(true);
        SoundManager.getInstance(app).playClick();
        assertEquals(played + 1, ShadowToneGenerator.getPlayedTones().size());
    }

    @Test
    public void aPickedTableReachesTheBootLabelAndPlaysCheck() {
        // Built through a controller instead of the helper, so the test can pause and resume
        // DashBoard itself.
        ActivityController<DashBoard> controller = Robolectric.buildActivity(DashBoard.class).setup();
        DashBoard dashBoard = controller.get();
        // Takes any activity the launch started off the queue, so the next check finds the one the
        // click opens.
        shadowOf(dashBoard).getNextStartedActivity();
        click(dashBoard, R.id.play_on_table);
        PlayOnTable tables = next(dashBoard, PlayOnTable.class);
        GridView grid = tables.findViewById(R.id.tables);
        // Item 2 is the table with boot 1,000 and entry 2,000.
        assertEquals("Boot 1,000\nEntry 2,000", grid.getAdapter().getItem(2));
        // Picking it closes the picker.
        grid.performItemClick(null, 2, 2);
        assertTrue(tables.isFinishing());
        // After DashBoard pauses and resumes, its label shows the picked boot without grouping, as
        // 1000.
        controller.pause().resume();
        assertEquals("1000", text(dashBoard, R.id.txtAmountValue));

        // 1.2 s after the return is still inside the 1.5 s window, so this direct click opens
        // nothing.
        idle(1200);
        dashBoard.findViewById(R.id.play_normal).performClick();
        assertNull("a click within 1.5 s of the return is ignored", dialogTitle());
        click(dashBoard, R.id.play_normal);
        // With the balance this launch left, the 1,000 table opens the out-of-chips dialog.
        assertEquals("Out of Chips", dialogTitle());
        // img_close closes the dialog without opening anything.
        dialog().findViewById(R.id.img_close).performClick();
        assertNull(dialogTitle());
        click(dashBoard, R.id.play_normal);
        // button1 of the same dialog leads to the Store.
        dialog().findViewById(R.id.button1).performClick();
        next(dashBoard, Store.class);

        // With 10,000 chips the game starts, and the playing screen names the picked table.
        PreferenceManager.setChips(10000L);
        click(dashBoard, R.id.play_normal);
        assertEquals("Table: Boot 1,000", text(next(dashBoard, PlayingScreen.class), R.id.table_boot));
        // 3,000,000,000 is beyond Integer.MAX_VALUE (2,147,483,647), yet the game still starts, so
        // the balance check does not wrap it into a negative int.
        PreferenceManager.setChips(3000000000L);
        click(dashBoard, R.id.play_normal);
        next(dashBoard, PlayingScreen.class);
    }

    @Test
    public void howToPlayShowsTheRules() {
        DashBoard dashBoard = dashBoardAfterBonus();
        click(dashBoard, R.id.howtoplay);
        // HowToPlay fills the rules view with the rules text.
        assertTrue(text(next(dashBoard, HowToPlay.class), R.id.rules).contains("3 of diamonds leads first"));
    }
}
