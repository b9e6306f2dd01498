/*
 * Binds the overdraft settings form to its view model. Four LiveData values from the view model
 * drive two included small error layouts, the choice between a limits list and its loading
 * animation, and a currency label, while six labels get localized text from fixed keys. Each
 * LiveData has an observer slot, 0 to 3, and a dirty bit: 0x2, 0x4, 0x8 or 0x10. Setting vm marks
 * 0x1, which makes all four stale, so each block in executeBindings tests its own bit or'd with
 * 0x1. The included error bindings get their state here and are invalidated, queried, given the
 * lifecycle owner and executed in step with this binding.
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

public class FragmentOverdraftApplicationSettingsBindingImpl extends FragmentOverdraftApplicationSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both included error layouts sit inside the ConstraintLayout in slot 1 and fill slots 12
        // and 13 of the fifteen.
        sIncludes.setIncludes(1, new String[] {"layout_error_small", "layout_error_small"}, new int[] {12, 13}, new int[] {R.layout.layout_error_small, R.layout.layout_error_small});
        // The banner image (slot 11) and the limit input (slot 14) are found by id only; no
        // expression binds them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 11);
        sViewsWithIds.put(R.id.edt_limit, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOverdraftApplicationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOverdraftApplicationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observer slots, one for each LiveData handled in onFieldChange.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[14]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Each view that carries a bound expression has its binding tag cleared once mapping has
        // found it.
        this.btnNext.setTag(null);
        // setContainedBinding makes each included binding send its rebind requests through this
        // one.
        setContainedBinding(this.errorLimits);
        setContainedBinding(this.errorSalaryCustomer);
        this.etEmail.setTag(null);
        this.hcvLimits.setTag(null);
        this.kvMaturity.setTag(null);
        this.progressLimits.setTag(null);
        this.rbgLimitType.setTag(null);
        this.tvCenterTitle.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvLimitTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f sets all six bits. This includes 0x20, the only bit that gates the
                // localized labels, so those labels are reapplied only on a full invalidation.
                mDirtyFlags = 0x3fL;
        }
        errorSalaryCustomer.invalidateAll();
        errorLimits.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or either included binding still has changes that have not
        // been applied.
        if (errorSalaryCustomer.hasPendingBindings()) {
            return true;
        }
        if (errorLimits.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.overdraft.application.settings.OverdraftApplicationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.overdraft.application.settings.OverdraftApplicationSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The LiveData observers registered in executeBindings attach to this owner, and passing
        // it to the included bindings keeps them on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorSalaryCustomer.setLifecycleOwner(lifecycleOwner);
        errorLimits.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slots match the updateLiveDataRegistration calls: 0 is the salary-customer
                // error, 1 the limits loading, 2 the limits error and 3 the currency. Each handler
                // sets its bit and returns true so the base class schedules a rebind.
                return onChangeVmErrorSalaryCustomer1Value2((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 1 :
                return onChangeVmLoadingLimits3Value4((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmErrorLimits5Value6((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onChangeVmCurrency7Value8((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmErrorSalaryCustomer1Value2(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorSalaryCustomer1Value2Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLimits3Value4(androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLimits3Value4Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorLimits5Value6(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorLimits5Value6Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrency7Value8(androidx.lifecycle.LiveData<java.lang.String> vmCurrency7Value8Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means an emission during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.overdraft.application.settings.OverdraftApplicationSettingsViewModel mVm = this.mVm;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorSalaryCustomer1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLimits3 = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorLimits5 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCurrency7 = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorSalaryCustomer1Value2 = null;
        java.lang.Boolean vmLoadingLimits3Value4 = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorLimits5Value6 = null;
        java.lang.String vmCurrency7Value8 = null;
        // Example: the currency LiveData emits, so only 0x10 is set. Only the blocks masked with
        // 0x11 run: they reread getCurrency, register slot 3 again and set tvCurrency, while every
        // other view keeps its value.
        if ((dirtyFlags & 0x3L) != 0) {
            vmErrorSalaryCustomer1 = mVm != null ? mVm.getErrorSalaryCustomer() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Registering on each pass moves the observer to the current view model's LiveData; a
            // null view model leaves the value null.
            updateLiveDataRegistration(0, vmErrorSalaryCustomer1);
            if (vmErrorSalaryCustomer1 != null) {
                vmErrorSalaryCustomer1Value2 = vmErrorSalaryCustomer1.getValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            vmLoadingLimits3 = mVm != null ? mVm.getLoadingLimits() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            updateLiveDataRegistration(1, vmLoadingLimits3);
            if (vmLoadingLimits3 != null) {
                vmLoadingLimits3Value4 = vmLoadingLimits3.getValue();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            vmErrorLimits5 = mVm != null ? mVm.getErrorLimits() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            updateLiveDataRegistration(2, vmErrorLimits5);
            if (vmErrorLimits5 != null) {
                vmErrorLimits5Value6 = vmErrorLimits5.getValue();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            vmCurrency7 = mVm != null ? mVm.getCurrency() : null;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            updateLiveDataRegistration(3, vmCurrency7);
            if (vmCurrency7 != null) {
                vmCurrency7Value8 = vmCurrency7.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The error state, which may be null, is handed to the included layout, and that
            // layout applies it when executeBindingsOn runs at the end.
            this.errorSalaryCustomer.setErrorViewState(vmErrorSalaryCustomer1Value2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false. So until loadingLimits holds a value, the
            // list shows and the animation is hidden; a value of true swaps them.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.hcvLimits, !androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLimits3Value4));
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressLimits, androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLimits3Value4));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.errorLimits.setErrorViewState(vmErrorLimits5Value6);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, vmCurrency7Value8);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Fixed keys are passed to the localization helpers; this block runs only when 0x20 is
            // set.
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCenterTitle, "overdraft_settings_center_title");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgLimitType, "overdraft_limit");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvLimitTitle, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvMaturity, "maturity_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etEmail, "email");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // The included bindings execute after this binding has pushed their error states, so they
        // apply the values just set.
        executeBindingsOn(errorSalaryCustomer);
        executeBindingsOn(errorLimits);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vmErrorSalaryCustomer1
        flag 2 (0x4L): vmLoadingLimits3
        flag 3 (0x8L): vmErrorLimits5
        flag 4 (0x10L): vmCurrency7
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
