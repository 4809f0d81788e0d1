/*
 * Loads a category's places from the repository. When it has both a location and a positive
 * distance, it keeps only the places whose bounding-box centre lies within that many metres of the
 * location. The message for an empty list is fixed when the parameters arrive.
 * callRepositoryForData filters each answer before putting it into apiResponseRepositoryHolder.
 */
package es.pelvovio.ieca.sepim.ui.places;

import android.app.Application;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.libs.parentrecycler.ParentRecyclerViewModel;
import es.pelvovio.ieca.sepim.model.Category;
import es.pelvovio.ieca.sepim.model.Place;
import es.pelvovio.ieca.sepim.network.ApiListResponse;
import es.pelvovio.ieca.sepim.repository.Repository;

import java.util.ArrayList;
import java.util.List;

/**
 * The places of a category: in the configured locality or, with a location, near it; with a
 * location and a distance in metres (0 for none) only the places within that distance
 */
public class PlacesViewModel extends ParentRecyclerViewModel<Place> {

    // Set by setConstructorParameters before the first load, so they have no initializers
    private Category category;
    private Location location;
    private int distance;
    /**
     * Created in setConstructorParameters, so it is null until that runs.
     */
    private MutableLiveData<String> emptyMessage;

    public PlacesViewModel(@NonNull Application application, Category category, Location location, int distance) {
        super(application, category, location, distance);
    }

    @Override
    public void setConstructorParameters(Object... parameters) {
        category = (Category) parameters[0];
        location = (Location) parameters[1];
        distance = (int) parameters[2];
        // With a filter, the message gives the distance in whole kilometres. For example, 2500 m
        // gives 2500 / 1000 = 2 by integer division, and 500 m gives 0.
        emptyMessage = new MutableLiveData<>(isFilteredByDistance()
                ? getApplication().getString(R.string.places_empty_distance, distance / 1000)
                : getApplication().getString(R.string.places_empty));
    }

    private boolean isFilteredByDistance() {
        return location != null && distance > 0;
    }

    @Override
    public void callRepositoryForData() {
        MutableLiveData<ApiListResponse<Place>> placesResponse = new MutableLiveData<>();
        // Each load gets a fresh LiveData whose observer removes itself on the first answer. Each
        // request is therefore handled once, and old sources don't pile up in the mediator.
        apiResponseMediator.addSource(placesResponse, response -> {
            apiResponseMediator.removeSource(placesResponse);
            // Errors and null lists pass through unchanged, and only a successful list is
            // narrowed.
            if (response.getError() == null && response.getResultList() != null && isFilteredByDistance()) {
                response.setResultList(placesWithinDistance(response.getResultList()));
            }
            apiResponseRepositoryHolder.setValue(response);
        });
        Repository.getPlacesData(category.getId(), placesResponse, location);
    }

    /**
     * The places whose centre is within the distance of the location
     */
    private List<Place> placesWithinDistance(List<Place> places) {
        List<Place> nearPlaces = new ArrayList<>();
        // One reused slot: distanceBetween writes the distance in metres into result[0].
        float[] result = new float[1];
        for (Place place : places) {
            // The box's midpoint is used, with Y as latitude and X as longitude. For example, minY
            // 36 and maxY 38 give latitude 37.
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    (place.getMinY() + place.getMaxY()) / 2, (place.getMinX() + place.getMaxX()) / 2, result);
            // The bound is inclusive: a place exactly distance metres away is kept.
            if (result[0] <= distance) {
                nearPlaces.add(place);
            }
        }
        return nearPlaces;
    }

    public MutableLiveData<String> getEmptyMessage() {
        return emptyMessage;
    }

    @Override
    public void onItemSelected(int position, NavController ntc) {
        Bundle arguments = new Bundle();
        // This is the same 'place' key that FavoritesViewModel uses and PlaceFragment reads.
        arguments.putSerializable("place", elements.getValue().get(position));
        ntc.navigate(R.id.navigation_place, arguments);
    }
}
