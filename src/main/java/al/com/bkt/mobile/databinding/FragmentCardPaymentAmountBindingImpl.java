/*
 * Binds the card payment amount screen to a view model and to an error state for the account
 * picker. Setters and watched fields set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose masks match. The view model's
 * nextEnabled and amountEnabled fields are watched as local fields 0 and 1. The included error
 * layout is a child binding, and invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The amount of a credit card payment: the card, the account to pay from, the amount type (minimum, whole debt or
 * another amount) with the debt information, and the amount; the amount is editable and Next enabled as the view
 * model's observable fields say.
 */
public class FragmentCardPaymentAmountBindingImpl extends FragmentCardPaymentAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, as also passed to mapBindings; the include inside the view at index 1 becomes
        // the child binding stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"layout_error_small"}, new int[] {6}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.selected_card, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.account_picker, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_amount_type, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rbg_amount_type, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cl_debt_information, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCardPaymentAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCardPaymentAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observables, matching ids 0 and 1 used in executeBindings and
        // onFieldChange; each cast must match a slot number from the static block.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[5]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.CardKeyValueInfoView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView) bindings[4]
            );
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        setContainedBinding(this.layoutAccountPickerErrors);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 4 alone; every mask tested in executeBindings includes
            // 0x10, so this one bit refreshes every view.
            mDirtyFlags = 0x10L;
        }
        layoutAccountPickerErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAccountPickerErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.credit.payment.amount.CardPaymentAmountViewModel) variable);
        }
        else if (BR.accountPickerErrorViewState == variableId) {
            setAccountPickerErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.credit.payment.amount.CardPaymentAmountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 lies in both the 0x15 and 0x16 masks, so a new view model makes both
            // observable fields be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAccountPickerErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountPickerErrorViewState) {
        this.mAccountPickerErrorViewState = AccountPickerErrorViewState;
        synchronized(this) {
            // Bit 3 lies only in the 0x18 mask, so only the included error layout is updated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountPickerErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccountPickerErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAmountEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmNextEnabled, int fieldId) {
        // Only a whole-object change (BR._all, as ObservableField.set sends) sets the bit;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmountEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmAmountEnabled, int fieldId) {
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
        // Snapshot and clear under the same lock the setters use, so a change made during this
        // pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.ui.card.credit.payment.amount.CardPaymentAmountViewModel mVm = this.mVm;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mAccountPickerErrorViewState = this.mAccountPickerErrorViewState;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNextEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmAmountEnabled = null;
        boolean vmNextEnabledGet = false;
        boolean vmAmountEnabledGet = false;

        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 means nextEnabled, vm or a full refresh. Example: after setVm the flags are
            // 0x4, and 0x4 & 0x15 = 0x4, so nextEnabled is re-read; after only nextEnabled changes
            // they are 0x1, and 0x1 & 0x16 = 0, so the amount input is skipped.
            if ((dirtyFlags & 0x15L) != 0) {
                if (mVm != null) {
                    // read vm.nextEnabled
                    vmNextEnabled = mVm.getNextEnabled();
                }
                // Runs even with a null view model, because registering null removes the listener
                // from any earlier field.
                updateRegistration(0, vmNextEnabled);
                if (vmNextEnabled != null) {
                    // safeUnbox maps a null Boolean to false, so with no view model the button
                    // ends up disabled.
                    vmNextEnabledGet = ViewDataBinding.safeUnbox(vmNextEnabled.get());
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (mVm != null) {
                    // read vm.amountEnabled
                    vmAmountEnabled = mVm.getAmountEnabled();
                }
                updateRegistration(1, vmAmountEnabled);
                if (vmAmountEnabled != null) {
                    vmAmountEnabledGet = ViewDataBinding.safeUnbox(vmAmountEnabled.get());
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.balanceInputComponent.setInputEnable(vmAmountEnabledGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.btnNext.setEnabled(vmNextEnabledGet);
        }
        // 0x18 means a new error state (bit 3) or a full refresh (bit 4); a null state is passed
        // on as is.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutAccountPickerErrors.setErrorViewState(mAccountPickerErrorViewState);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Bit 4 comes only from invalidateAll, so the label is set once per full refresh and
            // not on data changes.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // Runs the child's pending work after its state was set above, so it shows the new state
        // in this same pass.
        executeBindingsOn(layoutAccountPickerErrors);
    }

    /**
     * All bits are set at start; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nextEnabled
        flag 1 (0x2L): vm.amountEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): accountPickerErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
}
