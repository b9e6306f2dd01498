/*
 * Binds the biller setup form to a setup view model through three observable fields. The first
 * shows or hides the max-amount block, the second fills the first-payment-date value, and the
 * third sets both the last-payment switch and the date picker's visibility. Each field has a local
 * id and a dirty bit: id 0 is 0x1, id 1 is 0x2 and id 2 is 0x4. The vm bit is 0x8 and the
 * constant-text bit is 0x10. executeBindings re-reads a field and re-registers its listener when
 * that field's bit, the vm bit or the constant bit is set, and onFieldChange maps each change
 * notice back to its bit.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Setting up an automatic bill payment: maximum amount, first and last payment dates, notifications.
 */
public class FragmentRegisterBillerSetupBindingImpl extends FragmentRegisterBillerSetupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views here have no binding expression and are found by id into slots 13 to 20; slots 0
        // to 12 hold the root and the views the layout binds.
        sViewsWithIds.put(R.id.iv_logo, 13);
        sViewsWithIds.put(R.id.txt_name, 14);
        sViewsWithIds.put(R.id.txt_info, 15);
        sViewsWithIds.put(R.id.account_picker, 16);
        sViewsWithIds.put(R.id.rbg_payment_mode, 17);
        sViewsWithIds.put(R.id.input_max_amount, 18);
        sViewsWithIds.put(R.id.txt_default_currency, 19);
        sViewsWithIds.put(R.id.hcv_payment_day, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRegisterBillerSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots in all: 0 to 12 for bound views and 13 to 20 for views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBillerSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local ids, 0, 1 and 2, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[16]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[10]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[6]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[20]
            , (com.seldalia.uicomponents.amount.AmountInputView) bindings[18]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFrom.setTag(null);
        this.tvPaymentModeTitle.setTag(null);
        // The container at slot 3 is held here because executeBindings toggles its visibility from
        // the max-amount flag.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.kvFirstPayment.setTag(null);
        this.swLastPayment.setTag(null);
        this.datePickerLastPayment.setTag(null);
        this.swNotifyMail.setTag(null);
        this.swNotifyReceiveMail.setTag(null);
        this.swNotifySms.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.btnNext.setTag(null);
        this.btnCancel.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but each read mask (0x19, 0x1a, 0x1c) includes 0x10. So
                // invalidating also re-reads all three observables and re-registers their
                // listeners.
                mDirtyFlags = 0x10L;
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
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSetupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every read mask includes 0x8, so a new view model makes the next pass fetch its
            // three fields and move the listeners off the old model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the index passed to updateRegistration. 0 is the max-amount
            // visibility, 1 the first payment date and 2 the last-payment visibility.
            case 0 :
                return onVmMaxAmountVisibilityChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onVmFirstPaymentDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVmLastPaymentDateVisibilityChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onVmMaxAmountVisibilityChanged(androidx.databinding.ObservableField<java.lang.Boolean> value, int fieldId) {
        // Only a whole-object notice (BR._all), as ObservableField.set sends, marks the bit. Any
        // other field id returns false and causes no rebind.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmFirstPaymentDateChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmLastPaymentDateVisibilityChanged(androidx.databinding.ObservableField<java.lang.Boolean> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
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
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSetupViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMaxAmountVisibilityObs = null;
        java.lang.Boolean vmMaxAmountVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> vmFirstPaymentDateObs = null;
        java.lang.String vmFirstPaymentDate = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLastPaymentDateVisibilityObs = null;
        java.lang.Boolean vmLastPaymentDateVisibility = null;
        // 0x19 is 0x10 | 0x8 | 0x1. Example: after setVm the flags are 0x8, and 0x8 & 0x19 = 0x8,
        // so the field is read again.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.getMaxAmountVisibility()
                vmMaxAmountVisibilityObs = vm.getMaxAmountVisibility();
            }
            // This runs even when vm is null, so a listener on a previous model's field is dropped
            // and the value stays null.
            updateRegistration(0, vmMaxAmountVisibilityObs);
            if (vmMaxAmountVisibilityObs != null) {
                vmMaxAmountVisibility = vmMaxAmountVisibilityObs.get();
            }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, so the first payment date is re-read on the first pass, on a
        // new vm, or when it changes.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.getFirstPaymentDate()
                vmFirstPaymentDateObs = vm.getFirstPaymentDate();
            }
            updateRegistration(1, vmFirstPaymentDateObs);
            if (vmFirstPaymentDateObs != null) {
                vmFirstPaymentDate = vmFirstPaymentDateObs.get();
            }
        }
        // 0x1c is 0x10 | 0x8 | 0x4, covering the last-payment visibility the same way.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                // read vm.getLastPaymentDateVisibility()
                vmLastPaymentDateVisibilityObs = vm.getLastPaymentDateVisibility();
            }
            updateRegistration(2, vmLastPaymentDateVisibilityObs);
            if (vmLastPaymentDateVisibilityObs != null) {
                vmLastPaymentDateVisibility = vmLastPaymentDateVisibilityObs.get();
            }
        }
        boolean view2Value2 = false;
        java.lang.String kvFirstPaymentValue4 = null;
        boolean swLastPaymentValue5 = false;
        boolean datePickerLastPaymentValue7 = false;
        // safeUnbox turns a null Boolean into false, so a null vm or an empty field hides the
        // max-amount block.
        if ((dirtyFlags & 0x19L) != 0) {
                view2Value2 = androidx.databinding.ViewDataBinding.safeUnbox(vmMaxAmountVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                kvFirstPaymentValue4 = vmFirstPaymentDate;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // One value drives two views: when true the switch is checked and the date picker
                // is shown; when null or false, the switch is unchecked and the picker hidden.
                swLastPaymentValue5 = androidx.databinding.ViewDataBinding.safeUnbox(vmLastPaymentDateVisibility);
                datePickerLastPaymentValue7 = androidx.databinding.ViewDataBinding.safeUnbox(vmLastPaymentDateVisibility);
        }
        // Localized texts, by key, are written only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPaymentModeTitle, "payment_mode");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvFirstPayment, "first_payment_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.swLastPayment, "last_payment_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.swNotifyMail, "notify_payment_by_email");
            al.com.bkt.localization.ExtensionKt.localizedText(this.swNotifyReceiveMail, "notify_bill_by_email");
            al.com.bkt.localization.ExtensionKt.localizedText(this.swNotifySms, "notify_payment_by_sms");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.cbTermsConditions, "terms_conditions");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnCancel, "cancel_biller");
        }
        // Each view is written only when its input may have changed. A pass for the first payment
        // date alone (0x2) skips this.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView3, view2Value2);
        }
        // A null date, from a null vm or an unset field, is passed on as null to setValueText.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvFirstPayment, kvFirstPaymentValue4);
        }
        // The switch state is written one way only; this binding registers no listener on the
        // switch.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1
            this.swLastPayment.setChecked(swLastPaymentValue5);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.datePickerLastPayment, datePickerLastPaymentValue7);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getMaxAmountVisibility()
        flag 1 (0x2L): vm.getFirstPaymentDate()
        flag 2 (0x4L): vm.getLastPaymentDateVisibility()
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
