/*
 * Binds the Ria landing layout, which has no variables. executeBindings writes five localized
 * texts and then runs the included error layout's bindings. onFieldChange treats local id 0 as
 * that include: a BR._all notice sets bit 0x1 and asks for a rebind. Bit 0x2 marks the
 * constant-text pass. The image and the recent-transactions list carry no expressions and are
 * found by id.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Ria landing screen; the fragment fills the recent orders, the empty text and the error view.
 */
public class FragmentRiaMoneyTransferBindingImpl extends FragmentRiaMoneyTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots; the error include sits inside the view at slot 1 and takes slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and the recycler view are found by id into slots 8 and 9.
        sViewsWithIds.put(R.id.iv_ria, 8);
        sViewsWithIds.put(R.id.rv_recent_transactions, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRiaMoneyTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRiaMoneyTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local ids, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDescription.setTag(null);
        this.btnReadMore.setTag(null);
        this.btnReceive.setTag(null);
        this.tvRecentTransactionsTitle.setTag(null);
        this.tvNoRecentTransactions.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.layoutErrorRecentTransactions);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning clears the include bit 0x1, and the next line invalidates the include
                // directly.
                mDirtyFlags = 0x2L;
        }
        this.layoutErrorRecentTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (this.layoutErrorRecentTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no variables declared, every id is rejected and false returned.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        this.layoutErrorRecentTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorRecentTransactionsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorRecentTransactionsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        // Only a whole-object notice marks the bit and returns true, which asks for a rebind; any
        // other field id is ignored.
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
        // The texts are written only when the constant bit is set; a pass with only 0x1 skips
        // them.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDescription, "ria_money_transfer_description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnReadMore, "read_more");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnReceive, "receive_money");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvRecentTransactionsTitle, "recent_transactions");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoRecentTransactions, "no_data_found");
        }
        // This always runs, whatever bits were set, so a pass started by the include's change
        // still refreshes the error view.
        executeBindingsOn(this.layoutErrorRecentTransactions);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorRecentTransactions
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
