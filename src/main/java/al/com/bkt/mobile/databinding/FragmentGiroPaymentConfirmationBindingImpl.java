/*
 * Binds the giro payment confirmation screen from a single vm variable. Flag 0x1 marks a new vm,
 * and flag 0x2 marks a full invalidation that also writes the localized key labels and the button
 * text. executeBindings reads the review item through null-checked getter chains, then writes the
 * account, amount and description into the key-value labels and hides the description when it is
 * empty. Nothing is observed, so later changes inside the review item only appear after setVm or
 * invalidateAll is called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Confirming a giro payment: paying account, amount and description of the review item (details and date are set by the fragment).
 */
public class FragmentGiroPaymentConfirmationBindingImpl extends FragmentGiroPaymentConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The details list at slot 6 is found by id and passed to the parent, but no expression
        // writes to it.
        sViewsWithIds.put(R.id.kvl_details, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGiroPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 matches slots 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGiroPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 5, the four key-value labels from slots 1 to 4, and the list
        // from slot 6.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.kvAccount.setTag(null);
        this.kvAmount.setTag(null);
        this.kvDescription.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but executeBindings tests the value block with mask 0x3, so a
                // full invalidation refreshes both the labels and the vm values.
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
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation.GiroPaymentConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation.GiroPaymentConfirmationViewModel Vm) {
        // The field is assigned before the flag is raised, so the scheduled pass reads the new vm.
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit from a full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable registrations, so no field change ever marks this binding dirty.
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
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation.GiroPaymentConfirmationViewModel vm = mVm;
        java.lang.String kvAccountValue2 = null;
        double kvAmountValue4 = 0.0;
        java.lang.String kvAmountValue5 = null;
        java.lang.String kvDescriptionValue7 = null;
        boolean kvDescriptionValue9 = false;
        // Mask 0x3 matches a new vm or a full invalidation. For example, after setVm alone the
        // flags are 0x1: this block runs, and the label block under 0x2 is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each chain stops at the first null and then falls back to the default, null for
                // the account text.
                kvAccountValue2 = vm != null && vm.getReviewItem() != null && vm.getReviewItem().getSelectedAccount() != null ? vm.getReviewItem().getSelectedAccount().getDescription() : null;
                // The amount falls back to 0.0, paired with a null currency, whenever the vm, the
                // review item or its amount is null.
                kvAmountValue4 = vm != null && vm.getReviewItem() != null && vm.getReviewItem().getAmount() != null ? vm.getReviewItem().getAmount().getValue() : 0.0;
                kvAmountValue5 = vm != null && vm.getReviewItem() != null && vm.getReviewItem().getAmount() != null ? vm.getReviewItem().getAmount().getCurrency() : null;
                kvDescriptionValue7 = vm != null && vm.getReviewItem() != null ? vm.getReviewItem().getDescription() : null;
                // This is true only for a non-null, non-empty description. An empty string gives
                // false and hides the label.
                kvDescriptionValue9 = vm != null && vm.getReviewItem() != null && vm.getReviewItem().getDescription() != null && !vm.getReviewItem().getDescription().isEmpty();
        }
        // The localized keys and the button text are written only on a full invalidation, never on
        // setVm alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAccount, "text_from");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvPaymentDate, "payment_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
        // With a null vm these calls write a null account text, amount 0.0 with a null currency,
        // and a null, hidden description.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvAccount, kvAccountValue2);
            al.com.bkt.mobile.util.BindingAdaptersKt.setAmount(this.kvAmount, kvAmountValue4, kvAmountValue5);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, kvDescriptionValue7);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDescription, kvDescriptionValue9);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
