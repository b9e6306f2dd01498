/*
 * Binds a list of upcoming loan payments, with a search bar, an empty-state text, a filter list
 * and an included layout_error_large, to one ErrorViewState variable. setErrorViewState marks bit
 * 0x1 and requests a rebind. executeBindings then decides the payments list's visibility from that
 * state and passes the same state to the included error binding, which it runs at the end of the
 * pass. The search hint and empty-state keys sit behind bit 0x2, which only invalidateAll sets.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the included binding.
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

public class FragmentLoanNextPaymentsBindingImpl extends FragmentLoanNextPaymentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The error layout is included directly in the root at slot 0, and its binding takes slot
        // 5 of six.
        sIncludes.setIncludes(0, new String[] {"layout_error_large"}, new int[] {5}, new int[] {R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        // The filter list has no expression, so it is found by id at slot 4.
        sViewsWithIds.put(R.id.rv_filters, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLoanNextPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoanNextPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 5 error binding, 4 filters, 3 payments list, 1 search bar, 2 empty-state
        // text.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        setContainedBinding(this.layoutError);
        this.rvNextPayments.setTag(null);
        this.searchBarWithButtons.setTag(null);
        this.tvNoNextPayment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets both the error-state bit and the constant-text bit; the included binding is
                // invalidated separately because its flags are its own.
                mDirtyFlags = 0x3L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included error binding still has work.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.errorViewState is accepted; other ids return false without changing anything.
        if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Bit 0x1 alone leaves the search hint and empty-state text untouched on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorViewState = this.mErrorViewState;
        boolean errorViewStateIsError1 = false;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null state counts as no error.
            errorViewStateIsError1 = mErrorViewState != null ? mErrorViewState.isError() : false;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The value passed is the negation of the error flag: a null state passes true, and a
            // state whose isError() is true passes false. The same state, even null, is then
            // handed to the error binding.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvNextPayments, !(((mErrorViewState) != (null)) ? (errorViewStateIsError1) : (false)));
            this.layoutError.setErrorViewState(mErrorViewState);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Gated by bit 0x2, so these keys are written only after invalidateAll.
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBarWithButtons, "search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoNextPayment, "no_next_payment");
        }
        // Runs the included binding after its new state was set, so it updates within this pass.
        executeBindingsOn(layoutError);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorViewState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
