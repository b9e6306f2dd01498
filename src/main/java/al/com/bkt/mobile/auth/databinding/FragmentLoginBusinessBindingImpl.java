/*
 * Binds the business login form, giving the company ID, customer number and password fields
 * localized titles, and setting localized text on the remember-me checkbox, the forgot-password
 * link and the login button. The NestedScrollView root and the six tagged views are mapped from a
 * nine-slot array. The remembered-user group and the biometrics image are found by ID.
 * Construction ends with invalidateAll setting bit 0x2. setVm stores a BusinessLoginViewModel
 * under bit 0x1 and schedules a rebind. executeBindings writes the strings when bit 0x2 is set.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginBusinessBindingImpl extends FragmentLoginBusinessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are located only by ID, in slots 7 and 8; the bindings write nothing to
        // them, so they carry no binding tag.
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.remembered_business_user_group, 7);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.btn_biometrics, 8);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentLoginBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the tagged fields and controls at 1 to 6, the group at 7 and
        // the biometrics image at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the base constructor's parameters, not the slot numbers;
        // for example, the biometrics image (slot 8) comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags are cleared only on the seven views located by binding tag; the group and the image
        // keep theirs.
        this.mboundView0.setTag(null);
        this.etCompanyId.setTag(null);
        this.etCustomerIdBusiness.setTag(null);
        this.etPasswordBusiness.setTag(null);
        this.cbRemember.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.btnLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the constant-string flag and is assigned outright, which also clears any
            // vm bit already pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The vm ID is the only one accepted; any other ID returns false with no state changed.
        if (al.com.bkt.mobile.auth.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.auth.ui.userlogin.business.BusinessLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.auth.ui.userlogin.business.BusinessLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // ORs bit 0x1 into the pending flags so an earlier 0x2 survives, then notifies
            // listeners of vm and asks for a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.auth.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags under the lock, so a setVm or invalidateAll that runs
            // after this point triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.auth.ui.userlogin.business.BusinessLoginViewModel vm = mVm;

        // Text fields take their titles through AppTextFieldKt.localizedTitleText and the checkbox
        // through AppCheckboxKt. The link and the button use the shared localization extension.
        // All six run only under bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etCompanyId, "company_id");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etCustomerIdBusiness, "customer_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etPasswordBusiness, "password");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.cbRemember, "remember_me");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvForgotPassword, "forgot_password");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnLogin, "login");
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll leaves just 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
