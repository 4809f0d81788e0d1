/*
 * Binds the configuration screen to a ConfigurationViewModel: nine LiveData properties of the
 * model feed four spinners, a progress bar, the visibility of the selectConfig button and a text
 * view, while spinner selections and two button clicks are routed back to model methods. A long
 * bit mask, mDirtyFlags, records what changed: bits 0 to 8 stand for the nine LiveData slots, bit
 * 9 for a new model and bit 10 for a full invalidation. onFieldChange and setViewModel set bits
 * and request a rebind; executeBindings later takes and clears the mask under the object's lock
 * and refreshes only the views whose bits are set. Listeners are attached only in a pass with bit
 * 10 set, which the constructor forces through invalidateAll, and each callback reads mViewModel
 * at the moment its event fires.
 */
package es.pelvovio.ieca.sepim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import es.pelvovio.ieca.sepim.BR;

/**
 * Implements both callback Listener interfaces so that the six callback objects built in the
 * constructor, created with this binding and source ids 1 to 6, can call back into it; the two
 * _internalCallback methods dispatch on that id.
 */
public class FragmentConfigurationBindingImpl extends FragmentConfigurationBinding implements es.pelvovio.ieca.sepim.generated.callback.OnItemSelected.Listener, es.pelvovio.ieca.sepim.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the four label TextViews, looked up by id, into slots 9 to 12 of the bindings
        // array, after slot 0 for the root and slots 1 to 8 for the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(es.pelvovio.ieca.sepim.R.id.provinceTV, 9);
        sViewsWithIds.put(es.pelvovio.ieca.sepim.R.id.localityTV, 10);
        sViewsWithIds.put(es.pelvovio.ieca.sepim.R.id.applicationTV, 11);
        sViewsWithIds.put(es.pelvovio.ieca.sepim.R.id.languageTV, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Selection callback with source id 2, attached to localitySpinner.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback6;
    /**
     * Click callback with source id 5, attached to selectConfig.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Selection callback with source id 1, attached to provinceSpinner.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback5;
    /**
     * Selection callback with source id 4, attached to languageSpinner.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback8;
    /**
     * Click callback with source id 6, attached to saveConfig.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Selection callback with source id 3, attached to applicationSpinner.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback7;

    public FragmentConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array: root at 0, the eight bound views at 1 to 8 and
        // the four labels at 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots, which matches cases 0 to 8 in onFieldChange and the
        // updateLiveDataRegistration calls. The casts depend on slot order: for example, slot 4 is
        // applicationSpinner, slot 2 is provinceSpinner and slot 8 is progressBar.
        super(bindingComponent, root, 9
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags of the mapped views with expressions to null; the four label TextViews
        // are left untouched.
        this.applicationSpinner.setTag(null);
        this.languageSpinner.setTag(null);
        this.localitySpinner.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.provinceSpinner.setTag(null);
        this.saveConfig.setTag(null);
        this.selectConfig.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new es.pelvovio.ieca.sepim.generated.callback.OnItemSelected(this, 2);
        // The callbacks must exist before invalidateAll below, because the first pass of
        // executeBindings attaches them to the views.
        mCallback9 = new es.pelvovio.ieca.sepim.generated.callback.OnClickListener(this, 5);
        mCallback5 = new es.pelvovio.ieca.sepim.generated.callback.OnItemSelected(this, 1);
        mCallback8 = new es.pelvovio.ieca.sepim.generated.callback.OnItemSelected(this, 4);
        mCallback10 = new es.pelvovio.ieca.sepim.generated.callback.OnClickListener(this, 6);
        mCallback7 = new es.pelvovio.ieca.sepim.generated.callback.OnItemSelected(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 10 alone is enough, because every mask tested in
                // executeBindings contains 0x400 (0x601 through 0x700, 0x7ff and 0x400 itself). As
                // a result, all nine properties are re-read, every view is refreshed and all
                // listeners are reattached.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is out of date, including bit 9 from setViewModel when
            // no property has changed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false and leaves the
        // binding unchanged. A value that is not a ConfigurationViewModel throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((es.pelvovio.ieca.sepim.ui.configuration.ConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable es.pelvovio.ieca.sepim.ui.configuration.ConfigurationViewModel ViewModel) {
        // The field is written before the bit is set, so any pass triggered from here already sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every property mask is 0x600 plus one bit, so bit 9 makes the next pass re-read all
            // nine LiveData properties and move their observers to the new model. Listeners are
            // not reattached, because bit 10 stays clear.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its @Bindable viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used with updateLiveDataRegistration; each case casts to
        // the LiveData type registered in that slot. An unknown slot returns false, so the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedLanguagePosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetGuides((androidx.lifecycle.LiveData<java.util.List<es.pelvovio.ieca.sepim.model.Guide>>) object, fieldId);
            case 2 :
                return onChangeViewModelSavedGuideText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelGetProvinces((androidx.lifecycle.LiveData<java.util.List<es.pelvovio.ieca.sepim.model.Province>>) object, fieldId);
            case 5 :
                return onChangeViewModelHasConfigurationStored((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedGuidePosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelGetLocalities((androidx.lifecycle.LiveData<java.util.List<es.pelvovio.ieca.sepim.model.Locality>>) object, fieldId);
            case 8 :
                return onChangeViewModelGetLanguages((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with BR._all, which sets bit 0 and returns true to report the
     * binding as dirty; any other field id returns false. The eight handlers below follow the same
     * rule for bits 1 to 8.
     */
    private boolean onChangeViewModelSelectedLanguagePosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedLanguagePosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is read under mask 0x602 and drives the entries of applicationSpinner.
     */
    private boolean onChangeViewModelGetGuides(androidx.lifecycle.LiveData<java.util.List<es.pelvovio.ieca.sepim.model.Guide>> ViewModelGetGuides, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is read under mask 0x604 and drives the text of textView.
     */
    private boolean onChangeViewModelSavedGuideText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSavedGuideText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is read under mask 0x608 and drives the visibility of progressBar.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 is read under mask 0x610 and drives the entries of provinceSpinner.
     */
    private boolean onChangeViewModelGetProvinces(androidx.lifecycle.LiveData<java.util.List<es.pelvovio.ieca.sepim.model.Province>> ViewModelGetProvinces, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 is read under mask 0x620 and drives the visibility of selectConfig.
     */
    private boolean onChangeViewModelHasConfigurationStored(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasConfigurationStored, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is read under mask 0x640 and drives the selected position of applicationSpinner.
     */
    private boolean onChangeViewModelSelectedGuidePosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedGuidePosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 is read under mask 0x680 and drives the entries of localitySpinner.
     */
    private boolean onChangeViewModelGetLocalities(androidx.lifecycle.LiveData<java.util.List<es.pelvovio.ieca.sepim.model.Locality>> ViewModelGetLocalities, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 is read under mask 0x700 and drives the entries of languageSpinner.
     */
    private boolean onChangeViewModelGetLanguages(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelGetLanguages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means that a change reported while
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass uses one model, even if setViewModel runs
        // meanwhile.
        es.pelvovio.ieca.sepim.ui.configuration.ConfigurationViewModel viewModel = mViewModel;
        int progressBarVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<es.pelvovio.ieca.sepim.model.Guide>> viewModelGetGuides = null;
        java.util.List<java.lang.String> viewModelGetLanguagesGetValue = null;
        int configurationVisibility = 0;
        java.lang.String viewModelSavedGuideTextGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<es.pelvovio.ieca.sepim.model.Locality>> viewModelGetLocalities = null;
        java.util.List<es.pelvovio.ieca.sepim.model.Locality> viewModelGetLocalitiesGetValue = null;
        java.util.List<es.pelvovio.ieca.sepim.model.Guide> viewModelGetGuidesGetValue = null;
        java.util.List<es.pelvovio.ieca.sepim.model.Province> viewModelGetProvincesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSavedGuideText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasConfigurationStored = null;
        java.lang.Boolean viewModelHasConfigurationStoredGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedGuidePosition = null;
        java.lang.Integer viewModelSelectedGuidePositionGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<es.pelvovio.ieca.sepim.model.Province>> viewModelGetProvinces = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedLanguagePosition = null;
        java.lang.Integer viewModelSelectedLanguagePositionGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelGetLanguages = null;
        boolean isLoadingviewModelIsLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        int guideSpinnerNumberSelectedViewModelSelectedGuidePositionGetValueInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasConfigurationStoredGetValue = false;
        int languageSpinnerNumberSelectedViewModelSelectedLanguagePositionGetValueInt = 0;

        // 0x7ff covers bits 0 to 10; when none of them is set, all reads are skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 re-reads selectedLanguagePosition when its own value changed (bit 0),
            // when the model was replaced (bit 9) or when everything was invalidated (bit 10).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedLanguagePosition
                        viewModelSelectedLanguagePosition = viewModel.getSelectedLanguagePosition();
                    }
                    // Registering slot 0 replaces any observer on a previous LiveData. With a null
                    // model, null is passed, so a discarded model's LiveData can no longer mark
                    // this binding dirty.
                    updateLiveDataRegistration(0, viewModelSelectedLanguagePosition);


                    // getValue may return null; safeUnbox below then yields 0, so with a null
                    // model or an unset value the language spinner is set to position 0.
                    if (viewModelSelectedLanguagePosition != null) {
                        // read viewModel.selectedLanguagePosition.getValue()
                        viewModelSelectedLanguagePositionGetValue = viewModelSelectedLanguagePosition.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedLanguagePosition.getValue())
                    languageSpinnerNumberSelectedViewModelSelectedLanguagePositionGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedLanguagePositionGetValue);
            }
            // Guides feed the entries of applicationSpinner; a null list is passed to setEntries
            // as it is.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guides
                        viewModelGetGuides = viewModel.getGuides();
                    }
                    updateLiveDataRegistration(1, viewModelGetGuides);


                    if (viewModelGetGuides != null) {
                        // read viewModel.guides.getValue()
                        viewModelGetGuidesGetValue = viewModelGetGuides.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.savedGuideText
                        viewModelSavedGuideText = viewModel.getSavedGuideText();
                    }
                    updateLiveDataRegistration(2, viewModelSavedGuideText);


                    if (viewModelSavedGuideText != null) {
                        // read viewModel.savedGuideText.getValue()
                        viewModelSavedGuideTextGetValue = viewModelSavedGuideText.getValue();
                    }
            }
            // A null or false isLoading unboxes to false, which gives View.GONE; only a stored
            // true makes progressBar visible.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    isLoadingviewModelIsLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x608L) != 0) {
                    if(isLoadingviewModelIsLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read isLoadingviewModelIsLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((isLoadingviewModelIsLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Provinces feed only the entries of provinceSpinner; no selected position is bound
            // for this spinner.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.provinces
                        viewModelGetProvinces = viewModel.getProvinces();
                    }
                    updateLiveDataRegistration(4, viewModelGetProvinces);


                    if (viewModelGetProvinces != null) {
                        // read viewModel.provinces.getValue()
                        viewModelGetProvincesGetValue = viewModelGetProvinces.getValue();
                    }
            }
            // hasConfigurationStored follows the same unboxing rule: configurationVisibility
            // becomes VISIBLE only for a stored true, and it is applied to the selectConfig button
            // below.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasConfigurationStored
                        viewModelHasConfigurationStored = viewModel.getHasConfigurationStored();
                    }
                    updateLiveDataRegistration(5, viewModelHasConfigurationStored);


                    if (viewModelHasConfigurationStored != null) {
                        // read viewModel.hasConfigurationStored.getValue()
                        viewModelHasConfigurationStoredGetValue = viewModelHasConfigurationStored.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasConfigurationStored.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasConfigurationStoredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasConfigurationStoredGetValue);
                if((dirtyFlags & 0x620L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasConfigurationStoredGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelHasConfigurationStoredGetValue ? View.VISIBLE : View.GONE
                    configurationVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasConfigurationStoredGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The guide position is applied to applicationSpinner under mask 0x640; a null value
            // becomes position 0.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedGuidePosition
                        viewModelSelectedGuidePosition = viewModel.getSelectedGuidePosition();
                    }
                    updateLiveDataRegistration(6, viewModelSelectedGuidePosition);


                    if (viewModelSelectedGuidePosition != null) {
                        // read viewModel.selectedGuidePosition.getValue()
                        viewModelSelectedGuidePositionGetValue = viewModelSelectedGuidePosition.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedGuidePosition.getValue())
                    guideSpinnerNumberSelectedViewModelSelectedGuidePositionGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGuidePositionGetValue);
            }
            // Localities feed only the entries of localitySpinner; as with provinces, no selected
            // position is bound.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localities
                        viewModelGetLocalities = viewModel.getLocalities();
                    }
                    updateLiveDataRegistration(7, viewModelGetLocalities);


                    if (viewModelGetLocalities != null) {
                        // read viewModel.localities.getValue()
                        viewModelGetLocalitiesGetValue = viewModelGetLocalities.getValue();
                    }
            }
            // Languages feed the entries of languageSpinner under mask 0x700.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.languages
                        viewModelGetLanguages = viewModel.getLanguages();
                    }
                    updateLiveDataRegistration(8, viewModelGetLanguages);


                    if (viewModelGetLanguages != null) {
                        // read viewModel.languages.getValue()
                        viewModelGetLanguagesGetValue = viewModelGetLanguages.getValue();
                    }
            }
        }
        // Each view update repeats the mask of its read, so a pass touches only the affected
        // views. For example, a guides change sets only bit 1 (0x2), which matches 0x602 and
        // 0x7ff, so only this setEntries runs.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.applicationSpinner, viewModelGetGuidesGetValue);
        }
        // This runs after the entries call above, so when the list and the position change in the
        // same pass, the position is applied once the new list is in place.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.applicationSpinner, guideSpinnerNumberSelectedViewModelSelectedGuidePositionGetValueInt);
        }
        // Runs only in passes that follow invalidateAll, the first of which comes from the
        // constructor. The callbacks read mViewModel when they fire, so a model swap needs no
        // reattachment.
        if ((dirtyFlags & 0x400L) != 0) {

            // Only item-selected callbacks are wired: the nothing-selected handler and the inverse
            // listener are null, so the binding writes no selection back into a LiveData, and the
            // model methods receive only the position.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.applicationSpinner, mCallback7, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.languageSpinner, mCallback8, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.localitySpinner, mCallback6, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.provinceSpinner, mCallback5, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            // saveConfig uses source id 6 and selectConfig uses source id 5;
            // _internalCallbackOnClick shows which boolean each one passes.
            this.saveConfig.setOnClickListener(mCallback10);
            this.selectConfig.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.languageSpinner, viewModelGetLanguagesGetValue);
        }
        // Applied after the language entries are set at 0x700, so in a full pass the position
        // refers to the new list.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.languageSpinner, languageSpinnerNumberSelectedViewModelSelectedLanguagePositionGetValueInt);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.localitySpinner, viewModelGetLocalitiesGetValue);
        }
        // progressBarVisibility is computed only under the same mask 0x608, so this never applies
        // the default value.
        if ((dirtyFlags & 0x608L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.provinceSpinner, viewModelGetProvincesGetValue);
        }
        // Shows or hides the selectConfig button from hasConfigurationStored, which gives GONE
        // when the value is null.
        if ((dirtyFlags & 0x620L) != 0) {

            this.selectConfig.setVisibility(configurationVisibility);
        }
        // A null savedGuideText is passed to TextViewBindingAdapter.setText as it is.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelSavedGuideTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // sourceId is the id given when the callback was created; callbackArg_2 is the selected
        // position and the only argument forwarded to the model.
        switch(sourceId) {
            // Source 1 comes from provinceSpinner.
            case 1: {
                // localize variables for thread safety
                // viewModel
                es.pelvovio.ieca.sepim.ui.configuration.ConfigurationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is read once into a local and checked for null, so a selection that
                // fires before a model is set, or after it is cleared, is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemSelectedProvince(callbackArg_2);
                }
                break;
            }
            // Source 2 comes from localitySpinner.
            case 2: {
                // localize variables for thread safety
                // viewModel
                es.pelvovio.ieca.sepim.ui.configuration.ConfigurationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemSelectedLocality(callbackArg_2);
                }
                break;
            }
            // Source 3 comes from applicationSpinner and is passed to onItemSelectedGuide.
            case 3: {
                // localize variables for thread safety
                // viewModel
                es.pelvovio.ieca.sepim.ui.configuration.ConfigurationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemSelectedGuide(callbackArg_2);
                }
                break;
            }
            // Source 4 comes from languageSpinner.
            case 4: {
                // localize variables for thread safety
                // viewModel
                es.pelvovio.ieca.sepim.ui.configuration.ConfigurationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemSelectedLanguage(callbackArg_2);
                }
                break;
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The clicked view argument is ignored; both cases call saveConfiguration and differ only
        // in the boolean they pass.
        switch(sourceId) {
            // Source 5 comes from selectConfig, which passes false.
            case 5: {
                // localize variables for thread safety
                // viewModel
                es.pelvovio.ieca.sepim.ui.configuration.ConfigurationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The context comes from this binding's root view, not from the clicked
                    // button.
                    viewModel.saveConfiguration(getRoot().getContext(), false);
                }
                break;
            }
            // Source 6 comes from saveConfig, which passes true; as in case 5, the call is skipped
            // when no model is set.
            case 6: {
                // localize variables for thread safety
                // viewModel
                es.pelvovio.ieca.sepim.ui.configuration.ConfigurationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.saveConfiguration(getRoot().getContext(), true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedLanguagePosition
        flag 1 (0x2L): viewModel.guides
        flag 2 (0x4L): viewModel.savedGuideText
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.provinces
        flag 5 (0x20L): viewModel.hasConfigurationStored
        flag 6 (0x40L): viewModel.selectedGuidePosition
        flag 7 (0x80L): viewModel.localities
        flag 8 (0x100L): viewModel.languages
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.hasConfigurationStored.getValue()
        flag 14 (0x4000L): viewModel.hasConfigurationStored.getValue()
    flag mapping end*/
}
