/*
 * Shows a ProductMenuItem as a card row: an icon, a localized title and description, and a styled
 * background view. setMenuItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock. It rewrites the icon and texts
 * whenever either bit is set, and restyles the background only on a full invalidate (bit 0x2).
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProductMenuBindingImpl extends ItemProductMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemProductMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five tagged views from the inflated layout in one pass: the root, the
        // background, the image and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the superclass by array index, in its parameter order, with zero
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuDescription.setTag(null);
        this.menuTitle.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // Tags the root with this binding, then schedules the first full pass, which includes the
        // background styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 checks below also treat as a
                // reason to rewrite the item values.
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
        // Accepts only the menuItem id; any other id returns false.
        if (BR.menuItem == variableId) {
            setMenuItem((al.com.bkt.mobile.ui.dashboard.products.ProductMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable al.com.bkt.mobile.ui.dashboard.products.ProductMenuItem MenuItem) {
        // Null is accepted. The next pass then hands icon 0 and null texts to the adapters.
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change during the pass sets
            // fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuItemDescription = null;
        int menuItemIcon = 0;
        al.com.bkt.mobile.ui.dashboard.products.ProductMenuItem menuItem = mMenuItem;
        java.lang.String menuItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without an item, the description and title stay null and the icon stays 0.
                if (menuItem != null) {
                    // read menuItem.description
                    menuItemDescription = menuItem.getDescription();
                    // read menuItem.title
                    menuItemTitle = menuItem.getTitle();
                    // read menuItem.icon
                    menuItemIcon = menuItem.getIcon();
                }
        }
        // Example: setMenuItem alone leaves 0x1, which passes this 0x3 check but skips the 0x2
        // background block.
        if ((dirtyFlags & 0x3L) != 0) {

                // The icon is an int resource id handed to the setImageResource adapter; it is 0
                // when there is no item.
                al.com.bkt.mobile.util.BindingAdaptersKt.setImageResource(this.imageView, menuItemIcon);
                // The item's title and description strings go to localizedText exactly as the item
                // returns them.
                al.com.bkt.localization.ExtensionKt.localizedText(this.menuDescription, menuItemDescription);
                al.com.bkt.localization.ExtensionKt.localizedText(this.menuTitle, menuItemTitle);
        }
        // The background uses no item data, so it is styled only on a full invalidate, such as the
        // constructor's.
        if ((dirtyFlags & 0x2L) != 0) {

                // Reads three dimensions and five colors from the background view's resources; the
                // loading row's background passes four colors.
                al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white_90), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.silver), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_xsmall), getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.light_blue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
