/*
 * Keeps the favorites screen's views in step with a FavoritesViewModel: the swipe-refresh spinner
 * follows its isLoading LiveData, and the empty text shows or hides with textEmptyVisibility.
 * Setting the view model, or a change in either LiveData, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes the flags, clears them under the lock, and re-reads only the
 * values whose bits are set. A refresh gesture reaches _internalCallbackOnRefresh through an
 * OnRefreshListener with source id 1, and is passed on to the view model.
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

/**
 * Binds the favorites layout to a FavoritesViewModel; LiveData fields 0 and 1 own bits 0x1 and
 * 0x2, 0x4 marks a new view model and 0x8 forces a full rebind.
 */
public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no binding expression, and sits at index 3 of the bindings array,
        // as the constructor's cast expects.
        sViewsWithIds.put(R.id.elementsRV, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the swipe layout at 1, the empty text at 2 and the list at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching LiveData registration slots 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.empty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets every view and attaches the
        // refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 passes every mask below (0x8 & 0xd and 0x8 &
                // 0xe are both nonzero), so every value is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((es.pelvovio.ieca.sepim.ui.favorites.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable es.pelvovio.ieca.sepim.ui.favorites.FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads both LiveData and
            // re-registers both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isLoading and 1 for
        // textEmptyVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextEmptyVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextEmptyVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTextEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        es.pelvovio.ieca.sepim.ui.favorites.FavoritesViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelTextEmptyVisibilityGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTextEmptyVisibility = null;
        java.lang.Boolean viewModelIsLoadingGetValue1 = null;
        java.lang.Boolean viewModelTextEmptyVisibilityGetValue1 = null;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. If only 0x2 is set, 0x2 & 0xd is 0, so the spinner is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsLoading()
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // Points slot 0 at the current LiveData so that its later changes come back
                    // through onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.getIsLoading().getValue()
                        viewModelIsLoadingGetValue1 = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.getIsLoading().getValue())
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue1);
            }
            // 0xe is 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextEmptyVisibility()
                        viewModelTextEmptyVisibility = viewModel.getTextEmptyVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelTextEmptyVisibility);


                    if (viewModelTextEmptyVisibility != null) {
                        // read viewModel.getTextEmptyVisibility().getValue()
                        viewModelTextEmptyVisibilityGetValue1 = viewModelTextEmptyVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.getTextEmptyVisibility().getValue()) ? View.VISIBLE : View.GONE
                    viewModelTextEmptyVisibilityGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextEmptyVisibilityGetValue1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.empty.setVisibility(viewModelTextEmptyVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind. The listener object stays the same for the whole life of
            // the binding.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shares the 0xd mask with the read above, so the value set here is always the one
            // just computed.
            this.swipeRefreshLayout.setRefreshing(viewModelIsLoadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        es.pelvovio.ieca.sepim.ui.favorites.FavoritesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefresh();
        }
    }
   // dirty flag
   private  long mDirtyFlags = 0xffffffffffffffffL;
   /* flag mapping
       flag 0 (0x1L): viewModel.getIsLoading()
       flag 1 (0x2L): viewModel.getTextEmptyVisibility()
       flag 2 (0x4L): viewModel
       flag 3 (0x8L): null
    flag mapping end*/
}
