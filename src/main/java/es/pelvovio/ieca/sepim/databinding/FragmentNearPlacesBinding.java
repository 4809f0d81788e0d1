/*
 * Abstract binding for the near places layout. It holds the five views that have ids and the
 * NearPlacesViewModel field, and provides the inflate and bind factories. Every inflate overload
 * passes fragment_near_places to inflateInternal; the overloads without a component use
 * DataBindingUtil's default component. bind goes through the same layout id. setViewModel is left
 * to the implementing class.
 */
package es.pelvovio.ieca.sepim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.ui.nearplaces.NearPlacesViewModel;

/**
 * Binding for the near places fragment layout: exposes the distance row, the list and the
 * empty-state text, and holds the NearPlacesViewModel.
 */
public abstract class FragmentNearPlacesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout distanceLLayout;

  @NonNull
  public final RecyclerView elementsRV;

  @NonNull
  public final TextView empty;

  @NonNull
  public final Spinner rangeSpinner;

  @NonNull
  public final TextView rangeTV;

  @Bindable
  protected NearPlacesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the implementing class
   * registers.
   */
  protected FragmentNearPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout distanceLLayout, RecyclerView elementsRV, TextView empty, Spinner rangeSpinner,
      TextView rangeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceLLayout = distanceLLayout;
    this.elementsRV = elementsRV;
    this.empty = empty;
    this.rangeSpinner = rangeSpinner;
    this.rangeTV = rangeTV;
  }

  public abstract void setViewModel(@Nullable NearPlacesViewModel viewModel);

  @Nullable
  public NearPlacesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNearPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, so the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearPlacesBinding>inflateInternal(inflater, R.layout.fragment_near_places, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<FragmentNearPlacesBinding>inflateInternal(inflater, R.layout.fragment_near_places, null, false, component);
  }

  public static FragmentNearPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from fragment_near_places.
    return (FragmentNearPlacesBinding)bind(component, view, R.layout.fragment_near_places);
  }
}
