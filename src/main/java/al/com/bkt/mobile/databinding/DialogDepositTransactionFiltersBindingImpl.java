/*
 * Holds a filter dialog of twelve views under a root LinearLayout and fills their texts from
 * localization keys. mapBindings sorts the inflated views into 13 slots: the root at 0, seven
 * tagged views at 1 to 7, and five views found by id at 8 to 12. The constructor passes all twelve
 * to the parent binding, clears the tags of the seven tagged ones and the root, and then requests
 * the first pass. executeBindings applies eight keys on that pass, two of them to the date picker.
 * No variables or observed fields exist, so only invalidateAll can start another pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogDepositTransactionFiltersBindingImpl extends DialogDepositTransactionFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 8);
        sViewsWithIds.put(R.id.edt_amount_min, 9);
        sViewsWithIds.put(R.id.edt_amount_max, 10);
        sViewsWithIds.put(R.id.rv_types, 11);
        // The five views here have ids and no binding tags, so they take the slots after the
        // tagged ones. The sort drop-down, at 12, sets the array length of 13.
        sViewsWithIds.put(R.id.drop_down_sort_type, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogDepositTransactionFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogDepositTransactionFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in its own parameter order, not in slot order. For example,
        // btnApplyFilters is slot 7 and comes first, while txtTitle is slot 1 and comes eleventh.
        // A change to the layout that renumbers slots must keep each cast matched to the right
        // parameter.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Only the seven views reached through binding tags are cleared. The five id-mapped views
        // keep whatever tags the layout gave them.
        this.btnApplyFilters.setTag(null);
        this.btnClear.setTag(null);
        this.datePeriodPicker.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtSortTitle.setTag(null);
        this.txtTitle.setTag(null);
        this.txtTypesTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers every text in the dialog.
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
        // The dialog has no variables, so every id is rejected.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock makes each invalidation trigger exactly one pass
            // that sees it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtTitle, "filter");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnClear, "clear");
            // The date picker takes two keys through separate helpers, one for its hint and one
            // for its title. Both are applied whenever flag 0x1 is consumed.
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedHintText(this.datePeriodPicker, "select_a_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePeriodPicker, "title_time_period");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtAmountTitle, "title_amount_range");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtTypesTitle, "transaction_type");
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
