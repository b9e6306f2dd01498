/*
 * Binds a menu row: a linear layout holding an icon and a title, both read from a MenuItem set
 * through setMenuItem. Setting the item raises flag 0 and schedules a rebind. executeBindings then
 * passes the icon resource and title to their adapters whenever flag 0 or the invalidation flag 1
 * is set.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMenuBindingImpl extends ItemMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID table, the icon and title are found through their binding tags and fill slots
        // 1 and 2.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgMenuIcon.setTag(null);
        this.txtMenuTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This flag is tested together with flag 0 as 0x3 below, so invalidation alone
            // rewrites the icon and title.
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
        // Only BR.menuItem is accepted; other ids return false.
        if (al.com.bkt.mobile.BR.menuItem == variableId) {
            setMenuItem((al.com.bkt.mobile.base.menu.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable al.com.bkt.mobile.base.menu.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized (this) {
            // Marks the item dirty before notifying listeners and scheduling the pass that reads
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.menuItem);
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
        // The field is copied once so the icon and title in one pass come from the same item.
        al.com.bkt.mobile.base.menu.MenuItem menuItem = mMenuItem;
        // A null item leaves this at 0, so setImageRes then receives resource id 0.
        int menuItemIcon = 0;
        java.lang.String menuItemTitle = null;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero. The branch therefore
        // runs even before any item is set, writing icon 0 and a null title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (menuItem != null) {
                menuItemIcon = menuItem.getIcon();
            }
            if (menuItem != null) {
                menuItemTitle = menuItem.getTitle();
            }
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageRes(this.imgMenuIcon, menuItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMenuTitle, menuItemTitle);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
