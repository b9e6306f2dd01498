/*
 * Binds a scrolling payment-summary screen to one nullable treasury payment details item. The item
 * supplies the institution name, the total amount of liabilities and a description for three
 * key-value labels. The description label is shown only when the description is non-empty.
 * setTreasuryPaymentDetails sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings clears the bits under the lock, then writes the fixed localized keys on
 * bit 0x2 and the item's values on either bit. Nothing observable is watched, so later changes
 * inside the item show only after another setter call or invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The summary of a treasury payment: institution, liabilities, paying account, total and description.
 */
public class FragmentTreasuryPaymentSummaryBindingImpl extends FragmentTreasuryPaymentSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expandable_liabilities, 5);
        // The expandable liabilities view and the selected-account view are bound by id into slots
        // 5 and 6 because no expression writes to them here; slots 0 to 4 come from tags.
        sViewsWithIds.put(R.id.selected_account, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTreasuryPaymentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indexes 0 to 6, that the private constructor casts
        // to the typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTreasuryPaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero observable local fields match the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags that mapBindings used for lookup are cleared from each bound view.
        this.mboundView0.setTag(null);
        this.kvInstitution.setTag(null);
        this.kvTotalAmount.setTag(null);
        this.kvDescription.setTag(null);
        this.appBtnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only bit 0x2 still satisfies the 0x3 mask, so a full invalidation also
                // reapplies the item values. It also replaces the all-ones starting value once the
                // constructor calls it.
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
        // Any other id returns false. A value of the wrong type for this id fails the cast with
        // ClassCastException.
        if (BR.treasuryPaymentDetails == variableId) {
            setTreasuryPaymentDetails((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTreasuryPaymentDetails(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem TreasuryPaymentDetails) {
        this.mTreasuryPaymentDetails = TreasuryPaymentDetails;
        synchronized(this) {
            // ORing keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.treasuryPaymentDetails);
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
            // Taking and clearing the flags together under the lock lets a setter call made during
            // binding schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem treasuryPaymentDetails = mTreasuryPaymentDetails;
        java.lang.String kvInstitutionValue2 = null;
        java.lang.String kvTotalAmountValue4 = null;
        java.lang.String kvDescriptionValue6 = null;
        boolean kvDescriptionValue8 = false;
        if ((dirtyFlags & 0x3L) != 0) {
                // Both the item and its institution item are null-checked, so either being null
                // gives a null name instead of an exception.
                kvInstitutionValue2 = treasuryPaymentDetails != null && treasuryPaymentDetails.getInstitutionItem() != null ? treasuryPaymentDetails.getInstitutionItem().getInstitutionName() : null;
                kvTotalAmountValue4 = treasuryPaymentDetails != null ? treasuryPaymentDetails.getTotalAmountOfLiabilities() : null;
                kvDescriptionValue6 = treasuryPaymentDetails != null ? treasuryPaymentDetails.getDescription() : null;
                // The description must be non-null and non-empty to be visible. For example, a
                // description of "" gives the value text "" but visibility false, and "Tax" gives
                // "Tax" with visibility true. A null item hides the label.
                kvDescriptionValue8 = treasuryPaymentDetails != null && treasuryPaymentDetails.getDescription() != null && !treasuryPaymentDetails.getDescription().isEmpty();
        }
        // The key texts and the pay label are set only on a full invalidation (bit 0x2). A
        // details-only change (0x1) skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvInstitution, "institution");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvTotalAmount, "total_amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.appBtnNext, "pay");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvInstitution, kvInstitutionValue2);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTotalAmount, kvTotalAmountValue4);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, kvDescriptionValue6);
            // Visibility is applied after the value text in the same pass, so a hidden label still
            // holds the latest description.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDescription, kvDescriptionValue8);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): treasuryPaymentDetails
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
