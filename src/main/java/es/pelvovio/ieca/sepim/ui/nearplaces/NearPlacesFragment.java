/*
 * Builds the near-places screen from its data-bound layout. NearPlacesViewModel supplies the
 * distance choices and the guide's categories, and a CategoriesAdapter lists the categories,
 * passing each tap to the view model with this fragment's NavController. When fine location is not
 * yet granted, it asks for both location permissions as the view is created.
 */
package es.pelvovio.ieca.sepim.ui.nearplaces;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.databinding.FragmentNearPlacesBinding;
import es.pelvovio.ieca.sepim.ui.categories.CategoriesAdapter;

/**
 * Lugares cercanos: una distancia y las categorías de la guía
 */
public class NearPlacesFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NearPlacesViewModel viewModel = new ViewModelProvider(this).get(NearPlacesViewModel.class);
        FragmentNearPlacesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_near_places, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.elementsRV.setAdapter(new CategoriesAdapter(getContext(), viewModel, getViewLifecycleOwner(), NavHostFragment.findNavController(this)));

        // The device's location is needed to find the places near it
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Nothing here waits for the answer: the screen carries on. If the permission stays
            // refused, NearPlacesViewModel's location lookup returns null and the places screen
            // gets no location.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }
        return binding.getRoot();
    }
}
