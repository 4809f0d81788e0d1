/*
 * Adapter for lists of categories. ParentRecyclerAdapter does the list work with the
 * list_item_category layout, and this class only supplies the holder type.
 */
package es.pelvovio.ieca.sepim.ui.categories;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.libs.parentrecycler.ParentRecyclerAdapter;
import es.pelvovio.ieca.sepim.libs.parentrecycler.ParentRecyclerViewModel;
import es.pelvovio.ieca.sepim.model.Category;

/**
 * Lists categories, each in a CategoryViewHolder
 */
public class CategoriesAdapter extends ParentRecyclerAdapter<Category, CategoryViewHolder> {

    public CategoriesAdapter(Context context, ParentRecyclerViewModel<Category> viewModel, LifecycleOwner lfco, NavController navController) {
        super(context, viewModel, lfco, navController, R.layout.list_item_category);
    }

    @Override
    public CategoryViewHolder instanceViewHolder(View view) {
        return new CategoryViewHolder(view);
    }
}
