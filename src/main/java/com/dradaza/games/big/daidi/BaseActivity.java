/*
 * Gives every screen the same start and end: both shared helpers are initialised ahead of the
 * screen's own setup, and every close raises a flag on the ScreenScale singleton.
 */
package com.dradaza.games.big.daidi;

import android.app.Activity;
import android.os.Bundle;

import com.utils.PreferenceManager;
import com.utils.ScreenScale;

/**
 * The base of every screen: sets up PreferenceManager and ScreenScale before the screen's own
 * code runs. A screen that closes marks the return, which DashBoard's click lock reads.
 */
public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both inits run before super.onCreate, and subclasses call super.onCreate first, so their
        // own code always finds PreferenceManager and ScreenScale ready.
        PreferenceManager.init(this);
        ScreenScale.init(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        ScreenScale.getInstance().justReturned = true;
        super.finish();
    }
}
