/*
 * Binds a pension summary tile, where a PensionSummaryItem provides an icon resource id, an amount
 * string and a title shown in an image view and two text views under a LinearLayout root. setItem
 * or setVariable stores the item, raises bit 0x1 and schedules a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock, then updates the views when
 * either bit is set. This binding registers no listeners on the item, so it re-reads the item only
 * on setItem or invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A summary figure of a smart pension: icon, amount and title.
 */
public class ItemPensionSummaryBindingImpl extends ItemPensionSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view carries a binding tag, so no id map is supplied; mapBindings fills four
        // slots, with index 0 the root, 1 the icon, and 2 and 3 the texts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPensionSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPensionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation rebinds all three views
                // from the current mItem.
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
        // Only BR.item is accepted; other ids return false and change nothing.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionSummaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionSummaryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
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
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionSummaryItem item = mItem;
        java.lang.Integer ivIconValue2 = null;
        java.lang.String tvAmountValue3 = null;
        java.lang.String tvTitleValue4 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // The icon is held as a boxed Integer so that a null item can pass null to
                // setImageRes rather than a numeric id.
                ivIconValue2 = item != null ? item.getIcon() : null;
                tvAmountValue3 = item != null ? item.getAmount() : null;
                tvTitleValue4 = item != null ? item.getTitle() : null;
        }
        // Both blocks test the same mask, so the values are always computed in the same pass that
        // writes them.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageRes(this.ivIcon, ivIconValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, tvAmountValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleValue4);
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
