/*
 * Binds an OptionsMenuItem to one row of the registration options menu: the icon goes into
 * imageView, the title into menuTitle and the description into menuDescription. Setting the item
 * sets dirty bit 0x1, invalidateAll sets 0x2, and each asks for a rebind. executeBindings copies
 * and clears the bits under the lock, then writes all three values in one pass. A null item passes
 * null for all three, so a reused row does not show an earlier option's values.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRegisterOptionsMenuBindingImpl extends ItemRegisterOptionsMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRegisterOptionsMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots. Slot 0 is the container and slot 1 is the image; the two text
        // views come from slots 3 and 2, in the order the parent constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRegisterOptionsMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        // Each tag set by the layout is cleared once mapBindings has used it to find the view.
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.menuTitle.setTag(null);
        this.menuDescription.setTag(null);
        setRootTag(root);
        // The row starts fully dirty, so the first pass writes the icon and texts even with no
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is a full refresh; the 0x3 mask in executeBindings treats it like a
            // new item.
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
        if (al.com.bkt.mobile.auth.BR.menuItem == variableId) {
            setMenuItem((al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.auth.BR.menuItem);
        // The rebind is only requested here. The adapter calls executePendingBindings right after
        // setting the item, so the row is filled at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changing an item's contents after binding does not refresh
        // the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under one lock, so an update that arrives during the
            // writes sets a fresh bit and is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuItem menuItem = mMenuItem;
        android.graphics.drawable.Drawable menuItemIcon = null;
        java.lang.String menuItemTitle = null;
        java.lang.String menuItemDescription = null;

        // Example: after setMenuItem, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all three
        // views are written; when no bits are set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (menuItem != null) {
                menuItemIcon = menuItem.getIcon();
            }
            if (menuItem != null) {
                menuItemTitle = menuItem.getTitle();
            }
            if (menuItem != null) {
                menuItemDescription = menuItem.getDescription();
            }
            // When menuItem is null, menuItemIcon is still null and is passed on unchanged.
            al.com.bkt.mobile.util.BindingAdaptersKt.setSrcDrawable(this.imageView, menuItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTitle, menuItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuDescription, menuItemDescription);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2; bit 0x1 marks a
     * new menu item.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
