/*
 * Binds the transaction-filter dialog layout. It collects a scroll-view root and thirteen child
 * views that carry ids into one array, then passes them to the parent binding as typed fields. No
 * variable or observable is bound, so a rebind pass only clears the pending flag and leaves every
 * view as it is.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogTransactionFiltersBindingImpl extends DialogTransactionFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so mapBindings is asked for 14 slots (0 through 13).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_close, 1);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_clear, 2);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.date_period_picker, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount_min, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount_max, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_currencies, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_transaction_type_title, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_types, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_statuses, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_category, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_selected_categories, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_sort_type, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_apply_filters, 13);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public DialogTransactionFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array from sViewsWithIds. The
        // private constructor then casts each slot to the type the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogTransactionFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots this binding watches; none are registered here.
        // The views follow the parent's field order, not slot order: slot 13, the apply button,
        // comes first.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared once the array is built, and setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with the single flag 0x1, so the first rebind
        // pass still runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable ids are accepted, so every call reports false and stores nothing.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change that arrives during a pass
            // stays pending for the next one. Nothing else is bound afterwards.
            mDirtyFlags = 0;
        }

    }

    /**
     * All bits start set until the constructor's invalidateAll assigns 0x1. Zero means no rebind
     * is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
