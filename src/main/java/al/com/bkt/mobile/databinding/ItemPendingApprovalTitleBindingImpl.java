/*
 * Puts a String title into tvTitle. setTitle, or setVariable with the title id, records the
 * string, sets bit 0x1 of mDirtyFlags and sends a property-change notice before scheduling a
 * rebind. invalidateAll sets refresh bit 0x2. executeBindings drains the flags inside a
 * synchronized block and writes the title when the masked snapshot is nonzero.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPendingApprovalTitleBindingImpl extends ItemPendingApprovalTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPendingApprovalTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds the root LinearLayout at index 0 and the title view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPendingApprovalTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
            // The refresh bit ensures the title view is written on the first pass, even with no
            // title set.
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
        if (al.com.bkt.mobile.BR.title == variableId) {
            // Only the title id is handled; any other id returns false. A value that is not a
            // String throws at the cast.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Repeated setTitle calls before a frame add the same bit, so only one rebind writes
            // the most recent value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.title);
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
        String title = mTitle;

        // Either bit triggers the write. For example, a snapshot of 0x1 from setTitle alone gives
        // 0x1 when masked with 0x3, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
