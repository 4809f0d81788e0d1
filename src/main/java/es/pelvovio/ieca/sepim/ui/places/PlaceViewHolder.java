/*
 * PlacesAdapter creates this holder through instanceViewHolder, and fillViewHolder writes each
 * bound place's name into the row's placeTitleTV.
 */
package es.pelvovio.ieca.sepim.ui.places;

import android.view.View;
import android.widget.TextView;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.libs.parentrecycler.ParentRecyclerViewHolder;
import es.pelvovio.ieca.sepim.model.Place;

/**
 * Shows a place's name in one row
 */
public class PlaceViewHolder extends ParentRecyclerViewHolder<Place> {

    public TextView title;

    public PlaceViewHolder(View v) {
        super(v);
        // Looked up once per row view, so rebinding a recycled row reuses it.
        title = v.findViewById(R.id.placeTitleTV);
    }

    @Override
    public void fillViewHolder(Place element) {
        title.setText(element.getName());
    }
}
