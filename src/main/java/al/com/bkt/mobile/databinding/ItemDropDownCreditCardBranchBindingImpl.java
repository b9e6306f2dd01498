/*
 * Holds one branch entry's name and address views without binding any data. setVariable refuses
 * every id, and executeBindings only takes and clears the dirty flags under the lock. mapBindings
 * finds both text views by id, and the base class exposes them so outside code can set the text.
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
 * A branch in the delivery-address picker: its name and address (set by BranchItemBinder).
 */
public class ItemDropDownCreditCardBranchBindingImpl extends ItemDropDownCreditCardBranchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_name, 1);
        // Both views lack expressions and are found by id at slots 1 and 2.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_address, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDropDownCreditCardBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name at 1 and the address at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDropDownCreditCardBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The address view (slot 2) is given before the name view (slot 1), matching the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only dirty bit. It is cleared by the next executeBindings, which writes nothing.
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
        boolean variableSet = true;
        {
            // No layout variable is declared, so false is returned for any id.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the flags change, leaving hasPendingBindings false afterward.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
