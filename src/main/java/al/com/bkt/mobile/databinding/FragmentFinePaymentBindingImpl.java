/*
 * Binds the fine-payment form to a FinePaymentViewModel. It applies localized labels, sets the
 * Next button's enabled state from vm.nextEnabled, and chooses which inputs show from
 * vm.selectedType. setVm and the two observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings copies and clears the bits under the lock and updates only the views
 * whose masks match. Bit 0x8, set by invalidateAll from the constructor, drives the first full
 * bind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFinePaymentBindingImpl extends FragmentFinePaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The plate-number input has an id but no binding
        // expression, so it is located by id into slot 8 and handed to the superclass without
        // having its tag cleared.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_plate_number, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFinePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, are filled from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFinePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for vm.selectedType and 1 for vm.nextEnabled, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[1]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.btnNext.setTag(null);
        this.etChassisNumber.setTag(null);
        this.etFineNumber.setTag(null);
        this.groupCarInfoType.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbFineInfoType.setTag(null);
        this.rbVehicleType.setTag(null);
        this.tvPlateNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8 set. Every mask below (0xf, 0xd, 0xe and 0x8) includes that
                // bit, so the next pass is a full rebind.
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
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment.FinePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment.FinePaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe. A new view model therefore causes selectedType and
            // nextEnabled to be reread and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is selectedType, an ObservableInt, and slot 1 is nextEnabled. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedType(androidx.databinding.ObservableInt SelectedType, int fieldId) {
        // Sets bit 0x1, which only mask 0xd tests. A type change redoes only the visibility of the
        // fine-number field and the car-info group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextEnabled(androidx.databinding.ObservableBoolean NextEnabled, int fieldId) {
        // Sets bit 0x2, which only mask 0xe tests, so only the Next button is refreshed.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSelectedTypeZero = false;
        int vmSelectedType = 0;
        boolean vmNextEnabled = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment.FinePaymentViewModel vm = mVm;
        boolean vmSelectedTypeNonZero = false;
        androidx.databinding.ObservableInt vmSelectedType1 = null;
        androidx.databinding.ObservableBoolean vmNextEnabled1 = null;

        // 0xf matches any bit; the inner masks decide which work is done.
        if ((dirtyFlags & 0xfL) != 0) {


                // With vm or its observable null, selectedType stays 0, so vmSelectedTypeZero is
                // true. Type 0 shows etFineNumber and hides groupCarInfoType; any nonzero type,
                // such as 1, does the reverse, so exactly one of the two is visible.
                if ((dirtyFlags & 0xdL) != 0) {


                    if (vm != null) {
                        // read vm.selectedType
                        vmSelectedType1 = vm.getSelectedType();
                    }
                    // Registering in slot 0 routes later set calls on selectedType to
                    // onChangeSelectedType.
                    updateRegistration(0, vmSelectedType1);


                    if (vmSelectedType1 != null) {
                        // read vm.selectedType.get()
                        vmSelectedType = vmSelectedType1.get();
                    }
                        // read vm.selectedType.get() != 0
                        vmSelectedTypeNonZero = vmSelectedType != 0;
                        // read vm.selectedType.get() == 0
                        vmSelectedTypeZero = vmSelectedType == 0;
                }


                if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.nextEnabled
                        vmNextEnabled1 = vm.getNextEnabled();
                    }
                    // Registering in slot 1 routes later changes to onChangeNextEnabled. The
                    // button value stays false when vm or its observable is null.
                    updateRegistration(1, vmNextEnabled1);


                    if (vmNextEnabled1 != null) {
                        // read vm.nextEnabled.get()
                        vmNextEnabled = vmNextEnabled1.get();
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Labels use fixed localization keys, so they are applied only on a full invalidate.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etChassisNumber, "chasis_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedBottomInfoText(this.etChassisNumber, "symbols");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etFineNumber, "fine_number");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbFineInfoType, "traffic_fine_information_by");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbVehicleType, "vehicle_type");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPlateNumber, "plate_number");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnNext.setEnabled(vmNextEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etFineNumber, vmSelectedTypeZero);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupCarInfoType, vmSelectedTypeNonZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedType
        flag 1 (0x2L): nextEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
