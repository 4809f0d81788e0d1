package es.pelvovio.ieca.sepim.ui.categories;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;

import es.pelvovio.ieca.sepim.libs.parentrecycler.ParentRecyclerViewModel;
import es.pelvovio.ieca.sepim.model.Category;
import es.pelvovio.ieca.sepim.repository.Repository;

/**
 * The guide's top-level categories, or the subcategories of a category
 */
public class CategoriesViewModel extends ParentRecyclerViewModel<Category> {

    // Set by setConstructorParameters before the first load, so it has no initializer; null at
    // the top level
    private Category category;

    public CategoriesViewModel(@NonNull Application application, Category category) {
        super(application, category);
    }

    @Override
    public void setConstructorParameters(Object... parameters) {
        // parameters[0] is the category handed to the super constructor, null at the top level;
        // any other type fails the cast with ClassCastException.
        category = (Category) parameters[0];
    }

    @Override
    public void callRepositoryForData() {
        // The repository takes the parent's id as a string, or null for the top-level categories.
        Repository.getCategories(category == null ? null : String.valueOf(category.getId()), apiResponseRepositoryHolder);
    }

    /**
     * A category with subcategories opens them; any other opens its places
     */
    @Override
    public void onItemSelected(int position, NavController ntc) {
        Category selected = elements.getValue().get(position);
        if (selected.hasSubcategories()) {
            // The self action opens this same screen again with the selection as parent, so
            // subcategories may nest to any depth.
            ntc.navigate(SubCategoriesFragmentDirections.actionNavigationSubcategoriesSelf(selected));
        } else {
            ntc.navigate(SubCategoriesFragmentDirections.actionNavigationSubcategoriesToNavigationPlaces(selected, null));
        }
    }
}
