/*
 * Shows an OverviewMessage's title and description in two text views of a message row. The
 * iv_error_icon image is found by id at slot 3, and the root and two text views come from binding
 * tags. The constructor calls invalidateAll, which sets flag 0x2. setMessage sets flag 0x1.
 * executeBindings snapshots and clears the flags under the lock, then pushes both texts when
 * either bit is set. Nothing in this binding changes the image.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

public class ItemOverviewMessageBindingImpl extends ItemOverviewMessageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_error_icon is looked up by id only, so it sits at index 3 and its tag is never
        // cleared.
        sViewsWithIds.put(R.id.iv_error_icon, 3);
    }
    public ItemOverviewMessageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 slots are the root at index 0, the title at 1, the description at 2 and the icon
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOverviewMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorDescription.setTag(null);
        this.tvErrorTitle.setTag(null);
        setRootTag(root);
        // Without this first invalidate the texts would stay as inflated until setMessage was
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 just forces the first text bind. There is no styling block keyed to it
                // alone.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.message is recognised. Other ids return false, so the caller knows this layout
        // does not use them.
        if (BR.message == variableId) {
            setMessage((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@androidx.annotation.Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 survives until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a change made during
            // binding triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage message = mMessage;

        java.lang.String messageDescription = null;
        java.lang.String messageTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null message leaves both strings null, and both text views are then set to
                // null text.
                if (message != null) {
                    // read message.description
                    messageDescription = message.getDescription();
                    // read message.title
                    messageTitle = message.getTitle();
                }
        }
        // The same 0x3 condition is checked twice. Both blocks run together on any item change or
        // full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDescription, messageDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTitle, messageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
            flag mapping end*/
}
