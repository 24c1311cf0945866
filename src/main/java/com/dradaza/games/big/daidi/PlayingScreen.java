/*
 * Shows the table label from ScreenScale.bootValue, a field apart from the bootAmount preference
 * that PlayOnTable saves; while nothing has set it, it is 0 and shows as "Boot 0".
 */
package com.dradaza.games.big.daidi;

import android.os.Bundle;
import android.widget.TextView;

import com.utils.PreferenceManager;
import com.utils.ScreenScale;

/** The table at the chosen boot amount. The card game itself is not part of this code; back returns. */
public class PlayingScreen extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playing_screen);
        ((TextView) findViewById(R.id.table_boot)).setText("Table: Boot " + PreferenceManager.formatChips(ScreenScale.getInstance().bootValue));
    }
}
