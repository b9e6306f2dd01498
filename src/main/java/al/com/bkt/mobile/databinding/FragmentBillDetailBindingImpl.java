/*
 * Binds a bill-payment view model to a scroll layout. It drives the overdue text and its
 * visibility, a choice between a read-only amount label and an amount input, and the enabled state
 * of the next button. Fixed localized titles are written for the "from" text, the date picker, the
 * details field and the button. Four observable fields each own one dirty bit, the view model a
 * fifth and the fixed titles a sixth. Field callbacks and setVm only set bits and request a
 * rebind; executeBindings re-reads only what the bits select.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Paying a bill: overdue note, paying account, the amount as a label or an input, date, details, next.
 */
public class FragmentBillDetailBindingImpl extends FragmentBillDetailBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The info view and the account picker are found by id; no expression here writes to them, so
     * they are only handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_view, 8);
        sViewsWithIds.put(R.id.account_picker, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the scroll root, slots 1 to 7 are tagged views, slot 8 is the info
        // view and slot 9 is the account picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local ids 0 to 3 in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[9]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[4]
            , (al.com.bkt.mobile.component.balancelabel.AppBalanceLabelComponent) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags mapBindings used leaves the views with a null tag.
        this.tvOverdue.setTag(null);
        this.tvFrom.setTag(null);
        this.balanceLabelComponent.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.datePayment.setTag(null);
        this.edtDetails.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone suffices because every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any requested rebind has not yet been run by executeBindings.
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
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetailViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this binding did not take the variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 sits in 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads and
            // re-registers all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is the overdue text, 1 its visibility, 2 whether the amount is editable, and 3
        // whether next is enabled. A true return schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onVmOverdueTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVmOverdueTextVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onVmIsAmountEditableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onVmNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onVmOverdueTextChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        // Only a whole-value notification (BR._all) sets the bit; any other id returns false and
        // nothing is rebound.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmOverdueTextVisibilityChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmIsAmountEditableChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmNextEnabledChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets a new bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetailViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmOverdueTextObs = null;
        java.lang.String vmOverdueText = null;
        androidx.databinding.ObservableBoolean vmOverdueTextVisibilityObs = null;
        // The booleans start false, so with no vm or no field every boolean below is false.
        boolean vmOverdueTextVisibility = false;
        androidx.databinding.ObservableBoolean vmIsAmountEditableObs = null;
        boolean vmIsAmountEditable = false;
        androidx.databinding.ObservableBoolean vmNextEnabledObs = null;
        boolean vmNextEnabled = false;
        // Example: if only nextEnabled changed, the flags are 0x8. Then 0x8 & 0x31, 0x8 & 0x32 and
        // 0x8 & 0x34 are all 0, and only the 0x38 blocks run.
        if ((dirtyFlags & 0x31L) != 0) {
            if (vm != null) {
                // read vm.getOverdueText()
                vmOverdueTextObs = vm.getOverdueText();
            }
            // Registers the current field in slot 0, replacing the earlier one, so its changes
            // reach onFieldChange as localFieldId 0; with no vm null is passed.
            updateRegistration(0, vmOverdueTextObs);
            if (vmOverdueTextObs != null) {
                vmOverdueText = vmOverdueTextObs.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (vm != null) {
                // read vm.getOverdueTextVisibility()
                vmOverdueTextVisibilityObs = vm.getOverdueTextVisibility();
            }
            updateRegistration(1, vmOverdueTextVisibilityObs);
            if (vmOverdueTextVisibilityObs != null) {
                vmOverdueTextVisibility = vmOverdueTextVisibilityObs.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (vm != null) {
                // read vm.isAmountEditable()
                vmIsAmountEditableObs = vm.isAmountEditable();
            }
            updateRegistration(2, vmIsAmountEditableObs);
            if (vmIsAmountEditableObs != null) {
                vmIsAmountEditable = vmIsAmountEditableObs.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (vm != null) {
                // read vm.getNextEnabled()
                vmNextEnabledObs = vm.getNextEnabled();
            }
            updateRegistration(3, vmNextEnabledObs);
            if (vmNextEnabledObs != null) {
                vmNextEnabled = vmNextEnabledObs.get();
            }
        }
        java.lang.String tvOverdueValue1 = null;
        boolean tvOverdueValue3 = false;
        boolean balanceLabelComponentValue5 = false;
        boolean balanceInputComponentValue7 = false;
        boolean btnNextValue8 = false;
        if ((dirtyFlags & 0x31L) != 0) {
                tvOverdueValue1 = vmOverdueText;
        }
        if ((dirtyFlags & 0x32L) != 0) {
                tvOverdueValue3 = vmOverdueTextVisibility;
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The label and the input always get opposite flags. If editable is true the label
                // gets false and the input true; if it is false, including when no vm is set, the
                // label gets true and the input false.
                balanceLabelComponentValue5 = !vmIsAmountEditable;
                balanceInputComponentValue7 = vmIsAmountEditable;
        }
        if ((dirtyFlags & 0x38L) != 0) {
                btnNextValue8 = vmNextEnabled;
        }
        // The titles depend on no variable and are written only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "text_from");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePayment, "payment_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDetails, "details");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverdue, tvOverdueValue1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvOverdue, tvOverdueValue3);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.balanceLabelComponent, balanceLabelComponentValue5);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.balanceInputComponent, balanceInputComponentValue7);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue8);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getOverdueText()
        flag 1 (0x2L): vm.getOverdueTextVisibility()
        flag 2 (0x4L): vm.isAmountEditable()
        flag 3 (0x8L): vm.getNextEnabled()
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
