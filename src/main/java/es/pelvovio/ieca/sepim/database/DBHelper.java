/*
 * Stores favourite places in one SQLite table and publishes the whole table, sorted by name,
 * through a shared LiveData. init must run before any other static method, because instance and
 * places stay null until it does; SepimApplication.onCreate calls it. insertPlace and
 * deletePlacesById each re-query the table afterwards, so observers of getPlaces see every change.
 */
package es.pelvovio.ieca.sepim.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.pelvovio.ieca.sepim.model.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * Local database of the favourite places, keyed by the place's pk. The list of places is one
 * LiveData, refreshed after each insert and delete.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "sepim.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_PLACES = "places";
    /**
     * The order of these columns fixes the cursor indices read in queryPlaces: 0 is pk and 5 is
     * maxY.
     */
    private static final String[] COLUMNS = {"pk", "name", "minX", "minY", "maxX", "maxY"};

    private static DBHelper instance;
    private static MutableLiveData<List<Place>> places;

    private DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static void init(Context context) {
        instance = new DBHelper(context);
        places = new MutableLiveData<>();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because pk is INTEGER PRIMARY KEY, no two rows can share a pk.
        db.execSQL("CREATE TABLE " + TABLE_PLACES + " (pk INTEGER PRIMARY KEY, name TEXT, minX REAL, minY REAL, maxX REAL, maxY REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void insertPlace(Place place) {
        ContentValues values = new ContentValues();
        values.put("pk", place.getPkValue());
        values.put("name", place.getName());
        values.put("minX", place.getMinX());
        values.put("minY", place.getMinY());
        values.put("maxX", place.getMaxX());
        values.put("maxY", place.getMaxY());
        // CONFLICT_REPLACE overwrites the row that has the same pk instead of failing, so saving
        // the same place twice still leaves one row.
        instance.getWritableDatabase().insertWithOnConflict(TABLE_PLACES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        refreshPlaces();
    }

    public static LiveData<List<Place>> getPlaces() {
        // The LiveData holds no value until the first query, so the first caller triggers the load
        // and later callers reuse the list.
        if (places.getValue() == null) {
            refreshPlaces();
        }
        return places;
    }

    /**
     * The stored place with the same pk, or null when it is not stored
     */
    public static Place getPlacesById(Place place) {
        List<Place> found = queryPlaces("pk = ?", new String[]{String.valueOf(place.getPkValue())});
        // pk is the primary key, so at most one row matches.
        return found.isEmpty() ? null : found.get(0);
    }

    public static void deletePlacesById(Place place) {
        instance.getWritableDatabase().delete(TABLE_PLACES, "pk = ?", new String[]{String.valueOf(place.getPkValue())});
        refreshPlaces();
    }

    private static void refreshPlaces() {
        // LiveData.setValue must be called on the main thread, so inserts and deletes must be
        // called on the main thread too.
        places.setValue(queryPlaces(null, null));
    }

    private static List<Place> queryPlaces(String selection, String[] selectionArgs) {
        List<Place> result = new ArrayList<>();
        // Rows come back ordered by name. try-with-resources closes the cursor even when reading a
        // row throws.
        try (Cursor cursor = instance.getReadableDatabase().query(TABLE_PLACES, COLUMNS, selection, selectionArgs, null, null, "name")) {
            while (cursor.moveToNext()) {
                // The indices follow the COLUMNS order and match the parameter order of the Place
                // constructor.
                result.add(new Place(cursor.getInt(0), cursor.getString(1), cursor.getDouble(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5)));
            }
        }
        return result;
    }
}
