/*
 * Exercises three helpers that need only Robolectric's application context. The preference wrapper
 * writes to and clears one shared settings file, the asset loader reads the shipped video list and
 * an absent file, and the Logcat wrapper is checked against its global switch. Logcat.ALLOW_LOG is
 * a static flag shared by every test in the process, so the @After hook turns it back on whatever
 * a test leaves it at.
 */
package com.cymevio.besttvvideos.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** ShredPreferenceData, GlobleMethods and Logcat, which need only the app's context. */
@RunWith(RobolectricTestRunner.class)
public class LocalUtilitiesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restoreLogging() {
        Logcat.ALLOW_LOG = true;
    }

    @Test
    public void preferencesStoreEachTypeInOneFileUntilCleared() {
        ShredPreferenceData.setStringPrefs(ShredPreferenceData.KEY_DEVICE_ID, context, "device-7");
        ShredPreferenceData.setBooleanPrefs(ShredPreferenceData.KEY_IS_SECOND_TIME, context, true);
        ShredPreferenceData.setIntPref(ShredPreferenceData.KEY_PACKAGE_ID, context, 42);

        assertEquals("device-7", ShredPreferenceData.getStringPrefs(ShredPreferenceData.KEY_DEVICE_ID, context));
        assertTrue(ShredPreferenceData.getBooleanPrefs(ShredPreferenceData.KEY_IS_SECOND_TIME, context));
        assertEquals(42, ShredPreferenceData.getIntPref(ShredPreferenceData.KEY_PACKAGE_ID, context));
        // Three entries in PREFS_SETTINGS show that the string, boolean and int keys all land in
        // that one file.
        assertEquals(3, context.getSharedPreferences(ShredPreferenceData.PREFS_SETTINGS, Context.MODE_PRIVATE).getAll().size());

        ShredPreferenceData.clearPreference(context);
        // After clearing, each getter falls back to its default: an empty string, false and 0.
        assertEquals("", ShredPreferenceData.getStringPrefs(ShredPreferenceData.KEY_DEVICE_ID, context));
        assertFalse(ShredPreferenceData.getBooleanPrefs(ShredPreferenceData.KEY_IS_SECOND_TIME, context));
        assertEquals(0, ShredPreferenceData.getIntPref(ShredPreferenceData.KEY_PACKAGE_ID, context));
    }

    @Test
    public void loadsShippedAssetAndNullForMissingOne() throws Exception {
        assertEquals("Card Trick Revealed",
                GlobleMethods.loadJSONFromAsset(context, "videos.json").getJSONArray("0").getJSONObject(0).getString("title"));
        // A missing asset gives null instead of throwing, which lets MainActivity show an empty
        // list.
        assertNull(GlobleMethods.loadJSONFromAsset(context, "missing.json"));
    }

    @Test
    public void logSwitchSilencesEveryWrapper() {
        Logcat.ALLOW_LOG = false;
        logEverywhere();
        // ShadowLog collects lines by tag, so an empty list proves none of the six wrappers wrote
        // anything.
        assertTrue(ShadowLog.getLogsForTag("switch").isEmpty());

        Logcat.ALLOW_LOG = true;
        logEverywhere();
        // Six calls, one per wrapper, must each add exactly one line once the switch is back on.
        assertEquals(6, ShadowLog.getLogsForTag("switch").size());
    }

    private static void logEverywhere() {
        Logcat.e("switch", "e");
        Logcat.d("switch", "d");
        Logcat.v("switch", "v");
        Logcat.i("switch", "i");
        Logcat.w("switch", "w");
        Logcat.wtf("switch", "wtf");
    }
}
