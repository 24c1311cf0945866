/*
 * Scales design coordinates by the ratio of the real screen to 1280 x 720: widths and heights in
 * whole numbers, and text by the smaller ratio. It also holds shared fields that the screens set
 * and read through the single instance.
 */
package com.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

/**
 * One instance for the whole app: sizes scaled from the 1280 x 720 landscape design to the screen,
 * the day being played, the tables' grid and the state that the screens hand on to each other.
 * BaseActivity calls init before a screen's own code.
 */
public class ScreenScale {
    private static final int designWidth = 1280, designHeight = 720;
    private static ScreenScale instance;
    /**
     * These start at the design size, so scaling before init returns the input unchanged.
     */
    private static int screenWidth = designWidth, screenHeight = designHeight;
    private static int clickCount;
    public static boolean showSignInPopup;

    // Keys of a day's record in HistoryStore.
    public final String dayKey = "day", monthKey = "month", yearKey = "year", dayOfYearKey = "dayofyear";
    // The tables: each boot amount, and the entry fee of the table at the same place.
    public final long[][] bootValues = {{100, 500, 1000}, {5000, 10000, 50000}};
    public final long[][] entryFees = {{200, 1000, 2000}, {10000, 20000, 100000}};

    /**
     * These stay false, 0 or null until set; BaseActivity.finish raises justReturned.
     */
    public boolean signInPopupPending, inGame, showAds, justReturned;
    public Typeface typeface;
    public int vtr, startupValue, day, month, year, dayOfYear;
    public long chipsGoal, chipsAtStart, bootValue;
    public String versionName = "", displayVersion = "";
    private Bitmap profileBitmap;

    public static ScreenScale getInstance() {
        if (instance == null) {
            // Created lazily with default field values; init only sets the static screen size, not
            // this instance.
            instance = new ScreenScale();
        }
        return instance;
    }

    // The longer side of the screen is its width, as the app runs in landscape.
    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A portrait reading of 1080 x 2400 still gives width 2400 and height 1080.
        screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    public static int scaleWidth(int width) {
        // Integer maths truncates: at width 2400, scaleWidth(100) is 240000 / 1280 = 187, not
        // 187.5.
        return width * screenWidth / designWidth;
    }

    public static int scaleHeight(int height) {
        // At height 1080, scaleHeight(100) is 108000 / 720 = 150.
        return height * screenHeight / designHeight;
    }

    // Text follows the smaller of the two scales, so that it fits both ways.
    public float scaleText(float size) {
        // At 2400 x 1080 the ratios are 1.875 and 1.5, so size 20 becomes 30.
        return size * Math.min(screenWidth / (float) designWidth, screenHeight / (float) designHeight);
    }

    public float scaleOffset(int offset) {
        // Offsets follow the height scale and keep its integer truncation before widening to
        // float.
        return scaleHeight(offset);
    }

    public static void registerClick() {
        clickCount++;
    }

    public void setProfileBitmap(Bitmap bitmap) {
        profileBitmap = bitmap;
    }

    public Bitmap getProfileBitmap() {
        return profileBitmap;
    }
}
