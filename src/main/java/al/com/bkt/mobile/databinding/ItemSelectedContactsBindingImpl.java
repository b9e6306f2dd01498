/*
 * Binds a MobileBeneficiary to a row by writing only its name and surname into the name view; the
 * profile image and delete icon are located but left alone. setSelectedContact stores the contact
 * and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings writes the name when either
 * bit is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A contact picked to split the bill with: its picture (set by the adapter) with a remove button, and its name.
 */
public class ItemSelectedContactsBindingImpl extends ItemSelectedContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both images get slots 2 and 3 by id and carry no bindings, so no code here writes to
        // them.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 2);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_delete, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectedContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 the root layout, 1 the name MaterialTextView, 2 the
        // ProfileImageView and 3 the delete ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSelectedContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.tvContactName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the name is written on the first pass even when no contact has been
        // set.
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
        // Only BR.selectedContact is accepted. Other ids return false, and a value of another type
        // fails the cast with ClassCastException.
        if (BR.selectedContact == variableId) {
            setSelectedContact((al.com.bkt.mobile.data.model.base.MobileBeneficiary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedContact(@Nullable al.com.bkt.mobile.data.model.base.MobileBeneficiary SelectedContact) {
        this.mSelectedContact = SelectedContact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedContact);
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
            // The flags are read and cleared atomically, so a setter racing with this pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.data.model.base.MobileBeneficiary mSelectedContact = this.mSelectedContact;
        // Mask 0x3 matches 0x1 from setSelectedContact or 0x2 from invalidateAll; a null contact
        // writes null to the name view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, (mSelectedContact != null) ? mSelectedContact.getNameSurname() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
