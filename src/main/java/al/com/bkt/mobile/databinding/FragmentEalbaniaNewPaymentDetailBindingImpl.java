/*
 * Binds the new e-Albania payment detail layout to its view model. The order-count text and the
 * total amount come from two LiveData objects, and the pay button label comes from a fixed
 * localized key. setVm, or a change in either LiveData, sets a dirty bit and requests a rebind.
 * executeBindings re-reads only the sources whose bits are set, re-registers their observers under
 * local ids 0 and 1, and pushes the values to tvOrderCount and tvTotalAmount. LiveData changes
 * reach this binding only once a lifecycle owner has been set on it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A new e-Albania order to pay: how many orders and their total.
 */
public class FragmentEalbaniaNewPaymentDetailBindingImpl extends FragmentEalbaniaNewPaymentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has no bound value and is mapped by id only, at slot 4.
        sViewsWithIds.put(R.id.iv_ealbania, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEalbaniaNewPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEalbaniaNewPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of tracked observables, one per LiveData.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderCount.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.btnPay.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet both read masks 0xd and 0xe include it. A full
                // invalidation therefore refreshes the count, the amount and the button label.
                mDirtyFlags = 0x8L;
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
        // Only the vm variable is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail.EAlbaniaNewPaymentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail.EAlbaniaNewPaymentDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads both LiveData
            // sources. The button label is not rewritten, because that needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the registration order in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onVmOrderCountTextLiveDataChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onVmTotalOrderAmountLiveDataChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.base.Amount>) object, fieldId);
        }
        return false;
    }
    private boolean onVmOrderCountTextLiveDataChanged(androidx.lifecycle.LiveData<java.lang.String> value, int fieldId) {
        // Only the whole-object id BR._all marks the order-count bit; other field ids are ignored.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmTotalOrderAmountLiveDataChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.base.Amount> value, int fieldId) {
        // The same rule applies to the total-amount source, which sets bit 0x2.
        if (fieldId == al.com.bkt.mobile.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail.EAlbaniaNewPaymentDetailViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmOrderCountTextLiveDataObs = null;
        java.lang.String vmOrderCountTextLiveData = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.base.Amount> vmTotalOrderAmountLiveDataObs = null;
        al.com.bkt.mobile.data.model.base.Amount vmTotalOrderAmountLiveData = null;
        // 0xd is 0x1 | 0x4 | 0x8: the count LiveData changed, the view model was replaced, or
        // everything was invalidated. If only the amount changed, the flags are 0x2, and 0x2 & 0xd
        // is 0, so the count is neither re-read nor re-set.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.getOrderCountTextLiveData()
                vmOrderCountTextLiveDataObs = vm.getOrderCountTextLiveData();
            }
            // Registering under id 0 moves the observer to the current LiveData; null removes it
            // when there is no view model.
            updateLiveDataRegistration(0, vmOrderCountTextLiveDataObs);
            if (vmOrderCountTextLiveDataObs != null) {
                vmOrderCountTextLiveData = vmOrderCountTextLiveDataObs.getValue();
            }
        }
        // 0xe is 0x2 | 0x4 | 0x8, the matching set of triggers for the total-amount source.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.getTotalOrderAmountLiveData()
                vmTotalOrderAmountLiveDataObs = vm.getTotalOrderAmountLiveData();
            }
            updateLiveDataRegistration(1, vmTotalOrderAmountLiveDataObs);
            if (vmTotalOrderAmountLiveDataObs != null) {
                vmTotalOrderAmountLiveData = vmTotalOrderAmountLiveDataObs.getValue();
            }
        }
        java.lang.String tvOrderCountValue1 = null;
        // Defaults used when no Amount is available: a value of 0.0 and a null currency.
        double tvTotalAmountValue3 = 0.0;
        java.lang.String tvTotalAmountValue4 = null;
        if ((dirtyFlags & 0xdL) != 0) {
                tvOrderCountValue1 = vmOrderCountTextLiveData;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // A null Amount, whether the view model, the LiveData or its value is missing,
                // falls back to 0.0 with a null currency, and both are still passed to setAmount.
                tvTotalAmountValue3 = vmTotalOrderAmountLiveData != null ? vmTotalOrderAmountLiveData.getValue() : 0.0;
                tvTotalAmountValue4 = vmTotalOrderAmountLiveData != null ? vmTotalOrderAmountLiveData.getCurrency() : null;
        }
        // The pay label is written only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnPay, "pay");
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCount, tvOrderCountValue1);
        }
        // The numeric value and the currency are handed separately to the amount formatter on
        // tvTotalAmount.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvTotalAmount, tvTotalAmountValue3, tvTotalAmountValue4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getOrderCountTextLiveData()
        flag 1 (0x2L): vm.getTotalOrderAmountLiveData()
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
