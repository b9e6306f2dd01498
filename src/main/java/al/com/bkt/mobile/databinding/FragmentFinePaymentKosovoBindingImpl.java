/*
 * Binds the Kosovo fine-payment screen, a fine-number field and a Next button, to its
 * FinePaymentViewModel. The button is enabled only while vm.fineNumberValid holds true. That
 * observable is registered in slot 0, so its changes set bit 0x1 and trigger a rebind. Every mask
 * checked here contains bit 0x4, which invalidateAll sets from the constructor, so the first pass
 * applies both the labels and the button state.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFinePaymentKosovoBindingImpl extends FragmentFinePaymentKosovoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no includes, and every view in the three slots is a
        // bound view located through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFinePaymentKosovoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFinePaymentKosovoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, used by vm.fineNumberValid.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            );
        this.btnNext.setTag(null);
        this.etFineNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment.FinePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment.FinePaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so a new view model causes fineNumberValid to be reread
            // and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFineNumberValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFineNumberValid(androidx.databinding.ObservableBoolean FineNumberValid, int fieldId) {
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
        // Copying and clearing the flags under the lock keeps changes made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmFineNumberValid = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment.FinePaymentViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmFineNumberValid1 = null;

        // 0x7 covers every bit. With vm or the observable null, the value stays false and the Next
        // button is disabled.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.fineNumberValid
                    vmFineNumberValid1 = vm.isFineNumberValid();
                }
            // Registering in slot 0 routes later changes to onChangeFineNumberValid.
            updateRegistration(0, vmFineNumberValid1);


            if (vmFineNumberValid1 != null) {
                // read vm.fineNumberValid.get()
                vmFineNumberValid = vmFineNumberValid1.get();
            }
        }
        // Labels are constants, so they are applied only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedBottomInfoText(this.etFineNumber, "traffic_fine_kosovo_input_info");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etFineNumber, "fine_number");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnNext.setEnabled(vmFineNumberValid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fineNumberValid
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
