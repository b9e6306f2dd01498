/*
 * Binds an application card row to a MyApplicationCardItem: its image path, name, status and
 * status message go to their views, and the status title gets the fixed localization key "status".
 * Dirty bit 0x1 marks the item as changed and bit 0x2 marks the constant binding. invalidateAll in
 * the private constructor sets both, so the first pass fills every view. setData only sets bit
 * 0x1, so later passes rewrite the four item-backed views but leave the status title alone.
 * executeBindings takes and clears the flags under the instance lock before reading the item.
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

public class ItemMyApplicationCardBindingImpl extends ItemMyApplicationCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is matched by id alone; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyApplicationCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout and 1 to 5 are the image view and the four text
        // views passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyApplicationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.ivCard.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatusMessage.setTag(null);
        this.tvStatusTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bits are set, 0x1 for the item and 0x2 for the constant status title, so
                // the next pass rewrites all five bound views.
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
            setData((al.com.bkt.mobile.ui.applications.MyApplicationCardItem) variable);
        }
        else {
            variableSet = false;
        }
            // False means the id is not a variable of this layout; a value of the wrong type fails
            // at the cast with ClassCastException.
            return variableSet;
    }

    public void setData(@Nullable al.com.bkt.mobile.ui.applications.MyApplicationCardItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Only bit 0x1 is added here, so a new item never re-applies the status title text.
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
            // Snapshot and clear happen together under the lock, so a setData arriving mid-pass
            // leaves its bit for the following pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.applications.MyApplicationCardItem mData = this.mData;
        java.lang.String dataImagePath1 = null;
        java.lang.String dataName2 = null;
        java.lang.String dataStatus3 = null;
        java.lang.String dataStatusMessage4 = null;
        if ((dirtyFlags & 0x1L) != 0) {
            // Each getter sits behind the null check; with a null item all four values stay null
            // and are still written to their views.
            dataImagePath1 = mData != null ? mData.getImagePath() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            dataName2 = mData != null ? mData.getName() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            dataStatus3 = mData != null ? mData.getStatus() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            dataStatusMessage4 = mData != null ? mData.getStatusMessage() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The image path, possibly null, is handed to the setImageUrl adapter together with
            // the card image view.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCard, dataImagePath1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataStatus3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusMessage, dataStatusMessage4);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, which happens through invalidateAll, so the fixed key
            // is applied once per full invalidation rather than on every item change.
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvStatusTitle, "status");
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
