/*
 * Applies fixed localized captions to the deposit information screen: two titled buttons, a
 * two-title info view, a sort label, a search bar hint and a note about closing at a branch. There
 * are no variables, includes or observed fields, so bit 0x1 from invalidateAll is the only source
 * of work. The constructor resolves fifteen view slots, hands twelve to the base class and keeps
 * the root, the inner layout and the sort label privately. It then invalidates, so the first
 * executeBindings writes every caption, and later passes do nothing unless invalidateAll runs
 * again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDepositInformationBindingImpl extends FragmentDepositInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Slots 8 to 14 hold views that have ids only, such as the filter and accounting lists and
        // the sort containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.barrier_buttons, 9);
        sViewsWithIds.put(R.id.rv_filters, 10);
        sViewsWithIds.put(R.id.container_sort_type, 11);
        sViewsWithIds.put(R.id.container_sort_item, 12);
        sViewsWithIds.put(R.id.txt_sort_name, 13);
        sViewsWithIds.put(R.id.rv_deposit_accountings, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Kept private because only this class sets its caption; it comes from slot 7.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvSortBy;

    public FragmentDepositInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots: 0 to 7 for bound views and 8 to 14 for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDepositInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so the slots are not passed
        // in numeric order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (al.com.bkt.mobile.uicomponents.CreditInfoView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Resets the layout's marker tags on bound views to null once the views have been located.
        this.btnDepositClose.setTag(null);
        this.btnDepositDetails.setTag(null);
        this.creditInfoView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSortBy = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.tvSortBy.setTag(null);
        this.searchBar.setTag(null);
        this.tvCloseDepositInfo.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single caption bit.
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
        // With no local fields registered, there is no field change to handle.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a call to invalidateAll during
            // binding leads to a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constructor's invalidateAll sets 0x1, so every caption is written on the first pass.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnDepositClose, "close_deposit");
                    al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnDepositDetails, "details");
                    // The info view gets two separate titles, each from its own localization key.
                    al.com.bkt.mobile.util.BindingAdaptersKt.localizedFirstTitleText(this.creditInfoView, "amount");
                    al.com.bkt.mobile.util.BindingAdaptersKt.localizedSecondTitleText(this.creditInfoView, "interest");
                    al.com.bkt.localization.ExtensionKt.localizedText(this.tvSortBy, "sort_by");
                    al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "search");
                    al.com.bkt.localization.ExtensionKt.localizedText(this.tvCloseDepositInfo, "close_deposit_in_branch_info");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
