/*
 * Binds the form for a transfer between the customer's own accounts to a
 * TransferBetweenMyAccountsViewModel and four more variables: an observable selected currency
 * string, an observable flag for an empty destination account list, and one ErrorViewState for
 * each account picker. Setters and observable callbacks OR bits into mDirtyFlags (see the flag
 * mapping at the end) and request a rebind. executeBindings then takes and clears the mask,
 * re-reads and re-registers only the observables whose bits are set, and updates just the views
 * whose masks match. Each picker is hidden while its error state reports an error, and the
 * destination picker is also hidden while the empty flag is set. The two included error layouts
 * are child bindings that share this binding's lifecycle owner, invalidation and execution.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A transfer between the customer's own accounts: the pickers give way to their error views, the to
 * picker to its empty text; next follows the view model.
 */
public class FragmentTransferBetweenMyAccountsBindingImpl extends FragmentTransferBetweenMyAccountsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 14 slots, and the LinearLayout in slot 1 holds two layout_error_small
        // includes bound into slots 11 and 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {11, 12},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // The balance input has no binding expressions, so it is found by id and placed in slot
        // 13. After the constructor hands it to the superclass, nothing in this binding touches
        // it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.balance_input_component, 13);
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

    public FragmentTransferBetweenMyAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array in one walk of the tree; each view is then taken
        // from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTransferBetweenMyAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots: 0 the selected currency field, 1 the empty flag, 2 the view
        // model's nextEnabled, 3 and 4 the two included error layouts.
        super(bindingComponent, root, 5
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[5]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFrom.setTag(null);
        this.accountPickerFrom.setTag(null);
        // Both error layouts are registered as contained bindings; executeBindings runs each one
        // through executeBindingsOn.
        setContainedBinding(this.layoutErrorFromAccount);
        this.tvTo.setTag(null);
        this.accountPickerTo.setTag(null);
        this.tvToAccountEmpty.setTag(null);
        setContainedBinding(this.layoutErrorToAccount);
        this.tvCurrency.setTag(null);
        this.datePicker.setTag(null);
        this.edtDetails.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit and sits in every mask (0x441, 0x682, 0x424, 0x500,
                // 0x482, 0x600, 0x400). For example 0x400 & 0x682 is non-zero, so each view,
                // including the localized texts, is bound again.
                mDirtyFlags = 0x400L;
        }
        // The children track their own bits, so each one is invalidated separately.
        this.layoutErrorFromAccount.invalidateAll();
        this.layoutErrorToAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has bits set or either included layout reports pending work.
        if (this.layoutErrorFromAccount.hasPendingBindings()) {
            return true;
        }
        if (this.layoutErrorToAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; an unknown id returns false, and a value of the wrong type
        // fails at its cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsViewModel) variable);
        }
        else if (BR.selectedCurrency == variableId) {
            setSelectedCurrency((androidx.databinding.ObservableField<String>) variable);
        }
        else if (BR.toAccountEmptyState == variableId) {
            setToAccountEmptyState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.fromAccountErrorViewState == variableId) {
            setFromAccountErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.toAccountErrorViewState == variableId) {
            setToAccountErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 appears only in mask 0x424, so a new view model only re-reads nextEnabled and
            // moves the slot 2 listener; the other views do not depend on it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setSelectedCurrency(@Nullable androidx.databinding.ObservableField<String> SelectedCurrency) {
        this.mSelectedCurrency = SelectedCurrency;
        synchronized(this) {
            // 0x40 is in mask 0x441, so the next pass registers slot 0 on the new field and
            // rewrites the currency text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.selectedCurrency);
        super.requestRebind();
    }

    public void setToAccountEmptyState(@Nullable androidx.databinding.ObservableBoolean ToAccountEmptyState) {
        this.mToAccountEmptyState = ToAccountEmptyState;
        synchronized(this) {
            // 0x80 is in masks 0x682 and 0x482, which update the destination picker's visibility
            // and the empty text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.toAccountEmptyState);
        super.requestRebind();
    }

    public void setFromAccountErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState FromAccountErrorViewState) {
        this.mFromAccountErrorViewState = FromAccountErrorViewState;
        synchronized(this) {
            // 0x100 appears only in mask 0x500: the source picker's visibility and its error
            // layout.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.fromAccountErrorViewState);
        super.requestRebind();
    }

    public void setToAccountErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ToAccountErrorViewState) {
        this.mToAccountErrorViewState = ToAccountErrorViewState;
        synchronized(this) {
            // 0x200 is in masks 0x682 and 0x600, because the destination picker's visibility
            // depends on this error state as well as on the empty flag.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.toAccountErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included layouts get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorFromAccount.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorToAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onSelectedCurrencyValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onToAccountEmptyStateValueChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onNextEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onLayoutErrorFromAccountChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onLayoutErrorToAccountChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedCurrencyValueChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // 0x1 is in mask 0x441, so a set on the currency field rewrites the currency
                    // text without the variable itself being replaced.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToAccountEmptyStateValueChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // 0x2 is in masks 0x682 and 0x482: the picker's visibility and the empty text
                    // follow the new flag value.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // 0x4 is in mask 0x424, so the next button's enabled state follows the field.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorFromAccountChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // 0x8 and 0x10 appear in no mask; they only cause a pass, where
                    // executeBindingsOn brings the matching child up to date.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorToAccountChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the setters' lock keeps a change made during binding
        // as fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsViewModel vm = mVm;
        androidx.databinding.ObservableField<String> selectedCurrency = mSelectedCurrency;
        androidx.databinding.ObservableBoolean toAccountEmptyState = mToAccountEmptyState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState fromAccountErrorViewState = mFromAccountErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState toAccountErrorViewState = mToAccountErrorViewState;
        androidx.databinding.ObservableField<java.lang.String> selectedCurrencyValueObs = null;
        java.lang.String selectedCurrencyValue = null;
        androidx.databinding.ObservableBoolean toAccountEmptyStateValueObs = null;
        boolean toAccountEmptyStateValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> nextEnabledObs = null;
        java.lang.Boolean nextEnabled = null;
        // 0x441 is the full-rebind, variable and field bits for the currency. With a null variable
        // the slot 0 listener is dropped and the currency text is set to null.
        if ((dirtyFlags & 0x441L) != 0) {
            if (selectedCurrency != null) {
                // read selectedCurrency
                selectedCurrencyValueObs = selectedCurrency;
            }
            updateRegistration(0, selectedCurrencyValueObs);
            if (selectedCurrencyValueObs != null) {
                selectedCurrencyValue = selectedCurrencyValueObs.get();
            }
        }
        // The empty flag is read under 0x682, which is wider than the 0x482 used for the empty
        // text, because the destination picker also needs this flag when only its error state
        // changes.
        if ((dirtyFlags & 0x682L) != 0) {
            if (toAccountEmptyState != null) {
                // read toAccountEmptyState
                toAccountEmptyStateValueObs = toAccountEmptyState;
            }
            updateRegistration(1, toAccountEmptyStateValueObs);
            if (toAccountEmptyStateValueObs != null) {
                toAccountEmptyStateValue = toAccountEmptyStateValueObs.get();
            }
        }
        // nextEnabled is read from the view model's field under 0x424; with no view model it stays
        // null.
        if ((dirtyFlags & 0x424L) != 0) {
            if (vm != null) {
                // read vm.getNextEnabled()
                nextEnabledObs = vm.getNextEnabled();
            }
            updateRegistration(2, nextEnabledObs);
            if (nextEnabledObs != null) {
                nextEnabled = nextEnabledObs.get();
            }
        }
        boolean accountPickerFromValue2 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorFromAccountValue3 = null;
        boolean accountPickerToValue5 = false;
        boolean tvToAccountEmptyValue7 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorToAccountValue8 = null;
        java.lang.String tvCurrencyValue9 = null;
        boolean btnNextValue10 = false;
        if ((dirtyFlags & 0x500L) != 0) {
                // The picker shows unless an error state exists and reports an error, so a null
                // state counts as no error: null gives !(false), which is true.
                accountPickerFromValue2 = !(fromAccountErrorViewState != null && fromAccountErrorViewState.isError());
                layoutErrorFromAccountValue3 = fromAccountErrorViewState;
        }
        if ((dirtyFlags & 0x682L) != 0) {
                // Both conditions must hold. With empty false and a null error state the picker
                // shows; with empty true it hides whatever the error state; with empty false and
                // isError() true it also hides.
                accountPickerToValue5 = !toAccountEmptyStateValue && !(toAccountErrorViewState != null && toAccountErrorViewState.isError());
        }
        if ((dirtyFlags & 0x482L) != 0) {
                // The empty text shows whenever the flag is set, which is exactly when the picker
                // is hidden for emptiness.
                tvToAccountEmptyValue7 = toAccountEmptyStateValue;
        }
        if ((dirtyFlags & 0x600L) != 0) {
                layoutErrorToAccountValue8 = toAccountErrorViewState;
        }
        if ((dirtyFlags & 0x441L) != 0) {
                tvCurrencyValue9 = selectedCurrencyValue;
        }
        if ((dirtyFlags & 0x424L) != 0) {
                // safeUnbox turns a null Boolean into false, so the button stays disabled while
                // the view model or its field is null.
                btnNextValue10 = androidx.databinding.ViewDataBinding.safeUnbox(nextEnabled);
        }
        // Labels depend on no variable, so they are set only on a full rebind; the date picker and
        // the text field take their titles through their own helpers.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTo, "transfer_to");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvToAccountEmpty, "no_account_for_currency");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePicker, "transfer_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDetails, "transfer_details");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x424L) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue10);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, tvCurrencyValue9);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvToAccountEmpty, tvToAccountEmptyValue7);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPickerFrom, accountPickerFromValue2);
            this.layoutErrorFromAccount.setErrorViewState(layoutErrorFromAccountValue3);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1
            this.layoutErrorToAccount.setErrorViewState(layoutErrorToAccountValue8);
        }
        if ((dirtyFlags & 0x682L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPickerTo, accountPickerToValue5);
        }
        // Both children are executed on every pass, whatever bits were set, so their own pending
        // changes are applied together with this binding's.
        executeBindingsOn(this.layoutErrorFromAccount);
        executeBindingsOn(this.layoutErrorToAccount);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedCurrency
        flag 1 (0x2L): toAccountEmptyState
        flag 2 (0x4L): vm.getNextEnabled()
        flag 3 (0x8L): layoutErrorFromAccount
        flag 4 (0x10L): layoutErrorToAccount
        flag 5 (0x20L): vm
        flag 6 (0x40L): selectedCurrency
        flag 7 (0x80L): toAccountEmptyState
        flag 8 (0x100L): fromAccountErrorViewState
        flag 9 (0x200L): toAccountErrorViewState
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
