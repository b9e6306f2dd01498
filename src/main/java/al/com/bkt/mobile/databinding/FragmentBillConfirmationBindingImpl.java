/*
 * Binds a bill-confirmation view model to a scroll layout. It shows the biller's logo and name,
 * the paying account's description, a fee string and a total string, plus fixed localized labels.
 * Each of three observable fields on the view model owns one dirty bit, the view model itself owns
 * a fourth, and the fixed labels own a fifth. Setters and field callbacks only set bits and
 * request a rebind. executeBindings later snapshots the bits, re-reads and re-registers just the
 * affected fields, and pushes their values into the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Confirming a bill payment: the biller, the paying account, fee and total.
 */
public class FragmentBillConfirmationBindingImpl extends FragmentBillConfirmationBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by id rather than by binding tag; the info view goes to slot 7 of
     * the bindings array because no expression here writes to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_view, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBillConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the scroll root, slots 1 to 6 are the tagged views the
        // expressions write to, and slot 7 is the info view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBillConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots the base class keeps, matching the local ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each view's tag was used by mapBindings to find it; clearing it leaves the tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.ivBiller.setTag(null);
        this.tvBillerName.setTag(null);
        this.kvAccount.setTag(null);
        this.kvFee.setTag(null);
        this.kvTotalAmount.setTag(null);
        this.btnConfirm.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is dropped; bit 0x10 alone
                // is enough because every read and write mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested but executeBindings has not yet consumed it.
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
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillConfirmationViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell the variable belongs to some
            // other binding.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is inside the masks 0x19, 0x1a and 0x1c, so a new view model makes the next
            // pass re-read and re-register all three fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that vm changed; the view update itself is scheduled
        // by the next call.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the bill detail, 1 the fee
        // and 2 the total. A true result schedules a rebind; false schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onVmBillDetailChanged((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail>) object, fieldId);
            case 1 :
                return onVmFeeAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVmTotalAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVmBillDetailChanged(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail> value, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit; any other property id returns
        // false and causes no rebind.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmFeeAmountChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmTotalAmountChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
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
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being written then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillConfirmationViewModel vm = mVm;
        androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail> vmBillDetailObs = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail vmBillDetail = null;
        androidx.databinding.ObservableField<java.lang.String> vmFeeAmountObs = null;
        java.lang.String vmFeeAmount = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalAmountObs = null;
        java.lang.String vmTotalAmount = null;
        // 0x19 covers a bill-detail change, a new vm and full invalidation. For example, if only
        // the fee changed the flags are 0x2, so 0x2 & 0x19 is 0 and this block is skipped while
        // the 0x1a block runs.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.getBillDetail()
                vmBillDetailObs = vm.getBillDetail();
            }
            // Puts the current field in slot 0 so its later changes arrive as localFieldId 0,
            // replacing whatever was registered before; with no vm the slot gets null.
            updateRegistration(0, vmBillDetailObs);
            if (vmBillDetailObs != null) {
                // With no vm or no field, vmBillDetail stays null and every value derived from it
                // below is null.
                vmBillDetail = vmBillDetailObs.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.getFeeAmount()
                vmFeeAmountObs = vm.getFeeAmount();
            }
            updateRegistration(1, vmFeeAmountObs);
            if (vmFeeAmountObs != null) {
                vmFeeAmount = vmFeeAmountObs.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                // read vm.getTotalAmount()
                vmTotalAmountObs = vm.getTotalAmount();
            }
            updateRegistration(2, vmTotalAmountObs);
            if (vmTotalAmountObs != null) {
                vmTotalAmount = vmTotalAmountObs.get();
            }
        }
        java.lang.String ivBillerValue2 = null;
        java.lang.String ivBillerValue3 = null;
        java.lang.String tvBillerNameValue4 = null;
        java.lang.String kvAccountValue6 = null;
        java.lang.String kvFeeValue8 = null;
        java.lang.String kvTotalAmountValue10 = null;
        if ((dirtyFlags & 0x19L) != 0) {
                // The biller name is read twice: once as the image's second argument and once for
                // the name text.
                ivBillerValue2 = vmBillDetail != null ? vmBillDetail.getBillerLogo() : null;
                ivBillerValue3 = vmBillDetail != null ? vmBillDetail.getBillerName() : null;
                tvBillerNameValue4 = vmBillDetail != null ? vmBillDetail.getBillerName() : null;
                // The description is read only when both the bill detail and its paying account
                // are non-null; otherwise the account row gets null.
                kvAccountValue6 = vmBillDetail != null && vmBillDetail.getPaymentAccount() != null ? vmBillDetail.getPaymentAccount().getDescription() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                kvFeeValue8 = vmFeeAmount;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                kvTotalAmountValue10 = vmTotalAmount;
        }
        // The labels depend on no variable, so they are written only when bit 0x10 is set, that is
        // on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAccount, "text_from");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvFee, "fee");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvTotalAmount, "total_amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivBiller, ivBillerValue2, ivBillerValue3, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillerName, tvBillerNameValue4);
            // The fee and total rows below are written only when their own bits, the vm or a full
            // invalidation require it.
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvAccount, kvAccountValue6);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvFee, kvFeeValue8);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTotalAmount, kvTotalAmountValue10);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getBillDetail()
        flag 1 (0x2L): vm.getFeeAmount()
        flag 2 (0x4L): vm.getTotalAmount()
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
