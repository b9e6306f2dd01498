/*
 * Keeps the reference number screen's views in step with its view model by using a set of dirty
 * bits. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the object lock and updates only the views
 * whose masks match. The one observed value is the view model's validity flag. Its listener is
 * registered again on every pass, so replacing or clearing the view model also moves the listener.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Entering or scanning a giro reference number; next is enabled while it is valid.
 */
public class FragmentGiroPaymentReferenceNumberBindingImpl extends FragmentGiroPaymentReferenceNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGiroPaymentReferenceNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of slots in the binding array: index 0 is the root layout, and 1 to
        // 4 are the four child views that the private constructor hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGiroPaymentReferenceNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding can watch; local field id 0, used
        // by updateRegistration and onFieldChange, is the validity flag.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located these views through their layout tags, and the tags are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.etReferenceNumber.setTag(null);
        this.btnScan.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the static-text bit, rather than ORing it, is enough for a full pass:
                // every mask in executeBindings contains 0x4, so each block runs, including the
                // validity read and the button's enabled state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or change callback and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false and leaves the state
        // unchanged.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber.GiroPaymentReferenceNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber.GiroPaymentReferenceNumberViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in the 0x7 masks but not in the 0x4 check, so a new view model re-reads
            // validity and the button but skips the block that sets localized texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmIsReferenceNumberValidChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports its own changes with BR._all; returning true for that id lets the
     * base binding schedule a rebind, and any other field id is ignored.
     */
    private boolean onVmIsReferenceNumberValidChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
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
            // Copying and zeroing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber.GiroPaymentReferenceNumberViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsReferenceNumberValidObs = null;
        boolean vmIsReferenceNumberValid = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.isReferenceNumberValid()
                vmIsReferenceNumberValidObs = vm.isReferenceNumberValid();
            }
            // Registering on every pass moves the listener to the current view model's flag; with
            // a null flag nothing is registered, so an old flag stops triggering rebinds.
            updateRegistration(0, vmIsReferenceNumberValidObs);
            if (vmIsReferenceNumberValidObs != null) {
                // With no view model or no flag the value stays false, so the next button ends up
                // disabled.
                vmIsReferenceNumberValid = vmIsReferenceNumberValidObs.get();
            }
        }
        boolean btnNextValue1 = false;
        if ((dirtyFlags & 0x7L) != 0) {
                btnNextValue1 = vmIsReferenceNumberValid;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDescription, "giro_payment_reference_number_description");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etReferenceNumber, "reference_number");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnScan, "scan_barcode");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isReferenceNumberValid()
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
