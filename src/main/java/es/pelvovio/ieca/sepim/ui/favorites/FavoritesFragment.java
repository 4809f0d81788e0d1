/*
 * Builds the favourites screen. It takes the FavoritesViewModel scoped to this fragment and
 * inflates the data-bound layout with it. It fills the list with a PlacesAdapter, which draws the
 * view model's places and passes taps to its onItemSelected with this fragment's NavController.
 */
package es.pelvovio.ieca.sepim.ui.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.databinding.FragmentFavoritesBinding;
import es.pelvovio.ieca.sepim.ui.places.PlacesAdapter;

/**
 * Lugares favoritos guardados en el dispositivo
 */
public class FavoritesFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FavoritesViewModel viewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
        FragmentFavoritesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container, false);
        binding.setViewModel(viewModel);
        // This uses the view's lifecycle owner, not the fragment's, so bound LiveData stops
        // updating the layout once this view is destroyed, even while the fragment waits on the
        // back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.elementsRV.setAdapter(new PlacesAdapter(getContext(), viewModel, getViewLifecycleOwner(), NavHostFragment.findNavController(this)));
        return binding.getRoot();
    }
}
