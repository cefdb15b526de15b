/*
 * Saves a JSON string under a key in the private "leto" preferences, committed asynchronously by
 * apply.
 */
package com.vallavan.lib.minigame.utils;

import android.content.Context;

public class GameUtil {

    public static void saveJson(Context context, String json, String key) {
        context.getSharedPreferences("leto", Context.MODE_PRIVATE).edit().putString(key, json).apply();
    }
}
