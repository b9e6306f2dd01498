/*
 * Binds an insurance category card from an InsuranceCategory. The image path goes to the image
 * loader, the name and description go to their texts, and the description view's visibility
 * follows whether a description exists. setMenuItem sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings computes all four values first, then applies them in one
 * block under the same 0x3 mask.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An insurance category: image, name and description.
 */
public class ItemInsuranceCategoryMenuBindingImpl extends ItemInsuranceCategoryMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemInsuranceCategoryMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root card at 0, the icon at 1, the description at 2 and the
        // name at 3, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceCategoryMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ivMenuIcon.setTag(null);
        this.tvMenuName.setTag(null);
        this.tvMenuDescription.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings includes it.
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
        // Any other variable id returns false and leaves the current category bound.
        if (BR.menuItem == variableId) {
            setMenuItem((al.com.bkt.mobile.data.model.insurance.InsuranceCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuItem(@Nullable al.com.bkt.mobile.data.model.insurance.InsuranceCategory MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the superclass was given a count of zero, so
        // this never reports a change.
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
        al.com.bkt.mobile.data.model.insurance.InsuranceCategory menuItem = mMenuItem;
        java.lang.String ivMenuIconValue2 = null;
        java.lang.String tvMenuNameValue3 = null;
        java.lang.String tvMenuDescriptionValue4 = null;
        boolean tvMenuDescriptionValue6 = false;
        if ((dirtyFlags & 0x3L) != 0) {
                ivMenuIconValue2 = menuItem != null ? menuItem.getImagePath() : null;
                tvMenuNameValue3 = menuItem != null ? menuItem.getName() : null;
                tvMenuDescriptionValue4 = menuItem != null ? menuItem.getDescription() : null;
                // Visibility depends only on whether the description is null. A category with a
                // null description passes false, and so does a null category, while an empty
                // string counts as present.
                tvMenuDescriptionValue6 = menuItem != null && menuItem.getDescription() != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivMenuIcon, ivMenuIconValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, tvMenuNameValue3);
            // The text is written before the visibility, so a hidden description view holds null
            // text rather than an earlier category's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuDescription, tvMenuDescriptionValue4);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvMenuDescription, tvMenuDescriptionValue6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
