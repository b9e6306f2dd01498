/*
 * Binds a TypeItem to a filter row of an icon and a name text, and fades both when the item is not
 * selected. setItem or setVariable stores the item, raises dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads selected, name and icon, and
 * applies them. invalidateAll in the constructor sets bit 0x2 so the first pass runs. The view_bg
 * view is held by the base class, but nothing is bound to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTransactionFilterTypeBindingImpl extends ItemTransactionFilterTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_bg is matched by id into slot 3 because it has no binding tag. The tagged root,
        // icon and name text fill slots 0 to 2.
        sViewsWithIds.put(R.id.view_bg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTransactionFilterTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTransactionFilterTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.FilterItemBackground) bindings[3]
            );
        this.ivTypeIcon.setTag(null);
        // The root is kept in this class, and its tag and the two bound views' tags are cleared
        // after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 discards any pending item bit and marks the whole layout for
                // rebinding.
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
            // Only BR.item is recognised. Any other id gives false and no change.
            if (BR.item == variableId) {
                setItem((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem Item) {
        // The item is stored and then flagged, so the deferred pass picks up this value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block keeps a setter that races with binding
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIcon = 0;
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem item = mItem;
        java.lang.String itemName = null;
        boolean itemIsSelected = false;
        float itemNameAlpha = 0f;
        float itemIconAlpha = 0f;
        int androidxDatabindingViewDataBindingSdkInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves selected false, name null and icon 0. The row then gets
                // resource id 0 and the faded alphas.
                if (item != null) {
                    // read item.selected
                    itemIsSelected = item.isSelected();
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read item.selected ? 1.0f : 0.5f
                    itemNameAlpha = ((itemIsSelected) ? (1.0f) : (0.5f));
                    // read item.selected ? 1.0f : 0.7f
                    itemIconAlpha = ((itemIsSelected) ? (1.0f) : (0.7f));
                // read Build.VERSION.SDK_INT
                androidxDatabindingViewDataBindingSdkInt = androidx.databinding.ViewDataBinding.getBuildSdkInt();
        }
        // The two views fade by different amounts. When the item is unselected the name drops to
        // 0.5f and the icon to 0.7f; both return to 1.0f when it is selected.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageRes(this.ivTypeIcon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTypeName, itemName);
            // Both setAlpha calls need API level 11, so they run only when the SDK level is at
            // least 11.
            if(androidxDatabindingViewDataBindingSdkInt >= 11) {
                this.ivTypeIcon.setAlpha(itemIconAlpha);
                this.txtTypeName.setAlpha(itemNameAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
