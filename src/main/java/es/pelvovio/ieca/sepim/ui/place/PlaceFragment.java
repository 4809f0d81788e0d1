/*
 * Builds a place's screen from the Place passed as the 'place' argument. It hands the place to
 * PlaceViewModel, binds the favourite button's label and clicks to it, and loads the place's map
 * in a WebView. One MutableLiveData carries the map's loading state: this code sets it to true,
 * the WebView's client gets it, and the progress bar observes it.
 */
package es.pelvovio.ieca.sepim.ui.place;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.libs.DefaultWebViewClient;
import es.pelvovio.ieca.sepim.model.Place;
import es.pelvovio.ieca.sepim.providers.PreferencesProvider;
import es.pelvovio.ieca.sepim.providers.mapea.MapeaUtilsProvider;

/**
 * Ficha de un lugar (argumento place): su mapa y el botón de favoritos
 */
public class PlaceFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_place, container, false);
        Place place = (Place) requireArguments().getSerializable("place");
        PlaceViewModel viewModel = new ViewModelProvider(this).get(PlaceViewModel.class);
        // setPlace fills isFavorite before the observer below attaches, so the button shows the
        // right label at once and onFavoriteClicked has a place to work on.
        viewModel.setPlace(place);

        Button favoriteBT = root.findViewById(R.id.favoriteBT);
        viewModel.getIsFavorite().observe(getViewLifecycleOwner(), favorite -> favoriteBT.setText(favorite ? R.string.place_remove_favorite : R.string.place_add_favorite));
        favoriteBT.setOnClickListener(v -> viewModel.onFavoriteClicked());

        ProgressBar progressBar = root.findViewById(R.id.progressBar);
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), loading -> progressBar.setVisibility(loading ? View.VISIBLE : View.GONE));

        MutableLiveData<Boolean> loadingState = viewModel.getLoadingState();
        // This is set before loadUrl so the progress bar shows from the start of the load.
        loadingState.setValue(true);
        WebView mapWV = root.findViewById(R.id.mapWV);
        // The map page built from the guide and the place needs JavaScript to draw.
        mapWV.getSettings().setJavaScriptEnabled(true);
        mapWV.setWebViewClient(new DefaultWebViewClient(loadingState));
        mapWV.loadUrl(MapeaUtilsProvider.getMapUrl(PreferencesProvider.getSelectedGuide(), place));
        return root;
    }
}
