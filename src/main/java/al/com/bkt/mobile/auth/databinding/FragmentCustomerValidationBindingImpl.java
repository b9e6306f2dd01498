/*
 * Binds the customer validation screen: fixed localized keys for two text fields and a button, and
 * the company id field's visibility driven by an observable boolean read from the view model. Bit
 * 0x1 marks a change in that boolean, 0x2 a new view model and 0x4 a full invalidate.
 * executeBindings re-reads the boolean, re-registers its listener and updates visibility whenever
 * any bit is set, while the text keys are applied only after an invalidate.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCustomerValidationBindingImpl extends FragmentCustomerValidationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and tab view carry no expressions, so they are found by id and stored in
        // slots 4 and 5.
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.toolbar, 4);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.gaussian_tab_view, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCustomerValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, the view model's retail-type boolean.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.GaussianTabView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etCompanyId.setTag(null);
        this.etCustomerId.setTag(null);
        this.btnRegister.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 covers the constant keys; the visibility block also runs on it, because its
            // mask 0x7 includes that bit.
            mDirtyFlags = 0x4L;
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
        if (al.com.bkt.mobile.auth.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.auth.ui.validation.CustomerValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.auth.ui.validation.CustomerValidationViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the boolean from the new view model and move the
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.auth.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmRetailType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmRetailType(androidx.databinding.ObservableBoolean VmRetailType, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so that is the id handled; it sets
        // bit 0x1 and returns true to request a rebind.
        if (fieldId == al.com.bkt.mobile.auth.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.auth.ui.validation.CustomerValidationViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmRetailType = null;
        boolean vmRetailTypeGet = false;
        boolean etCompanyIdIsVisible = false;

        // Mask 0x7 is any bit at all, so the view model's boolean is fetched on every pass that
        // has work.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmRetailType = vm.getRetailType();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the listener for local field 0 to the current boolean; with a null view model
            // the value is null, so any earlier listener is dropped.
            updateRegistration(0, vmRetailType);
            if (vmRetailType != null) {
                vmRetailTypeGet = vmRetailType.get();
            }
            // Null view model or null boolean leaves the value false, so the company id field is
            // shown. Example: retail type true hides it, false shows it.
            etCompanyIdIsVisible = !vmRetailTypeGet;
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etCompanyId, etCompanyIdIsVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a pass after invalidateAll, not when just the view model or the boolean
            // changes.
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etCompanyId, "company_id");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etCustomerId, "customer_number");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnRegister, "register");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmRetailType
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
