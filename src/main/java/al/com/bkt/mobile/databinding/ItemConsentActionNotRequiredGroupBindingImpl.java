/*
 * Fills a consent-group row from one item by copying its title, description, status and date into
 * four text views. setItem stores the item, sets bit 0x1 and requests a rebind. invalidateAll,
 * called last by the constructor, sets bit 0x2, so the first pass runs even before an item is set.
 * executeBindings takes and clears the flags under lock and, if either bit is set, reads all four
 * strings together and writes all four views. The icon view is passed to the base class, but
 * nothing here writes to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A consent group already decided, with its status and date; the adapter loads the icon.
 */
public class ItemConsentActionNotRequiredGroupBindingImpl extends ItemConsentActionNotRequiredGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon carries no binding tag, so mapBindings finds it by its id and stores it at
        // index 5, one past the tagged views at 0 to 4; the array size of 6 below covers that
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemConsentActionNotRequiredGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemConsentActionNotRequiredGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is the icon found by id; indices 1 to 4 are the tagged text views, and the 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The icon is left out of this list because it was found by id, not by a tag.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStatus.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the rebind-all bit alone, which lies
                // inside the 0x3 mask used in executeBindings.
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
        // Only the item id is accepted; any other id returns false, and a wrong object type for
        // the item id fails in the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.notifications.consent.list.ActionNotRequiredGroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.notifications.consent.list.ActionNotRequiredGroupItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the item marks all four texts at once; there is no separate bit per field.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a setItem made during the
            // update from being lost: it sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.notifications.consent.list.ActionNotRequiredGroupItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        java.lang.String itemStatus = null;
        java.lang.String itemDate = null;

        // Mask 0x3 covers the item bit 0x1 and the rebind-all bit 0x2. Example: after setItem
        // alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so all four strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all four strings stay null and are still written to the views
            // below.
            if (item != null) {
                itemTitle = item.getTitle();
                itemDescription = item.getDescription();
                itemStatus = item.getStatus();
                itemDate = item.getDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDate);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
