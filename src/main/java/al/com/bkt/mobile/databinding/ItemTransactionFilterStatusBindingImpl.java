/*
 * Binds a StatusItem to a filter row whose icon view gets both an image and a background, and
 * whose name text is dimmed when the item is not selected. setItem or setVariable stores the item,
 * raises dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, reads background, name, icon and selected, and applies them. invalidateAll in the
 * constructor sets bit 0x2 so the first pass runs. The view_bg view is passed to the base class,
 * but nothing is bound to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTransactionFilterStatusBindingImpl extends ItemTransactionFilterStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_bg has no binding tag, so it is found by id and placed in slot 3. Slots 0 to 2 are
        // the tagged root, the icon and the name text.
        sViewsWithIds.put(R.id.view_bg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTransactionFilterStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTransactionFilterStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.FilterItemBackground) bindings[3]
            );
        this.ivStatusIcon.setTag(null);
        // The root is held in this class, and its tag is cleared together with the two bound
        // views' tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtStatusName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 forces the next pass to rebind every view.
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
            // Only BR.item is handled. Other ids return false. A value that is not a StatusItem
            // fails the cast.
            if (BR.item == variableId) {
                setItem((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.StatusItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.StatusItem Item) {
        // The field is written before the dirty bit is raised, so the scheduled pass reads the new
        // item.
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
        // The snapshot-and-clear under the lock means that setter calls made during binding set
        // new bits rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBackground = 0;
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.StatusItem item = mItem;
        java.lang.String itemName = null;
        int itemIcon = 0;
        boolean itemIsSelected = false;
        int androidxDatabindingViewDataBindingSdkInt = 0;
        float itemNameAlpha = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, background and icon stay 0, the name stays null and selected
                // stays false. Both adapters then receive 0 and the text gets the 0.5f alpha.
                if (item != null) {
                    // read item.background
                    itemBackground = item.getBackground();
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.selected
                    itemIsSelected = item.isSelected();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read item.selected ? 1.0f : 0.5f
                    itemNameAlpha = ((itemIsSelected) ? (1.0f) : (0.5f));
                // read Build.VERSION.SDK_INT
                androidxDatabindingViewDataBindingSdkInt = androidx.databinding.ViewDataBinding.getBuildSdkInt();
        }
        // The selection state changes only the name's alpha: 1.0f when selected, 0.5f when not.
        // The icon keeps its alpha.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageRes(this.ivStatusIcon, itemIcon);
            // The same icon view receives the item's icon through setImageRes and the item's
            // background value through setBackgroundViaBinding.
            al.com.bkt.mobile.util.BindingAdaptersKt.setBackgroundViaBinding(this.ivStatusIcon, itemBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatusName, itemName);
            // setAlpha needs API level 11 or later, so the alpha step is skipped below that level.
            if(androidxDatabindingViewDataBindingSdkInt >= 11) {
                this.txtStatusName.setAlpha(itemNameAlpha);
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
