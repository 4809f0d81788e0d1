/*
 * Lists the guide's categories for the near-places screen and keeps the chosen distance as an
 * index into two resource arrays, one of labels and one of values. The view reports a choice
 * through onItemSelectedDistance. A tapped category then goes to the places screen with the
 * category, the device's last known location and the distance value at the chosen index.
 */
package es.pelvovio.ieca.sepim.ui.nearplaces;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.libs.parentrecycler.ParentRecyclerViewModel;
import es.pelvovio.ieca.sepim.model.Category;
import es.pelvovio.ieca.sepim.repository.Repository;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The guide's categories, to look for their places within a chosen distance of the device
 */
public class NearPlacesViewModel extends ParentRecyclerViewModel<Category> {

    /**
     * Field initializers run after super(application) returns, so getApplication() already gives
     * the application here.
     */
    private final MutableLiveData<ArrayList<String>> distanceLiterals = new MutableLiveData<>(
            new ArrayList<>(Arrays.asList(getApplication().getResources().getStringArray(R.array.distance_literals))));
    /**
     * Read by the same index as distance_literals: the label shown at index i stands for
     * distanceValues[i], so both arrays need the same length and order.
     */
    private final int[] distanceValues = getApplication().getResources().getIntArray(R.array.distance_values);
    /**
     * Starts at 0, the first entry of both arrays.
     */
    private final MutableLiveData<Integer> selectedRangePosition = new MutableLiveData<>(0);

    public NearPlacesViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void setConstructorParameters(Object... parameters) {
    }

    @Override
    public void callRepositoryForData() {
        Repository.getNearPlacesCategories(null, apiResponseRepositoryHolder);
    }

    public LiveData<ArrayList<String>> getDistanceLiterals() {
        return distanceLiterals;
    }

    public MutableLiveData<Integer> getSelectedRangePosition() {
        return selectedRangePosition;
    }

    public void onItemSelectedDistance(int position) {
        selectedRangePosition.setValue(position);
    }

    /**
     * Opens the category's places within the chosen distance of the device's last known
     * location; without a location, those of the configured locality
     */
    @Override
    public void onItemSelected(int position, NavController ntc) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("category", elements.getValue().get(position));
        arguments.putParcelable("location", getLastKnownLocation());
        // For example, position 2 sends distanceValues[2], the value paired with the third label.
        // A position outside the array throws ArrayIndexOutOfBoundsException.
        arguments.putInt("distance", distanceValues[selectedRangePosition.getValue()]);
        ntc.navigate(R.id.navigation_places, arguments);
    }

    /**
     * Returns null when neither provider has a fix or the permission is missing. PlacesViewModel
     * then applies no distance filter.
     */
    private Location getLastKnownLocation() {
        LocationManager locationManager = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The GPS fix comes first. Without one, the network provider's fix is used, and that
            // can also be null.
            return location != null ? location : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            // Location permission not granted
            return null;
        }
    }
}
