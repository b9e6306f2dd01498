/*
 * Binds a SelectedAccountView, which is the layout root, to a selected-account model. setAccount
 * stores the model and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings hands the
 * model to the setSelectedAccount extension whenever either bit is pending. The model is not
 * observed, so changes inside it show only after another setAccount or invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBudgetSettingsSelectedAccountsBindingImpl extends ItemBudgetSettingsSelectedAccountsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBudgetSettingsSelectedAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: the root view itself, exposed as selectedAccountView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemBudgetSettingsSelectedAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[0]);
        this.selectedAccountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (al.com.bkt.mobile.BR.account == variableId) {
            // BR.account is the only accepted id. Other ids return false and leave the binding
            // untouched.
            setAccount((al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccount(@Nullable al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel Account) {
        this.mAccount = Account;
        synchronized (this) {
            // Bit 0x1 is OR-ed in rather than assigned, which preserves a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so field changes are never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel account = mAccount;

        // Mask 0x3 means both the constructor's 0x2 and the 0x1 set by setAccount lead to this
        // call. The model is passed as is, so null reaches the extension unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt.setSelectedAccount(this.selectedAccountView, account);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}
