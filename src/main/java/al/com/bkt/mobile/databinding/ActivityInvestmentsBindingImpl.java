/*
 * Binds the investments screen: two button rows, a search bar, a transaction list with an
 * empty-state text, two titles, and three views used only by id. A view model and a separate
 * loading flag drive it. Setting vm or loadingState stores the value, raises its bit and schedules
 * executeBindings. That pass re-reads the model's observable booleans and registers listeners on
 * them as local fields 0 to 2. When one of those observables fires, onFieldChange raises its bit,
 * and the next pass updates only views whose mask includes a changed bit. Localized texts are set
 * only when invalidateAll raises bit 0x20.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityInvestmentsBindingImpl extends ActivityInvestmentsBinding {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry no expressions, so they are found by id at indices 8 to 10.
        // Indices 1 to 7 hold the views tagged for expressions, and 0 holds the root.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.rv_positions, 9);
        sViewsWithIds.put(R.id.kv_list_total, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInvestmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInvestmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves listener slots for the observables registered in executeBindings: 0 for
        // the close-service flag, 1 for the loading state and 2 for the has-transactions flag.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[1]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[2]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[5]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Only the tagged views need their binding tags cleared. The id-mapped ones have none.
        this.btnAddAccount.setTag(null);
        this.btnCloseService.setTag(null);
        this.rvTransactions.setTag(null);
        this.searchBar.setTag(null);
        this.tvMyMarket.setTag(null);
        this.tvNoTransactions.setTag(null);
        this.tvTransactionsTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f sets all six bits, including 0x20, which alone triggers the localized
                // texts.
                mDirtyFlags = 0x3fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No layouts are included, so only this object's flags can be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two declared ids are routed to their setters, and any other id returns false. A
        // value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.InvestmentsViewModel) variable);
        }
        else if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.InvestmentsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads the model, so a new model re-reads all of its
            // observables and re-registers their listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            // Bit 0x2 covers replacing the loading object itself. Changes to the value inside it
            // use bit 0x8 instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, which fixes the type each
        // case casts to. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCloseServiceEnabled1Value2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMLoadingStateValue3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmHasTransactions4Value5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCloseServiceEnabled1Value2(androidx.databinding.ObservableBoolean vmCloseServiceEnabled1Value2Container, int fieldId) {
        // Only a BR._all notification, the kind an ObservableBoolean sends when set, raises bit
        // 0x4. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoadingStateValue3(androidx.databinding.ObservableBoolean mLoadingStateValue3Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The loading value changed, which raises bit 0x8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasTransactions4Value5(androidx.databinding.ObservableBoolean vmHasTransactions4Value5Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The has-transactions value changed, which raises bit 0x10.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A notification arriving during the
            // pass raises a bit for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.investment.InvestmentsViewModel mVm = this.mVm;
        androidx.databinding.ObservableBoolean mLoadingState = this.mLoadingState;
        androidx.databinding.ObservableBoolean vmCloseServiceEnabled1 = null;
        androidx.databinding.ObservableBoolean vmHasTransactions4 = null;
        boolean vmCloseServiceEnabled1Value2 = false;
        boolean mLoadingStateValue3 = false;
        boolean vmHasTransactions4Value5 = false;
        // Mask 0x1b is vm, loadingState, the loading value and the has-transactions value. The
        // empty-state text uses both values, so the loading value is read whenever either may have
        // changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Re-registering slot 1 moves the listener to the current loading object. With a null
            // object the value stays false.
            updateRegistration(1, mLoadingState);
            if (mLoadingState != null) {
                mLoadingStateValue3 = mLoadingState.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no model the observable is null, so its value stays false.
            vmCloseServiceEnabled1 = mVm != null ? mVm.getCloseServiceEnabled() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Keeping slot 0 on the model's current close-service observable is what lets its
            // changes raise bit 0x4.
            updateRegistration(0, vmCloseServiceEnabled1);
            if (vmCloseServiceEnabled1 != null) {
                vmCloseServiceEnabled1Value2 = vmCloseServiceEnabled1.get();
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // This is fetched on the wider 0x1b mask because the empty-state text combines this
            // value with the loading value.
            vmHasTransactions4 = mVm != null ? mVm.getHasTransactions() : null;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Slot 2 follows the current has-transactions observable, so its sets raise bit 0x10.
            updateRegistration(2, vmHasTransactions4);
            if (vmHasTransactions4 != null) {
                vmHasTransactions4Value5 = vmHasTransactions4.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is loadingState or its value. The loading value goes to the search bar's
            // setProgress.
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.setProgress(this.searchBar, mLoadingStateValue3);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // 0x11 is vm or the has-transactions value. A null model or observable passes false
            // for the list.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvTransactions, vmHasTransactions4Value5);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // For example, with no transactions and loading true, false is passed. When loading
            // turns false, bit 0x8 is raised, 0x8 & 0x1b is nonzero, and true is passed.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoTransactions, (!vmHasTransactions4Value5) && (!mLoadingStateValue3));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x20 is raised only by invalidateAll, so these lookups run on the first pass and
            // after a full invalidation, never from a setter.
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnAddAccount, "add_investment_account");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnCloseService, "close_investment_service");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvMyMarket, "my_market");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTransactionsTitle, "transactions");
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoTransactions, "no_transaction");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): vmCloseServiceEnabled1
        flag 3 (0x8L): mLoadingState
        flag 4 (0x10L): vmHasTransactions4
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
