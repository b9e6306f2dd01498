/*
 * Binds one list row, a LinearLayout, to a MyApplicationAddNewItem and copies the item's title
 * into the title text view. The public constructor maps the inflated views into an array and hands
 * it to the private one, which stores them and calls invalidateAll so the first pass writes every
 * value. setData stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * reads and clears the dirty bits under the instance lock and writes the title only when bit 0x1
 * was set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMyApplicationAddCardBindingImpl extends ItemMyApplicationAddCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The add icon has no binding tag, so it is found by its id and placed at slot 2 of the
        // bindings array.
        sViewsWithIds.put(R.id.iv_add, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyApplicationAddCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the title text and 2 the icon matched by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyApplicationAddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets both flag bits, data (0x1) and the constant bit (0x2), so the next
                // executeBindings pass writes the title even if setData was never called.
                mDirtyFlags = 0x3L;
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
        if (BR.data == variableId) {
            setData((al.com.bkt.mobile.ui.applications.MyApplicationAddNewItem) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.data so the caller can tell the variable does
            // not belong to this layout; a value of the wrong type throws ClassCastException at
            // the cast.
            return variableSet;
    }

    public void setData(@Nullable al.com.bkt.mobile.ui.applications.MyApplicationAddNewItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setData that runs during this
            // pass sets a fresh bit that the next pass will see.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.applications.MyApplicationAddNewItem mData = this.mData;
        java.lang.String dataTitle1 = null;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item yields a null title, which is still passed to setText rather than
            // skipped.
            dataTitle1 = mData != null ? mData.getTitle() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
