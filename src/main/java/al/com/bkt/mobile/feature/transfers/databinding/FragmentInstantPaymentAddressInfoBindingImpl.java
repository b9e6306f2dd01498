/*
 * Binds the fragment layout where an instant-payment address is entered and its linked account
 * chosen, with an included small error layout for the accounts. Its one variable, the view model,
 * supplies two LiveData values. The account error state is passed into the included error binding,
 * and the validation event's Boolean enables the Next button. setVm, each LiveData change and the
 * included binding's change each set their own dirty bit, and executeBindings reads only what
 * those bits cover. invalidateAll's bit 0x10 covers everything, including the constant localized
 * texts and the accepted characters.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.BR;
import al.com.bkt.mobile.feature.transfers.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The address to register or change and the account it links to; next follows the view model's
 * validation.
 */
public class FragmentInstantPaymentAddressInfoBindingImpl extends FragmentInstantPaymentAddressInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included error layout sits inside the view in slot 1 and its binding takes slot 6.
        // The array has 10 slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {6},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id into slots 7 to 9.
        sViewsWithIds.put(R.id.edt_country_code, 7);
        sViewsWithIds.put(R.id.account_picker, 8);
        sViewsWithIds.put(R.id.selected_account_view, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInstantPaymentAddressInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInstantPaymentAddressInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the account-error LiveData (0), the validation
        // LiveData (1) and the included binding (2). These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbgInfoType.setTag(null);
        this.edtInfo.setTag(null);
        this.tvAccountTitle.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 2.
        setContainedBinding(this.errorAccounts);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the constant flag. The vm flag 0x8 is not set here, but the masks 0x19
                // and 0x1a in executeBindings both contain 0x10, so a full invalidation still
                // re-reads both LiveData values from the current vm.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so it rebinds when executeBindingsOn runs at the end of
        // executeBindings.
        this.errorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding drives its
        // passes.
        if (this.errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.feature.transfers.ips.ui.address.info.InstantPaymentAddressInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.feature.transfers.ips.ui.address.info.InstantPaymentAddressInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks the view model as replaced. It is in both LiveData masks, so the next pass
            // re-registers against the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAccountsErrorChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 1 :
                return onValidationChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAccountsErrorChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> value, int fieldId) {
        // Only BR._all, a whole-value change, sets the flag. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == al.com.bkt.mobile.feature.transfers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onValidationChanged(androidx.lifecycle.LiveData<java.lang.Boolean> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.feature.transfers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.feature.transfers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.feature.transfers.ips.ui.address.info.InstantPaymentAddressInfoViewModel vm = mVm;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> accountsErrorObs = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> validationObs = null;
        java.lang.Boolean validation = null;
        // 0x19 = 0x10 (full) | 0x8 (vm) | 0x1 (account error changed), so any of these re-reads
        // the error state.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.getAccountsErrorLiveData()
                accountsErrorObs = vm.getAccountsErrorLiveData();
            }
            // When vm is null, a null LiveData is registered in slot 0, so nothing is observed for
            // the account error.
            updateLiveDataRegistration(0, accountsErrorObs);
            if (accountsErrorObs != null) {
                accountsError = accountsErrorObs.getValue();
            }
        }
        // 0x1a = 0x10 | 0x8 | 0x2, where 0x2 is the validation event's own flag.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.getValidationEvent()
                validationObs = vm.getValidationEvent();
            }
            updateLiveDataRegistration(1, validationObs);
            if (validationObs != null) {
                validation = validationObs.getValue();
            }
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorAccountsValue1 = null;
        boolean btnNextValue2 = false;
        if ((dirtyFlags & 0x19L) != 0) {
                errorAccountsValue1 = accountsError;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // safeUnbox turns a null Boolean into false, so Next stays disabled until the
                // validation event holds true. For example, no vm or no value yet gives false.
                btnNextValue2 = androidx.databinding.ViewDataBinding.safeUnbox(validation);
        }
        // The texts use fixed localization keys and the accepted characters are fixed, so this
        // block needs only the 0x10 flag.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgInfoType, "selection");
            // The string passed to the field holds A to Z, a to z, 0 to 9 and the five symbols @ .
            // _ - +.
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setAllowedChars(this.edtInfo, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789@._-+");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAccountTitle, "linked_account");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1
            this.errorAccounts.setErrorViewState(errorAccountsValue1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue2);
        }
        // The included binding runs its own pending pass last, after it has received the new error
        // state.
        executeBindingsOn(this.errorAccounts);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getAccountsErrorLiveData()
        flag 1 (0x2L): vm.getValidationEvent()
        flag 2 (0x4L): errorAccounts
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
