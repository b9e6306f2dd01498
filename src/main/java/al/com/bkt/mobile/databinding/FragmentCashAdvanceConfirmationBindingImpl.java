/*
 * Concrete binding for the confirmation layout whose only work is setting five localized labels.
 * mapBindings fills a 10-slot array: slots 0 to 5 come from tagged views and slots 6 to 9 from the
 * id map, and the private constructor passes them to the base class in field order. invalidateAll
 * sets the single dirty bit, and executeBindings snapshots and clears it under the lock. With no
 * variables and no observed fields, only invalidateAll sets that bit again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.Nullable;

public class FragmentCashAdvanceConfirmationBindingImpl extends FragmentCashAdvanceConfirmationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Views with ids but no binding expressions get slots 6 to 9; slots 0 to 5 come from view
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectedCardView, 6);
        sViewsWithIds.put(R.id.selectedAccount, 7);
        sViewsWithIds.put(R.id.tv_amount_value, 8);
        sViewsWithIds.put(R.id.tv_transfer_date_value, 9);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCashAdvanceConfirmationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the size of the bindings array, matching the highest slot index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCashAdvanceConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; for example, slot 5 is btnConfirm
        // and slot 0 is the root ConstraintLayout kept in mboundView0.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Tagged views get their binding tags cleared now that they are mapped.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvFromCard.setTag(null);
        this.tvTo.setTag(null);
        this.tvTransferDate.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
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
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock so that an invalidateAll arriving mid-pass triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Labels are set on the first pass and after each invalidateAll, using the localization
        // keys shown.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountTitle, "cash_advance_amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromCard, "from_card");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTo, "text_to");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTransferDate, "title_transfer_date");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
