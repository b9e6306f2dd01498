/*
 * Binds a QrFiscalizationTransactionsViewModel to the screen's loading indicator and its error
 * block; the search bar and list are only looked up by id. setVm stores the model and marks it
 * dirty. executeBindings then reads the model's ObservableBoolean loading state and its LiveData
 * of ErrorViewState, registers listeners on both, and pushes their values into the progress view
 * and the included error layout. Listener callbacks come back through onFieldChange, which sets
 * one dirty bit and returns true so a new pass is scheduled. mDirtyFlags is shared under the
 * instance lock: 0x1 loading state, 0x2 error LiveData, 0x4 vm, 0x8 full refresh.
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
 * The fiscalized invoice payments of a business: search bar, list with its progress, and the error block.
 */
public class FragmentQrFiscalizationTransactionsBindingImpl extends FragmentQrFiscalizationTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 4 of the five-entry bindings array holds the included layout_error_small binding,
        // attached under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_error_small"}, new int[] {4}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions; mapBindings places them at indexes 2
        // and 3 so the base class can expose them.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.search_bar, 2);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_transactions, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQrFiscalizationTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentQrFiscalizationTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots; slots 0 and 1 are used below for the
        // loading state and the error LiveData.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            );
        setContainedBinding(this.layoutErrorTransactions);
        // The layout marks bound views with a tag so mapBindings can find them; the tag is cleared
        // once the view is in the array.
        this.nonBlockingProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to a full refresh, so the first pass fills every view even before
        // setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because 0x8 alone satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The included error layout keeps its own dirty state, so it is invalidated separately.
        layoutErrorTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts, because executeBindings runs that
        // binding through executeBindingsOn.
        if (layoutErrorTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is recognized; any other id returns false so the caller can tell the
        // variable was not applied.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.transactions.QrFiscalizationTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.transactions.QrFiscalizationTransactionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 belongs to both masks 0xd and 0xe, so the next pass re-reads the loading
            // state and the error LiveData and moves their listeners to the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error layout gets the same lifecycle owner as this binding.
        layoutErrorTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmLoadingState(fieldId);
            case 1:
                return onChangeVmTransactionErrorLiveData(fieldId);
        }
        return false;
    }

    private boolean onChangeVmLoadingState(int fieldId) {
        // Only a whole-object change (BR._all), which is how an ObservableBoolean reports, marks
        // bit 0x1; other field ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTransactionErrorLiveData(int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.transactions.QrFiscalizationTransactionsViewModel mVm = this.mVm;
        androidx.databinding.ObservableBoolean vmLoadingState = null;
        // Mask 0xd covers full refresh, vm and loading state. Example: if only the loading state
        // flips, the flags are 0x1, this block runs and the 0xe block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            vmLoadingState = (mVm != null) ? mVm.getLoadingState() : null;
            // With a null vm the observable is null, and registering null drops the previous
            // listener in slot 0.
            updateRegistration(0, vmLoadingState);
        }
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmTransactionErrorLiveData = null;
        if ((dirtyFlags & 0xeL) != 0) {
            vmTransactionErrorLiveData = (mVm != null) ? mVm.getTransactionErrorLiveData() : null;
            updateLiveDataRegistration(1, vmTransactionErrorLiveData);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing model or a missing observable counts as not loading.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, (vmLoadingState != null ? vmLoadingState.get() : false));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // getValue is null until the LiveData holds a value, and the included layout then
            // receives null.
            this.layoutErrorTransactions.setErrorViewState((vmTransactionErrorLiveData != null ? vmTransactionErrorLiveData.getValue() : null));
        }
        // Runs the included binding's pending work right after its error state is set, within this
        // same pass.
        executeBindingsOn(layoutErrorTransactions);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
