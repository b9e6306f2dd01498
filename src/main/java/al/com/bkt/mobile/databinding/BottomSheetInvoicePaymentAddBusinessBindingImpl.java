/*
 * Sets the fixed localized texts of the add business code sheet: a title key on the business code
 * field and text keys on two text views. There are no variables and no observed fields. Bit 0x1 in
 * mDirtyFlags, set from the constructor through invalidateAll, is the only trigger.
 * executeBindings applies all three texts together.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetInvoicePaymentAddBusinessBindingImpl extends BottomSheetInvoicePaymentAddBusinessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are resolved by id; the account picker, action button and close icon get no
        // text here and are not tag-cleared.
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.account_picker, 5);
        sViewsWithIds.put(R.id.btn_action, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomSheetInvoicePaymentAddBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: slot 0 is the root layout, slots 1 to 3 the tagged title, field and IBAN
        // prompt, and slots 4 to 6 the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetInvoicePaymentAddBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.edtBusinessCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSelectIban.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Without this first invalidation the three texts would never be written, since nothing
        // else sets bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones start value, so only the text block is
                // pending.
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
        // The layout declares no variables, so the argument is not stored.
        boolean variableSet = true;
            return variableSet;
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
            // Taking and clearing the flags under the lock lets a later invalidateAll queue a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The keys are fixed strings, so each repeat of this block after invalidateAll writes
            // the same keys again.
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtBusinessCode, "business_code");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSelectIban, "select_iban_from_list");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "add_business_code_title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
