/*
 * Drives an overdraft FAQ layout in a FrameLayout from a single view model. The model's progress
 * LiveData toggles a Lottie progress view, and its error LiveData is passed to an included medium
 * error layout. setVm stores the model and marks it dirty. executeBindings then fetches both
 * LiveData objects from it, registers them in two local slots and applies their current values.
 * Changes posted to either LiveData come back through onFieldChange as single dirty bits, so the
 * next pass touches only the views that depend on them. The RecyclerView is located by id and
 * receives no bound values here.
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

public class FragmentOverdraftApplicationFaqBindingImpl extends FragmentOverdraftApplicationFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Include group 0 places layout_error_medium in slot 3, and rv_faq is located by id into
        // slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_error_medium"}, new int[] {3}, new int[] {R.layout.layout_error_medium});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_faq, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOverdraftApplicationFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOverdraftApplicationFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two LiveData slots: 0 for the error data and 1 for
        // the progress data.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.layoutErrorFaq);
        this.progressFaq.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All four bits are set here (vm, both LiveData and full invalidate), so every
                // guarded step runs. The included error binding is invalidated as well.
                mDirtyFlags = 0xfL;
        }
        layoutErrorFaq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorFaq.hasPendingBindings()) {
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
            // A new vm sets bit 0x1, which both masks 0x3 and 0x5 contain, so both LiveData
            // objects are fetched again from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorFaq.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // This is an unchecked cast. The slot number alone decides the LiveData type, so
                // slot numbers must stay in step with the updateLiveDataRegistration calls in
                // executeBindings.
                return onChangeVmErrorFAQData1Value2((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 1 :
                return onChangeVmProgressFAQData3Value4((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmErrorFAQData1Value2(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorFAQData1Value2Container, int fieldId) {
        // LiveData changes arrive with BR._all. Setting bit 0x2 limits the next pass to the
        // error-state work under mask 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressFAQData3Value4(androidx.lifecycle.LiveData<java.lang.Boolean> vmProgressFAQData3Value4Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel mVm = this.mVm;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorFAQData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmProgressFAQData3 = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorFAQData1Value2 = null;
        java.lang.Boolean vmProgressFAQData3Value4 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vm, both LiveData references stay null, the registration is cleared and
            // the error state passed down is null.
            vmErrorFAQData1 = mVm != null ? mVm.getErrorFAQData() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Observing LiveData needs a lifecycle owner. Without setLifecycleOwner, the current
            // value is read once here, but later changes do not come back.
            updateLiveDataRegistration(0, vmErrorFAQData1);
            if (vmErrorFAQData1 != null) {
                vmErrorFAQData1Value2 = vmErrorFAQData1.getValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            vmProgressFAQData3 = mVm != null ? mVm.getProgressFAQData() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            updateLiveDataRegistration(1, vmProgressFAQData3);
            if (vmProgressFAQData3 != null) {
                vmProgressFAQData3Value4 = vmProgressFAQData3.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutErrorFaq.setErrorViewState(vmErrorFAQData1Value2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps a null Boolean to false, so the progress view stays hidden until the
            // LiveData has a value. For example, a progress change alone sets 0x4: 0x4 & 0x5 is
            // non-zero, so this line runs, while 0x4 & 0x3 = 0 skips the error step.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressFaq, androidx.databinding.ViewDataBinding.safeUnbox(vmProgressFAQData3Value4));
        }
        // Runs pending work in the included layout after its error state was set above, within the
        // same pass.
        executeBindingsOn(layoutErrorFaq);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vmErrorFAQData1
        flag 2 (0x4L): vmProgressFAQData3
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
