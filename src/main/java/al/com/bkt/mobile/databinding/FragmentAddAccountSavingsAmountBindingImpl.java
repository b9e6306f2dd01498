/*
 * Binds the savings-amount step of the add-account form. Three variables drive an account picker,
 * two included small-error layouts and a Next button: an interest-rate error state, an accounts
 * error state and the view model, whose observable sets the button's enabled state. Each setter or
 * observable change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose bits are set. The two
 * included error bindings are invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddAccountSavingsAmountBindingImpl extends FragmentAddAccountSavingsAmountBinding  {

    /**
     * Lists the layouts included inside the view in binding slot 1: two copies of the small error
     * layout, mapped to slots 10 and 11 of a 13-slot table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found only by id, with no bound expression; the barrier goes to slot 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[]{"layout_error_small", "layout_error_small"},
            new int[]{10, 11},
            new int[]{R.layout.layout_error_small, R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentAddAccountSavingsAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills 13 slots from the two static tables; every
        // array index cast in the next constructor must match those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddAccountSavingsAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local field ids that onFieldChange switches over: 0 for the view
        // model's Next-enabled observable, and 1 and 2 for the two included error bindings.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tag each bound view carried for mapBindings; from here on the views are
        // reached through fields.
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.edtInterest.setTag(null);
        // Ties each included error binding to this one as its parent binding.
        setContainedBinding(this.layoutErrorAccounts);
        setContainedBinding(this.layoutErrorInterestRate);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbgAccountClass.setTag(null);
        this.tvFrom.setTag(null);
        this.tvInterestInfo.setTag(null);
        this.tvSubtitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view, including the
        // fixed localized texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is the full-rebind bit, and every mask tested in
                // executeBindings (0x51, 0x60, 0x40, 0x48) contains it, so this one bit refreshes
                // all views.
                mDirtyFlags = 0x40L;
        }
        layoutErrorAccounts.invalidateAll();
        layoutErrorInterestRate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unflushed bit here, or in either included error binding, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorInterestRate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id, so the caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.interestRateErrorViewState == variableId) {
            setInterestRateErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel) variable);
        }
        else if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterestRateErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState InterestRateErrorViewState) {
        this.mInterestRateErrorViewState = InterestRateErrorViewState;
        synchronized(this) {
            // Bit 0x8 feeds only the interest-rate error layout, through mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.interestRateErrorViewState);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 makes the next pass read the view model's Next-enabled observable again and
            // register its listener again (mask 0x51).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // Bit 0x20 updates both the account picker's visibility and the accounts error layout
            // (mask 0x60).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included error layouts get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
        layoutErrorInterestRate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable, by its local field id, to the handler that
        // sets the matching dirty bit; true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onAddAccountNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onLayoutErrorInterestRateChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAddAccountNextEnabledChanged(androidx.databinding.ObservableBoolean AddAccountNextEnabledChanged, int fieldId) {
        // Only a fieldId of 0, a change of the whole object, marks the button state dirty; any
        // other field id reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x51, so the next pass reads the observable again and
            // applies the enabled state again.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onLayoutErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccountsChanged, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onLayoutErrorInterestRateChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorInterestRateChanged, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass
        // therefore raises fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so the whole pass works from one set of values.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState interestRateErrorViewState = mInterestRateErrorViewState;
        al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;

        boolean androidxDatabindingViewDataBindingSafeUnboxVmAddAccountNextEnabled = false;
        boolean errorAccounts = false;
        androidx.databinding.ObservableBoolean vmAddAccountNextEnabled1 = null;

        // Mask 0x51 covers a new view model, a change of its observable or a full rebind. With a
        // null view model or a null observable, the unboxed value keeps its default false, so the
        // button is disabled.
        if ((dirtyFlags & 0x51L) != 0) {
            if (vm != null) {
                vmAddAccountNextEnabled1 = vm.getAddAccountNextEnabled();
            }
            // Registers the current observable under local id 0, so a later change to it reaches
            // onFieldChange and sets bit 0x1.
            updateRegistration(0, vmAddAccountNextEnabled1);


            if (vmAddAccountNextEnabled1 != null) {
                androidxDatabindingViewDataBindingSafeUnboxVmAddAccountNextEnabled = vmAddAccountNextEnabled1.get();
            }
        }
        // Example: a null accounts error state leaves errorAccounts false, and the inversion turns
        // that into true, so the picker is visible.
        if ((dirtyFlags & 0x60L) != 0) {
            if (accountsErrorViewState != null) {
                errorAccounts = accountsErrorViewState.isError();
            }


            // the account picker is shown only while there is no accounts error
            errorAccounts = !errorAccounts;
        }

        if ((dirtyFlags & 0x60L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, errorAccounts);
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        // Runs only on a full rebind: it applies fixed localization keys and hides the
        // account-class radio group every time.
        if ((dirtyFlags & 0x40L) != 0) {

            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtInterest, edtInterest.getResources().getString(al.com.bkt.localization.R.string.interest_rate));
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rbgAccountClass, false);
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgAccountClass, "saving_account_type");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInterestInfo, "amount_interest_rate_text");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSubtitle, "account_details");
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmAddAccountNextEnabled);
        }
        // The interest-rate error layout is refreshed only when its own state changes (0x8) or on
        // a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutErrorInterestRate.setErrorViewState(interestRateErrorViewState);
        }
        // Flushes any pending work of the included error layouts after this pass has pushed their
        // new states into them.
        executeBindingsOn(layoutErrorAccounts);
        executeBindingsOn(layoutErrorInterestRate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
