/*
 * Holds one lazily created tone generator and beeps it on each click while the sound setting is
 * on; release frees it, so the next getInstance builds a new one.
 */
package com.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/** The click of a button, played while sound is on in the settings; it is a short tone, so no sound file is needed. */
public class SoundManager {
    private static SoundManager instance;
    /**
     * Volume 60 of 100 on the music stream.
     */
    private final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 60);

    public static SoundManager getInstance(Context context) {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public void playClick() {
        // Read on every click, so a change made in Setting applies at once.
        if (PreferenceManager.isSoundOn()) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 40);
        }
    }

    public static void release() {
        if (instance != null) {
            instance.toneGenerator.release();
            instance = null;
        }
    }
}
