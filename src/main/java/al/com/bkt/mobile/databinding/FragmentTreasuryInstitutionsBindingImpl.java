/*
 * Drives a screen for choosing a treasury institution. It has a most-frequent section whose
 * visibility, loading indicator and list follow three observable booleans on the view model, and
 * an all-institutions section with a search bar, an empty message and its own error layout. The
 * two included error layouts are held as contained bindings, so invalidation, pending-binding
 * checks, the lifecycle owner and each bind pass are forwarded to them. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, re-reads and re-registers the observables whose bits changed, and writes only the
 * affected views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Choosing a treasury institution: the most frequent ones (shown, loading, empty, error) and all of them (paged, searchable, error).
 */
public class FragmentTreasuryInstitutionsBindingImpl extends FragmentTreasuryInstitutionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are containers that each include one error layout. The large error binding
        // lands in slot 10 and the small one in slot 9, giving 13 slots in all (0 to 12).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {10},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sIncludes.setIncludes(2, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The all-institutions progress animation and list have no binding expressions, so they
        // are found by resource id into slots 11 and 12.
        sViewsWithIds.put(R.id.non_blocking_progress_all_institutions, 11);
        sViewsWithIds.put(R.id.rv_all_institutions, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTreasuryInstitutionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTreasuryInstitutionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields. Ids 0 to 2 are the three view-model booleans
        // and ids 3 and 4 are the two included bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMostFrequent.setTag(null);
        this.nonBlockingProgressMostFrequent.setTag(null);
        this.rvMostFrequentInstitutions.setTag(null);
        // Registers the included binding as a child of this one, so its changes and bind passes
        // are tied to this binding.
        setContainedBinding(this.mostFrequentLayoutError);
        this.tvAllInstitutions.setTag(null);
        this.searchBar.setTag(null);
        this.tvNoInstitutions.setTag(null);
        setContainedBinding(this.allInstitutionsLayoutError);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, yet every view-model mask in executeBindings (0x121,
                // 0x122, 0x124, 0x126, 0x140, 0x180) includes it, so this one bit forces a full
                // rebind. For example, 0x100 & 0x121 is nonzero, so section visibility is
                // recomputed.
                mDirtyFlags = 0x100L;
        }
        // The included error layouts keep their own flags, so each must be invalidated separately
        // to be fully rebound.
        this.mostFrequentLayoutError.invalidateAll();
        this.allInstitutionsLayoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A bind counts as pending if this binding or either contained error binding still has
        // dirty flags.
        if (this.mostFrequentLayoutError.hasPendingBindings()) {
            return true;
        }
        if (this.allInstitutionsLayoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is routed through its setter so that the flag bit and the property
        // notification stay in step. Unknown ids return false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentInstitutionsViewModel) variable);
        }
        else if (BR.mostFrequentErrorViewState == variableId) {
            setMostFrequentErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.allInstitutionsErrorViewState == variableId) {
            setAllInstitutionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentInstitutionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every mask that reads the view model's observables, so switching view
            // models re-reads all three booleans and moves the listeners from the old observables
            // to the new ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setMostFrequentErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState MostFrequentErrorViewState) {
        this.mMostFrequentErrorViewState = MostFrequentErrorViewState;
        synchronized(this) {
            // Bit 0x40 reaches only the most-frequent error layout, through mask 0x140.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mostFrequentErrorViewState);
        super.requestRebind();
    }

    public void setAllInstitutionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AllInstitutionsErrorViewState) {
        this.mAllInstitutionsErrorViewState = AllInstitutionsErrorViewState;
        synchronized(this) {
            // Bit 0x80 reaches only the all-institutions error layout, through mask 0x180.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.allInstitutionsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets lifecycle-aware data inside the included layouts observe the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.mostFrequentLayoutError.setLifecycleOwner(lifecycleOwner);
        this.allInstitutionsLayoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or to a child registration. The
        // fieldId passed in decides whether the change counts.
        switch (localFieldId) {
            case 0 :
                return onVmMostFrequentSectionIsVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVmMostFrequentProgressLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onVmMostFrequentIsEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onMostFrequentLayoutErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onAllInstitutionsLayoutErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmMostFrequentSectionIsVisibleChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // ObservableBoolean reports a value change as BR._all, so only that id sets bit 0x1.
        // Returning true makes the base class request a rebind.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmMostFrequentProgressLoadingChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmMostFrequentIsEmptyChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds the empty state, and through mask 0x126 it also feeds the
                    // list's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMostFrequentLayoutErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAllInstitutionsLayoutErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every expression in this pass uses the same view model and
        // error states.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentInstitutionsViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mostFrequentErrorViewState = mMostFrequentErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState allInstitutionsErrorViewState = mAllInstitutionsErrorViewState;
        androidx.databinding.ObservableBoolean vmMostFrequentSectionIsVisibleObs = null;
        boolean vmMostFrequentSectionIsVisible = false;
        androidx.databinding.ObservableBoolean vmMostFrequentProgressLoadingObs = null;
        boolean vmMostFrequentProgressLoading = false;
        androidx.databinding.ObservableBoolean vmMostFrequentIsEmptyObs = null;
        boolean vmMostFrequentIsEmpty = false;
        // Mask 0x121 combines the observable's own bit 0x1, the view-model bit 0x20 and the
        // full-refresh bit 0x100.
        if ((dirtyFlags & 0x121L) != 0) {
            if (vm != null) {
                // read vm.getMostFrequentSectionIsVisible()
                vmMostFrequentSectionIsVisibleObs = vm.getMostFrequentSectionIsVisible();
            }
            // Registering under id 0 moves the change listener to the current observable. With a
            // null view model the observable is null, the earlier registration is dropped and
            // section visibility stays false.
            updateRegistration(0, vmMostFrequentSectionIsVisibleObs);
            if (vmMostFrequentSectionIsVisibleObs != null) {
                vmMostFrequentSectionIsVisible = vmMostFrequentSectionIsVisibleObs.get();
            }
        }
        if ((dirtyFlags & 0x122L) != 0) {
            if (vm != null) {
                // read vm.getMostFrequentProgressLoading()
                vmMostFrequentProgressLoadingObs = vm.getMostFrequentProgressLoading();
            }
            updateRegistration(1, vmMostFrequentProgressLoadingObs);
            if (vmMostFrequentProgressLoadingObs != null) {
                vmMostFrequentProgressLoading = vmMostFrequentProgressLoadingObs.get();
            }
        }
        if ((dirtyFlags & 0x124L) != 0) {
            if (vm != null) {
                // read vm.getMostFrequentIsEmpty()
                vmMostFrequentIsEmptyObs = vm.getMostFrequentIsEmpty();
            }
            updateRegistration(2, vmMostFrequentIsEmptyObs);
            if (vmMostFrequentIsEmptyObs != null) {
                vmMostFrequentIsEmpty = vmMostFrequentIsEmptyObs.get();
            }
        }
        boolean view2Value2 = false;
        boolean nonBlockingProgressMostFrequentValue4 = false;
        boolean rvMostFrequentInstitutionsValue6 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mostFrequentLayoutErrorValue7 = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState allInstitutionsLayoutErrorValue8 = null;
        if ((dirtyFlags & 0x121L) != 0) {
                view2Value2 = vmMostFrequentSectionIsVisible;
        }
        if ((dirtyFlags & 0x122L) != 0) {
                nonBlockingProgressMostFrequentValue4 = vmMostFrequentProgressLoading;
        }
        if ((dirtyFlags & 0x126L) != 0) {
                // The most-frequent list shows only when it is neither empty nor loading, so mask
                // 0x126 joins loading bit 0x2 and empty bit 0x4. For example, empty false and
                // loading true gives false: the list is hidden while the progress animation shows.
                rvMostFrequentInstitutionsValue6 = !vmMostFrequentIsEmpty && !vmMostFrequentProgressLoading;
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // Each error state passes straight through to its included layout, and a null
                // state is handed on as null.
                mostFrequentLayoutErrorValue7 = mostFrequentErrorViewState;
        }
        if ((dirtyFlags & 0x180L) != 0) {
                allInstitutionsLayoutErrorValue8 = allInstitutionsErrorViewState;
        }
        // The captions and the search hint use fixed keys, so only the full-refresh bit 0x100
        // rewrites them.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvMostFrequent, "most_frequent");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAllInstitutions, "all_institutions");
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoInstitutions, "no_institutions_found");
        }
        // Bit 0x1 shows or hides the whole container in slot 2, the one that includes the small
        // error layout.
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView2, view2Value2);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressMostFrequent, nonBlockingProgressMostFrequentValue4);
        }
        if ((dirtyFlags & 0x126L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvMostFrequentInstitutions, rvMostFrequentInstitutionsValue6);
        }
        // The child receives its new state here and applies it when executeBindingsOn runs it
        // below.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1
            this.mostFrequentLayoutError.setErrorViewState(mostFrequentLayoutErrorValue7);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1
            this.allInstitutionsLayoutError.setErrorViewState(allInstitutionsLayoutErrorValue8);
        }
        // The contained bindings run last, after their variables were set above, so they bind in
        // this same pass.
        executeBindingsOn(this.mostFrequentLayoutError);
        executeBindingsOn(this.allInstitutionsLayoutError);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getMostFrequentSectionIsVisible()
        flag 1 (0x2L): vm.getMostFrequentProgressLoading()
        flag 2 (0x4L): vm.getMostFrequentIsEmpty()
        flag 3 (0x8L): mostFrequentLayoutError
        flag 4 (0x10L): allInstitutionsLayoutError
        flag 5 (0x20L): vm
        flag 6 (0x40L): mostFrequentErrorViewState
        flag 7 (0x80L): allInstitutionsErrorViewState
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
