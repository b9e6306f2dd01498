/*
 * Drives a list screen from a view model: a loading animation, a RecyclerView, a no-data text and
 * an included small error layout. setVm stores the model and marks flag 0x10. executeBindings
 * reads the model's loading ObservableBoolean and its error and no-account LiveData, and registers
 * listeners on each of them. It then shows or hides the views from the values it read. Changes to
 * those observables come back through onFieldChange, which sets one dirty bit per source and
 * triggers another pass. The included error binding receives the lifecycle owner and is
 * invalidated and executed together with this one.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.BR;
import al.com.bkt.mobile.feature.transfers.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The customer's instant-payment addresses: loading, the list, the empty text and the error view.
 */
public class FragmentInstantPaymentListBindingImpl extends FragmentInstantPaymentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root (index 0) includes layout_error_small, whose binding is placed in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInstantPaymentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots, and every view is found by its tag, because no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInstantPaymentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed sources. Their local ids are 0 to 2 for the model's
        // observables and 3 for the included binding, as dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.loadingAccounts.setTag(null);
        this.rvAccounts.setTag(null);
        this.tvNoAccount.setTag(null);
        // Registers the included binding as a child, so that it rebinds together with this one.
        setContainedBinding(this.errorIpsAccounts);
        this.tvAddAddress.setTag(null);
        this.btnNewPayment.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the static-text bit 0x20. Every mask in executeBindings contains 0x20,
                // so a full invalidate still reads the model again and refreshes each view.
                mDirtyFlags = 0x20L;
        }
        // The included binding has its own flags, so it is invalidated separately.
        this.errorIpsAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included error binding still has to
        // rebind.
        if (this.errorIpsAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every value mask, so a new model, or null, re-reads all three
            // observables and moves the listeners to the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules the pass instead of running it at once, so several setters in a
        // row lead to one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only when a lifecycle owner is set, so the owner is passed on to
        // the included layout as well.
        this.errorIpsAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onEasyAddressListErrorChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 2 :
                return onNoAccountChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onErrorIpsAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // Only a whole-object change, BR._all, marks the view dirty. Any other field id returns
        // false and causes no rebind.
        if (fieldId == al.com.bkt.mobile.feature.transfers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEasyAddressListErrorChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.feature.transfers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoAccountChanged(androidx.lifecycle.LiveData<java.lang.Boolean> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.feature.transfers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorIpsAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.feature.transfers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentListViewModel vm = mVm;
        androidx.databinding.ObservableBoolean loadingStateObs = null;
        boolean loadingState = false;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> easyAddressListErrorObs = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState easyAddressListError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> noAccountObs = null;
        java.lang.Boolean noAccount = null;
        // 0x33 covers loading (0x1), error (0x2), vm (0x10) and static (0x20). The loading value
        // is read whenever the error changes too, because list visibility depends on both.
        if ((dirtyFlags & 0x33L) != 0) {
            if (vm != null) {
                // read vm.getLoadingState()
                loadingStateObs = vm.getLoadingState();
            }
            // Moves the listener for id 0 to the current observable. When vm is null, the
            // observable is null and the listener is dropped.
            updateRegistration(0, loadingStateObs);
            if (loadingStateObs != null) {
                loadingState = loadingStateObs.get();
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            if (vm != null) {
                // read vm.getEasyAddressListErrorLiveData()
                easyAddressListErrorObs = vm.getEasyAddressListErrorLiveData();
            }
            // The error LiveData is read under the same mask, because the list visibility
            // expression also uses it.
            updateLiveDataRegistration(1, easyAddressListErrorObs);
            if (easyAddressListErrorObs != null) {
                easyAddressListError = easyAddressListErrorObs.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (vm != null) {
                // read vm.getNoAccountLiveData()
                noAccountObs = vm.getNoAccountLiveData();
            }
            updateLiveDataRegistration(2, noAccountObs);
            if (noAccountObs != null) {
                noAccount = noAccountObs.getValue();
            }
        }
        boolean loadingAccountsValue2 = false;
        boolean rvAccountsValue4 = false;
        boolean tvNoAccountValue6 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorIpsAccountsValue7 = null;
        if ((dirtyFlags & 0x31L) != 0) {
                loadingAccountsValue2 = loadingState;
        }
        if ((dirtyFlags & 0x33L) != 0) {
                // The list shows only when nothing is loading and there is no reported error.
                // Example: loading=false with an error whose isError() is true gives false, so the
                // list is hidden. Loading=false with a null error gives true.
                rvAccountsValue4 = !loadingState && !(easyAddressListError != null && easyAddressListError.isError());
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // A LiveData with no value yet yields null, which safeUnbox turns into false, so
                // the no-data text stays hidden.
                tvNoAccountValue6 = androidx.databinding.ViewDataBinding.safeUnbox(noAccount);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                errorIpsAccountsValue7 = easyAddressListError;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "my_addresses");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoAccount, "no_data_found");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAddAddress, "add_new_address");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNewPayment, "new_payment");
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingAccounts, loadingAccountsValue2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1
            this.errorIpsAccounts.setErrorViewState(errorIpsAccountsValue7);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvAccounts, rvAccountsValue4);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoAccount, tvNoAccountValue6);
        }
        // Runs the included binding last so that it applies the error state set just above.
        executeBindingsOn(this.errorIpsAccounts);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getLoadingState()
        flag 1 (0x2L): vm.getEasyAddressListErrorLiveData()
        flag 2 (0x4L): vm.getNoAccountLiveData()
        flag 3 (0x8L): errorIpsAccounts
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
