/*
 * Static entry point for the app's data. It forwards remote queries to one shared Retrofit API and
 * local favourite-place operations to DBHelper. Remote methods return immediately: each enqueues
 * an asynchronous call, and the result arrives later in the caller's MutableLiveData through a
 * callback from RetrofitService. Guide, locality and language filters come from the selected
 * values in PreferencesProvider, so those should be set before querying.
 */
package es.pelvovio.ieca.sepim.repository;

import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.pelvovio.ieca.sepim.config.ConfigConstants;
import es.pelvovio.ieca.sepim.database.DBHelper;
import es.pelvovio.ieca.sepim.model.Category;
import es.pelvovio.ieca.sepim.model.Guide;
import es.pelvovio.ieca.sepim.model.Locality;
import es.pelvovio.ieca.sepim.model.Place;
import es.pelvovio.ieca.sepim.model.Province;
import es.pelvovio.ieca.sepim.network.ApiListResponse;
import es.pelvovio.ieca.sepim.network.RetrofitService;
import es.pelvovio.ieca.sepim.network.SepimApi;
import es.pelvovio.ieca.sepim.providers.PreferencesProvider;

import java.util.ArrayList;
import java.util.List;

public class Repository {

    /**
     * A single API client, built in the static initializer when the class first loads, serves
     * every call.
     */
    private static SepimApi sepimApi;

    static {
        sepimApi = RetrofitService.createService(SepimApi.class);
    }

    /**
     * No instances exist; all access goes through the static methods.
     */
    private Repository() {

    }

    /**
     * A null idcategory asks for top-level categories scoped by the selected guide. For example,
     * with guide 12 stored, "12" is sent. A non-null id sends only the category, with a null
     * guide. The selected language is always sent.
     */
    public static void getCategories(String idcategory, MutableLiveData<ApiListResponse<Category>> responseLiveData) {
        String idGuide = null;
        if (idcategory == null) {
            idGuide = String.valueOf(PreferencesProvider.getSelectedGuide());
        }
        sepimApi.getCategories(idGuide, idcategory, PreferencesProvider.getSelectedLanguage()).enqueue(RetrofitService.createCallBack(Category.class, responseLiveData));
    }

    /**
     * With a known location, longitude and latitude are sent and the locality is null. Without
     * one, the selected locality is sent as text, "-1" if unset.
     */
    public static void getPlacesData(int idcategory, MutableLiveData<ApiListResponse<Place>> responseLiveData, Location mLastLocation) {
        String idLocality = null;
        String longitude = null;
        String latitude  = null;
        if (mLastLocation == null) {
            idLocality = String.valueOf(PreferencesProvider.getSelectedLocality());
        } else {
            longitude = String.valueOf(mLastLocation.getLongitude());
            latitude  = String.valueOf(mLastLocation.getLatitude());
        }
        // Returns before the server answers. The result is posted to responseLiveData.
        sepimApi.getCategoryPlaces(idcategory, idLocality, longitude, latitude).enqueue(RetrofitService.createCallBack(Place.class, responseLiveData));
    }

    /**
     * Uses the same guide-or-category rule as getCategories, but calls the near-places endpoint.
     */
    public static void getNearPlacesCategories(String idcategory, MutableLiveData<ApiListResponse<Category>> responseLiveData) {
        String idGuide = null;
        if (idcategory == null) {
            idGuide = String.valueOf(PreferencesProvider.getSelectedGuide());
        }
        sepimApi.getNearPlacesCategories(idGuide, idcategory, PreferencesProvider.getSelectedLanguage()).enqueue(RetrofitService.createCallBack(Category.class, responseLiveData));
    }

    /**
     * Returns the shared constant list itself, so changes made by a caller affect every later
     * caller.
     */
    public static ArrayList<Province> getProvinces() {
        return ConfigConstants.provinces;
    }

    public static void getLocalities(int idProvince,  MutableLiveData<ApiListResponse<Locality>> responseLiveData) {
        // Localities are fetched per province id, delivered asynchronously like the other queries.
        sepimApi.getLocalities(idProvince).enqueue(RetrofitService.createCallBack(Locality.class, responseLiveData));
    }

    public static void getGuides(int idLocality,  MutableLiveData<ApiListResponse<Guide>> responseLiveData) {
        sepimApi.getGuides(idLocality).enqueue(RetrofitService.createCallBack(Guide.class, responseLiveData));
    }

    public static void insertFavoritePlace(Place place) {
        DBHelper.insertPlace(place);
    }

    /**
     * The LiveData comes straight from DBHelper. Observers receive the stored favourites through
     * it.
     */
    public static LiveData<List<Place>> getFavoritePlaces() {
        return DBHelper.getPlaces();
    }

    /**
     * Looks up the stored copy matching the given place. DBHelper decides how it matches.
     */
    public static Place getFavoritePlacesById(Place place) {
        return DBHelper.getPlacesById(place);
    }

    public static void deleteFavoritePlace(Place place) {
        DBHelper.deletePlacesById(place);
    }


}
