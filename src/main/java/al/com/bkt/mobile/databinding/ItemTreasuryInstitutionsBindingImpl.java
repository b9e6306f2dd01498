/*
 * Binds a treasury institution row from a TreasuryInstitutionsItem. The institution name feeds
 * both the ProfileImageView, through setUser, and a text view, while a combined branch-and-code
 * string fills the branch text. setInstitution and invalidateAll set bits 0x1 and 0x2 under the
 * lock and request a rebind. executeBindings clears the flags and, when either bit was set, writes
 * all three views from the current item. Changes inside the item are not observed, so
 * setInstitution must be called again to refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A treasury institution: name with its initials and branch.
 */
public class ItemTreasuryInstitutionsBindingImpl extends ItemTreasuryInstitutionsBinding  {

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

    public ItemTreasuryInstitutionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the ProfileImageView at 1 and the two text views
        // at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTreasuryInstitutionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivInstitution.setTag(null);
        this.tvInstitutionName.setTag(null);
        this.tvBranch.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x2 alone is enough to force a full rebind, because executeBindings tests the
        // flags with the mask 0x3.
        synchronized(this) {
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
        // Only BR.institution is accepted; other ids return false.
        if (BR.institution == variableId) {
            setInstitution((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstitution(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem Institution) {
        // A null institution is kept and binds null to all three views on the next pass.
        this.mInstitution = Institution;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.institution);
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
            // Taking a snapshot of the flags and clearing them under the lock means an update made
            // while the views are written sets a new bit rather than vanishing.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem institution = mInstitution;
        java.lang.String ivInstitutionValue2 = null;
        java.lang.String tvInstitutionNameValue3 = null;
        java.lang.String tvBranchValue4 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // The name is read twice, once for the image view and once for the text, and both
                // reads come from the same local item.
                ivInstitutionValue2 = institution != null ? institution.getInstitutionName() : null;
                tvInstitutionNameValue3 = institution != null ? institution.getInstitutionName() : null;
                tvBranchValue4 = institution != null ? institution.getBranchAndCode() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivInstitution, null, ivInstitutionValue2, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, tvInstitutionNameValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranch, tvBranchValue4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): institution
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
