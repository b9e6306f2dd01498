/*
 * Binds a transaction-detail screen from one TransactionItem. The user's name goes into the
 * profile row's key and the item's date into its value, alongside fixed localized labels for the
 * accept and reject buttons and the section titles. There are no included layouts and no observed
 * objects. setItem sets bit 0x1, invalidateAll sets the full-refresh bit 0x2, and executeBindings
 * consumes both.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCustomerInsightDetailBindingImpl extends FragmentCustomerInsightDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen view slots, 0 to 13. The views in slots 6 to 13 have ids but no bindings and
        // are found by id only. No layouts are included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 6);
        sViewsWithIds.put(R.id.kv_balance, 7);
        sViewsWithIds.put(R.id.top_divider, 8);
        sViewsWithIds.put(R.id.img_splitbill, 9);
        sViewsWithIds.put(R.id.kv_splitbill, 10);
        sViewsWithIds.put(R.id.img_from, 11);
        sViewsWithIds.put(R.id.kv_from, 12);
        sViewsWithIds.put(R.id.group_splitbills, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // isDirty flag value
    private long mDirtyFlags = -1L;

    public FragmentCustomerInsightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private FragmentCustomerInsightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        // The count 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0,
                (al.com.bkt.mobile.uicomponents.AppButton) bindings[4],
                (al.com.bkt.mobile.uicomponents.AppButton) bindings[5],
                (androidx.constraintlayout.widget.Group) bindings[13],
                (android.widget.ImageView) bindings[11],
                (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[6],
                (android.widget.ImageView) bindings[9],
                (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7],
                (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12],
                (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1],
                (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10],
                (android.view.View) bindings[8],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.btnAccept.setTag(null);
        this.btnReject.setTag(null);
        this.kvProfile.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvSplitbillTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 sets the labels and, through the 0x3 mask, the profile row as well.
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
        // Returns false for any variable id other than item.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 refreshes only the profile row; the localized labels are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (field count 0), so no field change can ever ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setItem that runs after this point is
        // handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem item = mItem;
        java.lang.String name = null;
        java.lang.String transactionDate = null;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User profileUser = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the date and user null, and the profile row is then set with null
            // key and value texts.
            if (item != null) {
                // read item.date
                transactionDate = item.getDate();
                // read item.user
                profileUser = item.getUser();
            }


            // The name is read only when the item has a user; otherwise the key text gets null.
            if (profileUser != null) {
                // read profileUser.name
                name = profileUser.getName();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The labels are set only on a full refresh, because they do not depend on the item.
            ExtensionKt.localizedText(btnAccept, "accept");
            ExtensionKt.localizedText(btnReject, "reject");
            ExtensionKt.localizedText(tvFromTitle, "from");
            ExtensionKt.localizedText(tvSplitbillTitle, "split_bill");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The key side shows who the transaction involves and the value side shows its date,
            // both taken from the same item snapshot.
            BindingAdaptersKt.setKeyText(kvProfile, name);
            BindingAdaptersKt.setValueText(kvProfile, transactionDate);
        }
    }
}
