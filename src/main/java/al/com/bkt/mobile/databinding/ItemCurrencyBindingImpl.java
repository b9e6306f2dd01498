/*
 * Loads a currency's flag image from the currency's image path. The title text is found by id, and
 * nothing here writes to it. Construction maps three views, clears the tags of the root and the
 * image, and calls invalidateAll to mark a full rebind. setItem stores the currency and sets bit
 * 0. executeBindings takes and clears the flags under the lock and, when either bit is set, passes
 * the path to the setImageUrl adapter.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One currency of the exchange currency lists: its flag (the name and code are set by the adapter).
 */
public class ItemCurrencyBindingImpl extends ItemCurrencyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has no expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 the flag image and 2 the title. The casts in the
        // private constructor follow these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views located by binding tags are cleared. The title, found by id, is left as
        // it is.
        this.ivCurrency.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 is kept, replacing the all-ones start value.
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
        if (BR.item == variableId) {
            // Only the item id is handled. Other ids return false and store nothing.
            setItem((al.com.bkt.mobile.data.model.base.Currency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.data.model.base.Currency Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending full rebind, so 0x2 becomes 0x3 and both bits are seen in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch has no cases, so each field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.base.Currency item = mItem;
        java.lang.String ivCurrencyValue2 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null currency gives a null path, which is still handed to the adapter below.
                ivCurrencyValue2 = item != null ? item.getImagePath() : null;
        }
        // The same 0x3 mask applies, so either a new item or a full rebind reloads the image.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCurrency, ivCurrencyValue2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
