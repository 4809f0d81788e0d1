/*
 * Opens the app's sepim_preferences file through the application context that SepimApplication
 * provides, so callers need no Context of their own.
 */
package es.pelvovio.ieca.sepim.utils;

import android.content.Context;
import android.content.SharedPreferences;

import es.pelvovio.ieca.sepim.SepimApplication;

/**
 * The app's private preferences file
 */
public class PreferenceManager {

    private static final String PREFERENCES_FILE = "sepim_preferences";

    public static SharedPreferences getSharedPreferences() {
        // The system hands back the same SharedPreferences instance for the same name, so repeated
        // calls share one cache.
        return SepimApplication.getContext().getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }
}
