/*
 * Binds the personal login form, setting localized titles on the customer-number and password
 * fields and localized text on the remember-me checkbox, the forgot-password link and the login
 * button. Eight slots hold the NestedScrollView root, five tagged views, and the remembered-user
 * group and biometrics image found by ID. invalidateAll sets bit 0x2 for the strings. setVm stores
 * a CustomerIdLoginViewModel, sets bit 0x1 and asks for a rebind. executeBindings reads and clears
 * the flags under a lock and writes the text only when 0x2 is set.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginCustomerIdBindingImpl extends FragmentLoginCustomerIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The group and the biometrics image are found by ID in slots 6 and 7, because no binding
        // expression targets them.
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.remembered_user_group, 6);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.btn_biometrics, 7);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentLoginCustomerIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, customer field 1, password field 2, checkbox 3, forgot-password
        // text 4, login button 5, group 6 and biometrics image 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLoginCustomerIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so the biometrics image from
        // slot 7 is passed first and the group from slot 6 near the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tags of the root and the five tagged views once mapping is done.
        this.mboundView0.setTag(null);
        this.etCustomerId.setTag(null);
        this.etPassword.setTag(null);
        this.cbRemember.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.btnLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the single constant-text bit before requesting a pass.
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
        // Accepts only the vm ID; any other ID returns false.
        if (al.com.bkt.mobile.auth.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.auth.ui.userlogin.customerid.CustomerIdLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.auth.ui.userlogin.customerid.CustomerIdLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // OR keeps any pending 0x2, so setVm right after construction gives 0x3 and the
            // strings are still written on that pass.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock marks this pass as consumed; later changes set new
            // bits for the next one.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.auth.ui.userlogin.customerid.CustomerIdLoginViewModel vm = mVm;

        // Bit 0x2 alone gates the strings, so a pass holding only 0x1 from setVm changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etCustomerId, "customer_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etPassword, "password");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.cbRemember, "remember_me");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvForgotPassword, "forgot_password");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnLogin, "login");
        }
    }

    /**
     * All bits start set, so pending work is reported even before invalidateAll narrows the flags
     * to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
