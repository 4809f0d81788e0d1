/*
 * Specialises ParentRecyclerAdapter for places. It passes the list_item_place row layout and makes
 * a PlaceViewHolder for each row, handing the view model, lifecycle owner and NavController
 * unchanged to the base class.
 */
package es.pelvovio.ieca.sepim.ui.places;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.libs.parentrecycler.ParentRecyclerAdapter;
import es.pelvovio.ieca.sepim.libs.parentrecycler.ParentRecyclerViewModel;
import es.pelvovio.ieca.sepim.model.Place;

/**
 * Lists places, each in a PlaceViewHolder
 */
public class PlacesAdapter extends ParentRecyclerAdapter<Place, PlaceViewHolder> {

    public PlacesAdapter(Context context, ParentRecyclerViewModel<Place> viewModel, LifecycleOwner lfco, NavController navController) {
        super(context, viewModel, lfco, navController, R.layout.list_item_place);
    }

    @Override
    public PlaceViewHolder instanceViewHolder(View view) {
        // Called for each row view from list_item_place, which has to contain placeTitleTV.
        return new PlaceViewHolder(view);
    }
}
