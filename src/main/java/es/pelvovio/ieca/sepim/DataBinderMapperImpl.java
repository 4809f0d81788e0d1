/*
 * Turns a layout id plus the root view's tag into the matching binding object, and turns a tag
 * back into a layout id. getDataBinder builds a binding only when both the id and the tag belong
 * to the same one of the four fragment layouts, and otherwise returns null. The array form of
 * getDataBinder always returns null. getLayoutId returns 0 for unknown or null tags, and
 * convertBrIdToString names the two BR ids.
 */
package es.pelvovio.ieca.sepim;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.pelvovio.ieca.sepim.databinding.FragmentConfigurationBindingImpl;
import es.pelvovio.ieca.sepim.databinding.FragmentFavoritesBindingImpl;
import es.pelvovio.ieca.sepim.databinding.FragmentNearPlacesBindingImpl;
import es.pelvovio.ieca.sepim.databinding.FragmentPlacesBindingImpl;

/**
 * Maps the layouts' ids and root tags to their binding classes, as the data-binding compiler
 * would generate it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A view that was not inflated through data binding carries no tag, so the view is refused
    // here instead of reaching the comparisons below.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The id and the tag must agree. For example, the fragment_places id with a fragment_favorites
    // tag fails all four tests and returns null.
    if (layoutId == R.layout.fragment_configuration && "layout/fragment_configuration_0".equals(tag)) {
      return new FragmentConfigurationBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_places && "layout/fragment_places_0".equals(tag)) {
      return new FragmentPlacesBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_near_places && "layout/fragment_near_places_0".equals(tag)) {
      return new FragmentNearPlacesBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_favorites && "layout/fragment_favorites_0".equals(tag)) {
      return new FragmentFavoritesBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so a null tag becomes the empty
    // string and reaches the return of 0.
    switch (tag == null ? "" : tag) {
      case "layout/fragment_configuration_0": return R.layout.fragment_configuration;
      case "layout/fragment_places_0": return R.layout.fragment_places;
      case "layout/fragment_near_places_0": return R.layout.fragment_near_places;
      case "layout/fragment_favorites_0": return R.layout.fragment_favorites;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Any id other than the two BR constants yields null.
    return id == BR.viewModel ? "viewModel" : id == BR._all ? "_all" : null;
  }
}
