/*
 * Binds the review screen of a transfer between the customer's own accounts to a
 * TransferBetweenMyAccountsReviewViewModel that exposes three observable fields: a review item, a
 * fee string and a total string. Setting the view model, or a change in any of those fields, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask,
 * re-reads and re-registers only the affected fields, and writes their text. The account
 * descriptions, IBAN, amount with currency code, date and details all come from the review item,
 * while fee and total are shown as given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The review of a transfer between own accounts, with the fee and total the view model works out.
 */
public class FragmentTransferBetweenMyAccountsReviewBindingImpl extends FragmentTransferBetweenMyAccountsReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone; every view used has a binding slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTransferBetweenMyAccountsReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-element array, one entry per slot, and each view is then cast out
        // of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTransferBetweenMyAccountsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 the review item, 1 the fee, 2 the total, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvFromAccount.setTag(null);
        this.tvToTitle.setTag(null);
        this.tvToAccount.setTag(null);
        this.tvToAccountNumber.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvFeeTitle.setTag(null);
        this.tvFeeValue.setTag(null);
        this.tvTotalTitle.setTag(null);
        this.tvTotalValue.setTag(null);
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
                // 0x10 is the full-rebind bit and is part of every mask (0x19, 0x1a, 0x1c, 0x10).
                // For example 0x10 & 0x1a is non-zero, so all texts, titles included, are written
                // again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // vm is the only variable this layout accepts; any other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three masks 0x19, 0x1a and 0x1c, so a new view model makes the next
            // pass re-read and re-register all three of its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onReviewItemChanged((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferReviewItem>) object, fieldId);
            case 1 :
                return onFeeAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTotalAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onReviewItemChanged(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferReviewItem> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // 0x1 appears only in mask 0x19, so a new review item rewrites the views
                    // derived from it and leaves fee and total alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFeeAmountChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // 0x2 appears only in mask 0x1a, so only the fee text is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalAmountChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // 0x4 appears only in mask 0x1c, so only the total text is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the same lock the setters use, so changes made
        // during binding stay as bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsReviewViewModel vm = mVm;
        androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferReviewItem> reviewItemObs = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferReviewItem reviewItem = null;
        androidx.databinding.ObservableField<java.lang.String> feeAmountObs = null;
        java.lang.String feeAmount = null;
        androidx.databinding.ObservableField<java.lang.String> totalAmountObs = null;
        java.lang.String totalAmount = null;
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.getReviewItem()
                reviewItemObs = vm.getReviewItem();
            }
            // With no view model the null argument drops the slot 0 listener and reviewItem stays
            // null.
            updateRegistration(0, reviewItemObs);
            if (reviewItemObs != null) {
                reviewItem = reviewItemObs.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.getFeeAmount()
                feeAmountObs = vm.getFeeAmount();
            }
            // Same pattern for the fee in slot 1: registered on the current view model's field, or
            // dropped when there is none.
            updateRegistration(1, feeAmountObs);
            if (feeAmountObs != null) {
                feeAmount = feeAmountObs.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                // read vm.getTotalAmount()
                totalAmountObs = vm.getTotalAmount();
            }
            // Same again for the total in slot 2.
            updateRegistration(2, totalAmountObs);
            if (totalAmountObs != null) {
                totalAmount = totalAmountObs.get();
            }
        }
        java.lang.String tvFromAccountValue1 = null;
        java.lang.String tvToAccountValue2 = null;
        java.lang.String tvToAccountNumberValue4 = null;
        double tvAmountValueValue6 = 0.0;
        java.lang.String tvAmountValueValue7 = null;
        java.lang.String tvFeeValueValue8 = null;
        java.lang.String tvTotalValueValue9 = null;
        java.lang.String tvTransferDateValueValue10 = null;
        java.lang.String tvDetailsValueValue11 = null;
        if ((dirtyFlags & 0x19L) != 0) {
                // With no review item, every derived value falls back: the strings to null and the
                // amount to 0.0.
                tvFromAccountValue1 = reviewItem != null ? reviewItem.getSelectedFromAccount().getDescription() : null;
                tvToAccountValue2 = reviewItem != null ? reviewItem.getSelectedToAccount().getDescription() : null;
                // The destination account's IBAN feeds the account number line under its
                // description.
                tvToAccountNumberValue4 = reviewItem != null ? reviewItem.getSelectedToAccount().getIban() : null;
                tvAmountValueValue6 = reviewItem != null ? reviewItem.getTransferAmount() : 0.0;
                // The currency code is kept beside the amount so both reach setAmount together.
                tvAmountValueValue7 = reviewItem != null ? reviewItem.getSelectedCurrency().getCode() : null;
                tvTransferDateValueValue10 = reviewItem != null ? reviewItem.getTransferDate() : null;
                tvDetailsValueValue11 = reviewItem != null ? reviewItem.getTransferDetail() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                tvFeeValueValue8 = feeAmount;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                tvTotalValueValue9 = totalAmount;
        }
        // Titles and the confirm label depend on no variable, so they are written only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvToTitle, "transfer_to");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFeeTitle, "fee");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTotalTitle, "total_amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTransferDateTitle, "transfer_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccount, tvFromAccountValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToAccount, tvToAccountValue2);
            // The IBAN and the amount with its code go through the project's own extension helpers
            // rather than the plain text adapter.
            al.com.bkt.mobile.extensions.TextViewKt.formatAsIban(this.tvToAccountNumber, tvToAccountNumberValue4);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmountValue, tvAmountValueValue6, tvAmountValueValue7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferDateValue, tvTransferDateValueValue10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsValue, tvDetailsValueValue11);
        }
        // The fee string is shown as the view model supplies it; no formatting is applied here.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeValue, tvFeeValueValue8);
        }
        // The total likewise comes ready-made from the view model's field.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalValue, tvTotalValueValue9);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getReviewItem()
        flag 1 (0x2L): vm.getFeeAmount()
        flag 2 (0x4L): vm.getTotalAmount()
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
