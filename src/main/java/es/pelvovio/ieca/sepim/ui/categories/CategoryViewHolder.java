/*
 * Binds one Category to a list row: the constructor looks up the title text view and icon image
 * view once, and fillViewHolder shows the category's name and asks ImagesProvider to load the icon
 * for the category id into the image view.
 */
package es.pelvovio.ieca.sepim.ui.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.libs.parentrecycler.ParentRecyclerViewHolder;
import es.pelvovio.ieca.sepim.model.Category;
import es.pelvovio.ieca.sepim.providers.ImagesProvider;

public class CategoryViewHolder extends ParentRecyclerViewHolder<Category> {

    public TextView title;
    public ImageView image;

    public CategoryViewHolder(View v) {
        super(v);

        title = v.findViewById(R.id.categoryTitleTV);
        image = v.findViewById(R.id.categoryIconIV);
    }


    @Override
    public void fillViewHolder(Category element) {
        title.setText(element.getName());
        ImagesProvider.loadImageForCategory(element.getId(), image);
    }
}
