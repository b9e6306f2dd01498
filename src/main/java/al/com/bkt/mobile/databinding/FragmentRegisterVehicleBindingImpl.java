/*
 * Binds the vehicle registration form. Titles, the chassis-number hint and the register button get
 * fixed keys. An ObservableField<Boolean> nextEnabled switches the register button on and off.
 * nextEnabled is registered as local field 0, so setting it reports back through onFieldChange,
 * raises bit 0x1 and schedules a rebind. executeBindings takes and clears the dirty bits under the
 * lock and runs only the blocks whose bits are set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRegisterVehicleBindingImpl extends FragmentRegisterVehicleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The plate-number box is the only view with an id but no binding expression; it takes the
        // last slot, 7, of the 8-slot array.
        sViewsWithIds.put(R.id.et_plate_number, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentRegisterVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields tracked; nextEnabled uses local field id 0.
        super(bindingComponent, root, 1
            , (AppButton) bindings[6]
            , (AppTextField) bindings[3]
            , (AppTextField) bindings[5]
            , (AppTextField) bindings[4]
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[7]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnRegister.setTag(null);
        this.etChassisNumber.setTag(null);
        this.etMark.setTag(null);
        this.etNameSurname.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbVehicleType.setTag(null);
        this.tvPlateNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone also passes the 0x3 mask used for nextEnabled, so a full invalidate
                // reapplies both the texts and the enabled state.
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
        if (BR.nextEnabled == variableId) {
            setNextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextEnabled(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> NextEnabled) {
        // updateRegistration replaces the listener on local field 0 with one on the new field, so
        // sets on a previous field no longer reach this binding.
        updateRegistration(0, NextEnabled);
        this.mNextEnabled = NextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nextEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> NextEnabled, int fieldId) {
        // Only a whole-field change marks the binding dirty. ObservableField.set reports such a
        // change as BR._all. Other field ids return false, and then no rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> nextEnabled = mNextEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxNextEnabledGet = false;

        if ((dirtyFlags & 0x3L) != 0) {


                    // read ViewDataBinding.safeUnbox(nextEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxNextEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(nextEnabled != null ? nextEnabled.get() : null);
        }
        // Fixed keys apply only when bit 0x2 is set, that is after invalidateAll; a nextEnabled
        // change raises only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            ExtensionKt.localizedText(this.btnRegister, "register");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedBottomInfoText(this.etChassisNumber, "symbols");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etChassisNumber, "chasis_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etMark, "mark");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etNameSurname, "name_surname");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbVehicleType, "vehicle_type");
            ExtensionKt.localizedText(this.tvPlateNumber, "plate_number");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnRegister.setEnabled(androidxDatabindingViewDataBindingSafeUnboxNextEnabledGet);
        }
    }
    // dirty flags: 0x1 nextEnabled, 0x2 constant texts
    private  long mDirtyFlags = -1L;
}
