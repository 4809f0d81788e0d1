/*
 * Adds no members, so all behaviour comes from CategoriesFragment.
 */
package es.pelvovio.ieca.sepim.ui.categories;

public class SubCategoriesFragment extends CategoriesFragment {

}
