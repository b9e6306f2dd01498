/*
 * Binds the loan-entry screen's views and gives its titles and button label localized text.
 * mapBindings finds the views once and fills a 19-slot array, and the private constructor casts
 * those slots into the base type's fields. The constructor ends with invalidateAll, which sets the
 * single dirty bit and schedules executeBindings. That pass sets the localized texts and then
 * flushes the four included error layouts. No variables or observables are bound, so after the
 * first pass the texts are set again only by another invalidateAll.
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
import androidx.lifecycle.LifecycleOwner;

public class FragmentDigitalLoanEnterInfoBindingImpl extends FragmentDigitalLoanEnterInfoBinding {

    /**
     * Lists the four error-layout includes nested inside the view at slot 1; each include's
     * binding goes into the slot paired with it (9, 13, 16 and 18).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the binding array and must equal the count the public constructor
        // passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small"}, new int[] {9, 13, 16, 18}, new int[] {R.layout.layout_error_small, R.layout.layout_error_small, R.layout.layout_error_small, R.layout.layout_error_small});
        // Views that have an id but no binding expression; mapBindings puts each into its listed
        // slot, e.g. the loan-type dropdown into slot 8, which the private constructor then casts
        // into the dropdown field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drop_down_loan_type, 8);
        sViewsWithIds.put(R.id.edt_amount, 10);
        sViewsWithIds.put(R.id.tv_info_loan_amount, 11);
        sViewsWithIds.put(R.id.currency_picker, 12);
        sViewsWithIds.put(R.id.drop_down_loan_periods, 14);
        sViewsWithIds.put(R.id.tv_info_loan_period, 15);
        sViewsWithIds.put(R.id.hcv_date, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDigitalLoanEnterInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the filled slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalLoanEnterInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable registration ids this binding uses, which is why
        // onFieldChange handles nothing. Each cast must match its base constructor parameter in
        // type and position, e.g. slot 7 is passed first as the button.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker) bindings[12]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[17]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[18]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clearing the tags on bound views removes the lookup markers mapBindings used; views
        // found only by id (slots 8, 10, 11, 12, 14, 15, 17) are not touched.
        this.btnNext.setTag(null);
        // Registering the four included bindings as children lets the base type treat them as part
        // of this binding.
        setContainedBinding(this.layoutErrorCurrencies);
        setContainedBinding(this.layoutErrorHorizontalDate);
        setContainedBinding(this.layoutErrorLoanType);
        setContainedBinding(this.layoutErrorPeriod);
        this.tvAmountTitle.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvDayTitle.setTag(null);
        this.tvLoanTypeTitle.setTag(null);
        this.tvPeriodTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the only dirty bit, forwards the invalidation to every included error layout, then
     * schedules a rebind; the constructor calls this so the first pass sets the localized titles.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutErrorLoanType.invalidateAll();
        layoutErrorCurrencies.invalidateAll();
        layoutErrorPeriod.invalidateAll();
        layoutErrorHorizontalDate.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flag is set, checked under the same lock the flag
     * writers use, or if any included layout still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorLoanType.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCurrencies.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorPeriod.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorHorizontalDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorLoanType.setLifecycleOwner(lifecycleOwner);
        layoutErrorCurrencies.setLifecycleOwner(lifecycleOwner);
        layoutErrorPeriod.setLifecycleOwner(lifecycleOwner);
        layoutErrorHorizontalDate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable is ever registered (count 0 in the constructor), so no change is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a flag another thread sets during this pass is
     * kept for the next pass and not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the titles are localized on the first pass and
        // after each full invalidation, not on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvLoanTypeTitle, "loan_type");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCurrencyTitle, "currency");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPeriodTitle, "digital_loan_period_in_months");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDayTitle, "first_installment_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // Included layouts are flushed after this binding's own views, each running whatever its
        // own dirty flags hold.
        executeBindingsOn(layoutErrorLoanType);
        executeBindingsOn(layoutErrorCurrencies);
        executeBindingsOn(layoutErrorPeriod);
        executeBindingsOn(layoutErrorHorizontalDate);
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
