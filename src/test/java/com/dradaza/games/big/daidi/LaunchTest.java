package com.dradaza.games.big.daidi;

import static org.junit.Assert.assertEquals;

import com.utils.PreferenceManager;

import org.junit.Test;

public class LaunchTest extends AppTest {
    @Test
    public void launchShowsThePlayerFormattedTheBootAndTheVersion() {
        PreferenceManager.setUserName("Christopher Robin");
        PreferenceManager.setChips(1234567L);
        DashBoard dashBoard = startDashBoard();
        assertEquals("Christopher ..", text(dashBoard, R.id.profile_name));
        assertEquals("1,234,567", text(dashBoard, R.id.chip_btn));
        assertEquals("100", text(dashBoard, R.id.txtAmountValue));
        assertEquals("1.0", text(dashBoard, R.id.version));
    }

    @Test
    public void aNegativeBalanceShowsAsZero() {
        PreferenceManager.setChips(-300L);
        assertEquals("0", text(startDashBoard(), R.id.chip_btn));
        assertEquals(0L, PreferenceManager.getChips());
    }
}
