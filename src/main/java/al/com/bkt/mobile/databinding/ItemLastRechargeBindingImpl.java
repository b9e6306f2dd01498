/*
 * Binds a recharge row whose root holds a repeatable button, a show-more text and an included
 * recharge-date layout that has its own binding. The child binding follows this one in several
 * ways: its invalidation, pending state and lifecycle owner track this binding, and its change
 * events set flag 0 through onFieldChange. executeBindings runs the child after the show-more text
 * is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A last recharge: the person or number to repeat, its latest recharge date (the included row) and show more; LastRechargesAdapter fills it.
 */
public class ItemLastRechargeBindingImpl extends ItemLastRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout sits under the root (slot 0) and takes slot 2 of a four-slot array.
        // Slot 3 is the button found by ID, and slot 1 is the show-more text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_recharge_date"},
            new int[] {2},
            new int[] {al.com.bkt.mobile.R.layout.item_recharge_date});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.apb_recharge_person, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLastRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLastRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which setContainedBinding fills with the
        // included binding as field 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppRepeatableButton) bindings[3]
            , (ItemRechargeDateBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rechargeDateView);
        // The show-more text carries a binding, so its lookup tag is cleared the same way as the
        // root's.
        this.tvShowMorePayments.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 drives the localized text. The child is invalidated separately because
                // its dirty flags live in its own binding.
                mDirtyFlags = 0x2L;
        }
        this.rechargeDateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child rebind also counts as pending here, because executeBindings is what runs
        // the child.
        if (this.rechargeDateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe lifecycle-aware data the same
        // way this binding does.
        this.rechargeDateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRechargeDateViewChanged((al.com.bkt.mobile.databinding.ItemRechargeDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRechargeDateViewChanged(al.com.bkt.mobile.databinding.ItemRechargeDateBinding value, int fieldId) {
        // Only the all-properties change from the child sets flag 0. Any other field id is ignored
        // and returns false.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Only invalidation sets flag 1, so the localized show-more label is written on a full
        // rebind and not on child changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvShowMorePayments, "show_more_payments");
        }
        // Runs the child's pending bindings in the same pass, whether or not flag 0 was set.
        executeBindingsOn(this.rechargeDateView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeDateView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
