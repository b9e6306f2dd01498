/*
 * Holds a filter dialog of eight views under a root LinearLayout, including a date picker and two
 * amount inputs. mapBindings fills 9 slots: the root at 0, five tagged views at 1 to 5, and the
 * close image and the two amount inputs by id at 6 to 8. The constructor hands all eight to the
 * parent, clears the tags of the root and the tagged views, and requests the first pass. That pass
 * applies six localization keys, two of them to the date picker as hint and title.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The filter sheet of the recharge list: period and amount range; RechargeFiltersBottomSheetDialog reads the views, only the texts are bound.
 */
public class DialogMobileRechargeFiltersBindingImpl extends DialogMobileRechargeFiltersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.edt_amount_min, 7);
        // The maximum input gets the higher slot, 8, which sets the array length of 9.
        sViewsWithIds.put(R.id.edt_amount_max, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogMobileRechargeFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogMobileRechargeFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent's parameter order. For example, edtAmountMax is slot 8 and
        // comes before edtAmountMin at slot 7, and txtTitle is slot 1 but comes last.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views are cleared. The close image and the amount inputs, found by id,
        // are left as they are.
        this.txtTitle.setTag(null);
        this.btnClear.setTag(null);
        this.datePeriodPicker.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.btnApplyFilters.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x1 queues all six texts for the next pass.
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
        // Any variable id is rejected, since none is declared.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, the empty switch falls through to false for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means an invalidateAll that runs during a pass
            // leaves the flag set for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtTitle, "filter");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnClear, "clear");
            // The date picker gets two keys through the picker's own helpers, one for its hint and
            // one for its title.
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedHintText(this.datePeriodPicker, "select_a_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePeriodPicker, "title_time_period");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtAmountTitle, "title_amount_range");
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
