/*
 * Fills the confirmation screen from a view model: the quote's logo, name, price and currency, the
 * fixed localized labels, and the confirm button's enabled state. Setting the view model and the
 * observed enabled flag each OR a bit into mDirtyFlags. executeBindings takes the bits under the
 * lock and recomputes only the groups whose masks match. The quote values are read through a chain
 * of getters and are refreshed only when the view model is set or everything is invalidated. The
 * details list and the members list are only located, not bound.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Confirming an insurance: the offer, its amount, details, covered members and the terms; confirm is enabled once they are accepted.
 */
public class FragmentInsuranceConfirmationBindingImpl extends FragmentInsuranceConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // kvl_details and rv_members carry no bound values, so they are found by id into slots 7
        // and 8, and their tags are not cleared below.
        sViewsWithIds.put(R.id.kvl_details, 7);
        sViewsWithIds.put(R.id.rv_members, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInsuranceConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched fields: local id 0 is the view model's next-enabled flag,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ivOfferLogo.setTag(null);
        this.tvOfferName.setTag(null);
        // mapBindings located these views through their layout tags, and the tags are cleared once
        // the views are held in fields.
        this.kvAmount.setTag(null);
        this.tvMembersTitle.setTag(null);
        this.cbTerms.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in every check in executeBindings (0x4, 0x6 and 0x7), so it alone
                // refreshes the labels, the quote values and the button.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation.InsuranceConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation.InsuranceConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in 0x6 and 0x7 but not in the label check, so a new view model re-reads
            // the quote and the enabled flag while leaving the localized labels as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmIsNextButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onVmIsNextButtonEnabledChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // ObservableBoolean notifies with BR._all; the resulting bit 0x1 is only in 0x7, so a flag
        // change updates the button alone and skips the quote getters.
        if (fieldId == al.com.bkt.mobile.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation.InsuranceConfirmationViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsNextButtonEnabledObs = null;
        boolean vmIsNextButtonEnabled = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.isNextButtonEnabled()
                vmIsNextButtonEnabledObs = vm.isNextButtonEnabled();
            }
            // Registering again on each matching pass keeps the listener on the current view
            // model's flag; a null flag drops the earlier listener.
            updateRegistration(0, vmIsNextButtonEnabledObs);
            if (vmIsNextButtonEnabledObs != null) {
                vmIsNextButtonEnabled = vmIsNextButtonEnabledObs.get();
            }
        }
        java.lang.String ivOfferLogoValue2 = null;
        java.lang.String ivOfferLogoValue3 = null;
        java.lang.String tvOfferNameValue4 = null;
        double kvAmountValue6 = 0.0;
        java.lang.String kvAmountValue7 = null;
        boolean btnConfirmValue8 = false;
        if ((dirtyFlags & 0x6L) != 0) {
                // Each of these values repeats the null checks along the view model, the payment
                // domain and the quote; a null at any step gives null, or 0.0 for the price. For
                // example, a payment domain with no quote yields a null logo path, company, name
                // and currency, and a price of 0.0.
                ivOfferLogoValue2 = vm != null && vm.getPaymentDomain() != null && vm.getPaymentDomain().getQuote() != null ? vm.getPaymentDomain().getQuote().getSmallCompanyIconPath() : null;
                ivOfferLogoValue3 = vm != null && vm.getPaymentDomain() != null && vm.getPaymentDomain().getQuote() != null ? vm.getPaymentDomain().getQuote().getCompany() : null;
                tvOfferNameValue4 = vm != null && vm.getPaymentDomain() != null && vm.getPaymentDomain().getQuote() != null ? vm.getPaymentDomain().getQuote().getName() : null;
                // These getters are not observed, so a quote that changes inside the same view
                // model shows only after setVm or invalidateAll sets bit 0x2 or 0x4.
                kvAmountValue6 = vm != null && vm.getPaymentDomain() != null && vm.getPaymentDomain().getQuote() != null ? vm.getPaymentDomain().getQuote().getPrice() : 0.0;
                kvAmountValue7 = vm != null && vm.getPaymentDomain() != null && vm.getPaymentDomain().getQuote() != null ? vm.getPaymentDomain().getQuote().getCurrency() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                btnConfirmValue8 = vmIsNextButtonEnabled;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvMembersTitle, "family_members");
            al.com.bkt.localization.ExtensionKt.localizedText(this.cbTerms, "accept_terms_and_conditions");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivOfferLogo, ivOfferLogoValue2, ivOfferLogoValue3, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferName, tvOfferNameValue4);
            // Price and currency reach setAmount together, so both come from the same quote read
            // in this pass.
            al.com.bkt.mobile.util.BindingAdaptersKt.setAmount(this.kvAmount, kvAmountValue6, kvAmountValue7);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            this.btnConfirm.setEnabled(btnConfirmValue8);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNextButtonEnabled()
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
