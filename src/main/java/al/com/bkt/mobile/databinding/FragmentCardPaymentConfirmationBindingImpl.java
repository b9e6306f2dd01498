/*
 * Binds the card payment confirmation screen, which has no variables and no watched fields, so its
 * only work is setting localized label texts. invalidateAll sets bit 0 and requests a rebind.
 * executeBindings then clears the flags and, when bit 0 was set, passes a localization key to each
 * of five views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Confirms a credit card payment: the card, the account, the amount and the date (set by the fragment).
 */
public class FragmentCardPaymentConfirmationBindingImpl extends FragmentCardPaymentConfirmationBinding {

    /**
     * There are no included layouts, so mapBindings only fills views found by tag or by the ids
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The card, account, amount value and date value views are looked up by id into slots 6 to
        // 9 of the ten-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.selected_card, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.selected_account, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_amount_value, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_payment_date_value, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public FragmentCardPaymentConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots, one per tagged or id-mapped view, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCardPaymentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local observables; nothing here is registered, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; setting it marks every label for the next pass.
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
        // Every variable id is rejected and false is returned; the layout declares no variables.
        boolean variableSet = true;
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock; a pass that finds bit 0 unset, such as a
        // second flush with nothing pending, changes nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The text views in slots 1 to 4 are captions whose texts come only from these keys,
            // not from any variable.
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView1, "to_card");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView2, "from_account");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView3, "amount");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView4, "payment_date");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x1 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
