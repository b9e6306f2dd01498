/*
 * Holds a filter dialog of eight views under a root LinearLayout. mapBindings fills 9 slots: the
 * root at 0, five tagged views at 1 to 5, and the close image, the list and the sort drop-down by
 * id at 6 to 8. The constructor gives the eight views to the parent, clears the tags of the root
 * and the five tagged views, and requests a pass. executeBindings then applies five localization
 * keys. Nothing else is bound, so the list and the drop-down are left for other code to fill.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The filter sheet of the insurance offers: companies and sort order; InsuranceOffersFilterBottomSheet fills it.
 */
public class DialogInsuranceOffersFiltersBindingImpl extends DialogInsuranceOffersFiltersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.rv_currencies, 7);
        // The id-mapped views follow the five tagged ones. The drop-down, at 8, sets the array
        // length of 9.
        sViewsWithIds.put(R.id.drop_down_sort_type, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogInsuranceOffersFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogInsuranceOffersFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. For example,
        // btnApplyFilters is slot 5 and comes first, while txtTitle is slot 1 and comes last.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears exactly the five views reached through binding tags. The three id-mapped views
        // are not touched.
        this.txtTitle.setTag(null);
        this.btnClear.setTag(null);
        this.txtCompaniesTitle.setTag(null);
        this.txtSortTitle.setTag(null);
        this.btnApplyFilters.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all five texts.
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
        // Every id is refused, since the dialog declares no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so the switch has no cases and every change report
        // returns false without scheduling a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock shared with invalidateAll keeps a concurrent invalidation from being
            // dropped between the copy and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtTitle, "filter");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnClear, "clear");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtCompaniesTitle, "companies");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtSortTitle, "sort_by");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnApplyFilters, "apply_filters");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
