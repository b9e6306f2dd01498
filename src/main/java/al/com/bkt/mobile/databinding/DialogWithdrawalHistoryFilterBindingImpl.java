/*
 * Binds the withdrawal-history filter dialog and fills its fixed labels with localized strings.
 * The root and the views in slots 1 to 5 are found by layout tags, and slots 6 to 8 by ids. The
 * constructor clears the tags it used, then invalidateAll sets flag 0x1 so the first
 * executeBindings pass applies all six text keys. No variables or observables are bound, so a
 * later pass only repeats that text after another invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The filters of the withdrawal history: period and amount range.
 */
public class DialogWithdrawalHistoryFilterBindingImpl extends DialogWithdrawalHistoryFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the close button and the two amount inputs carry ids. The other slots rely on tags,
        // which is why they are absent from this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_close, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount_min, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount_max, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public DialogWithdrawalHistoryFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: the root in 0, tagged views in 1 to 5, and views with ids in 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogWithdrawalHistoryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Each tagged view has its tag cleared after collection. The views mapped by id are not
        // touched.
        this.btnApplyFilters.setTag(null);
        this.btnClear.setTag(null);
        this.datePeriodPicker.setTag(null);
        this.txtTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4, the amount-range heading, is held here rather than in the parent class. Its only
        // use is the localized text set in executeBindings.
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        {
            // No variables exist, so every id is rejected.
            variableSet = false;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every block tests the same flag 0x1, so all six run together or none does. Their order
        // only decides which view is updated first.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtTitle, "filter");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnClear, "clear");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The date picker takes two separate keys, one for its title and one for its hint.
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePeriodPicker, "title_time_period");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedHintText(this.datePeriodPicker, "select_a_date");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView4, "title_amount_range");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnApplyFilters, "apply_filters");
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll assigns 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
