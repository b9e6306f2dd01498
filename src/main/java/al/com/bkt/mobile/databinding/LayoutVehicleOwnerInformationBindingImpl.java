/*
 * Binds a person-details form. Localized titles and hints go to the personal id, name and birthday
 * fields and to the gender caption. One boolean decides whether the name and birthday fields can
 * be edited. setIdentityServerUp marks bit 0x1 and invalidateAll marks bit 0x2. Labels need bit
 * 0x2, while the enabled states use mask 0x3, so they update after either call. The gender
 * drop-down is found by id and left unbound here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The identity of a vehicle owner or user: personal id, names, birthday and gender; while the identity server is up
 * the names and birthday come from the personal id and cannot be edited.
 */
public class LayoutVehicleOwnerInformationBindingImpl extends LayoutVehicleOwnerInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The gender drop-down has no bound value, so it is found by id at index 6.
        sViewsWithIds.put(R.id.drop_down_gender, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutVehicleOwnerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root at 0 and six child views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutVehicleOwnerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[4]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPersonalId.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.datePickerBirthday.setTag(null);
        this.tvTitleGender.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the no-variable bit; because the enable block tests 0x3, a full rebind
                // also reapplies the enabled states.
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
        // The value is cast to Boolean and then unboxed into the boolean setter parameter.
        if (BR.identityServerUp == variableId) {
            setIdentityServerUp((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which executeBindings uses only for the enabled states, not for the labels.
     */
    public void setIdentityServerUp(@Nullable boolean IdentityServerUp) {
        this.mIdentityServerUp = IdentityServerUp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.identityServerUp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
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
        boolean identityServerUp = mIdentityServerUp;
        boolean etFirstNameValue1 = false;
        boolean etLastNameValue2 = false;
        boolean datePickerBirthdayValue3 = false;
        // All three enabled values are the negation of identityServerUp. Example: true gives false
        // for each, so the name and birthday fields are disabled; false enables them.
        if ((dirtyFlags & 0x3L) != 0) {
                etFirstNameValue1 = !identityServerUp;
                etLastNameValue2 = !identityServerUp;
                datePickerBirthdayValue3 = !identityServerUp;
        }
        // The titles, hint and gender caption depend on no variable, so they are written only when
        // bit 0x2 is set.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etPersonalId, "personal_id");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etFirstName, "first_name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etLastName, "last_name");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedHintText(this.datePickerBirthday, "select_a_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePickerBirthday, "birthday");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitleGender, "gender");
        }
        // The personal id field is left out here, so its enabled state never depends on
        // identityServerUp.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.etFirstName.setEnabled(etFirstNameValue1);
            this.etLastName.setEnabled(etLastNameValue2);
            this.datePickerBirthday.setEnabled(datePickerBirthdayValue3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): identityServerUp
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
