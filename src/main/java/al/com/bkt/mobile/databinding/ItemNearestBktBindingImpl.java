/*
 * Fills a branch row from a TicketBranch: its image path goes to imgLocation, its name to txtName
 * and its distance to txtAmount. setItem stores the branch, raises dirty bit 0x1, notifies
 * listeners and schedules a rebind. invalidateAll, run once by the constructor, sets 0x2.
 * executeBindings clears the flags under a lock, refreshes the three views on either bit, and
 * styles the FrameLayout root with shadow and corner radius only when 0x2 is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNearestBktBindingImpl extends ItemNearestBktBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every slot is located by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ItemNearestBktBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the FrameLayout root at 0, the image at 1, txtName at 2 and txtAmount at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNearestBktBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.imgLocation.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAmount.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // The first bind runs before any item is set, so all three views receive null and the root
        // gets its styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing. The 0x3 mask still lets the data block run in the
                // same pass.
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
        // BR.item is the id of the item variable. Any other id returns false.
        if (al.com.bkt.mobile.BR.item == variableId) {
            // A value that is not a TicketBranch makes this cast throw ClassCastException.
            setItem((al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing BR.item are told first, then requestRebind schedules executeBindings
        // to update the views.
        notifyPropertyChanged(al.com.bkt.mobile.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setItem during binding raises a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImagePath = null;
        java.lang.String itemName = null;
        al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch Item = mItem;
        // If the item is null, all three strings stay null and are still handed to the views.
        java.lang.String itemDistance = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.imagePath
                    itemImagePath = Item.getImagePath();
                    // read item.name
                    itemName = Item.getName();
                    // read item.distance
                    itemDistance = Item.getDistance();
                }
        }
        // Example: setItem(branch) leaves the flags at 0x1. 0x1 & 0x3 is non-zero, so the image,
        // distance and name are refreshed, while 0x1 & 0x2 is zero, so the styling below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgLocation, itemImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, itemDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The dimensions and colours come only from resources, not from the item, so the root
            // is restyled only after invalidateAll.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.space_large), this.rootLayout.getResources().getDimension(R.dimen.space_small), getColorFromResource(this.rootLayout, R.color.white_transparent_shadow_color), getColorFromResource(this.rootLayout, R.color.silver_transparent_shadow_color), this.rootLayout.getResources().getDimension(R.dimen.space_medium), getColorFromResource(this.rootLayout, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.rootLayout, R.color.white));
        }
    }
    // dirty flags: 0x1 item changed, 0x2 constant bindings pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
