/*
 * Binds the deposit calculator screen. It sets localized texts on the button, date picker and
 * labels, and passes a currency error view state to an included small-error layout. Setters and
 * the change callback set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set:
 * 0x4 for the fixed texts, 0x2 for the error state, 0x1 for a change inside the included binding.
 * The included binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDepositCalculatorBindingImpl extends FragmentDepositCalculatorBinding {

    /**
     * Describes the single include: the view in slot 1 hosts layout_error_small, and its binding
     * is stored in slot 7 of the 11-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expressions to slots 8 to 10, so mapBindings can
     * still hand them to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.currencyPicker, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.guide_middle, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDepositCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an 11-entry array, indexed as in
        // sIncludes and sViewsWithIds, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDepositCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included error binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker) bindings[9]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Resets the tags the layout used to mark bound views to null once the views have been
        // located.
        this.btnCalculate.setTag(null);
        this.datepicker.setTag(null);
        setContainedBinding(this.layoutErrorCurrencies);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvInterestRateInfo.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the root
        // view.
        setRootTag(root);
        // The field initializer has already set every bit, so this call narrows the pending set to
        // 0x4, and the first executeBindings writes both the texts and the error state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only 0x4. Because executeBindings tests the
                // error state with mask 0x6, 0x4 alone still runs both blocks.
                mDirtyFlags = 0x4L;
        }
        layoutErrorCurrencies.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (layoutErrorCurrencies.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the currencyErrorViewState id is accepted, and any other id returns false. A value
        // of another type fails the cast with ClassCastException.
        if (al.com.bkt.mobile.BR.currencyErrorViewState == variableId) {
            setCurrencyErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencyErrorViewState(@Nullable ErrorViewState CurrencyErrorViewState) {
        // The field is written before the lock is taken, and executeBindings reads it after
        // clearing the flags, so a pass always uses the newest value.
        this.mCurrencyErrorViewState = CurrencyErrorViewState;
        synchronized(this) {
            // Example: with nothing else pending the flags become 0x2, so executeBindings skips
            // the texts (0x2 & 0x4 is 0) but passes the state on (0x2 & 0x6 is 0x2).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.currencyErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCurrencies.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included error binding registered in the constructor.
                return onChangeLayoutErrorCurrencies((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorCurrencies(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCurrencies, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other property ids
        // are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter that runs during binding
        // sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState currencyErrorViewState = mCurrencyErrorViewState;
        // Only invalidateAll sets bit 0x4, so these fixed texts and the visible info label are
        // applied on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnCalculate, "calculate");
                    al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedHintText(this.datepicker, "select_a_date");
                    al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datepicker, "maturity_date");
                    al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmount, "deposit_amount");
                    al.com.bkt.localization.ExtensionKt.localizedText(this.tvCurrency, "currency");
                    al.com.bkt.localization.ExtensionKt.localizedText(this.tvInterestRateInfo, "deposit_interest_rate_info");
                    al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvInterestRateInfo, true);
        }
        // Mask 0x6 passes the state on after a full invalidation or after
        // setCurrencyErrorViewState. A null state is passed through as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                this.layoutErrorCurrencies.setErrorViewState(currencyErrorViewState);
        }
        // Runs the included binding's pending work on every pass, including a pass caused only by
        // bit 0x1.
        executeBindingsOn(layoutErrorCurrencies);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorCurrencies
        flag 1 (0x2L): currencyErrorViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
