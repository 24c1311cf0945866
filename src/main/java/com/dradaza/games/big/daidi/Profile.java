/*
 * Builds the profile from two sources: a JSON object from the DATA extra, and PreferenceManager as
 * the fallback for every field that the JSON lacks.
 */
package com.dradaza.games.big.daidi;

import android.os.Bundle;
import android.widget.TextView;

import com.utils.CircularImageView;
import com.utils.MessageKeys;
import com.utils.PreferenceManager;
import com.utils.ScreenScale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The player's profile: name, avatar, chips and game stats. With "DATA" (message 1023), a JSON
 * object, the values under MessageKeys' keys are shown in place of the stored ones.
 */
public class Profile extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        // Starting from an empty object lets every opt call below fall back to the stored value
        // when DATA is absent or fails to parse.
        JSONObject data = new JSONObject();
        try {
            if (getIntent().hasExtra("DATA")) {
                data = new JSONObject(getIntent().getStringExtra("DATA"));
            }
        } catch (JSONException e) {
            // A parse error only prints a stack trace; data stays empty and the screen shows
            // stored values.
            e.printStackTrace();
        }
        // The avatar is replaced only when a path is stored and ScreenScale holds a bitmap;
        // otherwise the layout's own image stays. Below, DATA of {"chips":250} shows 250 Chips
        // while the name and stats come from preferences, and formatName cuts any name longer than
        // 12 characters.
        if (!PreferenceManager.getProfileImagePath().equals("") && ScreenScale.getInstance().getProfileBitmap() != null) {
            ((CircularImageView) findViewById(R.id.profile_image)).setImageBitmap(ScreenScale.getInstance().getProfileBitmap());
        }
        ((TextView) findViewById(R.id.profile_name)).setText(
                PreferenceManager.formatName(data.optString(MessageKeys.userNameKey, PreferenceManager.getUserName())));
        ((TextView) findViewById(R.id.profile_chips)).setText(
                PreferenceManager.formatChips(data.optLong(MessageKeys.chipsKey, PreferenceManager.getChips())) + " Chips");
        ((TextView) findViewById(R.id.profile_stats)).setText(
                "Games Played: " + data.optLong(MessageKeys.gamesPlayedKey, PreferenceManager.getGamesPlayed())
                        + "\nGames Won: " + data.optLong(MessageKeys.gamesWonKey, PreferenceManager.getGamesWon())
                        + "\nBiggest Win: " + PreferenceManager.formatChips(data.optLong(MessageKeys.biggestWinKey, PreferenceManager.getBiggestWin()))
                        + "\nTotal Winnings: " + PreferenceManager.formatChips(data.optLong(MessageKeys.totalWinningsKey, PreferenceManager.getTotalWinnings())));
    }
}
