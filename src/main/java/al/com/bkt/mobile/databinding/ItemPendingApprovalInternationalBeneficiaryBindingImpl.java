/*
 * Shows an ApprovalInternationalBeneficiary in four text views: title, name, account, and bank
 * name joined with its swift code. The beneficiary arrives through setInternationalBeneficiary or
 * through setVariable with its id. That path sets bit 0x1 of mDirtyFlags, notifies listeners and
 * asks for a rebind. invalidateAll sets bit 0x2 for a full refresh. executeBindings snapshots and
 * clears the flags under the lock. It then computes all four strings and writes them in a second
 * block guarded by the same 0x3 mask.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The international beneficiary of a transfer waiting for approval.
 */
public class ItemPendingApprovalInternationalBeneficiaryBindingImpl extends ItemPendingApprovalInternationalBeneficiaryBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPendingApprovalInternationalBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root LinearLayout at index 0 and the four tagged text
        // views at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPendingApprovalInternationalBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the text views in index order 3, 4, 2, 1. That order has to match
        // its constructor parameters, or the casts pair the wrong views with its fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvAccount.setTag(null);
        this.tvBank.setTag(null);
        // All five views have their binding tags cleared before the root tag links this binding to
        // the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit guarantees that the first pass writes all four views, even while
                // the beneficiary is still null.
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
        // Only the beneficiary id is accepted; any other id returns false. A value that is not an
        // ApprovalInternationalBeneficiary fails the cast.
        if (BR.internationalBeneficiary == variableId) {
            setInternationalBeneficiary((al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInternationalBeneficiary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInternationalBeneficiary(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInternationalBeneficiary InternationalBeneficiary) {
        this.mInternationalBeneficiary = InternationalBeneficiary;
        // OR-ing keeps any pending refresh bit, so two requests made before a frame collapse into
        // one pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.internationalBeneficiary);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind from here.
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
        al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInternationalBeneficiary internationalBeneficiary = mInternationalBeneficiary;
        java.lang.String tvTitleValue1 = null;
        java.lang.String tvNameValue2 = null;
        java.lang.String tvAccountValue3 = null;
        java.lang.String tvBankValue4 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null beneficiary makes all four strings null, which clears every view.
                tvTitleValue1 = internationalBeneficiary != null ? internationalBeneficiary.getTitle() : null;
                tvNameValue2 = internationalBeneficiary != null ? internationalBeneficiary.getName() : null;
                tvAccountValue3 = internationalBeneficiary != null ? internationalBeneficiary.getAccount() : null;
                // The bank line is built by string concatenation. A bank name of Bank A with code
                // ABCD shows as "Bank A ABCD", and a null part is rendered by Java as the text
                // null.
                tvBankValue4 = internationalBeneficiary != null ? internationalBeneficiary.getBankName() + " " + internationalBeneficiary.getSwiftCode() : null;
        }
        // This test uses the same mask as the one above, so the views are written exactly when the
        // strings were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, tvAccountValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, tvBankValue4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internationalBeneficiary
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
