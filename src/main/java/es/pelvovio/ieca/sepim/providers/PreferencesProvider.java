/*
 * Keeps two parallel groups of five settings in the app's SharedPreferences: preferred values, and
 * selected values that the rest of the app reads as the current choice. Every getter fetches the
 * store from PreferenceManager and returns -1 for a missing int or "" for a missing string. Every
 * setter writes one key with commit and only prints any exception. resetPreferences copies the
 * preferred group into the selected group, and hasConfigurationStored reports whether all five
 * preferred values have been set.
 */
package es.pelvovio.ieca.sepim.providers;

import android.content.SharedPreferences;

import es.pelvovio.ieca.sepim.utils.PreferenceManager;

public class PreferencesProvider {

    /**
     * Keys for the preferred group. They must stay distinct from the selected keys below, because
     * both groups share one preferences store.
     */
    private static final String PREFERRED_PROVINCE = "preferredProvince";
    private static final String PREFERRED_LOCALITY = "preferredLocality";
    private static final String PREFERRED_GUIDE = "preferredGuide";
    private static final String PREFERRED_GUIDE_TITLE = "preferredGuideTitle";
    private static final String PREFERRED_LANGUAGE = "preferredLanguage";

    /**
     * Keys for the selected group, read by callers that need the current province, locality, guide
     * and language.
     */
    private static final String SELECTED_PROVINCE = "selectedProvince";
    private static final String SELECTED_LOCALITY = "selectedLocality";
    private static final String SELECTED_GUIDE = "selectedGuide";
    private static final String SELECTED_GUIDE_TITLE = "selectedGuideTitle";
    private static final String SELECTED_LANGUAGE = "selectedLanguage";

    public static int getPreferredProvince() {
        SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
        // -1 is the "never stored" sentinel that hasConfigurationStored tests for, so -1 must
        // never be used as a real id.
        return sharedPref.getInt(PREFERRED_PROVINCE,-1);
    }

    public static void setPreferredProvince(int idProvince) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(PREFERRED_PROVINCE, idProvince);
            // commit writes to disk synchronously before returning. Its boolean result is
            // discarded, so a failed write goes unnoticed.
            editor.commit();
        } catch (Exception e) {
            // Errors are only printed, so the caller cannot tell that the value was not saved.
            e.printStackTrace();
        }
    }

    public static int getPreferredLocality() {
        SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
        return sharedPref.getInt(PREFERRED_LOCALITY,-1);
    }

    public static void setPreferredLocality(int idLocality) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(PREFERRED_LOCALITY, idLocality);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getPreferredGuide() {
        SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
        return sharedPref.getInt(PREFERRED_GUIDE,-1);
    }

    public static void setPreferredGuide(int idGuide) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(PREFERRED_GUIDE, idGuide);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPreferredGuideTitle() {
        SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
        // An empty title counts as unset in hasConfigurationStored, so storing "" makes the
        // configuration look incomplete.
        return sharedPref.getString(PREFERRED_GUIDE_TITLE,"");
    }

    public static void setPreferredGuideTitle(String titleGuide) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
            SharedPreferences.Editor editor = sharedPref.edit();
            // Per the Android Editor contract, a null title removes the key, and the getter then
            // returns "".
            editor.putString(PREFERRED_GUIDE_TITLE, titleGuide);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPreferredLanguage() {
        SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
        // Same "" default as the title. An empty language also makes hasConfigurationStored return
        // false.
        return sharedPref.getString(PREFERRED_LANGUAGE,"");
    }

    public static void setPreferredLanguage(String language) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(PREFERRED_LANGUAGE, language);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getSelectedProvince() {
        SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
        // Returns -1 until the province is set directly or copied by resetPreferences.
        return sharedPref.getInt(SELECTED_PROVINCE,-1);
    }

    public static void setSelectedProvince(int idProvince) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(SELECTED_PROVINCE, idProvince);
            // Synchronous write, matching the other setters.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getSelectedLocality() {
        SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
        // -1 here tells Repository.getPlacesData to send "-1" as the locality when no location is
        // available.
        return sharedPref.getInt(SELECTED_LOCALITY,-1);
    }

    public static void setSelectedLocality(int idLocality) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(SELECTED_LOCALITY, idLocality);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getSelectedGuide() {
        SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
        // Returns -1 when unset. Repository sends this value as the guide id.
        return sharedPref.getInt(SELECTED_GUIDE,-1);
    }

    public static void setSelectedGuide(int idGuide) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(SELECTED_GUIDE, idGuide);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getSelectedGuideTitle() {
        SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
        // Returns "" until a selected title is stored.
        return sharedPref.getString(SELECTED_GUIDE_TITLE,"");
    }

    public static void setSelectedGuideTitle(String titleGuide) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(SELECTED_GUIDE_TITLE, titleGuide);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getSelectedLanguage() {
        SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
        // Returns "" when unset. Repository passes it as the language parameter.
        return sharedPref.getString(SELECTED_LANGUAGE,"");
    }

    public static void setSelectedLanguage(String language) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getSharedPreferences();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(SELECTED_LANGUAGE, language);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each preferred value into its selected counterpart, including sentinels: if no
     * province was ever preferred, the selected province becomes -1. Each setter commits on its
     * own, so five separate writes happen and an exception in one does not stop the others.
     */
    public static void resetPreferences() {
        setSelectedProvince(getPreferredProvince());
        setSelectedLocality(getPreferredLocality());
        setSelectedGuide(getPreferredGuide());
        setSelectedGuideTitle(getPreferredGuideTitle());
        setSelectedLanguage(getPreferredLanguage());
    }

    /**
     * Short-circuits on the first unset value. For example, province 4, locality 9, guide 2 and
     * language "es" with an empty guide title still return false.
     */
    public static boolean hasConfigurationStored() {
        return getPreferredProvince()    != -1
            && getPreferredLocality()    != -1
            && getPreferredGuide()       != -1
            && !"".equals(getPreferredLanguage())
            && !"".equals(getPreferredGuideTitle());
    }
}
