/*
 * Wraps one SharedPreferences file in typed static getters and setters, each pairing a key with
 * its default. All setters go through put, which picks the editor method by the value's type and
 * applies the edit. Defaults stand until the first write: a new player is "Guest" with 5000 chips,
 * has sound, vibration and notifications on, and counts the bonus as collected.
 */
package com.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.dradaza.games.big.daidi.R;

import java.util.Locale;

/**
 * The player's account, settings and daily state, in one SharedPreferences file. init must run
 * first: BaseActivity calls it before a screen's own code, NotifyUser before it reads a setting.
 */
public class PreferenceManager {
    /**
     * Null until init runs, so any getter or setter called earlier throws NullPointerException.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        // Using the application context keeps this static field from holding on to a screen.
        prefs = context.getApplicationContext().getSharedPreferences("daidi_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Values must be Boolean, Integer, Long or String; any other type reaches the String cast and
     * throws ClassCastException.
     */
    private static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply saves in the background, but the getters see the new value straight away.
        editor.apply();
    }

    // Names longer than 12 characters are cut to 12 and end in "..".
    public static String formatName(String name) {
        // A 15-character name keeps its first 12 characters and gains "..", 14 in all; names of 12
        // or fewer pass unchanged. The name must not be null.
        return name.length() > 12 ? name.substring(0, 12) + ".." : name;
    }

    // Chips with thousands separators, e.g. 1234567 gives "1,234,567".
    public static String formatChips(long chips) {
        // Locale.US keeps the comma whatever the device locale, and negatives keep their sign, so
        // -1500 gives "-1,500".
        return String.format(Locale.US, "%,d", chips);
    }

    public static int getDefaultAvatar() {
        return R.drawable.default_avatar;
    }

    public static void showDialog(Dialog dialog) {
        dialog.show();
    }

    public static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    public static String getUserName() {
        return prefs.getString("userName", "Guest");
    }

    public static void setUserName(String name) {
        put("userName", name);
    }

    public static String getId() {
        return prefs.getString("userId", "");
    }

    public static void setUserId(String id) {
        put("userId", id);
    }

    // The key of the player's record in UserDataStore: the player's id.
    public static String getUserKey() {
        return getId();
    }

    public static String getProfileImagePath() {
        return prefs.getString("profileImagePath", "");
    }

    public static long getChips() {
        // 5000 is only the default for a player whose chips were never written; once setChips
        // runs, the stored value is used.
        return prefs.getLong("chips", 5000L);
    }

    public static void setChips(long chips) {
        put("chips", chips);
    }

    public static long getGamesPlayed() {
        return prefs.getLong("gamesPlayed", 0L);
    }

    public static long getGamesWon() {
        return prefs.getLong("gamesWon", 0L);
    }

    public static long getBiggestWin() {
        return prefs.getLong("biggestWin", 0L);
    }

    public static long getTotalWinnings() {
        return prefs.getLong("totalWinnings", 0L);
    }

    public static long getBootAmount() {
        // Before any table is picked, the first grid boot applies: 100.
        return prefs.getLong("bootAmount", ScreenScale.getInstance().bootValues[0][0]);
    }

    public static void setBootAmount(long bootAmount) {
        put("bootAmount", bootAmount);
    }

    public static boolean isSoundOn() {
        return prefs.getBoolean("sound", true);
    }

    public static void setSound(boolean on) {
        put("sound", on);
    }

    public static boolean isVibrateOn() {
        return prefs.getBoolean("vibrate", true);
    }

    public static void setVibrate(boolean on) {
        put("vibrate", on);
    }

    public static boolean isNotificationOn() {
        // On by default, so NotifyUser posts reminders until the player turns this off in Setting.
        return prefs.getBoolean("notification", true);
    }

    public static void setNotification(boolean on) {
        put("notification", on);
    }

    /**
     * Takes a boxed Boolean, which put stores with putBoolean.
     */
    public static void setTooltipFlag(Boolean show) {
        put("tooltip", show);
    }

    public static int getStartupValue() {
        return prefs.getInt("startupValue", 0);
    }

    public static boolean isRatePromptEnabled() {
        return prefs.getBoolean("ratePromptEnabled", true);
    }

    public static long getRatePromptCount() {
        return prefs.getLong("ratePromptCount", 0L);
    }

    public static void setRatePromptCount(long count) {
        put("ratePromptCount", count);
    }

    public static int getGamesSinceRatePrompt() {
        return prefs.getInt("gamesSinceRatePrompt", 0);
    }

    public static void setGamesSinceRatePrompt(int games) {
        put("gamesSinceRatePrompt", games);
    }

    public static boolean isRated() {
        return prefs.getBoolean("rated", false);
    }

    /**
     * One-way: writes true only, and nothing here clears it.
     */
    public static void setRated() {
        put("rated", true);
    }

    public static boolean isRemoveAdsPurchased() {
        return prefs.getBoolean("removeAdsPurchased", false);
    }

    /**
     * One-way as well: only true is ever written.
     */
    public static void setRemoveAdsPurchased() {
        put("removeAdsPurchased", true);
    }

    public static boolean isAdsRemoved() {
        return prefs.getBoolean("adsRemoved", false);
    }

    /**
     * Sets adsRemoved, the flag that isAdsRemoved and isInAdFreeTime read; removeAdsPurchased is a
     * separate key.
     */
    public static void disableAds() {
        put("adsRemoved", true);
    }

    // Ads removed by purchase stay off for good: the ad-free time never ends.
    public static boolean isInAdFreeTime() {
        return isAdsRemoved();
    }

    public static int getSavedDayOfYear() {
        return prefs.getInt("savedDayOfYear", 0);
    }

    public static void setSavedDayOfYear(int dayOfYear) {
        put("savedDayOfYear", dayOfYear);
    }

    public static int getSavedYear() {
        return prefs.getInt("savedYear", 0);
    }

    public static void setSavedYear(int year) {
        put("savedYear", year);
    }

    public static int getLastReminderDay() {
        return prefs.getInt("lastReminderDay", 0);
    }

    public static void setLastReminderDay(int day) {
        put("lastReminderDay", day);
    }

    public static int getLastBonusDay() {
        // DailyBonus writes ScreenScale's day here each time it opens, whether or not the bonus is
        // then collected.
        return prefs.getInt("lastBonusDay", 0);
    }

    public static void setLastBonusDay(int day) {
        put("lastBonusDay", day);
    }

    public static boolean isBonusCollected() {
        // Defaults to true, so a fresh install counts as collected; DailyBonus sets it false when
        // it opens and true on Collect.
        return prefs.getBoolean("bonusCollected", true);
    }

    public static void setBonusCollected(boolean collected) {
        put("bonusCollected", collected);
    }

    public static int getPendingBonusCount() {
        // DailyBonus keeps this at 1 while its bonus is shown but not collected, and at 0 after
        // Collect.
        return prefs.getInt("pendingBonusCount", 0);
    }

    public static void setPendingBonusCount(int count) {
        put("pendingBonusCount", count);
    }

    public static int getPendingChips() {
        // Held as an int, matching DailyBonus's amount.
        return prefs.getInt("pendingChips", 0);
    }

    public static void setPendingChips(int chips) {
        put("pendingChips", chips);
    }

    public static boolean isAppRunning() {
        // False until something sets it.
        return prefs.getBoolean("appRunning", false);
    }

    public static void setAppRunning(boolean running) {
        put("appRunning", running);
    }
}
