/*
 * Binds the account-statement date screen: two date pickers and two action buttons whose enabled
 * state follows the view model's isValidate flag. setVm and changes on that observable each mark a
 * dirty bit. executeBindings then reads the flag again, keeps slot 0 registered on the current
 * observable, and enables or disables both buttons together. A separate bit applies the localized
 * picker labels and button texts.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountStatementSelectDateBindingImpl extends FragmentAccountStatementSelectDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so every view including the root is found by its layout tag, filling
        // five slots.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountStatementSelectDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAccountStatementSelectDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for isValidate.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[2]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.datePickerStartDate.setTag(null);
        this.datePickerEndDate.setTag(null);
        this.btnNext.setTag(null);
        this.btnSendWithEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the static-text bit 0x4 is set, yet the validate block still runs because its
            // mask 0x7 includes 0x4. Example: invalidateAll gives flags 0x4, and 0x4 & 0x7 is
            // nonzero, so isValidate is read again and both buttons are updated.
            mDirtyFlags = 0x4L;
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
        // vm is the only variable accepted; any other id returns false.
        if (al.com.bkt.mobile.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Flag 0x2 marks vm. ORing keeps a pending isValidate or text bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the slot that executeBindings registers for isValidate.
        switch (localFieldId) {
            case 0:
                return onChangeVmValidate((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmValidate(androidx.databinding.ObservableField VmValidate, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other field id returns false and
        // requests no rebind.
        if (fieldId == al.com.bkt.mobile.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmValidate = null;
        java.lang.Boolean vmValidateGet = null;

        // Any of the three bits reads isValidate from the current view model. With a null vm the
        // observable stays null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmValidate = vm.isValidate();
            }
            // Re-registering slot 0 points the listener at the observable the view model holds
            // now.
            updateRegistration(0, vmValidate);
            if (vmValidate != null) {
                vmValidateGet = vmValidate.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each picker gets a hint key and a title key, and the two buttons get their texts.
            // This runs only when bit 0x4 is set.
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedHintText(this.datePickerStartDate, "select_a_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePickerStartDate, "start_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedHintText(this.datePickerEndDate, "select_a_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePickerEndDate, "end_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "download");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnSendWithEmail, "send_account_statement");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean into false, so both buttons stay disabled until
            // isValidate holds true.
            this.btnNext.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmValidateGet));
            this.btnSendWithEmail.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmValidateGet));
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll assigns 0x4 alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmValidate
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
