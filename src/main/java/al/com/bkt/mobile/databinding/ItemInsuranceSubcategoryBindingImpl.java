/*
 * Shows one InsuranceCategory as a checkable card with an image and a name. setItem stores the
 * category, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * reads the selection flag, image path and name once, and on either bit writes the checked state,
 * the image and the text. The checked state comes only from the item's isSelected, so selecting a
 * card shows only after the item is changed and bound again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An insurance subcategory: its image (or initials) and name, checked while selected.
 */
public class ItemInsuranceSubcategoryBindingImpl extends ItemInsuranceSubcategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID map: the card, the image and the name all carry binding tags.
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemInsuranceSubcategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, and slot 0 is the card itself. The root doubles as the cardSubcategory
        // field, so this class keeps no separate root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceSubcategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The root's tag is cleared through the card field, because the card is the root.
        this.cardSubcategory.setTag(null);
        this.ivSubcategory.setTag(null);
        this.tvSubcategoryName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the full rebind. Both 0x3 masks below match it, so the first pass
                // writes all three views even before an item is set.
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
        // The cast fails with ClassCastException if an object other than an InsuranceCategory is
        // passed under the item id.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.data.model.insurance.InsuranceCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.data.model.insurance.InsuranceCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is OR-ed, so an earlier pending full rebind stays pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        al.com.bkt.mobile.data.model.insurance.InsuranceCategory item = mItem;
        // A null item leaves the card unchecked and the image and text given nulls. Example:
        // setItem(null) calls setChecked(false) and passes null path and name.
        boolean cardSubcategoryValue1 = false;
        java.lang.String ivSubcategoryValue3 = null;
        java.lang.String ivSubcategoryValue4 = null;
        java.lang.String tvSubcategoryNameValue5 = null;
        // Both the image view and the text take the name from the same getName call site, so they
        // cannot disagree within one pass.
        if ((dirtyFlags & 0x3L) != 0) {
                cardSubcategoryValue1 = item != null ? item.isSelected() : false;
                ivSubcategoryValue3 = item != null ? item.getImagePath() : null;
                ivSubcategoryValue4 = item != null ? item.getName() : null;
                tvSubcategoryNameValue5 = item != null ? item.getName() : null;
        }
        // This block uses the same 0x3 mask as the one above, so any pending bit recomputes and
        // rewrites every view; there is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.cardSubcategory.setChecked(cardSubcategoryValue1);
            // The image view gets the image path and the name, with null as the third argument.
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivSubcategory, ivSubcategoryValue3, ivSubcategoryValue4, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubcategoryName, tvSubcategoryNameValue5);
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
