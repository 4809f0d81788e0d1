/*
 * Binds the near-places layout to a NearPlacesViewModel. It looks up the views once, then keeps
 * four things in step with four LiveData values: the empty-state text's visibility, the
 * swipe-refresh indicator, and the range spinner's entries and selection. Data changes and
 * setViewModel only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, then re-reads and re-applies only the values whose bits are set. User input
 * flows the other way: a spinner selection or a pull-to-refresh passes through the two callback
 * objects into the _internalCallback methods, which forward to the view model when one is set.
 */
package es.pelvovio.ieca.sepim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.pelvovio.ieca.sepim.BR;
import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.generated.callback.OnItemSelected;
import es.pelvovio.ieca.sepim.generated.callback.OnRefreshListener;

public class FragmentNearPlacesBindingImpl extends FragmentNearPlacesBinding implements OnItemSelected.Listener, OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by resource id instead; each value is the slot the
     * view takes in the bindings array, so distanceLLayout, rangeTV and elementsRV land at indices
     * 4, 5 and 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.distanceLLayout, 4);
        sViewsWithIds.put(R.id.rangeTV, 5);
        sViewsWithIds.put(R.id.elementsRV, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept privately because executeBindings attaches the refresh listener to this container and
     * sets its refreshing state.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback3;
    /**
     * Both listener objects are created once in the constructor and attached only when bit 0x20 is
     * set; each routes back into this class with a source id, 1 for the spinner and 2 for the
     * refresh.
     */
    private final AdapterViewBindingAdapter.OnItemSelected mCallback2;

    /**
     * mapBindings walks the inflated tree and fills a 7-slot array, indices 0 to 6, from binding
     * tags and from sViewsWithIds; the private constructor then picks each view out by index.
     */
    public FragmentNearPlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNearPlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views, then links the root view to this
        // binding.
        this.empty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rangeSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnItemSelected(this, 1);
        mCallback3 = new OnRefreshListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so this
                // single bit makes the next pass re-read all four LiveData values and attach both
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change or setViewModel until executeBindings takes the flags, and right
        // after construction because of invalidateAll.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other variable id returns false and leaves
        // the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((es.pelvovio.ieca.sepim.ui.nearplaces.NearPlacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable es.pelvovio.ieca.sepim.ui.nearplaces.NearPlacesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32, 0x34 and 0x38 masks, so a new or null view model
            // makes the next pass re-read and re-register all four LiveData values, but it does
            // not reattach the listeners, which only 0x20 does.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each
        // case casts back to that slot's LiveData type and sets its own dirty bit, while an
        // unknown slot returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetSelectedRangePosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTextEmptyVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDistanceLiterals((androidx.lifecycle.LiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetSelectedRangePosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetSelectedRangePosition, int fieldId) {
        // LiveData fields report change with BR._all only; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0x31, so a new range position re-applies just
                    // the spinner selection.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextEmptyVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTextEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x32, so only the empty view's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceLiterals(androidx.lifecycle.LiveData<java.util.ArrayList<java.lang.String>> ViewModelDistanceLiterals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x34, which resets the spinner entries.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is set by isLoading changes and matches only mask 0x38, which drives
                    // the refreshing indicator.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while this pass runs
        // sets fresh bits that are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once and every branch uses this local; with no view model each
        // LiveData stays null and the unboxed values fall back to 0 and false.
        es.pelvovio.ieca.sepim.ui.nearplaces.NearPlacesViewModel viewModel = mViewModel;
        int viewModelGetSelectedRangePositionGet = 0;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelTextEmptyVisibilityGetValue = false;
        int viewModelTextEmptyVisibilityGetValueViewVISIBLEViewGONE = 0;
        java.util.ArrayList<java.lang.String> viewModelDistanceLiteralsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTextEmptyVisibility = null;
        java.lang.Boolean viewModelIsLoadingGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetSelectedRangePosition = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<java.lang.String>> viewModelDistanceLiterals = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Integer viewModelGetSelectedRangePositionGetValue = null;
        java.lang.Boolean viewModelTextEmptyVisibilityGetValue1 = null;

        // 0x3f is the union of the six change bits, so when none is set every read below is
        // skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = full invalidation (0x20), new view model (0x10) or position change (0x1).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedRangePosition()
                        viewModelGetSelectedRangePosition = viewModel.getSelectedRangePosition();
                    }
                    // Registers the current LiveData in observer slot 0, which onFieldChange maps
                    // back to bit 0x1; the slot follows whatever the view model now returns,
                    // including null.
                    updateLiveDataRegistration(0, viewModelGetSelectedRangePosition);


                    // If the LiveData or its value is null, the position stays null and safeUnbox
                    // turns it into 0.
                    if (viewModelGetSelectedRangePosition != null) {
                        // read viewModel.getSelectedRangePosition().getValue()
                        viewModelGetSelectedRangePositionGetValue = viewModelGetSelectedRangePosition.getValue();
                    }


                    // read safeUnbox(viewModel.getSelectedRangePosition().getValue())
                    viewModelGetSelectedRangePositionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetSelectedRangePositionGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextEmptyVisibility()
                        viewModelTextEmptyVisibility = viewModel.getTextEmptyVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelTextEmptyVisibility);


                    // A missing or null Boolean unboxes to false, which selects GONE, so the empty
                    // text also gives up its layout space.
                    if (viewModelTextEmptyVisibility != null) {
                        // read viewModel.getTextEmptyVisibility().getValue()
                        viewModelTextEmptyVisibilityGetValue1 = viewModelTextEmptyVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.getTextEmptyVisibility().getValue())
                    viewModelTextEmptyVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextEmptyVisibilityGetValue1);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTextEmptyVisibilityGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.getTextEmptyVisibility().getValue()) ? View.VISIBLE : View.GONE
                    viewModelTextEmptyVisibilityGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextEmptyVisibilityGetValue1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // No unboxing here: a null list is passed to setEntries unchanged.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDistanceLiterals()
                        viewModelDistanceLiterals = viewModel.getDistanceLiterals();
                    }
                    updateLiveDataRegistration(2, viewModelDistanceLiterals);


                    if (viewModelDistanceLiterals != null) {
                        // read viewModel.getDistanceLiterals().getValue()
                        viewModelDistanceLiteralsGetValue = viewModelDistanceLiterals.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsLoading()
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // Slot 3 pairs with case 3 in onFieldChange and with bit 0x8.
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.getIsLoading().getValue()
                        viewModelIsLoadingGetValue1 = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.getIsLoading().getValue())
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue1);
            }
        }
        // Each view update uses the same mask as its read above, so only views whose inputs
        // changed are touched; for example, an isLoading change sets 0x8 and only setRefreshing
        // runs.
        if ((dirtyFlags & 0x32L) != 0) {

            this.empty.setVisibility(viewModelTextEmptyVisibilityGetValueViewVISIBLEViewGONE);
        }
        // The constructor's invalidateAll makes sure this runs on the first pass; the callbacks
        // read mViewModel when they fire, so a later setViewModel does not need to reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnRefreshListener(mCallback3);
            androidx.databinding.InverseBindingListener mboundView2androidAdapterViewOnItemSelectedAttrChanged = null;
            // No nothing-selected handler and no inverse-binding listener are passed, so a spinner
            // selection reaches the view model only through onItemSelectedDistance.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.rangeSpinner, mCallback2, null, mboundView2androidAdapterViewOnItemSelectedAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setRefreshing(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Entries are applied before the selection below, so when both change in one pass the
            // position indexes the newly set list.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.rangeSpinner, viewModelDistanceLiteralsGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.rangeSpinner, viewModelGetSelectedRangePositionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        es.pelvovio.ieca.sepim.ui.nearplaces.NearPlacesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Because mViewModel was copied to a local first, it cannot turn null between this check
        // and the call; with no view model the selection is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the selected position, callbackArg_2, is forwarded.
            viewModel.onItemSelectedDistance(callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        es.pelvovio.ieca.sepim.ui.nearplaces.NearPlacesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked because this is the only refresh callback routed here; with
            // no view model the gesture is ignored.
            viewModel.onRefresh();
        }
    }
   // dirty flag
   private  long mDirtyFlags = 0xffffffffffffffffL;
   /* flag mapping
       flag 0 (0x1L): viewModel.getSelectedRangePosition()
       flag 1 (0x2L): viewModel.getTextEmptyVisibility()
       flag 2 (0x4L): viewModel.getDistanceLiterals()
       flag 3 (0x8L): viewModel
       flag 4 (0x10L): viewModel
       flag 5 (0x20L): null
       flag 6 (0x40L): viewModel.getTextEmptyVisibility() ? View.VISIBLE : View.GONE
       flag 7 (0x80L): viewModel.getTextEmptyVisibility() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
