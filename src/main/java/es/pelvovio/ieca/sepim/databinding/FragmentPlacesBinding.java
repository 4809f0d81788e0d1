/*
 * Base binding for the fragment_places layout. It holds the RecyclerView and the empty-state
 * TextView that callers use directly, plus the PlacesViewModel field that subclasses bind from.
 * The shorter inflate and bind overloads pass DataBindingUtil's default component on to the longer
 * ones. Subclasses supply setViewModel, which must store the value in mViewModel for getViewModel
 * to return it.
 */
package es.pelvovio.ieca.sepim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlacesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView elementsRV;

    @NonNull
    public final android.widget.TextView empty;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, passed straight to
     * ViewDataBinding.
     */
    protected FragmentPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView elementsRV
        , android.widget.TextView empty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elementsRV = elementsRV;
        this.empty = empty;
    }

    public abstract void setViewModel(@Nullable es.pelvovio.ieca.sepim.ui.places.PlacesViewModel viewModel);
    @Nullable
    public es.pelvovio.ieca.sepim.ui.places.PlacesViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, which is null until
     * it is set.
     */
    @Bindable
    @Nullable
    protected es.pelvovio.ieca.sepim.ui.places.PlacesViewModel mViewModel;

    @NonNull
    public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true the inflated
        // view is also added to it.
        return androidx.databinding.ViewDataBinding.<FragmentPlacesBinding>inflateInternal(inflater, es.pelvovio.ieca.sepim.R.layout.fragment_places, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated tree is left detached.
        return androidx.databinding.ViewDataBinding.<FragmentPlacesBinding>inflateInternal(inflater, es.pelvovio.ieca.sepim.R.layout.fragment_places, null, false, component);
    }
    public static FragmentPlacesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlacesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build, and the cast expects view to be
        // the root of fragment_places.
        return (FragmentPlacesBinding)bind(component, view, es.pelvovio.ieca.sepim.R.layout.fragment_places);
    }
}
