/*
 * Binds a beneficiary screen to a BeneficiaryListViewModel and to two error states that are passed
 * in directly. Three ObservableBoolean values read from the view model each have an observer slot
 * and a dirty bit: the expired-ID message, the loading state of the most frequent list and the
 * loading state of the full list. The two error-state variables and vm use bits 0x40, 0x80 and
 * 0x100, and 0x200 marks a full invalidation. executeBindings runs in three phases: it reads the
 * observables, derives each view's visibility or state into locals, then applies those to the
 * views. Each step is gated by a mask of the bits it depends on. Three included layouts are linked
 * as child bindings and follow this binding's invalidation, lifecycle and execution.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The beneficiary lists of a transfer: each list shows while it is neither loading nor failed, with its
 * own loading and error views, and the expired-ID warning when the view model raises it.
 */
public class FragmentPaymentTransferToBankAccountBindingImpl extends FragmentPaymentTransferToBankAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots. The warning message and both error layouts are included inside
        // the LinearLayout in slot 1, at slots 11, 12 and 13. The warning layout comes from this
        // module's R and the error layouts from the framework module's R.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_overview_message", "layout_error_medium", "layout_error_medium"},
            new int[] {11, 12, 13},
            new int[] {al.com.bkt.mobile.R.layout.item_overview_message, al.com.bkt.mobile.framework.R.layout.layout_error_medium, al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator (slot 14) is found by id and gets no bound value.
        sViewsWithIds.put(R.id.separator, 14);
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

    public FragmentPaymentTransferToBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentTransferToBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 6 observer slots: 0 to 2 for the three view-model flags and 3 to 5 for the
        // included bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[12]
            , (ItemOverviewMessageBinding) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is linked as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.llWarningMessage);
        this.searchBarWithButtons.setTag(null);
        this.tvMostFrequentBeneficiariesTitle.setTag(null);
        this.loadingMostFrequentBeneficiaries.setTag(null);
        this.rvMostFrequentBeneficiaries.setTag(null);
        setContainedBinding(this.layoutErrorMostFrequentBeneficiaries);
        this.tvAllBeneficiariesTitle.setTag(null);
        this.loadingAllBeneficiaries.setTag(null);
        this.rvAllBeneficiaries.setTag(null);
        setContainedBinding(this.layoutErrorAllBeneficiaries);
        this.btnAddBeneficiary.setTag(null);
        this.btnNewTransfer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, but every mask tested in executeBindings contains 0x200. That
                // one bit therefore reruns every block, including the localized labels, which no
                // other bit reaches.
                mDirtyFlags = 0x200L;
        }
        this.llWarningMessage.invalidateAll();
        this.layoutErrorMostFrequentBeneficiaries.invalidateAll();
        this.layoutErrorAllBeneficiaries.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in any of the three included bindings counts as pending here.
        if (this.llWarningMessage.hasPendingBindings()) {
            return true;
        }
        if (this.layoutErrorMostFrequentBeneficiaries.hasPendingBindings()) {
            return true;
        }
        if (this.layoutErrorAllBeneficiaries.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted; any other id returns false.
        if (BR.allBeneficiariesErrorViewState == variableId) {
            setAllBeneficiariesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.mostFrequentBeneficiariesErrorViewState == variableId) {
            setMostFrequentBeneficiariesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The error states have no observer slot, so a new list state reaches the screen only through
     * these setters. They mark 0x40 for the full list and 0x80 for the most frequent list.
     */
    public void setAllBeneficiariesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AllBeneficiariesErrorViewState) {
        this.mAllBeneficiariesErrorViewState = AllBeneficiariesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.allBeneficiariesErrorViewState);
        super.requestRebind();
    }

    public void setMostFrequentBeneficiariesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState MostFrequentBeneficiariesErrorViewState) {
        this.mMostFrequentBeneficiariesErrorViewState = MostFrequentBeneficiariesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mostFrequentBeneficiariesErrorViewState);
        super.requestRebind();
    }

    /**
     * Marking 0x100 rereads all three observables from the new view model and recomputes both list
     * visibilities, because 0x100 is in the 0x301, 0x302, 0x304, 0x382 and 0x344 masks.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.llWarningMessage.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorMostFrequentBeneficiaries.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorAllBeneficiaries.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the view-model flags registered in executeBindings. Slots 3 to 5 map to
        // the included bindings and set 0x8, 0x10 and 0x20, bits that no mask in executeBindings
        // contains, so such a change leads only to a pass that executes the children.
        switch (localFieldId) {
            case 0 :
                return onShowExpiredIdMessageChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadingStateMostFrequentBeneficiariesChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLoadingStateAllBeneficiariesChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onLlWarningMessageChanged((al.com.bkt.mobile.databinding.ItemOverviewMessageBinding) object, fieldId);
            case 4 :
                return onLayoutErrorMostFrequentBeneficiariesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 5 :
                return onLayoutErrorAllBeneficiariesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onShowExpiredIdMessageChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateMostFrequentBeneficiariesChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateAllBeneficiariesChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLlWarningMessageChanged(al.com.bkt.mobile.databinding.ItemOverviewMessageBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorMostFrequentBeneficiariesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorAllBeneficiariesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding value, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState allBeneficiariesErrorViewState = mAllBeneficiariesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mostFrequentBeneficiariesErrorViewState = mMostFrequentBeneficiariesErrorViewState;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel vm = mVm;
        androidx.databinding.ObservableBoolean showExpiredIdMessageObs = null;
        boolean showExpiredIdMessage = false;
        androidx.databinding.ObservableBoolean loadingStateMostFrequentBeneficiariesObs = null;
        boolean loadingStateMostFrequentBeneficiaries = false;
        androidx.databinding.ObservableBoolean loadingStateAllBeneficiariesObs = null;
        boolean loadingStateAllBeneficiaries = false;
        // 0x301 means the flag's value changed (0x1), the view model was replaced (0x100), or
        // everything was invalidated (0x200).
        if ((dirtyFlags & 0x301L) != 0) {
            if (vm != null) {
                // read vm.getShowExpiredIdMessage()
                showExpiredIdMessageObs = vm.getShowExpiredIdMessage();
            }
            // This is called even when vm is null: registering null drops the listener held from a
            // previous view model, and the value stays false.
            updateRegistration(0, showExpiredIdMessageObs);
            if (showExpiredIdMessageObs != null) {
                showExpiredIdMessage = showExpiredIdMessageObs.get();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            if (vm != null) {
                // read vm.getLoadingStateMostFrequentBeneficiaries()
                loadingStateMostFrequentBeneficiariesObs = vm.getLoadingStateMostFrequentBeneficiaries();
            }
            updateRegistration(1, loadingStateMostFrequentBeneficiariesObs);
            if (loadingStateMostFrequentBeneficiariesObs != null) {
                loadingStateMostFrequentBeneficiaries = loadingStateMostFrequentBeneficiariesObs.get();
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            if (vm != null) {
                // read vm.getLoadingStateAllBeneficiaries()
                loadingStateAllBeneficiariesObs = vm.getLoadingStateAllBeneficiaries();
            }
            updateRegistration(2, loadingStateAllBeneficiariesObs);
            if (loadingStateAllBeneficiariesObs != null) {
                loadingStateAllBeneficiaries = loadingStateAllBeneficiariesObs.get();
            }
        }
        // In the second phase each view's value is derived into a local before any view is
        // touched.
        int llWarningMessageValue1 = 0;
        boolean loadingMostFrequentBeneficiariesValue3 = false;
        boolean rvMostFrequentBeneficiariesValue5 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorMostFrequentBeneficiariesValue6 = null;
        boolean loadingAllBeneficiariesValue8 = false;
        boolean rvAllBeneficiariesValue10 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorAllBeneficiariesValue11 = null;
        if ((dirtyFlags & 0x301L) != 0) {
                // GONE rather than INVISIBLE, so a hidden warning takes no space in the
                // LinearLayout.
                llWarningMessageValue1 = showExpiredIdMessage ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x302L) != 0) {
                loadingMostFrequentBeneficiariesValue3 = loadingStateMostFrequentBeneficiaries;
        }
        if ((dirtyFlags & 0x382L) != 0) {
                // Example: most-frequent loading false with its error state null gives true, so
                // the list is shown. Loading true, or an error state whose isError is true, gives
                // false. A null error state counts as no error.
                rvMostFrequentBeneficiariesValue5 = !loadingStateMostFrequentBeneficiaries && !(mostFrequentBeneficiariesErrorViewState != null && mostFrequentBeneficiariesErrorViewState.isError());
        }
        // 0x280 means the most-frequent error state was replaced or everything was invalidated;
        // the state is passed on as is, null included.
        if ((dirtyFlags & 0x280L) != 0) {
                layoutErrorMostFrequentBeneficiariesValue6 = mostFrequentBeneficiariesErrorViewState;
        }
        if ((dirtyFlags & 0x304L) != 0) {
                loadingAllBeneficiariesValue8 = loadingStateAllBeneficiaries;
        }
        if ((dirtyFlags & 0x344L) != 0) {
                // The full list follows the same rule, driven by bits 0x4 and 0x40 instead of 0x2
                // and 0x80.
                rvAllBeneficiariesValue10 = !loadingStateAllBeneficiaries && !(allBeneficiariesErrorViewState != null && allBeneficiariesErrorViewState.isError());
        }
        if ((dirtyFlags & 0x240L) != 0) {
                layoutErrorAllBeneficiariesValue11 = allBeneficiariesErrorViewState;
        }
        // The localized labels depend on no variable, so only the full-invalidation bit 0x200
        // triggers them.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBarWithButtons, "search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvMostFrequentBeneficiariesTitle, "most_frequent_beneficiaries");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAllBeneficiariesTitle, "all_beneficiaries");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnAddBeneficiary, "add_a_new_beneficiary");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNewTransfer, "new_transfer_title");
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // api target 1
            this.layoutErrorAllBeneficiaries.setErrorViewState(layoutErrorAllBeneficiariesValue11);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // api target 1
            this.layoutErrorMostFrequentBeneficiaries.setErrorViewState(layoutErrorMostFrequentBeneficiariesValue6);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1
            this.llWarningMessage.getRoot().setVisibility(llWarningMessageValue1);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingMostFrequentBeneficiaries, loadingMostFrequentBeneficiariesValue3);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingAllBeneficiaries, loadingAllBeneficiariesValue8);
        }
        if ((dirtyFlags & 0x344L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvAllBeneficiaries, rvAllBeneficiariesValue10);
        }
        if ((dirtyFlags & 0x382L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvMostFrequentBeneficiaries, rvMostFrequentBeneficiariesValue5);
        }
        // The children execute last, after this binding has pushed the error states they display.
        executeBindingsOn(this.llWarningMessage);
        executeBindingsOn(this.layoutErrorMostFrequentBeneficiaries);
        executeBindingsOn(this.layoutErrorAllBeneficiaries);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getShowExpiredIdMessage()
        flag 1 (0x2L): vm.getLoadingStateMostFrequentBeneficiaries()
        flag 2 (0x4L): vm.getLoadingStateAllBeneficiaries()
        flag 3 (0x8L): llWarningMessage
        flag 4 (0x10L): layoutErrorMostFrequentBeneficiaries
        flag 5 (0x20L): layoutErrorAllBeneficiaries
        flag 6 (0x40L): allBeneficiariesErrorViewState
        flag 7 (0x80L): mostFrequentBeneficiariesErrorViewState
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
