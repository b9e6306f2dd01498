/*
 * Drives the payment-information screen from a view model and an accounts error state. It enables
 * the Next button from the view model's observable flag, switches between the account picker and
 * an included error layout, and sets fixed localized titles. Setters and observable changes only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes those bits and updates
 * just the views tied to them. The included error binding is invalidated, checked for pending work
 * and executed along with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentInformationBindingImpl extends FragmentPaymentInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 17 slots, and the include under slot 1 (the inner ConstraintLayout)
        // fills slot 12 with the layout_error_medium binding. That layout id comes from the
        // framework module's R imported here, while the view ids below are qualified with the
        // app's R.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {12},
            new int[] {R.layout.layout_error_medium});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.siv_service, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_accounts, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_amount, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.guideline, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPaymentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the included error binding and
        // slot 1 for the view model's nextEnabled flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[6]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[2]
            , (android.view.View) bindings[11]
            , (al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The tags that mapBindings used to find the bound views are cleared once mapping is done;
        // views mapped by id are left as they are.
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.datePicker.setTag(null);
        setContainedBinding(this.errorAccounts);
        this.etDetails.setTag(null);
        this.etPersonalId.setTag(null);
        this.etStudentName.setTag(null);
        this.informationViewTo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFrom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x10 bit still runs every branch of executeBindings, because
                // 0x10 is part of both the 0x16 and 0x18 masks and is also tested alone for the
                // fixed titles. It also replaces the all-ones starting value, so the first pass
                // after construction works from 0x10.
                mDirtyFlags = 0x10L;
        }
        // Passing this on means a full refresh also rebinds the included error layout.
        errorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment.PaymentInformationViewModel) variable);
        }
        else if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            // Returning false tells the caller the id is neither vm nor accountsErrorViewState and
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment.PaymentInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside the 0x16 mask but not the 0x18 mask. After setVm alone, 0x4 &
            // 0x16 = 0x4, so the Next button is recomputed, while 0x4 & 0x18 = 0, so the error
            // views are left as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // Bit 0x8 is in the 0x18 mask only, so this reaches the picker and error visibility
            // but not the Next button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onChangeNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorAccounts, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextEnabled(androidx.databinding.ObservableBoolean NextEnabled, int fieldId) {
        // A whole-object change to the observable flag sets bit 0x2, which the 0x16 mask picks up
        // to refresh the button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter running during
            // this pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmNextEnabled = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment.PaymentInformationViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        boolean vmNextEnabledGet = false;
        boolean accountsErrorViewStateIsError = false;
        boolean accountsErrorViewStateNotError = false;

        if ((dirtyFlags & 0x16L) != 0) {

                // read vm != null ? vm.getNextEnabled() : null
                vmNextEnabled = ((vm) != (null)) ? vm.getNextEnabled() : null;
            // Registers the current flag object in observer slot 1, so its changes come back
            // through onFieldChange case 1; with a null view model there is no flag to observe.
            updateRegistration(1, vmNextEnabled);


            // With no view model or no flag object, vmNextEnabledGet stays false and the button
            // ends up disabled.
            if (vmNextEnabled != null) {
                // read vm.nextEnabled.get()
                vmNextEnabledGet = vmNextEnabled.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read accountsErrorViewState.isError(), false when there is no state
                if (accountsErrorViewState != null) {
                    accountsErrorViewStateIsError = accountsErrorViewState.isError();
                }
            // A null error state gives isError false, so the account picker is shown and the error
            // layout hidden; the null state is still passed on to the included binding.
            accountsErrorViewStateNotError = !accountsErrorViewStateIsError;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountsErrorViewStateNotError);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.errorAccounts.getRoot(), accountsErrorViewStateIsError);
            this.errorAccounts.setErrorViewState(accountsErrorViewState);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These string keys are applied only when bit 0x10 is set, which happens on
            // construction and on invalidateAll. The setters never set that bit, so later variable
            // changes leave these titles alone.
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePicker, "transfer_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etDetails, "details");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etPersonalId, "personal_id");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etStudentName, "student_name");
            al.com.bkt.mobile.uicomponents.InformationViewKt.localizedTitleText(this.informationViewTo, "to");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "from");
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // For example, take a view model whose nextEnabled holds true with bit 0x4 set: the
            // 0x16 test passes, get() returns true and the button is enabled.
            this.btnNext.setEnabled(vmNextEnabledGet);
        }
        // Runs the included binding's own pending pass after this one has handed it the new error
        // state.
        executeBindingsOn(errorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorAccounts
        flag 1 (0x2L): nextEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): accountsErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
}
