/*
 * Concrete binding for the payment-business item, whose only bound work is fixed: on a full rebind
 * it passes the keys "iban" and "unique_code" to localizedKeyText for kvlIban and kvlUniqueCode.
 * invalidateAll sets the single flag 0x1 and requests a rebind, and executeBindings clears that
 * flag under the lock. As a result the keys are applied once after construction and again after
 * each invalidateAll. The other four views are only looked up, never updated here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReceivePaymentBusinessBindingImpl extends ItemReceivePaymentBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views are found by id and take indices 3 to 6, while the root and the two
        // labels take indices 0 to 2 from their layout tags.
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_business_name, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReceivePaymentBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, one for the root and one for each of the six view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReceivePaymentBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves onFieldChange with nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Only the views found by tag have their tags cleared; the four views found by id keep
        // theirs.
        this.kvlIban.setTag(null);
        this.kvlUniqueCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so hasPendingBindings is true exactly
                // until the next executeBindings.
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
            mDirtyFlags = 0;
        }
        // This runs only when the full-rebind bit is set, since no variable exists whose change
        // could set a flag.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlIban, "iban");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlUniqueCode, "unique_code");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: full rebind
    */
}
