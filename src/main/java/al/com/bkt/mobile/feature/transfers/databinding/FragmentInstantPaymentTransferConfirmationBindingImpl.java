/*
 * Shows an instant-payment confirmation model in a scrolling screen: receiver name, source
 * account, amount, transfer date and optional details. Fixed titles and the confirm text are set
 * alongside. setConfirmationData stores the model and marks flag 0x1. executeBindings reads every
 * model value in one block when the model or the static bit is dirty, then writes the views. A
 * null model yields empty or default values rather than a failure. The model is not observed, so
 * later changes inside it appear only after the setter or invalidateAll is called again.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.BR;
import al.com.bkt.mobile.feature.transfers.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The confirmation of an instant payment: receiver, account, amount, date and details.
 */
public class FragmentInstantPaymentTransferConfirmationBindingImpl extends FragmentInstantPaymentTransferConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id lookups; all 10 bound views and the root are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInstantPaymentTransferConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root at 0 and the bound views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInstantPaymentTransferConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvToTitle.setTag(null);
        this.tvReceiverName.setTag(null);
        this.tvFromTitle.setTag(null);
        this.selectedAccountView.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvTransferDateTitle.setTag(null);
        this.tvTransferDateValue.setTag(null);
        this.tvDetailsValue.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the static bit 0x2. The value mask 0x3 contains it, so a full
                // invalidate also re-reads the model.
                mDirtyFlags = 0x2L;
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
        if (BR.confirmationData == variableId) {
            setConfirmationData((al.com.bkt.mobile.feature.transfers.ips.data.model.IPSTransferConfirmationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfirmationData(@Nullable al.com.bkt.mobile.feature.transfers.ips.data.model.IPSTransferConfirmationModel ConfirmationData) {
        this.mConfirmationData = ConfirmationData;
        synchronized(this) {
            // Flag 0x1 marks the model, so the next pass re-reads all its values and leaves the
            // titles alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.confirmationData);
        // Schedules the pass rather than binding at once; several calls before the next frame lead
        // to one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        al.com.bkt.mobile.feature.transfers.ips.data.model.IPSTransferConfirmationModel confirmationData = mConfirmationData;
        java.lang.String tvReceiverNameValue1 = null;
        java.lang.String selectedAccountViewValue3 = null;
        java.lang.String selectedAccountViewValue4 = null;
        java.lang.String selectedAccountViewValue5 = null;
        double tvAmountValueValue7 = 0.0;
        java.lang.String tvAmountValueValue8 = null;
        java.lang.String tvTransferDateValueValue9 = null;
        java.lang.String tvDetailsValueValue10 = null;
        boolean tvDetailsValueValue12 = false;
        // A single block covers all model reads, so any change rebinds every value view together.
        if ((dirtyFlags & 0x3L) != 0) {
                tvReceiverNameValue1 = confirmationData != null ? confirmationData.getReceiverName() : null;
                selectedAccountViewValue3 = confirmationData != null ? confirmationData.getAccountIconUrl() : null;
                // With no model, the account description and balance become empty strings, while
                // the receiver name, icon URL, date and details become null.
                selectedAccountViewValue4 = confirmationData != null ? confirmationData.getAccountDescription() : "";
                selectedAccountViewValue5 = confirmationData != null ? confirmationData.getAccountBalance() : "";
                // The amount is a pair of a number and a string, passed together to setAmount
                // below. A null model gives 0.0 and null.
                tvAmountValueValue7 = confirmationData != null ? confirmationData.getAmount().getFirst() : 0.0;
                tvAmountValueValue8 = confirmationData != null ? confirmationData.getAmount().getSecond() : null;
                tvTransferDateValueValue9 = confirmationData != null ? confirmationData.getTransferDateString() : null;
                tvDetailsValueValue10 = confirmationData != null ? confirmationData.getDetails() : null;
                // The details row shows only when details are non-null. An empty string still
                // shows the view, while a null value or a null model hides it.
                tvDetailsValueValue12 = confirmationData != null && confirmationData.getDetails() != null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvToTitle, "transfer_to");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTransferDateTitle, "transfer_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverName, tvReceiverNameValue1);
            // The view receives the icon URL, description and balance; its last two parameters are
            // always null here.
            al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt.setSelectedAccount(this.selectedAccountView, selectedAccountViewValue3, selectedAccountViewValue4, selectedAccountViewValue5, null, null);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmountValue, tvAmountValueValue7, tvAmountValueValue8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferDateValue, tvTransferDateValueValue9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsValue, tvDetailsValueValue10);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDetailsValue, tvDetailsValueValue12);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmationData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
