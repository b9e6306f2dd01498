/*
 * Fills the linked-account row from a CardAccount: the name goes into the text view, and the image
 * path is loaded into the icon as a circular image, with a fallback drawable supplied. setItem
 * stores the account and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings copies
 * and clears the flags under the lock, reads the account and updates both views in one branch. The
 * remove button is only found by id and gets no bound value.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCardLinkedAccountBindingImpl extends ItemCardLinkedAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_remove, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCardLinkedAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: slot 0 is the root LinearLayout, slot 1 the icon, slot 2 the name
        // text and slot 3 the remove button from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCardLinkedAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags are reset only on the views that receive bound values; btnRemove, which is found by
        // id, keeps its tag.
        this.ivAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountName.setTag(null);
        setRootTag(root);
        // Only bit 0x2 is set at the start, so the first pass writes both views even when no
        // account has been set, leaving the name empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((al.com.bkt.mobile.data.model.card.CardAccount) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.data.model.card.CardAccount Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings instead of updating the views here, so several
        // changes made before the next pass are applied together.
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
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemImagePath = null;
        al.com.bkt.mobile.data.model.card.CardAccount item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null account leaves both the name and the path null; setImageUrlCircular then
                // receives a null path together with the fallback drawable.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The fallback drawable is resolved from the icon's own context on each pass; what
                // appears for a missing path depends on setImageUrlCircular.
                al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivAccount, itemImagePath, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAccount.getContext(), R.drawable.ic_salary_red_32dp));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
