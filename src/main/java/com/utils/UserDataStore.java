/*
 * Reads every entry of a per-user preferences file into a map of strings.
 */
package com.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The data stored for each user, one SharedPreferences file a user key, read as strings. */
public class UserDataStore {
    private final Context context;

    public UserDataStore(Context context) {
        this.context = context;
    }

    public HashMap<String, String> getUserData(String userKey) {
        HashMap<String, String> data = new HashMap<>();
        // Key "42" reads the file "user_42", and a file with no entries gives an empty map.
        for (Map.Entry<String, ?> entry : context.getSharedPreferences("user_" + userKey, Context.MODE_PRIVATE).getAll().entrySet()) {
            // Non-string values become text: true gives "true", and 5000L gives "5000".
            data.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return data;
    }
}
