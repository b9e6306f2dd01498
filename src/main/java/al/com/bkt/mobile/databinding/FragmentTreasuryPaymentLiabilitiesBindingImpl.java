/*
 * Binds a linear-layout screen to one nullable institution item. The item's name and
 * branch-and-code go into two text views, and two buttons get fixed localized labels.
 * setInstitution stores the item and sets dirty bit 0x1, while invalidateAll sets bit 0x2; both
 * then ask for a rebind. executeBindings later takes and clears the bits under the lock and writes
 * only the views whose bits are set. No observable fields are watched, so the views change only
 * when setInstitution or invalidateAll is called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The liabilities to pay to a treasury institution: the institution, the list, add another, next.
 */
public class FragmentTreasuryPaymentLiabilitiesBindingImpl extends FragmentTreasuryPaymentLiabilitiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The liabilities list has no bound expression, so it is found by id and put in slot 5;
        // slots 0 to 4 are found through their layout tags.
        sViewsWithIds.put(R.id.rv_liabilities, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTreasuryPaymentLiabilitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array, indexes 0 to 5, which the private
        // constructor casts to the typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTreasuryPaymentLiabilitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to locate views are cleared so they do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.tvInstitutionName.setTag(null);
        this.tvInstitutionBranch.setTag(null);
        this.btnAddAnotherBill.setTag(null);
        this.appBtnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x2. That bit still passes the
                // 0x3 mask, so a full invalidation rewrites the labels and the institution texts.
                // The field starts as all ones, but the constructor's call here replaces that
                // before any binding runs.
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
        // Unknown ids return false. For BR.institution, an object of another type throws
        // ClassCastException at the cast.
        if (BR.institution == variableId) {
            setInstitution((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstitution(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem Institution) {
        this.mInstitution = Institution;
        synchronized(this) {
            // ORing keeps bit 0x2 if a full rebind is already pending.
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
            // Snapshotting and clearing under the lock means a setter call made during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem institution = mInstitution;
        java.lang.String tvInstitutionNameValue1 = null;
        java.lang.String tvInstitutionBranchValue2 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item yields null for both texts, which clears them. For example,
                // setInstitution(null) sets flags to 0x1, which passes the 0x3 mask, so both views
                // are emptied.
                tvInstitutionNameValue1 = institution != null ? institution.getInstitutionName() : null;
                tvInstitutionBranchValue2 = institution != null ? institution.getBranchAndCode() : null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnAddAnotherBill, "add_another_bill");
            al.com.bkt.localization.ExtensionKt.localizedText(this.appBtnNext, "next");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, tvInstitutionNameValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionBranch, tvInstitutionBranchValue2);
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
