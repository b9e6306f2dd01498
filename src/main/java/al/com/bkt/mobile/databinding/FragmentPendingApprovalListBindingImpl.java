/*
 * Binds the pending-approval list screen. One ErrorViewState drives an included large error
 * layout, and while that state reports an error it hides the transaction-type card and the
 * approvals list. setErrorViewState records bit 0x2 and invalidateAll records 0x4 for a full
 * refresh, each followed by a rebind request. executeBindings takes and clears the bits under the
 * lock. It updates the card, list and error layout when either bit is set, writes the localized
 * title only on 0x4, and finally runs the included binding's own pending work.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPendingApprovalListBindingImpl extends FragmentPendingApprovalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots. The include sits on the root view in slot 0 and its binding lands
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_error_large"},
                new int[] {4},
                new int[] {R.layout.layout_error_large});
        // iv_expand has no expressions but is given slot 5 so the constructor can still receive
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_expand, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPendingApprovalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPendingApprovalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for the included error binding in onFieldChange case
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.cvTransactionType.setTag(null);
        // Makes errorPendingApproval a child binding so its updates run within this binding's
        // passes.
        setContainedBinding(this.errorPendingApproval);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPendingApprovals.setTag(null);
        this.tvSelectedTransactionType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but both masks in executeBindings include 0x4,
                // so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        errorPendingApproval.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout counts too, because executeBindings runs it.
        if (errorPendingApproval.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only errorViewState belongs to this layout; any other id returns false.
        boolean variableSet = true;
        if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Besides the full refresh, bit 0x2 is the only input to mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included error layout observes LiveData on the same lifecycle.
        this.errorPendingApproval.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorPendingApproval((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorPendingApproval(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorPendingApproval, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are taken and cleared under the lock, so a change arriving mid-pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState errorViewState = this.mErrorViewState;
        int contentVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null state counts as no error. When isError is true, bit 0x10 is set and
            // contentVisibility becomes GONE. When it is false or the state is null, bit 0x8 is
            // set and contentVisibility stays VISIBLE.
            boolean isError = errorViewState != null ? errorViewState.isError() : false;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isError ? 0x10L : 0x8L;
            }
            // the list content hides while an error is shown
            if (isError) {
                contentVisibility = View.GONE;
            }
        }

        // The card and list share one visibility value, so they appear and disappear together, and
        // the same state is handed to the included layout.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cvTransactionType.setVisibility(contentVisibility);
            this.errorPendingApproval.setErrorViewState(errorViewState);
            this.rvPendingApprovals.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The key is resolved through the localization helper, and only on a full refresh.
            ExtensionKt.localizedText(this.tvSelectedTransactionType, "pending_approval_all");
        }
        // The included binding's pending work runs after its state was set above, within this same
        // pass.
        executeBindingsOn(errorPendingApproval);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
