/*
 * Fills a selectable contact row from a beneficiary, with name and surname in one text and the
 * phone number in another. The picture and the checkbox are found by id, and nothing here writes
 * to them. Construction maps five views and calls invalidateAll. setContact stores the beneficiary
 * and sets bit 0. executeBindings, after taking and clearing the flags under the lock, rewrites
 * both texts when bit 0 or the full-rebind bit 0x2 is set.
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
 * A contact to split the bill with: its picture (set by the adapter), name and phone number, and the box that
 * picks it.
 */
public class ItemContactSelectionBindingImpl extends ItemContactSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no expression are placed after the tagged ones, with the picture in slot 3
        // and the checkbox in slot 4.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.checkbox, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemContactSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 the name, 2 the phone, 3 the picture and 4 the
        // checkbox. The casts passed to the parent constructor must use these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemContactSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[4]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags are cleared only on the two texts and the root, which are the views located by
        // binding tags.
        this.tvContactName.setTag(null);
        this.tvContactPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 0x2 is the full-rebind bit, and it replaces whatever flags were there,
            // including the all-ones start value.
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
        // Any id other than contact returns false without storing anything.
        if (BR.contact == variableId) {
            setContact((al.com.bkt.mobile.data.model.base.MobileBeneficiary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContact(@Nullable al.com.bkt.mobile.data.model.base.MobileBeneficiary Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // ORing with 0x1 keeps a pending full rebind, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The beneficiary is read once after the flags are taken, so both texts come from the same
        // object even if setContact runs meanwhile.
        final al.com.bkt.mobile.data.model.base.MobileBeneficiary mContact = this.mContact;
        if ((dirtyFlags & 0x3L) != 0) {
            // With the mask 0x3, either bit rewrites the text. A null beneficiary writes null to
            // both the name and the phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, (mContact != null) ? mContact.getNameSurname() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactPhone, (mContact != null) ? mContact.getPhoneNumber() : null);
        }
    }

    /**
     * All bits start set, so hasPendingBindings reports work until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
