/*
 * Adapts an array of ResolveInfo objects to a list and draws each row as one TextView, with the
 * app's icon on the left sized from the row's text.
 */
package com.dradaza.games.big.daidi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** The share dialog's list: each app's icon and label, from its ResolveInfo. */
public class ShareAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Every element must be a ResolveInfo, because getView casts it.
     */
    private final Object[] items;

    public ShareAdapter(Context context, Object[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reused rows are recycled as they are; new rows come from simple_list_item_1, whose root
        // is a TextView, which the cast relies on.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        PackageManager packageManager = context.getPackageManager();
        ResolveInfo info = (ResolveInfo) items[position];
        Drawable icon = info.loadIcon(packageManager);
        // The icon side is twice the text size: 42 px text gives an 84 px square icon and 42 px of
        // padding. setBounds is required because setCompoundDrawables draws with the bounds as
        // given.
        int size = (int) (view.getTextSize() * 2);
        icon.setBounds(0, 0, size, size);
        view.setCompoundDrawables(icon, null, null, null);
        view.setCompoundDrawablePadding(size / 2);
        view.setText(info.loadLabel(packageManager));
        return view;
    }
}
