/*
 * Binds a layout holding a web view, a loading animation and an included medium error layout to
 * one view model. When the view model or its general-info loading flag changes, the web view and
 * the animation swap visibility. Setters and the observer callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits and updates only the
 * views whose bits were set. The included error binding is invalidated, queried, given the
 * lifecycle owner and executed along with this one, but gets no value from here.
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

public class FragmentOverdraftApplicationLandingDetailChildBindingImpl extends FragmentOverdraftApplicationLandingDetailChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has four binding slots in all; the included error layout fills slot 3 and is
        // placed inside the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_error_medium"}, new int[] {3}, new int[] {R.layout.layout_error_medium});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOverdraftApplicationLandingDetailChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a four-entry array indexed by the slot
        // numbers that the casts in the private constructor rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOverdraftApplicationLandingDetailChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        setContainedBinding(this.layoutErrorView);
        this.progressChild.setTag(null);
        this.webView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets all three mapped bits, so the next pass rereads the view model and its
                // flag; it replaces the all-ones start value.
                mDirtyFlags = 0x7L;
        }
        layoutErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading flag registered in executeBindings; returning true lets
                // the base class schedule a rebind.
                return onChangeVmGeneralInfoLoadingState1Value2((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGeneralInfoLoadingState1Value2(androidx.databinding.ObservableBoolean vmGeneralInfoLoadingState1Value2Container, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel mVm = this.mVm;
        androidx.databinding.ObservableBoolean vmGeneralInfoLoadingState1 = null;
        boolean vmGeneralInfoLoadingState1Value2 = false;
        // 0x3 covers both a new view model (0x1) and a change of its loading flag's value (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            vmGeneralInfoLoadingState1 = mVm != null ? mVm.getGeneralInfoLoadingState() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Registering on every pass moves the listener onto the current view model's flag;
            // with a null view model the flag is null and the value stays false.
            updateRegistration(0, vmGeneralInfoLoadingState1);
            if (vmGeneralInfoLoadingState1 != null) {
                vmGeneralInfoLoadingState1Value2 = vmGeneralInfoLoadingState1.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a loading value of true hides the web view and shows the animation; false,
            // or no view model, shows the web view and hides the animation.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.webView, !vmGeneralInfoLoadingState1Value2);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressChild, vmGeneralInfoLoadingState1Value2);
        }
        executeBindingsOn(layoutErrorView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vmGeneralInfoLoadingState1
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
