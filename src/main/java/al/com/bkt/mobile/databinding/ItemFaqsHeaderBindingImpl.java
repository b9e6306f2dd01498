/*
 * Shows the title of a FaqHeader in a single MaterialTextView that is also the layout root.
 * setHeader and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings copies
 * and clears them under lock and writes the title when bit 0x1 (new header) or 0x2 (full refresh)
 * is set.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFaqsHeaderBindingImpl extends ItemFaqsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no views found by id.
        sViewsWithIds = null;
    }

    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView0;

    public ItemFaqsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Single slot: the root MaterialTextView shows the title, so no child views go to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemFaqsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The refresh bit alone is enough for the 0x3 check on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has consumed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (al.com.bkt.mobile.BR.header == variableId) {
            // The cast accepts null; any other type fails with ClassCastException.
            setHeader((al.com.bkt.mobile.ui.dashboard.faqs.Faq.FaqHeader) variable);
        }
        else {
            // Ids other than BR.header report false and leave the header unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(@Nullable al.com.bkt.mobile.ui.dashboard.faqs.Faq.FaqHeader Header) {
        // A null header is accepted; the next pass then shows a null title.
        this.mHeader = Header;
        synchronized (this) {
            // OR preserves a refresh bit that has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.header);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and zeroed under the lock so bits from a concurrent setHeader are kept for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.faqs.Faq.FaqHeader header = mHeader;
        java.lang.String headerTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // getTitle is only read for a non-null header; otherwise headerTitle stays null.
            if (header != null) {
                headerTitle = header.getTitle();
            }
            // setText runs only inside the 0x3 check, so an unchanged header is not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, headerTitle);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
