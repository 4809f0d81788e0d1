package es.pelvovio.ieca.sepim;

import android.app.Application;
import android.content.Context;

import es.pelvovio.ieca.sepim.database.DBHelper;

/**
 * Keeps the application context for the static helpers that need it (preferences and database)
 */
public class SepimApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before DBHelper.init, so the static helpers can use it from the start. It stays null
        // until onCreate runs.
        context = this;
        DBHelper.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
