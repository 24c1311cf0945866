/*
 * One public, non-final static typeface, starting as the platform default.
 */
package com.utils;

import android.graphics.Typeface;

/** The app's font: the system's default typeface. */
public class AppFonts {
    public static Typeface mainFont = Typeface.DEFAULT;
}
