/*
 * Binds the new-password screen: two fields titled from localization keys, and a next button whose
 * label is localized and whose enabled state follows the NewPasswordViewModel's
 * isNextButtonEnabled observable. The base class is told it watches one observable.
 * executeBindings fetches that observable from vm, registers a listener on it in local slot 0 and
 * applies its value to the button. A change in the observable reaches onFieldChange, sets bit 0x1
 * and leads to a pass that re-reads the value. The NestedScrollView and the RecyclerView are found
 * by ID, and the bindings do not write to them.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNewPasswordBindingImpl extends FragmentNewPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scroll container and the requirements list take slots 4 and 5 by ID; they carry no
        // binding tag.
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.nsv_container, 4);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.rv_requirements, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, password field 1, repeat field 2, next button 3, scroll view 4 and
        // list 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable listener slot, which is filled by updateRegistration(0,
        // ...) below.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPassword.setTag(null);
        this.etRepeatPassword.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the constant-text flag; 0x2 marks vm and 0x1 marks the observable.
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
            setVm((al.com.bkt.mobile.auth.ui.newpassword.NewPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.auth.ui.newpassword.NewPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 falls in the 0x7 mask, so the next pass fetches isNextButtonEnabled from the
            // new model and re-registers the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.auth.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other local field ID returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsNextButtonEnabled(androidx.databinding.ObservableBoolean VmIsNextButtonEnabled, int fieldId) {
        // ObservableBoolean reports changes with BR._all. For example, set(true) leads here, sets
        // bit 0x1 and returns true, so the base class schedules a pass that enables the button.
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
        al.com.bkt.mobile.auth.ui.newpassword.NewPasswordViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsNextButtonEnabled = null;
        boolean vmIsNextButtonEnabledGet = false;

        // Any of bits 0x1, 0x2 or 0x4 causes the observable to be fetched again; with vm null it
        // stays null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmIsNextButtonEnabled = vm.isNextButtonEnabled();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Points slot 0 at the current observable, or clears it when there is none, so only
            // the current model's changes trigger a rebind.
            updateRegistration(0, vmIsNextButtonEnabled);
            if (vmIsNextButtonEnabled != null) {
                // Defaults to false when vm or its observable is null, which leaves the next
                // button disabled.
                vmIsNextButtonEnabledGet = vmIsNextButtonEnabled.get();
            }
        }
        // Text is written only under bit 0x4. A change from the observable (0x1) gives 0x1 & 0x4
        // == 0, so only the enabled state is refreshed.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etPassword, "password");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etRepeatPassword, "repeat_password");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied on every pass that touches any of the three bits, so the button also
            // reflects the latest value after setVm or invalidateAll.
            this.btnNext.setEnabled(vmIsNextButtonEnabledGet);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmIsNextButtonEnabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
