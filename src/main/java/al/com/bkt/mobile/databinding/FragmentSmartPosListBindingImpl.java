/*
 * Binds the account list screen to a view model. A progress animation follows the model's loading
 * ObservableBoolean, an included error block follows its error LiveData, and two texts are
 * localized. setVm stores the model and marks bit 0x4; executeBindings then fetches both
 * observables, registers them as local fields 0 and 1, and writes the views. Later changes arrive
 * through onFieldChange, which marks bit 0x1 or 0x2 so the next pass updates only the matching
 * view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The SmartPOS accounts: the list with its progress and error block, and the links to add one.
 */
public class FragmentSmartPosListBindingImpl extends FragmentSmartPosListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root holding the include, 1 the progress animation, 2 the text, 3
        // the button, 4 the list found by id, and 5 the included error binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_error_small"}, new int[] {5}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_pos, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSmartPosListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSmartPosListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed-field slots; only 0 and 1 are registered in executeBindings.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnAddPos.setTag(null);
        setContainedBinding(this.errorPosAccounts);
        this.nonBlockingProgress.setTag(null);
        this.tvAddPos.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Base bit 0x8 is part of both masks 0xd and 0xe, so invalidation refetches both
            // observables and rewrites all views.
            mDirtyFlags = 0x8L;
        }
        errorPosAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorPosAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpos.list.SmartPosListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpos.list.SmartPosListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new model sets bit 0x4, which is also in both masks, so the next pass re-registers
            // both observables from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorPosAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration indexes used in executeBindings: 0 is the
        // loading flag and 1 is the error LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeVmLoadingState(fieldId);
            case 1:
                return onChangeVmPosAccountsErrorLiveData(fieldId);
        }
        return false;
    }

    private boolean onChangeVmLoadingState(int fieldId) {
        // Only a whole-value change (BR._all) counts; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPosAccountsErrorLiveData(int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the pass works against one instance even if setVm runs
        // meanwhile.
        final al.com.bkt.mobile.ui.prelogin.smartpos.list.SmartPosListViewModel mVm = this.mVm;
        androidx.databinding.ObservableBoolean vmLoadingState = null;
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model yields a null observable, and registering null removes the listener
            // held for slot 0.
            vmLoadingState = (mVm != null) ? mVm.getLoadingState() : null;
            updateRegistration(0, vmLoadingState);
        }
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmPosAccountsErrorLiveData = null;
        if ((dirtyFlags & 0xeL) != 0) {
            vmPosAccountsErrorLiveData = (mVm != null) ? mVm.getPosAccountsErrorLiveData() : null;
            // The LiveData is observed through the lifecycle owner passed to setLifecycleOwner.
            updateLiveDataRegistration(1, vmPosAccountsErrorLiveData);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Worked case: a loading-flag change marks 0x1. 0x1 & 0xd is nonzero, so the progress
            // visibility is rewritten, while 0x1 & 0xe is zero, so the error block is left alone.
            // With no model or no flag, the progress is hidden.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, (vmLoadingState != null ? vmLoadingState.get() : false));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // An absent model or LiveData hands the error block null.
            this.errorPosAccounts.setErrorViewState((vmPosAccountsErrorLiveData != null ? vmPosAccountsErrorLiveData.getValue() : null));
        }
        // The texts depend on the base bit alone, so changes to the model or its observables never
        // rewrite them.
        if ((dirtyFlags & 0x8L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAddPos, "add_new_pos");
        }
        if ((dirtyFlags & 0x8L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnAddPos, "add_pos");
        }
        executeBindingsOn(errorPosAccounts);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
