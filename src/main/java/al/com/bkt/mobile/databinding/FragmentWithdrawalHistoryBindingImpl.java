/*
 * Binds the withdrawal history screen to a WithdrawalHistoryViewModel and an ErrorViewState. The
 * progress animation follows the model's loading flag, the no-history text follows its empty flag,
 * and the error state is forwarded to an included small error layout. setVm and setError set dirty
 * bits 0x4 and 0x8. executeBindings reads the two ObservableBoolean getters and registers them in
 * slots 0 and 1, and changes to them come back through onFieldChange as bits 0x1 and 0x2. The
 * included binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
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
 * The SMS withdrawal history: search bar with the filter action, the active filters, the list with its progress and
 * empty text, and the error block.
 */
public class FragmentWithdrawalHistoryBindingImpl extends FragmentWithdrawalHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The error layout is included in the root view (index 0), and its binding is stored at
        // slot 6 of the seven-slot array.
        sIncludes.setIncludes(0, new String[] {"layout_error_small"}, new int[] {6}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding tag and are found by id; this binding only looks them
        // up.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.search_bar, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_filters, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_history, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWithdrawalHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawalHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Links the included error binding to this one as its containing binding.
        setContainedBinding(this.errorViewState);
        this.nonBlockingProgress.setTag(null);
        this.tvNoWithdrawal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-invalidation bit. The included binding is invalidated as well, so
            // its views are rebound in the same pass.
            mDirtyFlags = 0x10L;
        }
        errorViewState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error binding counts too, even when this binding's own
        // flags are zero.
        if (errorViewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.cardless.sms.history.WithdrawalHistoryViewModel) variable);
        }
        else if (BR.error == variableId) {
            setError((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.cardless.sms.history.WithdrawalHistoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setError(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner.
        errorViewState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the loading flag and slot 1 the empty flag, matching the
                // updateRegistration calls in executeBindings.
                return onChangeVmLoadingState(fieldId);
            case 1:
                return onChangeVmEmptyState(fieldId);
        }
        return false;
    }

    private boolean onChangeVmLoadingState(int fieldId) {
        // Only BR._all notifications, which a plain ObservableBoolean.set sends, mark the bit; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEmptyState(int fieldId) {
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
        final al.com.bkt.mobile.ui.dashboard.cardless.sms.history.WithdrawalHistoryViewModel mVm = this.mVm;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mError = this.mError;
        androidx.databinding.ObservableBoolean vmLoadingState = null;
        // 0x15 is full (0x10) | new model (0x4) | loading change (0x1). Registering again in slot
        // 0 drops the listener on an earlier model's flag, or drops it entirely when the model is
        // null.
        if ((dirtyFlags & 0x15L) != 0) {
            vmLoadingState = (mVm != null) ? mVm.getLoadingState() : null;
            updateRegistration(0, vmLoadingState);
        }
        androidx.databinding.ObservableBoolean vmEmptyState = null;
        // 0x16 works the same way for the empty flag with bit 0x2, so a loading change alone
        // leaves the empty text untouched.
        if ((dirtyFlags & 0x16L) != 0) {
            vmEmptyState = (mVm != null) ? mVm.getEmptyState() : null;
            updateRegistration(1, vmEmptyState);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With no model or no flag, visibility falls back to false and the progress animation
            // is hidden.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, (vmLoadingState != null ? vmLoadingState.get() : false));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoWithdrawal, "no_withdrawal_history");
        }
        if ((dirtyFlags & 0x16L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoWithdrawal, (vmEmptyState != null ? vmEmptyState.get() : false));
        }
        // 0x18: only a new error state or a full pass pushes mError into the included binding, and
        // a null value is passed on unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            this.errorViewState.setErrorViewState(mError);
        }
        // Runs the included binding's pending work in this same pass, after its error state has
        // been set.
        executeBindingsOn(errorViewState);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
