/*
 * Binds a MyNetworkContact's name and phone number to two text views and passes its registered
 * flag to ivMoneyRequest. setData stores the contact, raises dirty bit 0x1 and schedules a rebind.
 * invalidateAll, which the constructor runs once, sets 0x2. executeBindings clears the flags under
 * a lock. It refreshes all three views whenever either bit is set, because this layout has no
 * fixed bindings of its own.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMyNetworkContactSelectionBindingImpl extends ItemMyNetworkContactSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views registered here are found at slots 4 and 5 by their ids rather than by
        // binding tags, so the constructor clears no tag on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_checkbox, 4);
        sViewsWithIds.put(R.id.iv_to_phone_number, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMyNetworkContactSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the tagged views at 1 to 3 and the id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyNetworkContactSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ivMoneyRequest.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        // Runs the first bind before any contact is set, so the text views get null and
        // ivMoneyRequest gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 still falls inside the 0x3 mask, so the data block
                // runs on this pass.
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
        if (BR.data == variableId) {
            // A value that is not a MyNetworkContact makes the cast throw. Any other id returns
            // false.
            setData((al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change triggers a rebind. Only setData and
        // invalidateAll do.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets a setData made during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataPhoneNumber = null;
        java.lang.String dataName = null;
        // These are the defaults used when the contact is null: both strings null and registered
        // false.
        boolean dataRegistered = false;
        al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.phoneNumber
                    dataPhoneNumber = Data.getPhoneNumber();
                    // read data.name
                    dataName = Data.getName();
                    // read data.registered
                    dataRegistered = Data.getRegistered();
                }
        }
        // Example: setData(contact) leaves the flags at 0x1. 0x1 & 0x3 is non-zero, so all three
        // views are updated.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ivMoneyRequest, dataRegistered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, dataPhoneNumber);
        }
    }
    // dirty flags: 0x1 data changed, 0x2 constant bindings pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
