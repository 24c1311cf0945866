/*
 * Inflates the static rules layout and holds no state or input handling of its own.
 */
package com.dradaza.games.big.daidi;

import android.os.Bundle;

/** The rules of the game, scrollable. */
public class HowToPlay extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_to_play);
    }
}
