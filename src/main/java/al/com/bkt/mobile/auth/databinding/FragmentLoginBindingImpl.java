/*
 * Binds the login screen header, showing the switch-user button and the remembered-user greeting
 * only when the UserLoginViewModel's isRememberedUser observable is true. The ConstraintLayout
 * root fills slot 0 and becomes rootView in the base class. The base class is told it watches one
 * observable. executeBindings reads vm.isRememberedUser(), registers a listener on it in local
 * field slot 0 and feeds its value to both views. When that observable changes, onFieldChange sets
 * bit 0x1, and the next pass reads the value again. The switch-user label is localized only under
 * the constant bit 0x4.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by ID, slots 3 to 8. Only the switch-user button (slot 1) and the
        // greeting text (slot 2) are tagged, because they are the only views the bindings write
        // to.
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.btn_back, 3);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.tv_title, 4);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.gaussian_tab_view, 5);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.barrier, 6);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.bg_top_curved, 7);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.vp_login, 8);
    }

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed because the highest mapped index is 8, the ViewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 after root tells the base class to reserve one listener slot, which
        // updateRegistration(0, ...) fills in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.GaussianTabView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]);
        // The root is reached through the base field rootView, because no separate root field
        // exists here.
        this.rootView.setTag(null);
        this.btnSwitchUser.setTag(null);
        this.tvGreetingsRememberedUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means the constant text; bits 0x1 and 0x2 are set later by observable
            // changes and by setVm.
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
            setVm((al.com.bkt.mobile.auth.ui.userlogin.UserLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.auth.ui.userlogin.UserLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // setVm marks bit 0x2, which lies inside the 0x7 mask, so the next pass reads the
            // remembered-user flag from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.auth.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isRememberedUser observable registered in executeBindings; no other
        // local field exists, so every other ID returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsRememberedUser((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsRememberedUser(androidx.databinding.ObservableBoolean VmIsRememberedUser, int fieldId) {
        // An ObservableBoolean reports its changes with BR._all, so only that field ID marks bit
        // 0x1. Returning true lets the base class schedule a rebind.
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
        al.com.bkt.mobile.auth.ui.userlogin.UserLoginViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsRememberedUser = null;
        boolean vmIsRememberedUserGet = false;

        // Any of the three bits means the visibility must be worked out again. For example, flags
        // 0x2 from setVm give 0x2 & 0x7 != 0, while 0x4 alone (the first pass) also passes.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmIsRememberedUser = vm.isRememberedUser();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the slot-0 listener to the current observable, and removes it when vm is null,
            // so changes on a replaced model no longer reach this binding.
            updateRegistration(0, vmIsRememberedUser);
            if (vmIsRememberedUser != null) {
                // Stays false when vm or its observable is null, which hides both views through
                // the isVisible call below.
                vmIsRememberedUserGet = vmIsRememberedUser.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnSwitchUser, vmIsRememberedUserGet);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvGreetingsRememberedUser, vmIsRememberedUserGet);
        }
        // Only the constant bit applies the label. A pass caused by setVm (0x2) or by the
        // observable (0x1) leaves the text as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnSwitchUser, "switch_user");
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmIsRememberedUser
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
