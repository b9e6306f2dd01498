/*
 * Fills the vehicle details screen from a VehicleItem. Three text views get the item's strings,
 * and the register and save-configuration buttons get visibility from its registered flag. The
 * three action buttons also receive localized titles. setVehicle stores the item, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock and applies vehicle values when either bit is set. Button titles are
 * applied only for 0x2, so they are written after construction or invalidation, not on every
 * vehicle change.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTrafficFinesVehicleDetailsBindingImpl extends FragmentTrafficFinesVehicleDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 7 to 10, after the root and six bound
        // views at slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_car, 7);
        sViewsWithIds.put(R.id.top_divider, 8);
        sViewsWithIds.put(R.id.bottom_divider, 9);
        sViewsWithIds.put(R.id.rv_fines, 10);
    }
    /**
     * Root scroll view from slot 0; it is not passed to the superclass, so it is held here to
     * clear its tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTrafficFinesVehicleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficFinesVehicleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[6]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnDeletePlate.setTag(null);
        this.btnRegisterCar.setTag(null);
        this.btnSaveConfiguration.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvOwner.setTag(null);
        this.tvPlate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x2, so the first pass writes titles and applies
        // the vehicle, even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the vehicle variable is accepted; any other id returns false.
        if (BR.vehicle == variableId) {
            setVehicle((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so both bits are served in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside VehicleItem is observed, so edits to its fields show only after
        // setVehicle or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a setVehicle during the pass leaves a fresh bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem vehicle = mVehicle;
        java.lang.String vehicleCarOwner = null;
        java.lang.String vehicleNumber = null;
        // With a null vehicle the strings stay null and registered stays false, so the texts are
        // set to null and the register button receives true while the save button receives false.
        boolean vehicleRegisteredNot = false;
        java.lang.String vehicleCarType = null;
        boolean vehicleRegistered = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if (vehicle != null) {
                // read vehicle.carOwner
                vehicleCarOwner = vehicle.getCarOwner();
                // read vehicle.number
                vehicleNumber = vehicle.getNumber();
                // read vehicle.carType
                vehicleCarType = vehicle.getCarType();
                // read vehicle.registered
                vehicleRegistered = vehicle.getRegistered();
            }


            // read !vehicle.registered
            vehicleRegisteredNot = !vehicleRegistered;
        }
        // Example: registered true passes false for the register button and true for save; false
        // reverses this, so the two buttons always get opposite values.
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnRegisterCar, vehicleRegisteredNot);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnSaveConfiguration, vehicleRegistered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vehicleCarOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwner, vehicleCarType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, vehicleNumber);
        }
        // Titles depend on no variable, so they are skipped when only 0x1 is set, as after a later
        // setVehicle.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnDeletePlate, "delete_plate");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnRegisterCar, "register_car");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnSaveConfiguration, "update_configuration");
        }
    }
    /**
     * Every read and write of this field shown here happens inside a block synchronized on this
     * object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
