package es.pelvovio.ieca.sepim.ui.place;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.pelvovio.ieca.sepim.libs.loading.LoadingViewModel;
import es.pelvovio.ieca.sepim.model.Place;
import es.pelvovio.ieca.sepim.repository.Repository;

/**
 * A place's screen: the loading state of its map and whether it is a favourite
 */
public class PlaceViewModel extends LoadingViewModel {

    /**
     * Holds no value until setPlace; onFavoriteClicked before it would unbox null and throw
     * NullPointerException.
     */
    private final MutableLiveData<Boolean> isFavorite = new MutableLiveData<>();
    private Place place;

    public PlaceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The map's loading state, shared with the WebView's client, which clears it
     */
    public MutableLiveData<Boolean> getLoadingState() {
        return isLoading;
    }

    public void setPlace(Place place) {
        this.place = place;
        // A favourite whenever the repository finds a stored entry for this place.
        isFavorite.setValue(Repository.getFavoritePlacesById(place) != null);
    }

    public LiveData<Boolean> getIsFavorite() {
        return isFavorite;
    }

    /**
     * Adds the place to the favourites, or removes it when it is one
     */
    public void onFavoriteClicked() {
        if (isFavorite.getValue()) {
            Repository.deleteFavoritePlace(place);
        } else {
            Repository.insertFavoritePlace(place);
        }
        // Read back from the repository instead of flipping the flag, so the button shows what was
        // actually stored.
        isFavorite.setValue(Repository.getFavoritePlacesById(place) != null);
    }
}
