/*
 * Shows one bonus amount and records it as owed in PreferenceManager as soon as the screen opens.
 * Only a tap on Collect credits the chips, clears what is owed and tells DashBoard.
 */
package com.dradaza.games.big.daidi;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.utils.PreferenceManager;
import com.utils.ScreenScale;

/**
 * The daily bonus: the chips to collect ("PendingChips" when it is not 0, else the day's bonus)
 * and a Collect button. Opening it leaves the bonus pending, so that DashBoard reopens it with
 * those chips until they are collected.
 */
public class DailyBonus extends BaseActivity implements View.OnClickListener {
    static final int dailyBonusChips = 1000;
    int amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_bonus);
        int pendingChips = getIntent().getIntExtra("PendingChips", 0);
        // A non-zero PendingChips wins: an intent carrying 2500 shows and pays 2500, while a
        // missing or 0 extra falls back to 1000.
        amount = pendingChips != 0 ? pendingChips : dailyBonusChips;
        // These writes happen before any tap, so leaving without Collect keeps bonusCollected
        // false, one pending bonus and the amount stored for the next open.
        PreferenceManager.setLastBonusDay(ScreenScale.getInstance().day);
        PreferenceManager.setBonusCollected(false);
        PreferenceManager.setPendingBonusCount(1);
        PreferenceManager.setPendingChips(amount);
        ((TextView) findViewById(R.id.bonus_amount)).setText(PreferenceManager.formatChips(amount) + " Chips");
        findViewById(R.id.collect).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        PreferenceManager.setChips(PreferenceManager.getChips() + amount);
        PreferenceManager.setBonusCollected(true);
        PreferenceManager.setPendingBonusCount(0);
        PreferenceManager.setPendingChips(0);
        // Message 7777 carries the credited amount in arg1; with no DashBoard handler the chips
        // are still saved and only the notice is skipped.
        if (DashBoard.uiHandler != null) {
            Message msg = new Message();
            msg.what = 7777;
            msg.arg1 = amount;
            DashBoard.uiHandler.sendMessage(msg);
        }
        finish();
    }
}
