/*
 * Keeps the provider-selection screen in step with its view model and with one shared error state.
 * Setters and observable callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits and updates only the views that depend on them. The view
 * model's recharge-history flag shows the last-recharges title. The error state hides the
 * institutions list and goes to both included error layouts, and the last-recharges list needs
 * both a history and no error. Once its own views are set, it runs the pending bindings of both
 * included layouts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Choosing the mobile provider: the providers and the last recharges (shown while there is a history), with their common error.
 */
public class FragmentMobileRechargeSelectProviderBindingImpl extends FragmentMobileRechargeSelectProviderBinding  {

    /**
     * Eight binding slots. The LinearLayout in slot 1 holds two layout_error_small includes,
     * placed in slots 6 and 7, which the constructor casts to the two error bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {6, 7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Null because every view this binding keeps comes from a tagged or included slot, and
        // none is looked up by id alone.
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

    public FragmentMobileRechargeSelectProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an eight-element array by slot index, and
        // the private constructor below casts each element to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMobileRechargeSelectProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids (0 to 2) that onFieldChange handles. The
        // casts must follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing each tag removes the markers that mapBindings used to find the view, so they
        // don't stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvProviders.setTag(null);
        this.rvInstutitions.setTag(null);
        // Registering the included binding ties its change notifications and pending state to this
        // binding.
        setContainedBinding(this.layoutErrorInstitutions);
        this.tvLastRecharges.setTag(null);
        this.rvLastRecharges.setTag(null);
        setContainedBinding(this.layoutErrorLastRecharges);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings (0x29, 0x30,
                // 0x39, 0x20) contains it, so this one value makes every view update on the next
                // pass.
                mDirtyFlags = 0x20L;
        }
        // The included layouts are invalidated too, so they redraw together with this screen
        // rather than keeping stale state.
        this.layoutErrorInstitutions.invalidateAll();
        this.layoutErrorLastRecharges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding's own bits are set or one of the included error
        // layouts still has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutErrorInstitutions.hasPendingBindings()) {
            return true;
        }
        if (this.layoutErrorLastRecharges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are dispatched by their BR id. An unknown id returns false so the caller can
        // tell the variable is not part of this layout.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeSelectProviderViewModel) variable);
        }
        else if (BR.institutionsAndRechargesErrorViewState == variableId) {
            setInstitutionsAndRechargesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeSelectProviderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks a new view model. Through mask 0x29 (0x20|0x8|0x1) it makes the next pass
            // read hasRechargeHistory from the new instance and move the listener onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setInstitutionsAndRechargesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState InstitutionsAndRechargesErrorViewState) {
        this.mInstitutionsAndRechargesErrorViewState = InstitutionsAndRechargesErrorViewState;
        synchronized(this) {
            // 0x10 marks a new error state. It feeds mask 0x30 (institutions list and error
            // layouts) and mask 0x39 (last-recharges list).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.institutionsAndRechargesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner, so any LiveData they observe follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorInstitutions.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorLastRecharges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the view model's hasRechargeHistory observable, registered in
        // executeBindings. Ids 1 and 2 are the two included error bindings.
        switch (localFieldId) {
            case 0 :
                return onVmHasRechargeHistoryChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutErrorInstitutionsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onLayoutErrorLastRechargesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmHasRechargeHistoryChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorInstitutionsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorLastRechargesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives during this
            // pass sets fresh bits and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeSelectProviderViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState institutionsAndRechargesErrorViewState = mInstitutionsAndRechargesErrorViewState;
        androidx.databinding.ObservableBoolean vmHasRechargeHistoryObs = null;
        boolean vmHasRechargeHistory = false;
        // 0x29 is full refresh, new view model or a history change. If vm is null, the observable
        // stays null and the history counts as false.
        if ((dirtyFlags & 0x29L) != 0) {
            if (vm != null) {
                // read vm.getHasRechargeHistory()
                vmHasRechargeHistoryObs = vm.getHasRechargeHistory();
            }
            // updateRegistration moves listener id 0 onto the current observable, or drops it when
            // there is none.
            updateRegistration(0, vmHasRechargeHistoryObs);
            if (vmHasRechargeHistoryObs != null) {
                vmHasRechargeHistory = vmHasRechargeHistoryObs.get();
            }
        }
        // These defaults only matter when their mask is set. Otherwise the matching view update
        // below is skipped as well.
        boolean rvInstutitionsValue2 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorInstitutionsValue3 = null;
        boolean tvLastRechargesValue5 = false;
        boolean rvLastRechargesValue7 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorLastRechargesValue8 = null;
        if ((dirtyFlags & 0x30L) != 0) {
                // The institutions list shows unless there is an error. A null state counts as no
                // error, and isError() true hides it.
                rvInstutitionsValue2 = institutionsAndRechargesErrorViewState == null || !institutionsAndRechargesErrorViewState.isError();
                layoutErrorInstitutionsValue3 = institutionsAndRechargesErrorViewState;
                layoutErrorLastRechargesValue8 = institutionsAndRechargesErrorViewState;
        }
        if ((dirtyFlags & 0x29L) != 0) {
                tvLastRechargesValue5 = vmHasRechargeHistory;
        }
        if ((dirtyFlags & 0x39L) != 0) {
                // Example: with a history and a null state the list shows. With a history and
                // isError() true it hides. With no history it hides whatever the state.
                rvLastRechargesValue7 = vmHasRechargeHistory && (institutionsAndRechargesErrorViewState == null || !institutionsAndRechargesErrorViewState.isError());
        }
        // The localization keys are constants, so the texts are applied only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvProviders, "select_provider");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvLastRecharges, "last_recharges");
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvLastRecharges, tvLastRechargesValue5);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvInstutitions, rvInstutitionsValue2);
            this.layoutErrorInstitutions.setErrorViewState(layoutErrorInstitutionsValue3);
            this.layoutErrorLastRecharges.setErrorViewState(layoutErrorLastRechargesValue8);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvLastRecharges, rvLastRechargesValue7);
        }
        // Runs the included layouts' pending bindings right away, so they show the error state set
        // above in the same frame.
        executeBindingsOn(this.layoutErrorInstitutions);
        executeBindingsOn(this.layoutErrorLastRecharges);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getHasRechargeHistory()
        flag 1 (0x2L): layoutErrorInstitutions
        flag 2 (0x4L): layoutErrorLastRecharges
        flag 3 (0x8L): vm
        flag 4 (0x10L): institutionsAndRechargesErrorViewState
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
