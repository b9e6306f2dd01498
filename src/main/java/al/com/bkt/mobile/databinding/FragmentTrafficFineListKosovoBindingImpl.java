/*
 * Binds the Kosovo traffic fine list screen to a TrafficFineListViewModel and an ErrorViewState
 * for the transactions area. Setters and observable callbacks OR bits into mDirtyFlags (see the
 * flag mapping at the end) and request a rebind; executeBindings then takes and clears that mask
 * and updates only the views whose masks match. The view model's hasTransactionAvailable boolean
 * drives the visibility of the last-payments title, list and show more button together. The
 * included small error layout is a child binding that gets this binding's lifecycle owner,
 * invalidation and execution passed on to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Traffic fines (Kosovo): scan or enter a new payment, the last payments (shown while any) with show more, their error.
 */
public class FragmentTrafficFineListKosovoBindingImpl extends FragmentTrafficFineListKosovoBinding  {

    /**
     * Describes the single include: the layout has 9 binding slots, and the view in slot 1 holds a
     * layout_error_small include whose binding lands in slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {8},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // No view is found by id alone here; every view this binding uses has its own binding
        // slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTrafficFineListKosovoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-element array indexed by slot; the
        // private constructor then casts each entry by index, so these slot numbers must stay in
        // step with the cast positions below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficFineListKosovoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots this binding can watch: 0 for the view
        // model's hasTransactionAvailable and 1 for the included error layout, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        this.btnScan.setTag(null);
        this.btnNewPayment.setTag(null);
        this.tvTransactionsTitle.setTag(null);
        this.rvTransactions.setTag(null);
        this.btnShowMore.setTag(null);
        // Registers the included error layout as a binding contained in this one; executeBindings
        // later runs it through executeBindingsOn.
        setContainedBinding(this.layoutErrorTransactions);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x10 is the full-rebind bit and every mask in executeBindings
        // contains it; for example 0x10 & 0x15 is non-zero, so every view is bound again,
        // including the localized texts that only this bit triggers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own dirty state, so it has to be invalidated separately.
        this.layoutErrorTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check under the lock covers only this binding's own bits; the child is asked next,
        // so a change waiting only in the error layout still counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutErrorTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist.TrafficFineListViewModel) variable);
        }
        else if (BR.transactionsErrorViewState == variableId) {
            setTransactionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist.TrafficFineListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x15, so the next pass reads hasTransactionAvailable from
            // the new view model and moves the slot 0 listener onto its observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setTransactionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState TransactionsErrorViewState) {
        this.mTransactionsErrorViewState = TransactionsErrorViewState;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x18, so this setter affects only the included error
            // layout on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.transactionsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // base class a rebind is needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onVmHasTransactionAvailableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutErrorTransactionsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmHasTransactionAvailableChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // Only BR._all, the id used to report a whole-value change, marks the flag; any other
        // field id is ignored.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // 0x1 falls within mask 0x15, so the title, list and show more button get the
                    // new visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorTransactionsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2 on its own, so this bit only makes the
                    // next pass run, where executeBindingsOn brings the child up to date.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use. A change that
        // arrives while views are being bound therefore sets fresh bits for the following pass
        // instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist.TrafficFineListViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState transactionsErrorViewState = mTransactionsErrorViewState;
        androidx.databinding.ObservableBoolean vmHasTransactionAvailableObs = null;
        boolean vmHasTransactionAvailable = false;
        // 0x15 combines the full-rebind (0x10), vm (0x4) and hasTransactionAvailable (0x1) bits.
        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                // read vm.getHasTransactionAvailable()
                vmHasTransactionAvailableObs = vm.getHasTransactionAvailable();
            }
            // Slot 0 is registered again on each such pass. With a null view model, the null
            // argument drops the old listener and the flag stays false, which hides the three
            // views.
            updateRegistration(0, vmHasTransactionAvailableObs);
            if (vmHasTransactionAvailableObs != null) {
                vmHasTransactionAvailable = vmHasTransactionAvailableObs.get();
            }
        }
        boolean tvTransactionsTitleValue2 = false;
        boolean rvTransactionsValue4 = false;
        boolean btnShowMoreValue6 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorTransactionsValue7 = null;
        if ((dirtyFlags & 0x15L) != 0) {
                // One flag drives the title, the list and the show more button together.
                tvTransactionsTitleValue2 = vmHasTransactionAvailable;
                rvTransactionsValue4 = vmHasTransactionAvailable;
                btnShowMoreValue6 = vmHasTransactionAvailable;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                layoutErrorTransactionsValue7 = transactionsErrorViewState;
        }
        // Text keys depend on no variable, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "traffic_fine_kosovo_description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnScan, "scan_barcode");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNewPayment, "new_payment");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTransactionsTitle, "last_payments");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnShowMore, "show_more");
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvTransactionsTitle, tvTransactionsTitleValue2);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvTransactions, rvTransactionsValue4);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnShowMore, btnShowMoreValue6);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            this.layoutErrorTransactions.setErrorViewState(layoutErrorTransactionsValue7);
        }
        // Runs on every pass, whatever bits were set, so pending changes inside the error layout
        // are applied along with this binding's.
        executeBindingsOn(this.layoutErrorTransactions);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getHasTransactionAvailable()
        flag 1 (0x2L): layoutErrorTransactions
        flag 2 (0x4L): vm
        flag 3 (0x8L): transactionsErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
