/*
 * Flattens the two-row table grid into one list of labels and keeps a parallel list of boot
 * amounts, so a tapped position maps straight to the value saved for the next game.
 */
package com.dradaza.games.big.daidi;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.utils.PreferenceManager;
import com.utils.ScreenScale;

import java.util.ArrayList;

/** The tables: each boot amount of ScreenScale's grid with its entry fee. Picking one stores its boot amount and returns. */
public class PlayOnTable extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Same order and size as the adapter's labels, so boots.get(position) is the tapped table's
     * boot.
     */
    final ArrayList<Long> boots = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_on_table);
        ScreenScale screenScale = ScreenScale.getInstance();
        ArrayList<String> tables = new ArrayList<>();
        // Row by row: with the grid {{100,500,1000},{5000,10000,50000}}, position 3 is the 5000
        // table.
        for (int i = 0; i < screenScale.bootValues.length; i++) {
            for (int j = 0; j < screenScale.bootValues[i].length; j++) {
                boots.add(screenScale.bootValues[i][j]);
                // The fee comes from the same [i][j] cell, so the 5000 boot shows Entry 10,000.
                tables.add("Boot " + PreferenceManager.formatChips(screenScale.bootValues[i][j])
                        + "\nEntry " + PreferenceManager.formatChips(screenScale.entryFees[i][j]));
            }
        }
        GridView grid = (GridView) findViewById(R.id.tables);
        grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, tables));
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PreferenceManager.setBootAmount(boots.get(position));
        finish();
    }
}
