/*
 * Builds a RecyclerView of categories backed by a CategoriesViewModel that is created with the
 * optional category from the fragment's arguments.
 */
package es.pelvovio.ieca.sepim.ui.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.model.Category;

/**
 * Lista de categorías: las de primer nivel de la guía o, con el argumento category, sus
 * subcategorías
 */
public class CategoriesFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, or no entry under category, the value is null.
        Category category = getArguments() == null ? null : (Category) getArguments().getSerializable("category");
        // A custom factory is needed because the view model's constructor takes the application
        // and the category. The provider is scoped to this fragment, so a retained instance keeps
        // the category it was first built with.
        CategoriesViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new CategoriesViewModel(requireActivity().getApplication(), category);
            }
        }).get(CategoriesViewModel.class);

        // The layout's root is the RecyclerView itself. attachToRoot is false because the fragment
        // manager adds the returned view.
        RecyclerView elementsRV = (RecyclerView) inflater.inflate(R.layout.fragment_categories, container, false);
        // The view's lifecycle owner ties the adapter's observations to the fragment's view.
        elementsRV.setAdapter(new CategoriesAdapter(getContext(), viewModel, getViewLifecycleOwner(), NavHostFragment.findNavController(this)));
        return elementsRV;
    }
}
