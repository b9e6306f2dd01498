/*
 * Binds the bills home layout to a BillsListingViewModel and two ErrorViewState values. It turns
 * eight observable view-model fields into view visibility, a total-amount text and a toggle-button
 * label, and passes the error states into two included error layouts. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the flags under the lock and refreshes only the views whose mask matched. Bit 0x2000
 * marks a full refresh: invalidateAll sets it, every mask contains it, and it is the only trigger
 * for the fixed localized labels.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The bills home: the unpaid bills (count, total, list shown or hidden, loading, error) and the
 * registered billers (search, list, loading, error).
 */
public class FragmentBillsListingBindingImpl extends FragmentBillsListingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 sizes the include table to the layout's binding slots, the same count mapBindings
        // uses in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 1, the LinearLayout, contains two includes of the same small error layout, which
        // mapBindings places in slots 15 and 16.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {15, 16},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // No view is found by id alone; every bound view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBillsListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-entry array indexed by slot; the
        // private constructor then reads the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBillsListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field ids observers can be registered under, matching
        // cases 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[16]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each resolved view has its binding tag cleared, so the tree no longer carries the
        // markers mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBillsCount.setTag(null);
        this.txtTotalAmount.setTag(null);
        this.loadingBills.setTag(null);
        this.rvBills.setTag(null);
        this.btnShowMoreBills.setTag(null);
        this.btnHideBills.setTag(null);
        // The included error binding gets this binding as its container instead of a tag reset, so
        // it is rebound from this binding's executeBindings.
        setContainedBinding(this.layoutErrorBills);
        this.btnNewPayment.setTag(null);
        this.btnScan.setTag(null);
        this.searchBar.setTag(null);
        this.txtMyBillers.setTag(null);
        this.loadingBillers.setTag(null);
        this.rvMyBillers.setTag(null);
        setContainedBinding(this.layoutErrorBillers);
        this.btnRegisterBiller.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because every mask tested in
                // executeBindings includes 0x2000, so all views and both error states are
                // refreshed.
                mDirtyFlags = 0x2000L;
        }
        // The included layouts keep their own dirty state, so they are invalidated separately.
        this.layoutErrorBills.invalidateAll();
        this.layoutErrorBillers.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included error binding still has unapplied
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutErrorBills.hasPendingBindings()) {
            return true;
        }
        if (this.layoutErrorBillers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. An unknown id returns false, so the caller can tell
     * the variable is not part of this layout. A value of the wrong type for a known id fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsListingViewModel) variable);
        }
        else if (BR.billersErrorViewState == variableId) {
            setBillersErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.billsErrorViewState == variableId) {
            setBillsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is in all eight view-model masks, so the next pass re-reads and re-registers every
     * observable of the new or null model. notifyPropertyChanged informs listeners on this
     * binding, and requestRebind schedules executeBindings.
     */
    public void setViewModel(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsListingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x800 drives only the 0x2800 mask, so setting this state updates only the billers error
     * layout.
     */
    public void setBillersErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState BillersErrorViewState) {
        this.mBillersErrorViewState = BillersErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.billersErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 drives only the 0x3000 mask, so only the bills error layout is updated.
     */
    public void setBillsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState BillsErrorViewState) {
        this.mBillsErrorViewState = BillsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.billsErrorViewState);
        super.requestRebind();
    }

    /**
     * The owner is passed on to both included bindings so they follow the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorBills.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorBillers.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * id it was registered under, and a true result makes the binding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelUnpaidBillsExistChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onViewModelTotalAmountOfBillsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelBillsLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelShowBillsChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onViewModelBillsExistChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onViewModelAuthorizationExistsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onViewModelActiveAuthorizationsExistsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onViewModelAuthorizationsLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onLayoutErrorBillsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 9 :
                return onLayoutErrorBillersChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        // An id outside 0 to 9 is ignored and triggers no rebind.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the flag; any other property id returns
     * false and is ignored. Each handler below follows the same pattern with its own bit from the
     * flag mapping.
     */
    private boolean onViewModelUnpaidBillsExistChanged(androidx.databinding.ObservableField<java.lang.Boolean> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelTotalAmountOfBillsChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean is handled the same way; bit 0x4 refreshes only the bills loading
     * animation's visibility.
     */
    private boolean onViewModelBillsLoadingStateChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelShowBillsChanged(androidx.databinding.ObservableField<java.lang.Boolean> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelBillsExistChanged(androidx.databinding.ObservableField<java.lang.Boolean> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelAuthorizationExistsChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelActiveAuthorizationsExistsChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelAuthorizationsLoadingStateChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorBillsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorBillersChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass. It snapshots the flags, reads only the observables
     * whose own bit or a covering bit (0x400 new view model, 0x2000 full refresh) is set, writes
     * only the views tied to matching masks, and finally runs the included error bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass works from one set of values even
        // if a setter runs meanwhile.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsListingViewModel viewModel = mViewModel;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState billersErrorViewState = mBillersErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState billsErrorViewState = mBillsErrorViewState;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUnpaidBillsExistObs = null;
        java.lang.Boolean viewModelUnpaidBillsExist = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmountOfBillsObs = null;
        java.lang.String viewModelTotalAmountOfBills = null;
        androidx.databinding.ObservableBoolean viewModelBillsLoadingStateObs = null;
        boolean viewModelBillsLoadingState = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowBillsObs = null;
        java.lang.Boolean viewModelShowBills = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBillsExistObs = null;
        java.lang.Boolean viewModelBillsExist = null;
        androidx.databinding.ObservableBoolean viewModelAuthorizationExistsObs = null;
        boolean viewModelAuthorizationExists = false;
        androidx.databinding.ObservableBoolean viewModelActiveAuthorizationsExistsObs = null;
        boolean viewModelActiveAuthorizationsExists = false;
        androidx.databinding.ObservableBoolean viewModelAuthorizationsLoadingStateObs = null;
        boolean viewModelAuthorizationsLoadingState = false;
        // Example: after setViewModel, dirtyFlags is 0x400, and 0x400 & 0x2401 is non-zero, so
        // this block runs; after only a total-amount change (0x2), the result is zero and the
        // block is skipped.
        if ((dirtyFlags & 0x2401L) != 0) {
            if (viewModel != null) {
                // read viewModel.getUnpaidBillsExist()
                viewModelUnpaidBillsExistObs = viewModel.getUnpaidBillsExist();
            }
            // Points local field 0 at the current observable, so a replaced model's field stops
            // driving this view. When the observable is null, the registration is dropped and the
            // value stays null.
            updateRegistration(0, viewModelUnpaidBillsExistObs);
            if (viewModelUnpaidBillsExistObs != null) {
                viewModelUnpaidBillsExist = viewModelUnpaidBillsExistObs.get();
            }
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            if (viewModel != null) {
                // read viewModel.getTotalAmountOfBills()
                viewModelTotalAmountOfBillsObs = viewModel.getTotalAmountOfBills();
            }
            updateRegistration(1, viewModelTotalAmountOfBillsObs);
            if (viewModelTotalAmountOfBillsObs != null) {
                viewModelTotalAmountOfBills = viewModelTotalAmountOfBillsObs.get();
            }
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            if (viewModel != null) {
                // read viewModel.getBillsLoadingState()
                viewModelBillsLoadingStateObs = viewModel.getBillsLoadingState();
            }
            updateRegistration(2, viewModelBillsLoadingStateObs);
            if (viewModelBillsLoadingStateObs != null) {
                viewModelBillsLoadingState = viewModelBillsLoadingStateObs.get();
            }
        }
        if ((dirtyFlags & 0x2408L) != 0) {
            if (viewModel != null) {
                // read viewModel.getShowBills()
                viewModelShowBillsObs = viewModel.getShowBills();
            }
            updateRegistration(3, viewModelShowBillsObs);
            if (viewModelShowBillsObs != null) {
                viewModelShowBills = viewModelShowBillsObs.get();
            }
        }
        if ((dirtyFlags & 0x2410L) != 0) {
            if (viewModel != null) {
                // read viewModel.getBillsExist()
                viewModelBillsExistObs = viewModel.getBillsExist();
            }
            updateRegistration(4, viewModelBillsExistObs);
            if (viewModelBillsExistObs != null) {
                viewModelBillsExist = viewModelBillsExistObs.get();
            }
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAuthorizationExists()
                viewModelAuthorizationExistsObs = viewModel.getAuthorizationExists();
            }
            updateRegistration(5, viewModelAuthorizationExistsObs);
            if (viewModelAuthorizationExistsObs != null) {
                viewModelAuthorizationExists = viewModelAuthorizationExistsObs.get();
            }
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            if (viewModel != null) {
                // read viewModel.getActiveAuthorizationsExists()
                viewModelActiveAuthorizationsExistsObs = viewModel.getActiveAuthorizationsExists();
            }
            updateRegistration(6, viewModelActiveAuthorizationsExistsObs);
            if (viewModelActiveAuthorizationsExistsObs != null) {
                viewModelActiveAuthorizationsExists = viewModelActiveAuthorizationsExistsObs.get();
            }
        }
        if ((dirtyFlags & 0x2480L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAuthorizationsLoadingState()
                viewModelAuthorizationsLoadingStateObs = viewModel.getAuthorizationsLoadingState();
            }
            updateRegistration(7, viewModelAuthorizationsLoadingStateObs);
            if (viewModelAuthorizationsLoadingStateObs != null) {
                viewModelAuthorizationsLoadingState = viewModelAuthorizationsLoadingStateObs.get();
            }
        }
        // Each value defaults to false or null, but it is written to its view below only when its
        // own mask matched, so a default never overwrites a view that was not dirty.
        boolean txtBillsCountValue2 = false;
        java.lang.String txtTotalAmountValue3 = null;
        boolean txtTotalAmountValue5 = false;
        boolean loadingBillsValue7 = false;
        boolean rvBillsValue9 = false;
        boolean btnShowMoreBillsValue11 = false;
        java.lang.String btnHideBillsValue13 = null;
        boolean btnHideBillsValue15 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorBillsValue16 = null;
        boolean searchBarValue18 = false;
        boolean txtMyBillersValue20 = false;
        boolean loadingBillersValue22 = false;
        boolean rvMyBillersValue24 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorBillersValue25 = null;
        if ((dirtyFlags & 0x2401L) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing view model or empty
                // field hides both the count and the total text.
                txtBillsCountValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnpaidBillsExist);
                txtTotalAmountValue5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnpaidBillsExist);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
                txtTotalAmountValue3 = viewModelTotalAmountOfBills;
        }
        if ((dirtyFlags & 0x2404L) != 0) {
                loadingBillsValue7 = viewModelBillsLoadingState;
        }
        if ((dirtyFlags & 0x2408L) != 0) {
                rvBillsValue9 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBills);
                btnShowMoreBillsValue11 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBills);
                // Chooses the localization key for the toggle button: true gives hide_payments,
                // while false or null gives show_list.
                btnHideBillsValue13 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBills) ? "hide_payments" : "show_list";
        }
        if ((dirtyFlags & 0x2410L) != 0) {
                btnHideBillsValue15 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBillsExist);
        }
        // 0x3000 is 0x2000 | 0x1000, so only a full refresh or a new bills error state reapplies
        // it; a new view model (0x400) does not.
        if ((dirtyFlags & 0x3000L) != 0) {
                layoutErrorBillsValue16 = billsErrorViewState;
        }
        // One field feeds both the search bar and the billers list, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x2420L) != 0) {
                searchBarValue18 = viewModelAuthorizationExists;
                rvMyBillersValue24 = viewModelAuthorizationExists;
        }
        if ((dirtyFlags & 0x2440L) != 0) {
                txtMyBillersValue20 = viewModelActiveAuthorizationsExists;
        }
        if ((dirtyFlags & 0x2480L) != 0) {
                loadingBillersValue22 = viewModelAuthorizationsLoadingState;
        }
        // 0x2800 is 0x2000 | 0x800: a full refresh or a new billers error state.
        if ((dirtyFlags & 0x2800L) != 0) {
                layoutErrorBillersValue25 = billersErrorViewState;
        }
        // The fixed localized labels are applied only on a full refresh, since their keys never
        // change.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnShowMoreBills, "mobile_recharges_show_more_payments");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNewPayment, "new_payment");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnScan, "scan_qr_code");
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtMyBillers, "register_authorization");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnRegisterBiller, "register_a_biller");
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.txtBillsCount, txtBillsCountValue2);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.txtTotalAmount, txtTotalAmountValue5);
        }
        // The total text may be set to null when the field or the view model is absent.
        if ((dirtyFlags & 0x2402L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalAmount, txtTotalAmountValue3);
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingBills, loadingBillsValue7);
        }
        if ((dirtyFlags & 0x2408L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvBills, rvBillsValue9);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnShowMoreBills, btnShowMoreBillsValue11);
            // The button's label follows showBills, while its visibility follows billsExist in a
            // separate block, so the two update independently.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnHideBills, btnHideBillsValue13);
        }
        if ((dirtyFlags & 0x2410L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnHideBills, btnHideBillsValue15);
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.searchBar, searchBarValue18);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvMyBillers, rvMyBillersValue24);
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.txtMyBillers, txtMyBillersValue20);
        }
        if ((dirtyFlags & 0x2480L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingBillers, loadingBillersValue22);
        }
        // The included binding receives the state here and applies it to its own views when
        // executeBindingsOn runs it below.
        if ((dirtyFlags & 0x2800L) != 0) {
            // api target 1
            this.layoutErrorBillers.setErrorViewState(layoutErrorBillersValue25);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1
            this.layoutErrorBills.setErrorViewState(layoutErrorBillsValue16);
        }
        // The included bindings run after this one, so the error states handed over above reach
        // their views in the same pass.
        executeBindingsOn(this.layoutErrorBills);
        executeBindingsOn(this.layoutErrorBillers);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getUnpaidBillsExist()
        flag 1 (0x2L): viewModel.getTotalAmountOfBills()
        flag 2 (0x4L): viewModel.getBillsLoadingState()
        flag 3 (0x8L): viewModel.getShowBills()
        flag 4 (0x10L): viewModel.getBillsExist()
        flag 5 (0x20L): viewModel.getAuthorizationExists()
        flag 6 (0x40L): viewModel.getActiveAuthorizationsExists()
        flag 7 (0x80L): viewModel.getAuthorizationsLoadingState()
        flag 8 (0x100L): layoutErrorBills
        flag 9 (0x200L): layoutErrorBillers
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): billersErrorViewState
        flag 12 (0x1000L): billsErrorViewState
        flag 13 (0x2000L): null
    flag mapping end*/
    //end
}
