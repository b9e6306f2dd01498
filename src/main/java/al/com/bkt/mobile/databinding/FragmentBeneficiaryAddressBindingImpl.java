/*
 * Binds the beneficiary address layout by mapping twelve view slots, including a small error
 * layout nested inside the countries frame, and tracking pending work in a bit mask. Bit 0x8 marks
 * a full invalidation, 0x2 a new country picker error state and 0x1 a whole-object change in the
 * nested error binding. executeBindings takes and clears the mask under the lock. It then sets
 * localized titles only on a full invalidation, and pushes the error state and card visibility
 * when 0x2 or 0x8 is set. The view model variable is stored but not read here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBeneficiaryAddressBindingImpl extends FragmentBeneficiaryAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, indices 0 to 11; slot 7, the countries frame, holds the include of
        // layout_error_small, whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(7, 
            new String[] {"layout_error_small"},
            new int[] {10},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // tv_country has an id but no expression, so it is found by id into slot 11 and is not
        // among the views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_country, 11);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final com.google.android.material.card.MaterialCardView countriesCard;

    public FragmentBeneficiaryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBeneficiaryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: the nested error binding is observed as local field 0, matching
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.btnNext.setTag(null);
        this.cvCountries.setTag(null);
        this.etCity.setTag(null);
        this.etMobileNo.setTag(null);
        this.etStreet.setTag(null);
        this.etZipCode.setTag(null);
        setContainedBinding(this.layoutCountryPickerErrors);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.countriesCard = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.countriesCard.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCountryHeader.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every field assigned; it replaces the all-ones
        // initial mask with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x2 is still covered because the 0xa test in
                // executeBindings also matches 0x8.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, and its pass runs through executeBindingsOn at
        // the end of executeBindings.
        layoutCountryPickerErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested error layout counts even when this binding's own mask is
        // zero.
        if (layoutCountryPickerErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.countryPickerErrorViewState == variableId) {
            setCountryPickerErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryPickerErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CountryPickerErrorViewState) {
        // Null is allowed: executeBindings then treats it as no error, shows the card and passes
        // null to the nested layout.
        this.mCountryPickerErrorViewState = CountryPickerErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countryPickerErrorViewState);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel Vm) {
        // Only stores the reference; no bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested error binding observes with the same lifecycle owner.
        layoutCountryPickerErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onErrorLayoutChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onErrorLayoutChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmallBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports true; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass stay in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState countryPickerErrorViewState = mCountryPickerErrorViewState;
        int countriesCardVisibility = 0;

        // 0xa is 0x2 | 0x8. Example: after only a setter call the mask is 0x2, 0x2 & 0xa = 0x2, so
        // this block runs while the 0x8 text block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean countryPickerErrorViewStateIsError = false;
                if (countryPickerErrorViewState != null) {
                    countryPickerErrorViewStateIsError = countryPickerErrorViewState.isError();
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(countryPickerErrorViewStateIsError) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the card is hidden while the country picker shows an error
                countriesCardVisibility = ((countryPickerErrorViewStateIsError) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // The localized texts depend on no variable, so they are set only on a full invalidation,
        // such as the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etCity, "city");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etMobileNo, "mobile_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etStreet, "street");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etZipCode, "zip_code");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAddress, "beneficiary_address");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCountryHeader, "country");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The state reaches the nested binding before executeBindingsOn below, so that
            // binding's pass sees the new value.
            this.layoutCountryPickerErrors.setErrorViewState(countryPickerErrorViewState);
            this.countriesCard.setVisibility(countriesCardVisibility);
        }
        // Runs the nested binding's pending work in this pass, whether or not this binding had
        // dirty bits.
        executeBindingsOn(layoutCountryPickerErrors);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
