/*
 * Binds the property and owner form to a vm object and a cities ErrorViewState through a 64-bit
 * dirty mask. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask, recomputes only the values whose source bits are
 * set, and writes them into the views. The two ObservableBoolean values read from vm are
 * registered again on each pass that touches them, so replacing vm moves the listeners to the new
 * instance. Invalidation, pending checks, the lifecycle owner and each binding pass are also
 * passed on to the one included error layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The property and owner details of a home insurance: zones, number (allowed characters from the view model), address,
 * built year, gender, city (loading, error), owner place and address; next is enabled by the view model.
 */
public class FragmentPropertyInsuranceInformationBindingImpl extends FragmentPropertyInsuranceInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 must equal the count given to mapBindings, because every slot index used in
        // this class, from 0 to 17, addresses that same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 (mboundView1) hosts one layout_error_small, and the binding of that
        // layout is stored in slot 14.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {14},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expressions take slots 15 to 17, after the slots 0 to 14
        // used by bound and included views; the constructor casts these same slots.
        sViewsWithIds.put(R.id.drop_down_gender, 15);
        sViewsWithIds.put(R.id.input_group_al, 16);
        sViewsWithIds.put(R.id.input_group_ks, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPropertyInsuranceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 18-element array that holds each
        // view or included binding at its slot; the private constructor then casts those slots
        // into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyInsuranceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids, matching cases 0, 1 and 2 in onFieldChange.
        // Each cast below must match what the static block and the layout put in that slot, or the
        // cast throws a ClassCastException.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[9]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the tags of the views bound in this class; the id-only slots 15 to 17 are left
        // alone.
        this.nestedScrollView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.etAdministrativeZone.setTag(null);
        this.etCadastralZoneNo.setTag(null);
        this.etPropertyNumber.setTag(null);
        this.etPropertyAddress.setTag(null);
        this.etPropertyBuiltYear.setTag(null);
        this.tvTitleGender.setTag(null);
        this.tvTitleCity.setTag(null);
        this.dropDownCity.setTag(null);
        this.cityProgress.setTag(null);
        // Makes this binding the container of the included error binding, so a rebind that the
        // child requests goes up to this binding, and the child is refreshed by executeBindingsOn
        // at the end of each pass.
        setContainedBinding(this.layoutErrorCity);
        this.etOwnerPlace.setTag(null);
        this.etOwnerAddress.setTag(null);
        this.btnNext.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value or any earlier bits
                // become 0x20 alone; every mask tested in executeBindings contains 0x20, so the
                // next pass recomputes and applies every value.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so a full refresh also reaches its views.
        this.layoutErrorCity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if any bit is still set here or if the included binding has its
            // own pending work; the lock guards only this binding's mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutErrorCity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id; for an id this layout does not declare, nothing is stored
        // and false is returned, so the caller can tell the variable was not used.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation.PropertyInsuranceInformationViewModel) variable);
        }
        else if (BR.citiesErrorViewState == variableId) {
            setCitiesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new object and then sets bit 0x8. That bit is in masks 0x28, 0x29, 0x2a and 0x39,
     * so the next pass reads the allowed characters, the loading flag, the next-button flag and
     * the city dropdown visibility from the new object. A null value is accepted and gives null or
     * false for each of these.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation.PropertyInsuranceInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the vm property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Bit 0x10 appears only in masks 0x30 and 0x39, so a new state updates only the included error
     * layout and the city dropdown visibility.
     */
    public void setCitiesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CitiesErrorViewState) {
        this.mCitiesErrorViewState = CitiesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.citiesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe under the same lifecycle.
        this.layoutErrorCity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the ones passed to updateRegistration in executeBindings.
        // Returning true reports that the change marked this binding dirty; false means the change
        // was ignored.
        switch (localFieldId) {
            case 0 :
                return onVmCitiesLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVmIsNextButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLayoutErrorCityChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmCitiesLoadingStateChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // Only a whole-object change, a fieldId equal to BR._all, is handled;
        // ObservableBoolean.set() notifies with that id, so each new value sets bit 0x1.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern for the next-button flag with bit 0x2, which only mask 0x2a
     * contains, so only the button's enabled state is applied again.
     */
    private boolean onVmIsNextButtonEnabledChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorCityChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        // Sets bit 0x4 when the included error binding reports a whole change; the child's own
        // views are refreshed by executeBindingsOn at the end of the pass.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared together under the lock, so any bit another thread sets
        // during this pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every expression in this pass sees the same vm
        // and error state even if a setter runs at the same time.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation.PropertyInsuranceInformationViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState citiesErrorViewState = mCitiesErrorViewState;
        androidx.databinding.ObservableBoolean vmCitiesLoadingStateObs = null;
        boolean vmCitiesLoadingState = false;
        androidx.databinding.ObservableBoolean vmIsNextButtonEnabledObs = null;
        boolean vmIsNextButtonEnabled = false;
        // 0x29 is 0x20, 0x8 and 0x1: a full refresh, a new vm or a change of the loading flag. For
        // example, after setVm alone the mask is 0x8, and 0x8 & 0x29 is nonzero, so the flag is
        // read from the new object.
        if ((dirtyFlags & 0x29L) != 0) {
            if (vm != null) {
                // read vm.getCitiesLoadingState()
                vmCitiesLoadingStateObs = vm.getCitiesLoadingState();
            }
            // This runs even when the observable is null, so the listener on the previous object
            // is dropped; with a non-null value, later set() calls reach onFieldChange with local
            // id 0.
            updateRegistration(0, vmCitiesLoadingStateObs);
            if (vmCitiesLoadingStateObs != null) {
                // A null vm or a null observable leaves the value false, so the progress view is
                // hidden and the dropdown may show.
                vmCitiesLoadingState = vmCitiesLoadingStateObs.get();
            }
        }
        // 0x2a is 0x20, 0x8 and 0x2: a full refresh, a new vm or a change of the next-button flag;
        // a null vm leaves the button disabled.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (vm != null) {
                // read vm.isNextButtonEnabled()
                vmIsNextButtonEnabledObs = vm.isNextButtonEnabled();
            }
            updateRegistration(1, vmIsNextButtonEnabledObs);
            if (vmIsNextButtonEnabledObs != null) {
                vmIsNextButtonEnabled = vmIsNextButtonEnabledObs.get();
            }
        }
        java.lang.String etPropertyNumberValue2 = null;
        boolean dropDownCityValue4 = false;
        boolean cityProgressValue6 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorCityValue7 = null;
        boolean btnNextValue8 = false;
        if ((dirtyFlags & 0x28L) != 0) {
                // Mask 0x28 has no observable bit, so these characters are read only on a full
                // refresh or when vm is replaced, never when only one of the flags changes.
                etPropertyNumberValue2 = vm != null ? vm.getPropertyNumberAllowedChars() : null;
        }
        if ((dirtyFlags & 0x39L) != 0) {
                // The dropdown shows only when nothing is loading and the error state is null or
                // not an error. For example, loading false with isError() true gives true &&
                // (false || false), which is false, so the dropdown is hidden; while loading, it
                // is hidden whatever the error state. Mask 0x39 covers every input: a full
                // refresh, vm, the error state and the loading flag.
                dropDownCityValue4 = !vmCitiesLoadingState && (citiesErrorViewState == null || !citiesErrorViewState.isError());
        }
        if ((dirtyFlags & 0x29L) != 0) {
                cityProgressValue6 = vmCitiesLoadingState;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // The state goes to the included layout unchanged, null included.
                layoutErrorCityValue7 = citiesErrorViewState;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                btnNextValue8 = vmIsNextButtonEnabled;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etAdministrativeZone, "administrative_zone");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etCadastralZoneNo, "cadastral_zone_no");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etPropertyNumber, "property_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etPropertyAddress, "property_address");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etPropertyBuiltYear, "property_built_year");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitleGender, "gender");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitleCity, "city");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etOwnerPlace, "owner_place");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etOwnerAddress, "owner_address");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setAllowedChars(this.etPropertyNumber, etPropertyNumberValue2);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.cityProgress, cityProgressValue6);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue8);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1
            this.layoutErrorCity.setErrorViewState(layoutErrorCityValue7);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownCity, dropDownCityValue4);
        }
        // The included error binding runs its own pending pass only after this binding has given
        // it the new state, so it shows that state in the same pass.
        executeBindingsOn(this.layoutErrorCity);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getCitiesLoadingState()
        flag 1 (0x2L): vm.isNextButtonEnabled()
        flag 2 (0x4L): layoutErrorCity
        flag 3 (0x8L): vm
        flag 4 (0x10L): citiesErrorViewState
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
