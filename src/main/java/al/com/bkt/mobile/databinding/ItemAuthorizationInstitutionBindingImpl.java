/*
 * Binds the header row for one biller institution: its image path and name go to a
 * ProfileImageView, and the name also goes to a text view. setInstitution, or setVariable with
 * BR.institution, stores the BillerInstitution and sets bit 0x1. executeBindings reads the getters
 * and writes both views whenever bit 0x1 or the full-invalidation bit 0x2 is set. The institution
 * is not observed, so edits to it show only after it is set again or the binding is invalidated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The institution heading a group of registered billers.
 */
public class ItemAuthorizationInstitutionBindingImpl extends ItemAuthorizationInstitutionBinding  {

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

    public ItemAuthorizationInstitutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the image view at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAuthorizationInstitutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivInstitution.setTag(null);
        this.tvInstitutionName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. Assigning it replaces the all-ones start value, and
                // the pass still runs through the 0x3 mask.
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
        // Only BR.institution is accepted; every other id returns false.
        if (BR.institution == variableId) {
            setInstitution((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstitution(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution Institution) {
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
            // The snapshot and clear happen under the lock, so a setInstitution call during the
            // pass leaves bit 0x1 set for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution institution = mInstitution;
        java.lang.String ivInstitutionValue2 = null;
        java.lang.String ivInstitutionValue3 = null;
        java.lang.String tvInstitutionNameValue4 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null institution gives a null image path and a null name, and both views still
                // receive these nulls.
                ivInstitutionValue2 = institution != null ? institution.getInstitutionImagePath() : null;
                // The name is read twice, once for the image view and once for the text, so both
                // views show the same value.
                ivInstitutionValue3 = institution != null ? institution.getInstitutionName() : null;
                tvInstitutionNameValue4 = institution != null ? institution.getInstitutionName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivInstitution, ivInstitutionValue2, ivInstitutionValue3, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, tvInstitutionNameValue4);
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
