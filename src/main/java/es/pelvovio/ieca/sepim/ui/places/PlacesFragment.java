/*
 * Builds the places screen for the category, location and distance arguments, as
 * NearPlacesViewModel supplies them. A custom ViewModelProvider.Factory passes these to
 * PlacesViewModel's constructor. The data-bound layout then gets that view model and a
 * PlacesAdapter whose taps navigate through this fragment's NavController.
 */
package es.pelvovio.ieca.sepim.ui.places;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.databinding.FragmentPlacesBinding;
import es.pelvovio.ieca.sepim.model.Category;

/**
 * Lugares de una categoría (argumentos category, location y distance)
 */
public class PlacesFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        // The factory runs only when this fragment has no PlacesViewModel yet. After a
        // configuration change, the existing one with its first arguments comes back.
        PlacesViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // getInt returns 0 when no distance was passed, which PlacesViewModel treats as no
                // distance filter. A missing location likewise arrives as null.
                return (T) new PlacesViewModel(requireActivity().getApplication(), (Category) arguments.getSerializable("category"),
                        arguments.getParcelable("location"), arguments.getInt("distance"));
            }
        }).get(PlacesViewModel.class);

        FragmentPlacesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_places, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.elementsRV.setAdapter(new PlacesAdapter(getContext(), viewModel, getViewLifecycleOwner(), NavHostFragment.findNavController(this)));
        return binding.getRoot();
    }
}
