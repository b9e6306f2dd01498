/*
 * An ErrorViewState drives three views at once: the visibility of the settings RecyclerView, the
 * state handed to the included layout_error_small binding, and whether the save button is enabled.
 * The save button also receives a localized text. mDirtyFlags uses 0x1 for a whole-object change
 * of the include, 0x2 for a new error state and 0x4 for full invalidation; executeBindings copies
 * and clears it under the lock. The include shares this binding's invalidation, pending check,
 * lifecycle owner and execution.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the money-request settings, or the error view when they could not be loaded; saving needs
 * loaded settings.
 */
public class FragmentMoneyRequestSettingsBindingImpl extends FragmentMoneyRequestSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root LinearLayout in slot 0 includes layout_error_small, whose binding is stored at
        // index 3 of the 4-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small"},
            new int[] {3},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMoneyRequestSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyRequestSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included error binding; slots are cast in the superclass
        // order button (2), include (3), list (1).
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSettings.setTag(null);
        // Registers the include as a child binding so lifecycle owner and rebinds can be forwarded
        // to it.
        setContainedBinding(this.layoutErrorTransactions);
        this.btnSave.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone also reruns the error-state group, which tests mask 0x6.
                mDirtyFlags = 0x4L;
        }
        this.layoutErrorTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutErrorTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the errorViewState id is handled; other ids return false.
        if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        // Stored before the bit is raised, so the scheduled pass reads the new state.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorTransactionsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorTransactionsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        // Only a whole-object change of the include marks bit 0x1; other field ids return false.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        boolean rvSettingsValue2 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorTransactionsValue3 = null;
        boolean btnSaveValue4 = false;
        if ((dirtyFlags & 0x6L) != 0) {
                // Both flags share one rule: true unless a non-null state reports isError().
                // Example: isError() true hides the list and disables save, while a null state or
                // isError() false shows the list and enables save.
                rvSettingsValue2 = !(errorViewState != null && errorViewState.isError());
                // The state, null included, is passed unchanged to the error layout.
                layoutErrorTransactionsValue3 = errorViewState;
                btnSaveValue4 = !(errorViewState != null && errorViewState.isError());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnSave, "save");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvSettings, rvSettingsValue2);
            this.layoutErrorTransactions.setErrorViewState(layoutErrorTransactionsValue3);
            // Tied to the same state as the list visibility, so save is enabled exactly when the
            // list is visible.
            this.btnSave.setEnabled(btnSaveValue4);
        }
        // Runs after setErrorViewState above, so the new state reaches the include's views in this
        // same pass.
        executeBindingsOn(this.layoutErrorTransactions);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorTransactions
        flag 1 (0x2L): errorViewState
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
