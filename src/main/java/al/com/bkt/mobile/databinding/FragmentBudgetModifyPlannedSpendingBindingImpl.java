/*
 * Binds the planned-spending edit form. Its only bound work is putting localized text from fixed
 * keys on three section titles, the date picker's hint and title, the description field's title
 * and secondary title, and the next button. There are no variables or observables. invalidateAll
 * sets the single flag 0x1, and executeBindings takes and clears it and applies every label in one
 * pass, so labels are set on the first pass and again only after a later full invalidation.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBudgetModifyPlannedSpendingBindingImpl extends FragmentBudgetModifyPlannedSpendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six views carry no binding expressions and are found by id; mapBindings puts them
        // in slots 7 to 12, after the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_select_spending_type, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_spending_type_selection, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_select_category, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_category_selection, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount_value, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency, 12);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentBudgetModifyPlannedSpendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the seven tagged views plus the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentBudgetModifyPlannedSpendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is registered.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Only views found through a binding tag get it cleared; the id-only views in slots 7 to
        // 12 are passed to the superclass untouched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.datePicker.setTag(null);
        this.etDescription.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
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
            // The flag is cleared under the lock before the labels are applied, so an
            // invalidateAll during the pass schedules another pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView1, "spending_type_title");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView2, "category");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView3, "amount");
            // The date picker takes two keys, one as its hint and one as its title, through its
            // own helpers rather than the plain text extension.
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedHintText(this.datePicker, "select_a_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePicker, "planned_day");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedSecondaryTitleText(this.etDescription, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
