/*
 * Pushes a VehicleConfigurationsViewModel's email and SMS choices into two checkboxes and sets
 * localized labels on the configuration screen's widgets. The constructor locates the views,
 * clears their tags and calls invalidateAll. setVm stores the model and marks it dirty, and both
 * paths request a rebind. executeBindings later reads and clears mDirtyFlags to decide what to
 * refresh: bit 0x1 tracks the view model and bit 0x2 a full refresh. Labels are therefore written
 * only on invalidation, while checkboxes follow either bit.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTrafficFineVehicleConfigurationsBindingImpl extends FragmentTrafficFineVehicleConfigurationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression, given array slots 7 to 9 after the seven
        // views found by tag at slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_notification, 7);
        sViewsWithIds.put(R.id.sw_notification_permission, 8);
        sViewsWithIds.put(R.id.group_notification_settings, 9);
    }

    public FragmentTrafficFineVehicleConfigurationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficFineVehicleConfigurationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable field is registered by this binding.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the tag
        // free afterwards.
        this.btnConfirm.setTag(null);
        this.chbEmail.setTag(null);
        this.chbSmsNotification.setTag(null);
        this.clNotificationSettings.setTag(null);
        this.datePeriodPicker.setTag(null);
        this.tvNotificationPermission.setTag(null);
        this.tvNotificationTypeTitle.setTag(null);
        // Marks the root with this binding so DataBindingUtil can find it from the root view.
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body, so invalidateAll replaces its
        // all-ones value with 0x2, and the first pass writes both labels and checkboxes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit; since 0x2 & 0x3 is nonzero, the view model is also
                // read on the next pass.
                mDirtyFlags = 0x2L;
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
        // Only the vm variable belongs to this layout; any other id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations.VehicleConfigurationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations.VehicleConfigurationsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2, so setVm right after construction gives 0x3 and one pass
            // does labels and checkboxes together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the view model is observed, so its later changes reach the checkboxes
        // only when setVm or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setVm arriving during this pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations.VehicleConfigurationsViewModel vm = mVm;
        // These defaults stay false when vm is null, so both checkboxes are set unchecked for an
        // absent model.
        boolean vmGetNotifyViaSMS = false;
        boolean vmGetNotifyViaEmail = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.notifyViaSMS
                    vmGetNotifyViaSMS = vm.getNotifyViaSMS();
                    // read vm.notifyViaEmail
                    vmGetNotifyViaEmail = vm.getNotifyViaEmail();
                }
        }
        // Example: after a later setVm the flags are 0x1, so this block is skipped and only the
        // checkboxes below are updated.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.chbEmail, "email");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.chbSmsNotification, "sms");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePeriodPicker, "title_time_period");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNotificationPermission, "send_notification_about_traffic_fines");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNotificationTypeTitle, "notification_type");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.setChecked(this.chbEmail, vmGetNotifyViaEmail);
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.setChecked(this.chbSmsNotification, vmGetNotifyViaSMS);
        }
    }
    /**
     * Every read and write of this field shown here happens inside a block synchronized on this
     * object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
