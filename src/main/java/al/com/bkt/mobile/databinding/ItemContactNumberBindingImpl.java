/*
 * Fills a contact row with the contact's name and a formatted phone number. A radio image is also
 * taken from the layout, but the bindings never write to it. Construction maps four views, clears
 * the tags of the texts and root, and calls invalidateAll to mark a full rebind. setContact stores
 * the contact and marks bit 0. executeBindings takes and clears the dirty flags under the lock
 * and, when bit 0 or the full-rebind bit 1 is set, writes the name as plain text and passes the
 * number to the formatAsMobileNo extension along with the fixed code "AL".
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One phone number of a contact that has several.
 */
public class ItemContactNumberBindingImpl extends ItemContactNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio image has no expression, so it is found by its id and put in slot 3, after the
        // three views tagged for binding.
        sViewsWithIds.put(R.id.btn_radio, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemContactNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root layout, 1 the name, 2 the number and 3 the radio
        // image. The casts in the private constructor follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContactNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views located by binding tags are cleared here. The radio image, found by id,
        // is not touched.
        this.tvContactName.setTag(null);
        this.tvContactNumber.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 is set, which replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value, including the all-ones start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the contact id is accepted. Any other id returns false and leaves the stored
        // contact as it was.
        if (BR.contact == variableId) {
            setContact((al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // ORing keeps any pending full rebind, so 0x2 | 0x1 = 0x3 and both bits are seen by
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so each field change returns false and marks nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a contact set during the bind
            // flags a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact contact = mContact;
        java.lang.String tvContactNameValue1 = null;
        java.lang.String tvContactNumberValue3 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null contact yields null for both name and number, so the row is written with
                // nulls rather than skipped.
                tvContactNameValue1 = contact != null ? contact.getName() : null;
                tvContactNumberValue3 = contact != null ? contact.getPhoneNumber() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, tvContactNameValue1);
            // The number goes through the extension rather than setText, so what the view shows
            // depends on that formatter. A null number is handed to it unchanged.
            al.com.bkt.mobile.extensions.TextViewKt.formatAsMobileNo(this.tvContactNumber, tvContactNumberValue3, "AL");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
