/*
 * Binds a scrolling registration form, with a description, four text fields for name, surname,
 * phone and email and a register button, to an InvestmentsRegisterViewModel. The setter and the
 * observable isRegisterEnabled callback only mark bits in mDirtyFlags and request a rebind;
 * executeBindings consumes those bits and touches just the matching views. The button's enabled
 * state is rebound whenever the model or its field changes. Label keys are pushed only after
 * invalidateAll, which the constructor calls before the first pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentInvestmentRegisterKosovoBindingImpl extends FragmentInvestmentRegisterKosovoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view here is located through the layout's tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInvestmentRegisterKosovoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six bound views at 1 to 6, in the order the casts
        // below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentRegisterKosovoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot is reserved for the observable enabled field tracked as local field id
        // 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Each cleared tag is the marker the layout used to find the view for this binding.
        this.btnDemoRegister.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.tvRegisterDescription.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All three bits at once: the model, its enabled field and the constant keys, so
                // nothing is skipped on the next pass.
                mDirtyFlags = 0x7L;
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
        // Any id other than BR.vm is rejected with false; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marking 0x1 makes the next pass re-read isRegisterEnabled from the new model, which
            // may be null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRegisterEnabled1Value2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRegisterEnabled1Value2(androidx.databinding.ObservableField<java.lang.Boolean> vmIsRegisterEnabled1Value2Container, int fieldId) {
        // Other field ids are ignored and return false, so no rebind is scheduled for them.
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
            // Flags are snapshotted and zeroed together under the lock, so a setter running
            // concurrently cannot have its bit wiped without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel mVm = this.mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRegisterEnabled1 = null;
        java.lang.Boolean vmIsRegisterEnabled1Value2 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            vmIsRegisterEnabled1 = mVm != null ? mVm.isRegisterEnabled() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener in slot 0 is moved to the field of the current model; with a null model
            // it is unregistered and the value stays null.
            updateRegistration(0, vmIsRegisterEnabled1);
            if (vmIsRegisterEnabled1 != null) {
                vmIsRegisterEnabled1Value2 = vmIsRegisterEnabled1.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value becomes false through safeUnbox; for flags 0x2 alone, 0x2 & 0x3 is
            // non-zero, so the button is updated but the texts below are not.
            this.btnDemoRegister.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmIsRegisterEnabled1Value2));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Reached only when bit 0x4 is set, which happens in invalidateAll alone.
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvRegisterDescription, "demo_register_description");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etFirstName, "name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etLastName, "surname");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etPhoneNumber, "phone_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etEmail, "email");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnDemoRegister, "register");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vmIsRegisterEnabled1
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
