/*
 * Keeps the favourites list in step with the repository's favourites LiveData.
 * callRepositoryForData wraps every list that source emits in an ApiListResponse and puts it into
 * apiResponseRepositoryHolder, so inserts and deletes show without another request. A tap opens
 * the place's screen with the place under the 'place' argument.
 */
package es.pelvovio.ieca.sepim.ui.favorites;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.libs.parentrecycler.ParentRecyclerViewModel;
import es.pelvovio.ieca.sepim.model.Place;
import es.pelvovio.ieca.sepim.network.ApiListResponse;
import es.pelvovio.ieca.sepim.repository.Repository;

import java.util.List;

/**
 * The favourite places stored on the device; the list follows every insert and delete
 */
public class FavoritesViewModel extends ParentRecyclerViewModel<Place> {

    public FavoritesViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void setConstructorParameters(Object... parameters) {
    }

    @Override
    public void callRepositoryForData() {
        LiveData<List<Place>> favoritePlaces = Repository.getFavoritePlaces();
        // When the repository hands back the same LiveData again, removing it first avoids the
        // exception MediatorLiveData throws for a source re-added with a different observer.
        apiResponseMediator.removeSource(favoritePlaces);
        apiResponseMediator.addSource(favoritePlaces, places -> apiResponseRepositoryHolder.setValue(new ApiListResponse<>(places)));
    }

    @Override
    public void onItemSelected(int position, NavController ntc) {
        Bundle arguments = new Bundle();
        // The 'place' key is the one PlaceFragment reads with requireArguments().getSerializable.
        arguments.putSerializable("place", elements.getValue().get(position));
        ntc.navigate(R.id.navigation_place, arguments);
    }
}
