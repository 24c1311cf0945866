/*
 * Builds one button per chip pack, each tagged with its index. A tap hands the pack's product id
 * to mHelper, and the callback either shows the result's text or credits that pack's chips.
 * mHelper is created and given a setup callback in onCreate, and its b() is called in onDestroy.
 */
package com.dradaza.games.big.daidi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.a.d;
import com.b.a.e;
import com.b.a.g;
import com.utils.PreferenceManager;

/**
 * The chip store: the chip packs among DashBoard's products, each bought through the billing
 * helper. A paid pack adds its chips and posts 1053, so that DashBoard's chip label refreshes.
 */
public class Store extends BaseActivity implements View.OnClickListener {
    /**
     * Parallel arrays: index i sells packs[i] for packChips[i] chips, so bigdaidi4 gives 200,000.
     */
    static final String[] packs = {"bigdaidi3", "bigdaidi4"};
    static final long[] packChips = {50000L, 200000L};
    d mHelper;
    TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store);
        statusText = (TextView) findViewById(R.id.store_status);
        LinearLayout packButtons = (LinearLayout) findViewById(R.id.store_packs);
        for (int i = 0; i < packs.length; i++) {
            Button pack = new Button(this, null, 0, R.style.ButtonText);
            pack.setText(PreferenceManager.formatChips(packChips[i]) + " Chips");
            // onClick reads this index back to pick both the product id and the chip count.
            pack.setTag(i);
            pack.setOnClickListener(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Raw pixels, not scaled through ScreenScale.
            params.setMargins(12, 0, 12, 0);
            packButtons.addView(pack, params);
        }
        mHelper = new d(this, getResources().getString(R.string.inapp_key));
        mHelper.a(new d.d_2() {
            public void a(e result) {
                // The status line shows the result only when result.a() returns false; otherwise
                // nothing is shown.
                if (!result.a()) {
                    statusText.setText("Problem setting up in-app billing: " + result);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Final so that the purchase callback can still use it after onClick returns.
        final int pack = (Integer) v.getTag();
        mHelper.a(this, packs[pack], new d.c() {
            public void a(e result, g purchase) {
                // When result.b() is true, the result text is shown and no chips are added.
                if (result.b()) {
                    statusText.setText(result.toString());
                    return;
                }
                PreferenceManager.setChips(PreferenceManager.getChips() + packChips[pack]);
                statusText.setText(PreferenceManager.formatChips(packChips[pack]) + " Chips added");
                if (DashBoard.uiHandler != null) {
                    DashBoard.uiHandler.sendEmptyMessage(1053);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHelper.b();
    }
}
