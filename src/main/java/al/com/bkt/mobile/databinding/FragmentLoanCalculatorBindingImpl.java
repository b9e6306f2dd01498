/*
 * Binds the loan calculator layout to an ErrorViewState and fills its fixed labels with localized
 * text. The setter and the two included error layouts record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock
 * and runs only the matching blocks. The error state drives the visibility of the loan type picker
 * and the maturity collection, and it is passed on to both included error layouts, whose own
 * bindings run at the end of every pass. The constructor calls invalidateAll, so the first pass
 * writes both the labels and the visibility.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoanCalculatorBindingImpl extends FragmentLoanCalculatorBinding {

    /**
     * Describes the 14 view slots of the layout: the two layout_error_small includes sit inside
     * the view at slot 1 and take slots 10 and 11.
     */
    @NonNull
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // both error layouts are included inside the view at index 1
        sIncludes.setIncludes(1,
                new String[] {"layout_error_small", "layout_error_small"},
                new int[] {10, 11},
                new int[] {R.layout.layout_error_small, R.layout.layout_error_small});
        // Lists views that have an id but no bound expression; edt_amount and tv_currency_name get
        // slots 12 and 13 so the base class can hold them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency_name, 13);
    }
    /**
     * Bits 0x1 and 0x2 mark changes reported by the included error bindings, 0x4 a new
     * loanErrorViewState and 0x8 a full refresh; starting at -1 sets every bit until invalidateAll
     * replaces the value in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoanCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentLoanCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which are the two included error bindings
        // reported to onFieldChange as ids 0 and 1; each cast index must match the slot numbers in
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 2
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
                , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[3]
                , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[12]
                , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[8]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Clears the tags that mapBindings read to place each view in its slot.
        this.btnCalculate.setTag(null);
        this.ddpLoanType.setTag(null);
        this.hcvLoanMaturity.setTag(null);
        setContainedBinding(this.layoutErrorLoanMaturity);
        setContainedBinding(this.layoutErrorLoanType);
        mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountDesc.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvLoanMaturity.setTag(null);
        this.tvLoanType.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; without it nothing is written until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x8 bit, yet the 0xc masks in executeBindings include it, so a full
            // refresh also reapplies the current error state.
            mDirtyFlags = 0x8L;
        }
        // The included error bindings get their own full refresh along with this one.
        layoutErrorLoanType.invalidateAll();
        layoutErrorLoanMaturity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in either included binding counts; the includes are checked
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorLoanType.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorLoanMaturity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only loanErrorViewState is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (al.com.bkt.mobile.BR.loanErrorViewState == variableId) {
            setLoanErrorViewState((ErrorViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoanErrorViewState(@Nullable ErrorViewState LoanErrorViewState) {
        // The field is written before the 0x4 bit is set, so a pass that sees the bit also sees
        // the new state; null is accepted and counts as no error.
        this.mLoanErrorViewState = LoanErrorViewState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.loanErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included error bindings observe with the same owner as this one.
        layoutErrorLoanType.setLifecycleOwner(lifecycleOwner);
        layoutErrorLoanMaturity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two included error bindings declared by the 2 passed to the
        // superclass; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onFirstErrorLayoutChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1:
                return onSecondErrorLayoutChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSecondErrorLayoutChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding SecondErrorLayout, int fieldId) {
        // Only a change of the whole included binding (BR._all) marks bit 0x2 and returns true; a
        // single-field change returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstErrorLayoutChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding FirstErrorLayout, int fieldId) {
        // Same rule as the second layout, marking bit 0x1 instead.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means changes arriving during this
            // pass set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState loanErrorViewState = mLoanErrorViewState;
        boolean loanErrorViewStateIsError = false;
        boolean viewIsVisibleDdpLoanTypeViewRootIsErrorFalse = false;
        boolean loanErrorViewStateIsErrorHcvLoanMaturity2 = false;

        // Runs when the error state changed (0x4) or on a full refresh (0x8). A null state counts
        // as no error: with isError() true both booleans become false, and with a null state or
        // isError() false both become true.
        if ((dirtyFlags & 0xcL) != 0) {

            if (loanErrorViewState != null) {
                // read loanErrorViewState.isError()
                loanErrorViewStateIsError = loanErrorViewState.isError();
            }

                // read !loanErrorViewState.isError()
                viewIsVisibleDdpLoanTypeViewRootIsErrorFalse = !loanErrorViewStateIsError ? true : false;
                // read !loanErrorViewState.isError()
                loanErrorViewStateIsErrorHcvLoanMaturity2 = !loanErrorViewStateIsError ? true : false;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Fixed labels are looked up by localization key, and only on a full refresh, not on
            // error-state changes.
            ExtensionKt.localizedText(this.btnCalculate, "calculate");
            ExtensionKt.localizedText(this.tvAmount, "loan_amount");
            ExtensionKt.localizedText(this.tvAmountDesc, "amount_condition");
            ExtensionKt.localizedText(this.tvCurrency, "currency");
            ExtensionKt.localizedText(this.tvLoanMaturity, "loan_months");
            ExtensionKt.localizedText(this.tvLoanType, "loan_type");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The picker and the maturity collection both receive the inverse of isError.
            ViewKt.isVisible(this.ddpLoanType, viewIsVisibleDdpLoanTypeViewRootIsErrorFalse);
            ViewKt.isVisible(this.hcvLoanMaturity, loanErrorViewStateIsErrorHcvLoanMaturity2);
            // Both included error layouts receive the same state object, null included.
            this.layoutErrorLoanMaturity.setErrorViewState(loanErrorViewState);
            this.layoutErrorLoanType.setErrorViewState(loanErrorViewState);
        }
        // Included bindings are run on every pass, whatever bits were set.
        executeBindingsOn(layoutErrorLoanType);
        executeBindingsOn(layoutErrorLoanMaturity);
    }
}
