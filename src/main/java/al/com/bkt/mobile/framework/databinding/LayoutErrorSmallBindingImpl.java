/*
 * Applies an ErrorViewState to the small error layout's views. Construction maps six views by
 * index, hands them to the base class, removes the binding tags from the bound ones and
 * invalidates everything. Each call to setErrorViewState records the state, sets bit 0x1 and
 * requests a rebind. On the next pass, executeBindings copies and zeroes the bits while holding
 * the lock on this binding, then updates visibility, icon, title and message from a single read of
 * the state.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutErrorSmallBindingImpl extends LayoutErrorSmallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The try-again views are located only by id, at indices 4 and 5. Indices 0 to 3 hold the
        // root, icon, title and description, which carry binding tags.
        sViewsWithIds.put(R.id.iv_try_again, 4);
        sViewsWithIds.put(R.id.tv_try_again, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutErrorSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutErrorSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the description comes from
        // index 3 before the title from index 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.ivErrorIcon.setTag(null);
        this.tvErrorTitle.setTag(null);
        this.tvErrorDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the constructor-time value of all ones with bit 0x2, the
                // full-refresh bit, which the 0x3 mask in executeBindings picks up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the errorViewState id is accepted. Other ids give false, and a wrong type fails at
        // the cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never asks for a rebind.
        switch (localFieldId) {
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
        // The state is read once, after the bits are cleared, so a setter call that lands during
        // the pass sets a bit again and causes another pass.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        if ((dirtyFlags & 0x3L) != 0) {

            // Visible only for a non-null state whose isError is true. A null state passes false,
            // and the icon and both texts are then set to null.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView0, errorViewState != null && errorViewState.isError());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivErrorIcon.setImageDrawable(errorViewState != null ? errorViewState.getErrorImage(getRoot().getContext()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTitle, errorViewState != null ? errorViewState.getErrorTitle(getRoot().getContext()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDescription, errorViewState != null ? errorViewState.getErrorMessage(getRoot().getContext()) : null);
        }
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
