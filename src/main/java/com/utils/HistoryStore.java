/*
 * Stores each record as a row of four text columns and reads all rows back as maps keyed by column
 * name, so a map written by addRecord comes back with the same keys.
 */
package com.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The days on which the daily bonus was collected, in SQLite: one row a day, its columns named by
 * ScreenScale's day, month, year and day-of-year keys.
 */
public class HistoryStore extends SQLiteOpenHelper {
    private static final String TABLE = "history";

    public HistoryStore(Context context) {
        // The database file is history.db at version 1; onCreate runs only when the file is first
        // created.
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no key or unique constraint, so the same day can be stored twice.
        db.execSQL("CREATE TABLE " + TABLE + " (day TEXT, month TEXT, year TEXT, dayofyear TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addRecord(HashMap<String, String> record) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, String> entry : record.entrySet()) {
            // Map keys become column names, and a key other than the four columns makes
            // insertOrThrow throw.
            values.put(entry.getKey(), entry.getValue());
        }
        getWritableDatabase().insertOrThrow(TABLE, null, values);
    }

    public ArrayList<HashMap<String, String>> getRecords() {
        ArrayList<HashMap<String, String>> records = new ArrayList<>();
        // The cursor closes with the try block. Rows come in table order with no sorting, and an
        // empty table gives an empty list.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                HashMap<String, String> record = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    record.put(cursor.getColumnName(i), cursor.getString(i));
                }
                records.add(record);
            }
        }
        return records;
    }
}
