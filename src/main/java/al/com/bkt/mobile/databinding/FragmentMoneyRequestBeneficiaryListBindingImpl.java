/*
 * Keeps the money-request screen in step with its view model and with three separately set states
 * for the beneficiary list. Five view-model observables (request count, total amount, loading,
 * show-requests and list size) each own a dirty bit, and so do the view model, the three states,
 * the included error layout and a full refresh. executeBindings reads an observable again only
 * when its own bit, the view-model bit or the full bit is set. It then derives texts and
 * visibilities and applies them view by view. Constant localized texts are set only on a full
 * refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the money-request screen: the pending requests (count, total, list shown or hidden) and the
 * states of the paged beneficiary list (loading, empty, error).
 */
public class FragmentMoneyRequestBeneficiaryListBindingImpl extends FragmentMoneyRequestBeneficiaryListBinding  {

    /**
     * Nineteen slots. The LinearLayout in slot 1 holds one layout_error_small include in slot 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {16},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // btn_settings and rv_requests carry no binding expression, so they are found by id and
        // put in slots 17 and 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_settings, 17);
        sViewsWithIds.put(R.id.rv_requests, 18);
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

    public FragmentMoneyRequestBeneficiaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyRequestBeneficiaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids. Ids 0 to 4 are the view-model observables
        // and id 5 is the included error binding. The casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 6
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[7]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags are cleared after mapping so the binding markers don't stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRequestsTitle.setTag(null);
        this.tvRequestsCount.setTag(null);
        this.tvRequestsAmount.setTag(null);
        this.requestsLoadingView.setTag(null);
        this.llRequests.setTag(null);
        this.searchBarForRequests.setTag(null);
        this.btnShowMoreRequests.setTag(null);
        this.btnHideRequests.setTag(null);
        this.searchBarWithButtons.setTag(null);
        this.btnAdd.setTag(null);
        this.btnSplitABill.setTag(null);
        this.beneficiariesLoadingView.setTag(null);
        this.tvNoBeneficiaries.setTag(null);
        this.rvBeneficiaries.setTag(null);
        // Registering the include ties its pending state and change notifications to this binding.
        setContainedBinding(this.layoutErrorBeneficiaries);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit. Every mask in executeBindings (for example 0x441,
                // 0x500, 0x780) contains it, so this value alone refreshes every view.
                mDirtyFlags = 0x400L;
        }
        this.layoutErrorBeneficiaries.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included error layout count as pending for this screen.
        if (this.layoutErrorBeneficiaries.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch is by BR id, and unknown ids return false. Each cast expects the declared type
        // or null.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestBeneficiaryListViewModel) variable);
        }
        else if (BR.mobileBeneficiariesEmptyViewState == variableId) {
            setMobileBeneficiariesEmptyViewState((Boolean) variable);
        }
        else if (BR.mobileBeneficiariesLoadingViewState == variableId) {
            setMobileBeneficiariesLoadingViewState((Boolean) variable);
        }
        else if (BR.mobileBeneficiariesErrorViewState == variableId) {
            setMobileBeneficiariesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestBeneficiaryListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 marks a new view model. Each of the masks 0x441 to 0x450 contains it, so all
            // five observables are read again and their listeners moved onto the new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setMobileBeneficiariesEmptyViewState(@Nullable Boolean MobileBeneficiariesEmptyViewState) {
        this.mMobileBeneficiariesEmptyViewState = MobileBeneficiariesEmptyViewState;
        synchronized(this) {
            // 0x80 feeds mask 0x480 (no-data text) and mask 0x780 (beneficiary list).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mobileBeneficiariesEmptyViewState);
        super.requestRebind();
    }

    public void setMobileBeneficiariesLoadingViewState(@Nullable Boolean MobileBeneficiariesLoadingViewState) {
        this.mMobileBeneficiariesLoadingViewState = MobileBeneficiariesLoadingViewState;
        synchronized(this) {
            // 0x100 feeds mask 0x500 (beneficiary loading view) and mask 0x780.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.mobileBeneficiariesLoadingViewState);
        super.requestRebind();
    }

    public void setMobileBeneficiariesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState MobileBeneficiariesErrorViewState) {
        this.mMobileBeneficiariesErrorViewState = MobileBeneficiariesErrorViewState;
        synchronized(this) {
            // 0x200 feeds mask 0x600 (error layout) and mask 0x780.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.mobileBeneficiariesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorBeneficiaries.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings (0 to 4) plus the included
        // error binding (5).
        switch (localFieldId) {
            case 0 :
                return onCountOfMoneyRequestsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMoneyRequestsAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLoadingStateRequestsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onShowRequestsChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onRequestsSizeChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onLayoutErrorBeneficiariesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCountOfMoneyRequestsChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit, and true asks the base class to
        // rebind. The handlers below follow the same pattern with their own bits.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMoneyRequestsAmountChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateRequestsChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowRequestsChanged(androidx.databinding.ObservableField<java.lang.Boolean> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRequestsSizeChanged(androidx.databinding.ObservableField<java.lang.Integer> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorBeneficiariesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so notifications that arrive during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestBeneficiaryListViewModel vm = mVm;
        Boolean mobileBeneficiariesEmptyViewState = mMobileBeneficiariesEmptyViewState;
        Boolean mobileBeneficiariesLoadingViewState = mMobileBeneficiariesLoadingViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mobileBeneficiariesErrorViewState = mMobileBeneficiariesErrorViewState;
        androidx.databinding.ObservableField<java.lang.String> countOfMoneyRequestsObs = null;
        java.lang.String countOfMoneyRequests = null;
        androidx.databinding.ObservableField<java.lang.String> moneyRequestsAmountObs = null;
        java.lang.String moneyRequestsAmount = null;
        androidx.databinding.ObservableBoolean loadingStateRequestsObs = null;
        boolean loadingStateRequests = false;
        androidx.databinding.ObservableField<java.lang.Boolean> showRequestsObs = null;
        java.lang.Boolean showRequests = null;
        androidx.databinding.ObservableField<java.lang.Integer> requestsSizeObs = null;
        java.lang.Integer requestsSize = null;
        // 0x441 is full refresh, new view model or a count change. A null vm leaves the observable
        // null, which removes listener 0 and leaves the text null.
        if ((dirtyFlags & 0x441L) != 0) {
            if (vm != null) {
                // read vm.getCountOfMoneyRequests()
                countOfMoneyRequestsObs = vm.getCountOfMoneyRequests();
            }
            // updateRegistration moves listener id 0 onto the current observable. The blocks below
            // do the same for ids 1 to 4.
            updateRegistration(0, countOfMoneyRequestsObs);
            if (countOfMoneyRequestsObs != null) {
                countOfMoneyRequests = countOfMoneyRequestsObs.get();
            }
        }
        if ((dirtyFlags & 0x442L) != 0) {
            if (vm != null) {
                // read vm.getMoneyRequestsAmount()
                moneyRequestsAmountObs = vm.getMoneyRequestsAmount();
            }
            updateRegistration(1, moneyRequestsAmountObs);
            if (moneyRequestsAmountObs != null) {
                moneyRequestsAmount = moneyRequestsAmountObs.get();
            }
        }
        if ((dirtyFlags & 0x444L) != 0) {
            if (vm != null) {
                // read vm.getLoadingStateRequests()
                loadingStateRequestsObs = vm.getLoadingStateRequests();
            }
            updateRegistration(2, loadingStateRequestsObs);
            if (loadingStateRequestsObs != null) {
                loadingStateRequests = loadingStateRequestsObs.get();
            }
        }
        if ((dirtyFlags & 0x448L) != 0) {
            if (vm != null) {
                // read vm.getShowRequests()
                showRequestsObs = vm.getShowRequests();
            }
            updateRegistration(3, showRequestsObs);
            if (showRequestsObs != null) {
                showRequests = showRequestsObs.get();
            }
        }
        if ((dirtyFlags & 0x450L) != 0) {
            if (vm != null) {
                // read vm.getRequestsSize()
                requestsSizeObs = vm.getRequestsSize();
            }
            updateRegistration(4, requestsSizeObs);
            if (requestsSizeObs != null) {
                requestsSize = requestsSizeObs.get();
            }
        }
        // These defaults reach a view only when their mask is set, because each view update below
        // uses the same mask.
        java.lang.String tvRequestsCountValue1 = null;
        java.lang.String tvRequestsAmountValue2 = null;
        boolean requestsLoadingViewValue4 = false;
        boolean llRequestsValue6 = false;
        boolean btnShowMoreRequestsValue8 = false;
        java.lang.String btnHideRequestsValue10 = null;
        boolean btnHideRequestsValue12 = false;
        boolean beneficiariesLoadingViewValue14 = false;
        boolean tvNoBeneficiariesValue16 = false;
        boolean rvBeneficiariesValue18 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorBeneficiariesValue19 = null;
        if ((dirtyFlags & 0x441L) != 0) {
                tvRequestsCountValue1 = countOfMoneyRequests;
        }
        if ((dirtyFlags & 0x442L) != 0) {
                tvRequestsAmountValue2 = moneyRequestsAmount;
        }
        if ((dirtyFlags & 0x444L) != 0) {
                requestsLoadingViewValue4 = loadingStateRequests;
        }
        if ((dirtyFlags & 0x448L) != 0) {
                // safeUnbox turns null into false. A null showRequests therefore hides the
                // requests block and picks the "show_list" key.
                llRequestsValue6 = androidx.databinding.ViewDataBinding.safeUnbox(showRequests);
                // The toggle button's key follows the same flag: true gives "hide_payments", and
                // false or null gives "show_list".
                btnHideRequestsValue10 = androidx.databinding.ViewDataBinding.safeUnbox(showRequests) ? "hide_payments" : "show_list";
        }
        if ((dirtyFlags & 0x450L) != 0) {
                // Example: a size of 4 shows both the show-more and hide buttons. A size of 2
                // shows only the hide button. A size of 0 or null (unboxed to 0) hides both.
                btnShowMoreRequestsValue8 = androidx.databinding.ViewDataBinding.safeUnbox(requestsSize) > 3;
                btnHideRequestsValue12 = androidx.databinding.ViewDataBinding.safeUnbox(requestsSize) > 0;
        }
        if ((dirtyFlags & 0x500L) != 0) {
                beneficiariesLoadingViewValue14 = androidx.databinding.ViewDataBinding.safeUnbox(mobileBeneficiariesLoadingViewState);
        }
        if ((dirtyFlags & 0x480L) != 0) {
                tvNoBeneficiariesValue16 = androidx.databinding.ViewDataBinding.safeUnbox(mobileBeneficiariesEmptyViewState);
        }
        if ((dirtyFlags & 0x780L) != 0) {
                // The list shows only when it is not loading, not empty and not in error. For
                // example, loading null, empty false and a null error state gives visible, while
                // any isError() true hides it.
                rvBeneficiariesValue18 = !androidx.databinding.ViewDataBinding.safeUnbox(mobileBeneficiariesLoadingViewState) && !androidx.databinding.ViewDataBinding.safeUnbox(mobileBeneficiariesEmptyViewState) && !(mobileBeneficiariesErrorViewState != null && mobileBeneficiariesErrorViewState.isError());
        }
        if ((dirtyFlags & 0x600L) != 0) {
                layoutErrorBeneficiariesValue19 = mobileBeneficiariesErrorViewState;
        }
        // The localization keys are constants, so these texts are set only on a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvRequestsTitle, "my_requests");
            // Both search bars get the same hint key.
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBarForRequests, "search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnShowMoreRequests, "requests_list");
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBarWithButtons, "search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnAdd, "add_new_contact");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnSplitABill, "split_a_bill");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoBeneficiaries, "no_data_found");
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestsCount, tvRequestsCountValue1);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestsAmount, tvRequestsAmountValue2);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.requestsLoadingView, requestsLoadingViewValue4);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.llRequests, llRequestsValue6);
            // The toggle button's text key changes with showRequests, so its label is set in the
            // same block as the visibility of the requests block.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnHideRequests, btnHideRequestsValue10);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnShowMoreRequests, btnShowMoreRequestsValue8);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnHideRequests, btnHideRequestsValue12);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoBeneficiaries, tvNoBeneficiariesValue16);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.beneficiariesLoadingView, beneficiariesLoadingViewValue14);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1
            this.layoutErrorBeneficiaries.setErrorViewState(layoutErrorBeneficiariesValue19);
        }
        if ((dirtyFlags & 0x780L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvBeneficiaries, rvBeneficiariesValue18);
        }
        // Runs the included layout's pending bindings now, so the error state passed above shows
        // in the same frame.
        executeBindingsOn(this.layoutErrorBeneficiaries);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getCountOfMoneyRequests()
        flag 1 (0x2L): vm.getMoneyRequestsAmount()
        flag 2 (0x4L): vm.getLoadingStateRequests()
        flag 3 (0x8L): vm.getShowRequests()
        flag 4 (0x10L): vm.getRequestsSize()
        flag 5 (0x20L): layoutErrorBeneficiaries
        flag 6 (0x40L): vm
        flag 7 (0x80L): mobileBeneficiariesEmptyViewState
        flag 8 (0x100L): mobileBeneficiariesLoadingViewState
        flag 9 (0x200L): mobileBeneficiariesErrorViewState
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
