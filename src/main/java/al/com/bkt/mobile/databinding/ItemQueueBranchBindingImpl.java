/*
 * Binds a TicketBranch to a FrameLayout item: the branch's imagePath goes to imgLocation through
 * setImageUrl, its distance goes to txtAmount and its name goes to txtName. setItem sets bit 0x1
 * and invalidateAll sets bit 0x2 in mDirtyFlags, and both request a rebind. executeBindings copies
 * and clears the flags under the lock before updating the three views. Either bit refreshes all
 * three views, because no binding here depends on the full-rebind bit alone.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemQueueBranchBindingImpl extends ItemQueueBranchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;

    public ItemQueueBranchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root FrameLayout at index 0 and the three bound views at
        // indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQueueBranchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Because every view was found by tag, every view, including the root, has its tag
        // cleared.
        this.imgLocation.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAmount.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted. A value that is not a TicketBranch fails the cast with
        // ClassCastException, while null passes through.
        if (al.com.bkt.mobile.BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch Item) {
        // Repeated calls before the next bind only OR bit 0x1 again, so they coalesce into one
        // pass that shows the last item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock keeps any bit set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch item = mItem;
        // item.name
        java.lang.String itemName = null;
        // item.imagePath
        java.lang.String itemImagePath = null;
        // item.distance
        java.lang.String itemDistance = null;

        // A model change (0x1) and a full rebind (0x2) do the same work here. A null item leaves
        // all three values null, and those nulls are still pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                    // read item.distance
                    itemDistance = item.getDistance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // imgLocation receives the image path string as is; setImageUrl decides how to load
            // it.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgLocation, itemImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, itemDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item changed
        0x2L: full rebind
    */
}
