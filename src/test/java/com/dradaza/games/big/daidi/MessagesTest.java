/*
 * Drives DashBoard's message handler directly, posting each code as a server or a game would. Each
 * test checks what the code changes: stored account fields and a restart for 1022, the Profile
 * screen for 1023, the chip label, the out-of-chips dialog, the rating prompt after games, the
 * tooltip timing and closing the screen. Each test first starts DashBoard past the daily bonus,
 * then sends.
 */
package com.dradaza.games.big.daidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Message;
import android.view.View;

import com.utils.MessageKeys;
import com.utils.PreferenceManager;

import org.junit.Test;

/** The messages that DashBoard.uiHandler takes. */
public class MessagesTest extends AppTest {
    /**
     * Builds the message with arg2 set to 0, queues it on uiHandler and idles the main looper so
     * it is handled before the caller checks anything.
     */
    static void send(int what, int arg1, Object obj) {
        Message.obtain(DashBoard.uiHandler, what, arg1, 0, obj).sendToTarget();
        idle(0);
    }

    @Test
    public void accountData1022UpdatesThePlayerAndRestartsOrStopsAtAMissingKey() {
        DashBoard dashBoard = dashBoardAfterBonus();
        // vi and su are 0, so vibration and sound turn off; noti is 1, so notifications turn on.
        send(1022, 0, "{\"err\":false,\"data\":{\"un\":\"Bo\",\"_id\":\"u7\",\"chips\":777,\"vi\":0,\"su\":0,\"noti\":1}}");
        assertEquals("Bo", PreferenceManager.getUserName());
        assertEquals("u7", PreferenceManager.getId());
        assertEquals(777L, PreferenceManager.getChips());
        assertFalse(PreferenceManager.isVibrateOn() || PreferenceManager.isSoundOn());
        assertTrue(PreferenceManager.isNotificationOn());
        // A complete record ends by starting DashBoard again.
        assertEquals(DashBoard.class.getName(), shadowOf(dashBoard).getNextStartedActivity().getComponent().getClassName());

        // This record has no su key. un and vi are applied, but noti 0 is not, so notifications
        // stay on and no restart follows: handling stops at the missing key after storing the
        // fields before it.
        send(1022, 0, "{\"err\":false,\"data\":{\"un\":\"Cy\",\"_id\":\"u8\",\"chips\":5,\"vi\":1,\"noti\":0}}");
        assertEquals("Cy", PreferenceManager.getUserName());
        assertTrue(PreferenceManager.isVibrateOn());
        assertFalse(PreferenceManager.isSoundOn());
        assertTrue(PreferenceManager.isNotificationOn());
        assertNull(shadowOf(dashBoard).getNextStartedActivity());
    }

    @Test
    public void profile1023ShowsTheGivenData() {
        DashBoard dashBoard = dashBoardAfterBonus();
        // Profile opens with the data from this JSON, not the stored player, as the 42 chips
        // against the stored balance show.
        send(1023, 0, "{\"un\":\"Dee\",\"chips\":42,\"gamesPlayed\":9,\"gamesWon\":4,\"biggestWin\":1500,\"totalWinnings\":3000}");
        Profile profile = next(dashBoard, Profile.class);
        assertEquals("Dee", text(profile, R.id.profile_name));
        assertEquals("42 Chips", text(profile, R.id.profile_chips));
        // Large numbers are grouped: 1500 shows as 1,500 and 3000 as 3,000.
        assertEquals("Games Played: 9\nGames Won: 4\nBiggest Win: 1,500\nTotal Winnings: 3,000", text(profile, R.id.profile_stats));
    }

    @Test
    public void chipLabel1053AndOutOfChips2009And3051() {
        DashBoard dashBoard = dashBoardAfterBonus();
        PreferenceManager.setChips(2500L);
        // 1053 only refreshes the label from the stored 2,500.
        send(1053, 0, null);
        assertEquals("2,500", text(dashBoard, R.id.chip_btn));
        // 2009 opens the out-of-chips dialog only with arg1 2; arg1 1 opens nothing.
        send(2009, 1, null);
        assertNull(dialogTitle());
        send(2009, 2, null);
        assertEquals("Out of Chips", dialogTitle());
        // Dismissed so the check after 3051 does not rest on the dialog still open from 2009.
        dialog().dismiss();
        send(3051, 0, null);
        assertEquals("Out of Chips", dialogTitle());
    }

    @Test
    public void gameResultAsksForARatingAfterFourGamesUnlessRated() {
        dashBoardAfterBonus();
        // 3 games since the last prompt is below the threshold; 4 brings the prompt and resets the
        // counter to 0.
        PreferenceManager.setGamesSinceRatePrompt(3);
        send(MessageKeys.gameResult, 0, null);
        assertNull(dialogTitle());
        PreferenceManager.setGamesSinceRatePrompt(4);
        send(MessageKeys.gameResult, 0, null);
        assertEquals("Rate our App", dialogTitle());
        assertEquals(0, PreferenceManager.getGamesSinceRatePrompt());
        dialog().dismiss();
        // Once the app is rated, 4 games no longer bring the prompt.
        PreferenceManager.setRated();
        PreferenceManager.setGamesSinceRatePrompt(4);
        send(MessageKeys.gameResult, 0, null);
        assertNull(dialogTitle());
    }

    @Test
    public void tooltip23395ShowsForFiveSeconds() {
        DashBoard dashBoard = dashBoardAfterBonus();
        View tooltip = dashBoard.findViewById(R.id.text_tooltip);
        // The tooltip is visible at 200 ms and GONE by 5,200 ms.
        send(23395, 0, null);
        idle(200);
        assertEquals(View.VISIBLE, tooltip.getVisibility());
        idle(5000);
        assertEquals(View.GONE, tooltip.getVisibility());
    }

    @Test
    public void closeScreenFinishesDashBoardWhileTheExitDialogIsOpen() {
        DashBoard dashBoard = dashBoardAfterBonus();
        // Back opens the Exit Game dialog; closeScreen arriving while it is open finishes
        // DashBoard, unlike the DialogsTest case where the dialog was closed first.
        dashBoard.onBackPressed();
        send(MessageKeys.closeScreen, 0, null);
        assertTrue(dashBoard.isFinishing());
    }
}
