/*
 * Builds the calculator result screen's binding: the constructor collects ten views from the
 * inflated layout, passes nine to the base class and keeps the root layout. executeBindings copies
 * and clears the dirty flags under a lock. When bit 0x1 was set, it passes the payment-date label
 * with "payment_date" to localizedKeyText, and each of the two buttons with "calculate" or
 * "return_to_login" to localizedText. Nothing but invalidateAll sets that bit, so these three
 * calls run once for each invalidation.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCalculatorResultBindingImpl extends ActivityCalculatorResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ID-to-slot table: toolbar 4, amount title 5, amount value 6, account name 7, loan group
        // 8, details list 9; slots 1 to 3 hold the tagged label and the two buttons.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.toolbar, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_amount_title, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_amount_value, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_account_name, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_loan, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_details, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCalculatorResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 must exceed the highest slot used, which is 9, or mapBindings would write past
        // the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityCalculatorResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the button from
        // slot 2 comes first and the Group from slot 8 comes third.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[9]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the three views that executeBindings writes to carried binding tags,
        // and clearing them frees those tags.
        this.mboundView0.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.btnCalculate.setTag(null);
        this.btnReturn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout has, so setting it makes the next pass repeat all
            // three text calls.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is refused with false, because the layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so only invalidateAll can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and then zeroes inside the lock, so an invalidateAll that arrives during the
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvPaymentDate, "payment_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnCalculate, "calculate");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnReturn, "return_to_login");
        }
    }

    /**
     * All bits set until the constructor's invalidateAll, so hasPendingBindings is true from the
     * moment the field is initialised.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
