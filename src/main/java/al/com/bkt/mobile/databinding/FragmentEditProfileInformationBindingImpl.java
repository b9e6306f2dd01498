/*
 * Binds the edit-profile address screen, which embeds two small error layouts for the country and
 * city pickers. Two ErrorViewState values set on this binding are forwarded to those child
 * bindings. Static localized texts and character filters are applied on full invalidation. The
 * children are tracked as local fields 0 and 1, and invalidation, pending checks, the lifecycle
 * owner and binding execution are all passed down to them, so they refresh in the same pass as the
 * parent. The view model can be set, but executeBindings reads no value from it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditProfileInformationBindingImpl extends FragmentEditProfileInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the count passed to mapBindings. The includes table says the view at
        // slot 1 contains two layout_error_small layouts, which become child bindings at slots 8
        // and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {8, 9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small,
                al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        // The pickers, barriers and the city and zip fields are found by id at slots 10 to 15.
        sViewsWithIds.put(R.id.drop_down_country, 10);
        sViewsWithIds.put(R.id.barrier_country, 11);
        sViewsWithIds.put(R.id.drop_down_city, 12);
        sViewsWithIds.put(R.id.et_city, 13);
        sViewsWithIds.put(R.id.barrier_city, 14);
        sViewsWithIds.put(R.id.et_zip_code, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentEditProfileInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves listener ids 0 and 1 for the country and city error
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[15]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.btnNext.setTag(null);
        this.etUserAdministrativeZone.setTag(null);
        this.etUserStreet.setTag(null);
        // setContainedBinding links each child to this binding so that its invalidation is
        // reported back here; it needs the child fields, which the super constructor has already
        // assigned.
        setContainedBinding(this.layoutCitiesPickerErrors);
        setContainedBinding(this.layoutCountryPickerErrors);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCityHeader.setTag(null);
        this.tvCountryHeader.setTag(null);
        this.tvWarningDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit, and it also matches masks 0x24 and 0x30, so
                // both error states are pushed on the first pass.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, because the parent's flags do not cover their
        // views; without this they would keep stale content after a parent-wide invalidation.
        layoutCountryPickerErrors.invalidateAll();
        layoutCitiesPickerErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child still has unapplied changes, even when this
        // binding's own flags are clear.
        if (layoutCountryPickerErrors.hasPendingBindings()) {
            return true;
        }
        if (layoutCitiesPickerErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted; any other id returns false.
        if (BR.countryPickerErrorViewState == variableId) {
            setCountryPickerErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileInformationViewModel) variable);
        }
        else if (BR.citiesPickerErrorViewState == variableId) {
            setCitiesPickerErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountryPickerErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CountryPickerErrorViewState) {
        this.mCountryPickerErrorViewState = CountryPickerErrorViewState;
        synchronized(this) {
            // Bit 0x4 alone makes executeBindings resend only the country error state: 0x4 & 0x30
            // and 0x4 & 0x20 are both 0, so the city state and the texts are skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countryPickerErrorViewState);
        super.requestRebind();
    }
    public void setCitiesPickerErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CitiesPickerErrorViewState) {
        this.mCitiesPickerErrorViewState = CitiesPickerErrorViewState;
        synchronized(this) {
            // Bit 0x10 plays the same role for the city picker error state, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.citiesPickerErrorViewState);
        super.requestRebind();
    }
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileInformationViewModel Vm) {
        // Stores the view model without setting a flag or requesting a rebind, so assigning it
        // never starts a binding pass.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so that they share this screen's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCountryPickerErrors.setLifecycleOwner(lifecycleOwner);
        layoutCitiesPickerErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountryErrorsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onCitiesErrorsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCountryErrorsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding CountryErrors, int fieldId) {
        // A child binding reports a whole-binding change as BR._all; this sets bit 0x1 and returns
        // true so that a rebind is requested.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCitiesErrorsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding CitiesErrors, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // Bit 0x2 records a change in the city error binding. Like 0x1, no block below
                    // tests it; the trailing executeBindingsOn calls refresh the children instead.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState countryPickerErrorViewState = mCountryPickerErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState citiesPickerErrorViewState = mCitiesPickerErrorViewState;
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            // The state is handed to the child binding, which applies it in its own pass during
            // executeBindingsOn below.
            this.layoutCountryPickerErrors.setErrorViewState(countryPickerErrorViewState);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutCitiesPickerErrors.setErrorViewState(citiesPickerErrorViewState);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "confirm");
            // The same allow-list of Latin letters, space, digits, slash, dot and comma is applied
            // to both address fields.
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setAllowedChars(this.etUserAdministrativeZone, "ABCDEFGHIJKLMNOPQRSTUVWXYZ abcdefghijklmnopqrstuvwxyz0123456789/.,");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setAllowedChars(this.etUserStreet, "ABCDEFGHIJKLMNOPQRSTUVWXYZ abcdefghijklmnopqrstuvwxyz0123456789/.,");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCityHeader, "city");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCountryHeader, "country");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvWarningDescription, "warning_update_profile_length");
        }
        // The children run after the parent's blocks, so they apply the error states assigned
        // above within this same pass.
        executeBindingsOn(layoutCountryPickerErrors);
        executeBindingsOn(layoutCitiesPickerErrors);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCountryPickerErrors
        flag 1 (0x2L): layoutCitiesPickerErrors
        flag 2 (0x4L): countryPickerErrorViewState
        flag 4 (0x10L): citiesPickerErrorViewState
        flag 5 (0x20L): null
    flag mapping end*/
}
