/*
 * Binds a PasswordRequirement to one row of the password rules list. Its text goes to
 * tvValidationText, and its isValid flag drives two images with opposite visibility: ivValid gets
 * the flag and the second image gets its negation. Setting the item sets dirty bit 0x1 and
 * invalidateAll sets 0x2; each asks for a rebind. executeBindings takes and clears the bits under
 * the lock and then applies all three writes in one pass.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPasswordRequirementBindingImpl extends ItemPasswordRequirementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The second image has no field in the parent binding, so it is kept here; it always gets the
     * opposite visibility flag to ivValid.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemPasswordRequirementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the row layout, 1 is ivValid, 2 is the second image and 3 is
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPasswordRequirementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivValid.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvValidationText.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so a fresh row shows the not-met state and empty text even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, which the 0x3 mask in executeBindings treats the same as a new
            // item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (al.com.bkt.mobile.auth.BR.validationItem == variableId) {
            setValidationItem((al.com.bkt.mobile.auth.ui.newpassword.PasswordRequirement) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValidationItem(@Nullable al.com.bkt.mobile.auth.ui.newpassword.PasswordRequirement ValidationItem) {
        this.mValidationItem = ValidationItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.auth.BR.validationItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a change inside an item only shows after
        // setValidationItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the clear happen under one lock, so a setter running during the pass
            // raises a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.auth.ui.newpassword.PasswordRequirement validationItem = mValidationItem;
        // These are the defaults when the item is null: not valid and no text.
        boolean validationItemIsValid = false;
        java.lang.String validationItemText = null;
        boolean mboundView2IsVisible = false;

        // Example: a new item sets 0x1, and 0x1 & 0x3 is nonzero, so the icons and text are
        // rewritten; with no bits set the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (validationItem != null) {
                validationItemIsValid = validationItem.isValid();
            }
            if (validationItem != null) {
                validationItemText = validationItem.getText();
            }
            // Trace: for an item with isValid true, ivValid gets true and the second image false.
            // For isValid false, or a null item, ivValid gets false and the second image true.
            mboundView2IsVisible = !validationItemIsValid;
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ivValid, validationItemIsValid);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView2, mboundView2IsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidationText, validationItemText);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x2. Bit 0x1 marks a
     * new item.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validationItem
        flag 1 (0x2L): null
    flag mapping end*/
}
