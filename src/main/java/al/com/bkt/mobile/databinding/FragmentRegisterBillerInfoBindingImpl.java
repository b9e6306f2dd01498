/*
 * Binds the biller-registration info layout to a RegisterBillerInfoViewModel. The selected
 * BillerInstitution fills a logo and two texts, and two observable booleans show or hide the extra
 * name field and the customer-information radio group. A nullable Boolean enables the next button.
 * Setters and observable callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings then takes a copy of the bits, clears them, re-reads and re-registers only the
 * observables whose bits are set, and writes only the dependent views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerInfoViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class FragmentRegisterBillerInfoBindingImpl extends FragmentRegisterBillerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // et_identifier at index 7 has an id but no expression. mapBindings finds it by id so the
        // superclass can hold it.
        sViewsWithIds.put(R.id.et_identifier, 7);
    }
    /**
     * Bits 0x1 to 0x8 stand for observable slots 0 to 3 (biller, hasNameExtraField,
     * showInformationTypes, nextEnabled). 0x10 is the vm variable and 0x20 a full invalidation.
     * All bits start set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRegisterBillerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots, with index 0 being the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBillerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching onFieldChange. The casts follow the
        // superclass parameter order, so the view at index 7 goes third.
        super(bindingComponent, root, 4
            , (AppButton) bindings[6]
            , (AppTextField) bindings[5]
            , (AppTextField) bindings[7]
            , (ProfileImageView) bindings[1]
            , (RadioButtonsGroupView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        this.btnNext.setTag(null);
        this.etExtraFieldName.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbgCustomerInformationTypes.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask that executeBindings tests, so a full invalidation
                // rewrites every view, including the constant button text.
                mDirtyFlags = 0x20L;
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
            setVm((RegisterBillerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RegisterBillerInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads and
            // re-registers all four observables. Only the button label, which tests 0x20 alone, is
            // skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number here must match the number passed to updateRegistration for the same
        // observable in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBiller((ObservableField<BillerInstitution>) object, fieldId);
            case 1 :
                return onChangeVmHasNameExtraField((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmShowInformationTypes((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmNextEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBiller(ObservableField<BillerInstitution> VmBiller, int fieldId) {
        // Only a whole-object notification (BR._all) marks the biller; ObservableField.set sends
        // one when the stored value changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasNameExtraField(ObservableBoolean VmHasNameExtraField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowInformationTypes(ObservableBoolean VmShowInformationTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextEnabled(ObservableField<Boolean> VmNextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterBillerInfoViewModel vm = mVm;
        boolean vmShowInformationTypesGet = false;
        boolean vmNextEnabledGetBoolean = false;
        String vmBillerInstitutionDescription = null;
        String vmBillerInstitutionName = null;
        String vmBillerInstitutionImagePath = null;
        ObservableField<BillerInstitution> vmBiller = null;
        ObservableBoolean vmHasNameExtraField = null;
        boolean vmHasNameExtraFieldGet = false;
        ObservableBoolean vmShowInformationTypes = null;
        BillerInstitution vmBillerInstitution = null;
        Boolean vmNextEnabledGet = null;
        ObservableField<Boolean> vmNextEnabled = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The biller block produces three strings. With a null vm, field or biller they all
            // stay null, and those nulls are passed on to the views below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.biller
                        vmBiller = vm.getBiller();
                    }
                    // Registering here means later set calls on this field reach onFieldChange in
                    // slot 0. A null field removes the listener from the previous one.
                    updateRegistration(0, vmBiller);


                    if (vmBiller != null) {
                        // read vm.biller.get()
                        vmBillerInstitution = vmBiller.get();
                    }


                    if (vmBillerInstitution != null) {
                        // read vm.biller.get().institutionImagePath
                        vmBillerInstitutionImagePath = vmBillerInstitution.getInstitutionImagePath();
                        // read vm.biller.get().institutionDescription
                        vmBillerInstitutionDescription = vmBillerInstitution.getInstitutionDescription();
                        // read vm.biller.get().institutionName
                        vmBillerInstitutionName = vmBillerInstitution.getInstitutionName();
                    }
            }


            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.hasNameExtraField
                        vmHasNameExtraField = vm.getHasNameExtraField();
                    }
                    updateRegistration(1, vmHasNameExtraField);


                    if (vmHasNameExtraField != null) {
                        // read vm.hasNameExtraField.get()
                        vmHasNameExtraFieldGet = vmHasNameExtraField.get();
                    }
            }


            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.showInformationTypes
                        vmShowInformationTypes = vm.getShowInformationTypes();
                    }
                    updateRegistration(2, vmShowInformationTypes);


                    if (vmShowInformationTypes != null) {
                        // read vm.showInformationTypes.get()
                        vmShowInformationTypesGet = vmShowInformationTypes.get();
                    }
            }


            // nextEnabled is an ObservableField<Boolean>, so the value read from it may be null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.nextEnabled
                        vmNextEnabled = vm.getNextEnabled();
                    }
                    updateRegistration(3, vmNextEnabled);


                    if (vmNextEnabled != null) {
                        // read vm.nextEnabled.get()
                        vmNextEnabledGet = vmNextEnabled.get();
                    }


                    // read safeUnbox(vm.nextEnabled.get())
                    vmNextEnabledGetBoolean = ViewDataBinding.safeUnbox(vmNextEnabledGet);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // The key is constant, so it is written only on a full invalidation (0x20).
                ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // safeUnbox turns a null Boolean into false, so the button stays disabled until
                // nextEnabled holds TRUE. For example, a null vm leaves it disabled.
                this.btnNext.setEnabled(vmNextEnabledGetBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // The field's visibility follows hasNameExtraField, which reads as false when the
                // vm or the field is null.
                ViewKt.isVisible(this.etExtraFieldName, vmHasNameExtraFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // The institution name is both the second argument to setUser and the tvName text;
                // the third argument is always 0.
                ProfileImageViewKt.setUser(this.ivLogo, vmBillerInstitutionImagePath, vmBillerInstitutionName, Integer.valueOf(0));


                TextViewBindingAdapter.setText(this.tvInfo, vmBillerInstitutionDescription);
                TextViewBindingAdapter.setText(this.tvName, vmBillerInstitutionName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The radio group is shown only while showInformationTypes holds true.
                ViewKt.isVisible(this.rbgCustomerInformationTypes, vmShowInformationTypesGet);
        }
    }
}
