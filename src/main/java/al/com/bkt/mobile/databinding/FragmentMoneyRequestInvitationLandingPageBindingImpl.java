/*
 * Binds the money-request invitation landing page to an InvitationItem. The item's name, phone
 * number and description go into three text views, and the header and the register and reject
 * buttons get localized texts. mDirtyFlags holds two bits: 0x1 set by setItem and 0x2 set by
 * invalidateAll. executeBindings takes and clears them under the lock and runs each group whose
 * bit is set. No fields are observed, so only setItem and invalidateAll schedule work.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMoneyRequestInvitationLandingPageBindingImpl extends FragmentMoneyRequestInvitationLandingPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; btn_close and iv_profile_image carry no expressions but are
        // mapped by id to slots 7 and 8 so the superclass receives them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_close, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_profile_image, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoneyRequestInvitationLandingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMoneyRequestInvitationLandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvHeader.setTag(null);
        this.tvDescription.setTag(null);
        this.appBtnRegister.setTag(null);
        this.appBtnReject.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the localized texts and the item texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; since the item group tests mask 0x3, a full invalidation
            // also rebinds the item texts.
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
        // Only the item id is handled; other ids report false.
        if (al.com.bkt.mobile.BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem Item) {
        // Stored before the dirty bit is raised, so the scheduled pass reads this item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a setItem made during the pass
            // for the next one.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPhoneNumber = null;
        java.lang.String itemDescription = null;

        // Example: setItem alone leaves dirtyFlags at 0x1; 0x1 & 0x3 is nonzero so the three texts
        // refresh, while 0x1 & 0x2 is zero so the localized texts are not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all three strings null, and null is what the text views then
            // receive.
            if (item != null) {
                itemName = item.getName();
            }
            if (item != null) {
                itemPhoneNumber = item.getPhoneNumber();
            }
            if (item != null) {
                itemDescription = item.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, itemPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvHeader, "money_request_invitation_header");
            al.com.bkt.localization.ExtensionKt.localizedText(this.appBtnRegister, "register");
            al.com.bkt.localization.ExtensionKt.localizedText(this.appBtnReject, "reject");
        }
    }

    /**
     * Begins with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
