/*
 * Binds a key-value row for a deposit: tvKey shows the code and tvValue the description of a
 * KeyValue item. setItem, or setVariable with BR.item, stores the item, ORs in bit 0x1 and
 * schedules a rebind; executeBindings then writes both texts. Unlike rows that test a 0x3 mask,
 * this one tests only bit 0x1, so invalidateAll sets 0x3 to make sure that bit is present. A null
 * item yields null for both texts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPendingApprovalDepositInfoBindingImpl extends ItemPendingApprovalDepositInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are registered; the three views are found through binding tags, with the root at
        // slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPendingApprovalDepositInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPendingApprovalDepositInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clearing the bound views' tags drops the markers used during mapping.
        this.tvKey.setTag(null);
        this.tvValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bits are set because bit 0x1 is the one executeBindings tests: 0x3 & 0x1 =
                // 1, so a full refresh rewrites both texts, while bit 0x2 alone would be ignored.
                mDirtyFlags = 0x3L;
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
        // Other ids return false and leave state unchanged.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.data.model.KeyValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.data.model.KeyValue Item) {
        // Stored before the flag is raised, so the scheduled pass reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings for a later pass instead of binding now.
        super.requestRebind();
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
        // A local copy, so both getters read the same item.
        al.com.bkt.mobile.data.model.KeyValue mItem = this.mItem;
        java.lang.String itemCode1 = null;
        java.lang.String itemDescription2 = null;
        // Each value is read only when bit 0x1 was pending; otherwise it stays null and the writes
        // below are skipped too, so null placeholders are never pushed to the views.
        if ((dirtyFlags & 0x1L) != 0) {
            itemCode1 = mItem != null ? mItem.getCode() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            itemDescription2 = mItem != null ? mItem.getDescription() : null;
        }
        // Example: after setItem the captured flags are 0x1, so the code goes to tvKey and the
        // description to tvValue.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, itemCode1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, itemDescription2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
