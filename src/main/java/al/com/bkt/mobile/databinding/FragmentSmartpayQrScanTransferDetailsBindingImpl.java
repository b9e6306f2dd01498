/*
 * Binds the transfer-details screen of a QR scan flow to its view model and to an account error
 * state. It drives which views are visible, whether the next button is enabled, and the localized
 * labels. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads just the values whose bits are set
 * and applies them to the views. The included error layout has its own binding, which is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmartpayQrScanTransferDetailsBindingImpl extends FragmentSmartpayQrScanTransferDetailsBinding  {

    /**
     * Describes the one included layout: view slot 1, the inner ConstraintLayout, hosts
     * layout_error_small, whose binding lands in slot 9 of the 14-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {R.layout.layout_error_small});
        // These views carry an id but no binding expression. Their ids map to slots 10 to 13 so
        // mapBindings can place them in the array handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_to_icon, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_to_name, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_to_info, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSmartpayQrScanTransferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 14 entries, indexed by the
        // slot numbers used in the static tables and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSmartpayQrScanTransferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registrations this binding keeps, matching local field
        // ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[6]
            , (al.com.bkt.mobile.component.balancelabel.AppBalanceLabelComponent) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[11]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clearing the tags removes the layout markers mapBindings used to find each view.
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.balanceLabelComponent.setTag(null);
        this.btnNext.setTag(null);
        this.edtDescription.setTag(null);
        // Registers the included error binding as a child so it is bound along with this one.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvToTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with the single flag 0x40, which still
        // drives every binding block on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask tested in executeBindings (0x51, 0x52,
                // 0x58, 0x60 and 0x40) contains it. A full invalidation therefore re-reads all
                // view model values and reapplies the fixed localized texts.
                mDirtyFlags = 0x40L;
        }
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout counts as pending for this screen too, even
        // when this binding's own flags are clear.
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferViewModel) variable);
        }
        else if (BR.errorAccounts == variableId) {
            setErrorAccounts((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            // Variable ids this layout does not declare return false, so the caller can tell that
            // the value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x51, 0x52 and 0x58. A new view model therefore makes
            // executeBindings re-read and re-register all three of its observable booleans, while
            // the error block (mask 0x60) is left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setErrorAccounts(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorAccounts) {
        this.mErrorAccounts = ErrorAccounts;
        synchronized(this) {
            // Bit 0x20 only falls in mask 0x60, so a new error state refreshes just the account
            // picker's visibility and the included error layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorAccounts);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes lifecycle-aware data the same way as
        // this binding.
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index: 0 is amountEditable, 1 is isMerchantQRTransfer,
        // 3 is nextEnabled and 2 is the included error layout. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAmountEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsMerchantQRTransfer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onChangeVmNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAmountEditable(androidx.databinding.ObservableBoolean VmAmountEditable, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableBoolean sends when its value
        // is set, mark the flag. Any other field id is ignored and yields false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMerchantQRTransfer(androidx.databinding.ObservableBoolean VmIsMerchantQRTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextEnabled(androidx.databinding.ObservableBoolean VmNextEnabled, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock. A change arriving while the bindings run
        // then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorAccounts = mErrorAccounts;
        androidx.databinding.ObservableBoolean vmAmountEditable = null;
        boolean vmAmountEditableGet = false;
        boolean notVmAmountEditableGet = false;
        androidx.databinding.ObservableBoolean vmIsMerchantQRTransfer = null;
        boolean vmIsMerchantQRTransferGet = false;
        androidx.databinding.ObservableBoolean vmNextEnabled = null;
        boolean vmNextEnabledGet = false;
        boolean notErrorAccountsIsError = false;

        // Mask 0x51 covers amountEditable (0x1), vm (0x10) or a full invalidation (0x40).
        if ((dirtyFlags & 0x51L) != 0) {


                if (vm != null) {
                    // read vm.amountEditable
                    vmAmountEditable = vm.getAmountEditable();
                }
                // Re-registering keeps the observer on the current ObservableBoolean. With a null
                // vm the slot gets null, and observation of the old object ends.
                updateRegistration(0, vmAmountEditable);


                if (vmAmountEditable != null) {
                    // read vm.amountEditable.get()
                    vmAmountEditableGet = vmAmountEditable.get();
                }
                // read !vm.amountEditable.get()
                notVmAmountEditableGet = !vmAmountEditableGet;
        }
        if ((dirtyFlags & 0x52L) != 0) {


                if (vm != null) {
                    // read vm.isMerchantQRTransfer
                    vmIsMerchantQRTransfer = vm.isMerchantQRTransfer();
                }
                updateRegistration(1, vmIsMerchantQRTransfer);


                if (vmIsMerchantQRTransfer != null) {
                    // read vm.isMerchantQRTransfer.get()
                    vmIsMerchantQRTransferGet = vmIsMerchantQRTransfer.get();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {


                if (vm != null) {
                    // read vm.nextEnabled
                    vmNextEnabled = vm.getNextEnabled();
                }
                updateRegistration(3, vmNextEnabled);


                if (vmNextEnabled != null) {
                    // read vm.nextEnabled.get()
                    vmNextEnabledGet = vmNextEnabled.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // read !errorAccounts.isError()
            notErrorAccountsIsError = !(errorAccounts != null ? errorAccounts.isError() : false);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, notErrorAccountsIsError);
            this.layoutErrorAccounts.setErrorViewState(errorAccounts);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.balanceInputComponent, vmAmountEditableGet);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.balanceLabelComponent, notVmAmountEditableGet);
        }
        // The fixed localization keys are applied only on a full invalidation, since no variable
        // feeds them.
        if ((dirtyFlags & 0x40L) != 0) {
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceLabelViewKt.setAmountTitleKey(this.balanceLabelComponent, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDescription, "description");
                this.edtDescription.setSecondaryTitleText("optional");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvToTitle, "text_to");
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Without a view model, nextEnabled reads false and the button stays disabled.
            this.btnNext.setEnabled(vmNextEnabledGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.edtDescription.setSecondaryTitleVisibility(vmIsMerchantQRTransferGet);
        }
        // Runs the included error layout's pending bindings after this layout's own values,
        // including the error state set above.
        executeBindingsOn(layoutErrorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.amountEditable
        flag 1 (0x2L): vm.isMerchantQRTransfer
        flag 2 (0x4L): layoutErrorAccounts
        flag 3 (0x8L): vm.nextEnabled
        flag 4 (0x10L): vm
        flag 5 (0x20L): errorAccounts
        flag 6 (0x40L): null
    flag mapping end*/
}
