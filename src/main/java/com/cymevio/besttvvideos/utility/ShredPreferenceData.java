/*
 * Stores and reads string, boolean and int settings in one private SharedPreferences file named by
 * PREFS_SETTINGS, and can wipe that file. Each call opens the file through the given Context, and
 * each write uses commit, which writes at once and blocks the caller until it finishes. The key
 * constants name the entries that callers store here.
 */
package com.cymevio.besttvvideos.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class ShredPreferenceData {
    public static final String PREFS_SETTINGS = "BestMobiTVPref";
    /**
     * The stored key string is "isFirstTime" even though the constant is named for the second
     * time, so code that reads "isFirstTime" directly shares this value.
     */
    public static final String KEY_IS_SECOND_TIME = "isFirstTime";
    public static final String KEY_IS_DEEPLINK_USER = "isDeeplinkUser";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_ADVERTISING_ID = "AdvertisingId";
    public static final String KEY_TOBELOADED = "tobeloaded";
    public static final String KEY_REFERRING_LINK = "referringLink";
    public static final String KEY_PACKAGE_ID = "packageId";

    /**
     * Removes every entry in the file, not only the keys listed in this class.
     */
    public static void clearPreference(Context context){
        SharedPreferences.Editor editor;
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.clear();
        editor.commit();
    }

    public static void setStringPrefs(String key, Context context, String value) {
        SharedPreferences.Editor editor;
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }
    /**
     * Returns "" when the key is absent, so a missing entry cannot be told apart from a stored
     * empty string.
     */
    public static String getStringPrefs(String key, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    /**
     * The value is a Boolean object, so passing null throws a NullPointerException when it is
     * unboxed for putBoolean.
     */
    public static void setBooleanPrefs(String key, Context context, Boolean value) {
        SharedPreferences.Editor editor;
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    /**
     * Defaults to false for a missing key; reading a key stored with another type throws
     * ClassCastException.
     */
    public static boolean getBooleanPrefs(String key, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        return settings.getBoolean(key, false);
    }
    public static void setIntPref(String key, Context context, int value) {
        SharedPreferences.Editor editor;
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }
    /**
     * Defaults to 0 for a missing key, so a stored 0 and an absent entry look the same.
     */
    public static int getIntPref(String key, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        return settings.getInt(key, 0);
    }
}
