/*
 * Binds one text input row of the insurance form: a FrameLayout root holding an AppTextField whose
 * title and info icon text follow the label and info text of the InsuranceInput set as item.
 * setItem sets flag 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings
 * snapshots and clears the flags and, when either bit is set, pushes both strings onto the field
 * together.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A text input of the dynamic insurance form: its title and info text (the value and listeners are set by
 * InputViewHolder).
 */
public class ViewInsuranceInputBindingImpl extends ViewInsuranceInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewInsuranceInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array holds the root at 0 and the AppTextField at 1; both are found by
        // binding tag, since no ids are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewInsuranceInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnGenericInput.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in; the 0x3 rebind mask still catches a pending
                // item bit.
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
        // Any id other than BR.item is refused. An item of another type makes the cast throw
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding of the item change, then schedules executeBindings
        // through the base class.
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput item = mItem;
        java.lang.String btnGenericInputValue1 = null;
        java.lang.String btnGenericInputValue2 = null;
        // Both strings are read from the same item snapshot, so the title and the info text of one
        // pass never come from two different items.
        if ((dirtyFlags & 0x3L) != 0) {
                btnGenericInputValue1 = item != null ? item.getLabel() : null;
                // A null item leaves both values null, and both are passed on to the field as
                // null.
                btnGenericInputValue2 = item != null ? item.getInfoText() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.btnGenericInput.setTitleText(btnGenericInputValue1);
            // The title and the info text are set together on every pass, even when only one of
            // them differs from before.
            this.btnGenericInput.setInfoIconText(btnGenericInputValue2);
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
