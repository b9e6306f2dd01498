/*
 * Binds the new-payment bottom sheet to an EAlbaniaNewPaymentViewModel. It writes localized text
 * keys into four views and shows or hides a progress container from the view model's progress
 * LiveData. Setting the view model, or a change in that LiveData, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes those bits and updates only the views they guard.
 * The LiveData is watched through local field slot 0, so its changes come back through
 * onFieldChange.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetEalbaniaNewPaymentBindingImpl extends BottomSheetEalbaniaNewPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 6 is found by view id, not by a layout tag, so ivClose gets no setTag(null) in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.FrameLayout progressContainer;

    public BottomSheetEalbaniaNewPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: slots 0 to 5 come from tagged views and slot 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetEalbaniaNewPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData slot 0 used in
        // executeBindings.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.edtCustomerId.setTag(null);
        this.edtOrderId.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[5];
        this.progressContainer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the texts and the progress visibility are set even if no view
        // model is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value with bit 0x4 alone; the 0x7 mask in
                // executeBindings still re-reads the progress state.
                mDirtyFlags = 0x4L;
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
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.EAlbaniaNewPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.EAlbaniaNewPaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read vm.progressLiveData and move the observer, but
            // it does not reapply the texts guarded by 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmProgressLiveData, int fieldId) {
        // Only BR._all is handled, the id reported for a LiveData value change; any other id
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmProgressLiveData = null;
        java.lang.Boolean vmProgressLiveDataGetValue = null;
        boolean vmProgressLiveDataGetValueBooleanValue = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.EAlbaniaNewPaymentViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.progressLiveData
                    vmProgressLiveData = vm.getProgressLiveData();
                }
                // Moves the slot 0 observer to the current LiveData; with a null view model this
                // passes null and drops the old registration.
                updateLiveDataRegistration(0, vmProgressLiveData);


                // A null view model, or a LiveData with no value yet, leaves the Boolean null;
                // safeUnbox turns that into false.
                if (vmProgressLiveData != null) {
                    // read vm.progressLiveData.getValue()
                    vmProgressLiveDataGetValue = vmProgressLiveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.progressLiveData.getValue())
                vmProgressLiveDataGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressLiveDataGetValue);
        }
        // Example: after setVm alone the flags are 0x2, so 0x2 & 0x4 is 0 and the texts are
        // skipped, while 0x2 & 0x7 still updates the progress.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtCustomerId, "customer_id");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtOrderId, "order_id");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "order_new_payment");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressContainer, vmProgressLiveDataGetValueBooleanValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
