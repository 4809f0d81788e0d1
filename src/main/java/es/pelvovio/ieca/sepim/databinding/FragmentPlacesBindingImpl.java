/*
 * Binds the places layout to a PlacesViewModel. It keeps the empty TextView's text and visibility
 * and the swipe-refresh indicator in step with three LiveData values, and forwards pull-to-refresh
 * gestures to the view model. setViewModel and the LiveData change handlers only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits, re-reads the LiveData values whose bits are set and updates just the matching views.
 * The refresh listener is attached only on a full invalidation, which the constructor starts.
 */
package es.pelvovio.ieca.sepim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.pelvovio.ieca.sepim.BR;
import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.generated.callback.OnRefreshListener;

public class FragmentPlacesBindingImpl extends FragmentPlacesBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // elementsRV carries no binding tag, so it is found by id and placed in slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.elementsRV, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback4;

    public FragmentPlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root ConstraintLayout, 1 the SwipeRefreshLayout, 2 the
        // empty TextView and 3 elementsRV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots are observed, matching cases 0 to 2 in onFieldChange; bindings[3] and
        // bindings[2] become elementsRV and empty in that order.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find these views, then links the root view to this binding.
        this.empty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnRefreshListener(this, 1);
        // Runs after the callback is built, because the first pass is what attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit makes the next
                // pass re-read all three values and attach the refresh listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or setViewModel until executeBindings takes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((es.pelvovio.ieca.sepim.ui.places.PlacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable es.pelvovio.ieca.sepim.ui.places.PlacesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new or null view model re-reads all
            // three LiveData values but does not reattach the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; each case casts back to
        // that slot's type and sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTextEmptyVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmptyMessage, int fieldId) {
        // Only BR._all counts as a change; bit 0x1 matches only mask 0x19, so only the empty text
        // is reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x1a, the refreshing state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextEmptyVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTextEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x1c, the empty view's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so bits set during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; with no view model each LiveData stays null, the text becomes null and both
        // booleans unbox to false.
        es.pelvovio.ieca.sepim.ui.places.PlacesViewModel viewModel = mViewModel;
        java.lang.String viewModelEmptyMessageGetValue = null;
        int viewModelTextEmptyVisibilityGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmptyMessage = null;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelTextEmptyVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTextEmptyVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue1 = null;
        java.lang.Boolean viewModelTextEmptyVisibilityGetValue1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = full invalidation (0x10), new view model (0x8) or message change (0x1).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmptyMessage()
                        viewModelEmptyMessage = viewModel.getEmptyMessage();
                    }
                    // Slot 0 pairs with case 0 in onFieldChange and bit 0x1; the registration
                    // follows whatever the view model now returns.
                    updateLiveDataRegistration(0, viewModelEmptyMessage);


                    if (viewModelEmptyMessage != null) {
                        // read viewModel.getEmptyMessage().getValue()
                        viewModelEmptyMessageGetValue = viewModelEmptyMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsLoading()
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    // A null LiveData or value leaves the Boolean null, and safeUnbox makes it
                    // false.
                    if (viewModelIsLoading != null) {
                        // read viewModel.getIsLoading().getValue()
                        viewModelIsLoadingGetValue1 = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.getIsLoading().getValue())
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue1);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextEmptyVisibility()
                        viewModelTextEmptyVisibility = viewModel.getTextEmptyVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelTextEmptyVisibility);


                    // A false or missing value gives GONE, so the empty text drops out of the
                    // layout.
                    if (viewModelTextEmptyVisibility != null) {
                        // read viewModel.getTextEmptyVisibility().getValue()
                        viewModelTextEmptyVisibilityGetValue1 = viewModelTextEmptyVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.getTextEmptyVisibility().getValue())
                    viewModelTextEmptyVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextEmptyVisibilityGetValue1);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelTextEmptyVisibilityGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.getTextEmptyVisibility().getValue()) ? View.VISIBLE : View.GONE
                    viewModelTextEmptyVisibilityGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextEmptyVisibilityGetValue1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The view updates reuse the read masks; for example, an isLoading change sets 0x2 and
        // only setRefreshing runs.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empty, viewModelEmptyMessageGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.empty.setVisibility(viewModelTextEmptyVisibilityGetValueViewVISIBLEViewGONE);
        }
        // Attached only on full invalidation; the callback reads mViewModel when it fires, so
        // setViewModel does not need to reattach it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnRefreshListener(mCallback4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setRefreshing(viewModelIsLoadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        es.pelvovio.ieca.sepim.ui.places.PlacesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel was copied to a local first, so it cannot turn null between this check and
        // the call; with no view model the gesture is ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefresh();
        }
    }
   // dirty flag
   private  long mDirtyFlags = 0xffffffffffffffffL;
   /* flag mapping
       flag 0 (0x1L): viewModel.getEmptyMessage()
       flag 1 (0x2L): viewModel.getIsLoading()
       flag 2 (0x4L): viewModel.getTextEmptyVisibility()
       flag 3 (0x8L): viewModel
       flag 4 (0x10L): null
       flag 5 (0x20L): viewModel.getTextEmptyVisibility() ? View.VISIBLE : View.GONE
       flag 6 (0x40L): viewModel.getTextEmptyVisibility() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
