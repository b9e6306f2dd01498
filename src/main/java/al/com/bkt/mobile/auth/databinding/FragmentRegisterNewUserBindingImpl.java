/*
 * Binds a layout that shows a list of options under a title and picks the title key from a
 * FlowMode variable. mapBindings gathers three views, the constructor clears the tags on the root
 * and the title, and invalidateAll schedules the first pass. setFlow stores the mode, raises bit
 * 0x1 and requests a rebind; executeBindings then reads the stored mode and sets the title.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRegisterNewUserBindingImpl extends FragmentRegisterNewUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list gets a slot by id (slot 2); the title at slot 1 is found through its
        // binding tag.
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.rv_options, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRegisterNewUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterNewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 0x2 is enough, because executeBindings tests the mask 0x3, which
            // covers both this bit and the flow bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the stored mode unchanged.
        if (al.com.bkt.mobile.auth.BR.flow == variableId) {
            setFlow((al.com.bkt.mobile.auth.ui.FlowMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlow(@Nullable al.com.bkt.mobile.auth.ui.FlowMode Flow) {
        this.mFlow = Flow;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.auth.BR.flow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.auth.ui.FlowMode flow = mFlow;
        java.lang.String tvTitleLocalizedText = null;

        // Either a new flow or a full invalidation recomputes the title. This means the first pass
        // sets the title even if no flow was ever given.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only REGISTER selects register_new_user; every other mode, and a null flow, falls to
            // recover_password. For example, if setFlow was never called, mFlow is null and the
            // key is recover_password.
            tvTitleLocalizedText = (((flow == al.com.bkt.mobile.auth.ui.FlowMode.REGISTER)) ? ("register_new_user") : ("recover_password"));
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, tvTitleLocalizedText);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flow
        flag 1 (0x2L): null
    flag mapping end*/
}
