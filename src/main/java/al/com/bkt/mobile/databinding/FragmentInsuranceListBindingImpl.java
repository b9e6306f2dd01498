/*
 * Binds the insurance list screen: localized texts, the visibility of a progress animation, the
 * active and expired headers, lists and show-more buttons, and the state of two included error
 * layouts. Visibility comes from five ObservableBoolean getters on the view model. Each getter has
 * its own dirty bit and registration slot, so a change to one observable rebinds only the views it
 * drives. Replacing the view model re-reads all five. Setting the error state pushes the same
 * value into both error layouts, and a full invalidate does all of this and also reapplies the
 * texts. The included error bindings are invalidated, queried, given the lifecycle owner and
 * executed along with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * My insurances: loading, active and expired ones (each shown while present, with show more), their error, new insurance.
 */
public class FragmentInsuranceListBindingImpl extends FragmentInsuranceListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. View slot 1, the LinearLayout, holds two copies of the
        // small error layout, placed in slots 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {10, 11},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Every referenced view has either a binding expression or an include, so no id-only
        // lookups are needed.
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

    public FragmentInsuranceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12 slots from the tagged views under root, including the two
        // included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves observed-field ids 0 to 4 for the view-model observables and 5 and 6 for
        // the two included error bindings. This matches the switch in onFieldChange.
        super(bindingComponent, root, 7
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.btnNewInsurance.setTag(null);
        this.progressInsurances.setTag(null);
        this.tvActiveInsurances.setTag(null);
        this.rvActiveInsurances.setTag(null);
        this.btnShowMore.setTag(null);
        // Linking the included binding to this one ties its rebinds to this binding;
        // executeBindingsOn at the end of executeBindings runs it.
        setContainedBinding(this.layoutErrorActiveInsurances);
        this.tvExpiredInsurances.setTag(null);
        this.rvExpiredInsurances.setTag(null);
        this.btnShowAllHistory.setTag(null);
        setContainedBinding(this.layoutErrorExpiredInsurances);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 on its own triggers every block in executeBindings, because each mask
                // (0x281, 0x282, 0x284, 0x288, 0x290 and 0x300) contains it.
                mDirtyFlags = 0x200L;
        }
        // The included error bindings are reset too, so a full invalidate also refreshes their own
        // content.
        this.layoutErrorActiveInsurances.invalidateAll();
        this.layoutErrorExpiredInsurances.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included error layout counts as pending for the whole screen.
        if (this.layoutErrorActiveInsurances.hasPendingBindings()) {
            return true;
        }
        if (this.layoutErrorExpiredInsurances.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm and insurancesErrorViewState are accepted. Any other id returns false, which
        // tells the caller the variable matches no field here.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist.InsuranceListViewModel) variable);
        }
        else if (BR.insurancesErrorViewState == variableId) {
            setInsurancesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist.InsuranceListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 marks only the five view-model blocks; the texts (0x200) and the error state
            // (0x100) are not rebound. Example: after setVm(other) the flags are 0x80, so each
            // mask 0x28x matches and all five observables are re-read and re-registered from the
            // new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setInsurancesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState InsurancesErrorViewState) {
        this.mInsurancesErrorViewState = InsurancesErrorViewState;
        synchronized(this) {
            // 0x100 together with the full-rebind flag forms mask 0x300, which guards the only
            // block that touches the error layouts.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.insurancesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so both included error bindings share this screen's lifecycle
        // owner.
        this.layoutErrorActiveInsurances.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorExpiredInsurances.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0 to 4 are the view-model
        // booleans and slots 5 and 6 the included error bindings. Each handler sets exactly one
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onVmPoliciesLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVmHasActiveInsurancesChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onVmShowAllActiveInsurancesVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onVmHasExpiredInsurancesChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onVmShowAllExpiredInsurancesVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onLayoutErrorActiveInsurancesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 6 :
                return onLayoutErrorExpiredInsurancesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmPoliciesLoadingStateChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // Only whole-object notifications (BR._all) set a bit. ObservableBoolean.set notifies this
        // way, so every change to the loading state sets 0x1.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmHasActiveInsurancesChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmShowAllActiveInsurancesVisibleChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmHasExpiredInsurancesChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmShowAllExpiredInsurancesVisibleChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorActiveInsurancesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        // This sets 0x20. The included binding itself is executed at the end of every pass through
        // executeBindingsOn.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorExpiredInsurancesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // The flags are taken and cleared under the lock, so a bit set while binding runs
            // stays for the next pass.
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals. If vm is null, every observable below stays
        // null and every boolean stays false.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist.InsuranceListViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState insurancesErrorViewState = mInsurancesErrorViewState;
        androidx.databinding.ObservableBoolean vmPoliciesLoadingStateObs = null;
        boolean vmPoliciesLoadingState = false;
        androidx.databinding.ObservableBoolean vmHasActiveInsurancesObs = null;
        boolean vmHasActiveInsurances = false;
        androidx.databinding.ObservableBoolean vmShowAllActiveInsurancesVisibleObs = null;
        boolean vmShowAllActiveInsurancesVisible = false;
        androidx.databinding.ObservableBoolean vmHasExpiredInsurancesObs = null;
        boolean vmHasExpiredInsurances = false;
        androidx.databinding.ObservableBoolean vmShowAllExpiredInsurancesVisibleObs = null;
        boolean vmShowAllExpiredInsurancesVisible = false;
        // 0x281 is the full rebind (0x200) plus a new vm (0x80) plus a loading change (0x1).
        // Example: loading flips to true, so the flags are 0x1. Only this block and its matching
        // setter block run, and only the progress view is updated, with true.
        if ((dirtyFlags & 0x281L) != 0) {
            if (vm != null) {
                // read vm.getPoliciesLoadingState()
                vmPoliciesLoadingStateObs = vm.getPoliciesLoadingState();
            }
            // This is called even when the observable is null. It moves slot 0's listener off an
            // old view model's observable, so a replaced model stops triggering rebinds.
            updateRegistration(0, vmPoliciesLoadingStateObs);
            if (vmPoliciesLoadingStateObs != null) {
                vmPoliciesLoadingState = vmPoliciesLoadingStateObs.get();
            }
        }
        // Each later observable follows the same pattern: its mask is 0x200 + 0x80 + its own bit,
        // and its registration slot equals that bit's position.
        if ((dirtyFlags & 0x282L) != 0) {
            if (vm != null) {
                // read vm.getHasActiveInsurances()
                vmHasActiveInsurancesObs = vm.getHasActiveInsurances();
            }
            updateRegistration(1, vmHasActiveInsurancesObs);
            if (vmHasActiveInsurancesObs != null) {
                vmHasActiveInsurances = vmHasActiveInsurancesObs.get();
            }
        }
        if ((dirtyFlags & 0x284L) != 0) {
            if (vm != null) {
                // read vm.getShowAllActiveInsurancesVisible()
                vmShowAllActiveInsurancesVisibleObs = vm.getShowAllActiveInsurancesVisible();
            }
            updateRegistration(2, vmShowAllActiveInsurancesVisibleObs);
            if (vmShowAllActiveInsurancesVisibleObs != null) {
                vmShowAllActiveInsurancesVisible = vmShowAllActiveInsurancesVisibleObs.get();
            }
        }
        if ((dirtyFlags & 0x288L) != 0) {
            if (vm != null) {
                // read vm.getHasExpiredInsurances()
                vmHasExpiredInsurancesObs = vm.getHasExpiredInsurances();
            }
            updateRegistration(3, vmHasExpiredInsurancesObs);
            if (vmHasExpiredInsurancesObs != null) {
                vmHasExpiredInsurances = vmHasExpiredInsurancesObs.get();
            }
        }
        if ((dirtyFlags & 0x290L) != 0) {
            if (vm != null) {
                // read vm.getShowAllExpiredInsurancesVisible()
                vmShowAllExpiredInsurancesVisibleObs = vm.getShowAllExpiredInsurancesVisible();
            }
            updateRegistration(4, vmShowAllExpiredInsurancesVisibleObs);
            if (vmShowAllExpiredInsurancesVisibleObs != null) {
                vmShowAllExpiredInsurancesVisible = vmShowAllExpiredInsurancesVisibleObs.get();
            }
        }
        // Each view's value starts as false or null and is assigned only when its block is dirty.
        // The setters below run under the same masks, so an unassigned default is never applied.
        boolean progressInsurancesValue2 = false;
        boolean tvActiveInsurancesValue4 = false;
        boolean rvActiveInsurancesValue6 = false;
        boolean btnShowMoreValue8 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorActiveInsurancesValue9 = null;
        boolean tvExpiredInsurancesValue11 = false;
        boolean rvExpiredInsurancesValue13 = false;
        boolean btnShowAllHistoryValue15 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorExpiredInsurancesValue16 = null;
        if ((dirtyFlags & 0x281L) != 0) {
                progressInsurancesValue2 = vmPoliciesLoadingState;
        }
        if ((dirtyFlags & 0x282L) != 0) {
                // The active header and the active list always receive the same boolean.
                tvActiveInsurancesValue4 = vmHasActiveInsurances;
                rvActiveInsurancesValue6 = vmHasActiveInsurances;
        }
        if ((dirtyFlags & 0x284L) != 0) {
                btnShowMoreValue8 = vmShowAllActiveInsurancesVisible;
        }
        // Both error layouts get the same ErrorViewState; there is no separate state for active
        // and expired insurances.
        if ((dirtyFlags & 0x300L) != 0) {
                layoutErrorActiveInsurancesValue9 = insurancesErrorViewState;
                layoutErrorExpiredInsurancesValue16 = insurancesErrorViewState;
        }
        if ((dirtyFlags & 0x288L) != 0) {
                tvExpiredInsurancesValue11 = vmHasExpiredInsurances;
                rvExpiredInsurancesValue13 = vmHasExpiredInsurances;
        }
        if ((dirtyFlags & 0x290L) != 0) {
                btnShowAllHistoryValue15 = vmShowAllExpiredInsurancesVisible;
        }
        // Texts are applied only on a full invalidate (0x200), since nothing observable feeds
        // them.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNewInsurance, "buy_a_new_insurance");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvActiveInsurances, "active_insurances");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnShowMore, "show_more");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvExpiredInsurances, "insurance_history");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnShowAllHistory, "show_all_history");
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressInsurances, progressInsurancesValue2);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvActiveInsurances, tvActiveInsurancesValue4);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvActiveInsurances, rvActiveInsurancesValue6);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnShowMore, btnShowMoreValue8);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvExpiredInsurances, tvExpiredInsurancesValue11);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvExpiredInsurances, rvExpiredInsurancesValue13);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnShowAllHistory, btnShowAllHistoryValue15);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1
            this.layoutErrorActiveInsurances.setErrorViewState(layoutErrorActiveInsurancesValue9);
            this.layoutErrorExpiredInsurances.setErrorViewState(layoutErrorExpiredInsurancesValue16);
        }
        // Each included binding's own pending work runs after this one, on every pass, even when
        // no flag here was set.
        executeBindingsOn(this.layoutErrorActiveInsurances);
        executeBindingsOn(this.layoutErrorExpiredInsurances);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getPoliciesLoadingState()
        flag 1 (0x2L): vm.getHasActiveInsurances()
        flag 2 (0x4L): vm.getShowAllActiveInsurancesVisible()
        flag 3 (0x8L): vm.getHasExpiredInsurances()
        flag 4 (0x10L): vm.getShowAllExpiredInsurancesVisible()
        flag 5 (0x20L): layoutErrorActiveInsurances
        flag 6 (0x40L): layoutErrorExpiredInsurances
        flag 7 (0x80L): vm
        flag 8 (0x100L): insurancesErrorViewState
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
