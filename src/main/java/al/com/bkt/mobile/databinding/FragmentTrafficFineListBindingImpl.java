/*
 * Binds the traffic fines overview: a list of the user's cars with its own small error layout, a
 * register button, the unpaid fine count, total and currency, a toggle text, the fines list with
 * its own error layout, and a new payment button. Five observables on the view model are
 * registered as local fields 0 to 4, and the two included error bindings are fields 5 and 6; each
 * change ORs one bit into mDirtyFlags. executeBindings then reads and clears those bits, re-reads
 * and re-registers only the observables whose masks match, and updates only the views those values
 * feed. It finishes by running both nested bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Traffic fines: my cars (or their error), register a car, the unpaid fines count and total, the fines list shown or
 * hidden (or its error), new payment.
 */
public class FragmentTrafficFineListBindingImpl extends FragmentTrafficFineListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. Both error layouts are included inside the constraint layout at slot 1,
        // with the cars error binding in slot 10 and the fines error binding in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {10, 11},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Every mapped view here carries a binding tag, so no ID table is needed.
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

    public FragmentTrafficFineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots from the tagged views under the root, with the two
        // include slots holding the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficFineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field ids: five view model observables and two included bindings, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags mapBindings used to locate each view, now that the views are held in
        // fields.
        this.tvMyCarsTitle.setTag(null);
        this.rvMyCars.setTag(null);
        // Marks the included binding as a child, whose invalidation and pending work this binding
        // forwards below.
        setContainedBinding(this.layoutErrorMyCars);
        this.btnRegisterCar.setTag(null);
        this.tvFineCount.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvToggleFineVisibility.setTag(null);
        this.rvFines.setTag(null);
        setContainedBinding(this.layoutErrorFines);
        this.btnNewPayment.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask in executeBindings, so a full invalidation re-reads
                // all five observables and reapplies every binding.
                mDirtyFlags = 0x400L;
        }
        // Both children are invalidated too, so the executeBindingsOn calls at the end of the next
        // pass refresh them.
        this.layoutErrorMyCars.invalidateAll();
        this.layoutErrorFines.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because their bindings run from
        // this object's executeBindings.
        if (this.layoutErrorMyCars.hasPendingBindings()) {
            return true;
        }
        if (this.layoutErrorFines.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three variables, so a generic caller can tell
        // the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.TrafficFineListViewModel) variable);
        }
        else if (BR.finesErrorViewState == variableId) {
            setFinesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.myCarsErrorViewState == variableId) {
            setMyCarsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.TrafficFineListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is in all five observable masks, so a new view model makes the next pass
            // fetch fresh observables from it and move each registration to them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setFinesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState FinesErrorViewState) {
        this.mFinesErrorViewState = FinesErrorViewState;
        synchronized(this) {
            // Bit 0x100 together with 0x400 forms the 0x500 mask, which alone updates the fines
            // error layout.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.finesErrorViewState);
        super.requestRebind();
    }

    public void setMyCarsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState MyCarsErrorViewState) {
        this.mMyCarsErrorViewState = MyCarsErrorViewState;
        synchronized(this) {
            // Likewise 0x200 feeds only the 0x600 mask, which updates the cars error layout.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.myCarsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorMyCars.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorFines.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 are the observables registered in executeBindings with updateRegistration,
        // and 5 and 6 are the included bindings. Each handler sets the bit of the same position,
        // so id n sets 1 shifted left by n.
        switch (localFieldId) {
            case 0 :
                return onVmHasRegisteredVehicleAvailableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVmHasFineAvailableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onVmTotalAmountToPayChanged((androidx.databinding.ObservableDouble) object, fieldId);
            case 3 :
                return onVmUnpaidFinesCurrencyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onVmFineListVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onLayoutErrorMyCarsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 6 :
                return onLayoutErrorFinesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmHasRegisteredVehicleAvailableChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // Only a change reported for the whole object (_all) marks the bit. ObservableBoolean.set
        // notifies with _all, and any other field id returns false.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmHasFineAvailableChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableDouble.set notifies only when the value differs, so setting the same total again
     * causes no rebind, while a new total marks bit 0x4.
     */
    private boolean onVmTotalAmountToPayChanged(androidx.databinding.ObservableDouble value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmUnpaidFinesCurrencyChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmFineListVisibilityChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorMyCarsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        // Bits 0x20 and 0x40 appear in no mask of executeBindings. Setting them keeps
        // hasPendingBindings true until the next pass clears them, and that pass still runs both
        // children.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorFinesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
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
        // Taking a snapshot and clearing it under the lock means bits set during this pass stay
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.TrafficFineListViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState finesErrorViewState = mFinesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState myCarsErrorViewState = mMyCarsErrorViewState;
        androidx.databinding.ObservableBoolean vmHasRegisteredVehicleAvailableObs = null;
        boolean vmHasRegisteredVehicleAvailable = false;
        androidx.databinding.ObservableBoolean vmHasFineAvailableObs = null;
        boolean vmHasFineAvailable = false;
        androidx.databinding.ObservableDouble vmTotalAmountToPayObs = null;
        double vmTotalAmountToPay = 0.0;
        androidx.databinding.ObservableField<java.lang.String> vmUnpaidFinesCurrencyObs = null;
        java.lang.String vmUnpaidFinesCurrency = null;
        androidx.databinding.ObservableBoolean vmFineListVisibilityObs = null;
        boolean vmFineListVisibility = false;
        // Mask 0x481 is bits 0, 7 and 10: the flag itself changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x481L) != 0) {
            if (vm != null) {
                // read vm.getHasRegisteredVehicleAvailable()
                vmHasRegisteredVehicleAvailableObs = vm.getHasRegisteredVehicleAvailable();
            }
            // Re-registering under id 0 moves the listener to the current observable. It drops the
            // listener when the view model or its observable is null, and in that case the value
            // stays false.
            updateRegistration(0, vmHasRegisteredVehicleAvailableObs);
            if (vmHasRegisteredVehicleAvailableObs != null) {
                vmHasRegisteredVehicleAvailable = vmHasRegisteredVehicleAvailableObs.get();
            }
        }
        // 0x492 adds bit 4 to bit 1 because the fines list visibility below needs both
        // hasFineAvailable and fineListVisibility, so a change to either reads both.
        if ((dirtyFlags & 0x492L) != 0) {
            if (vm != null) {
                // read vm.getHasFineAvailable()
                vmHasFineAvailableObs = vm.getHasFineAvailable();
            }
            updateRegistration(1, vmHasFineAvailableObs);
            if (vmHasFineAvailableObs != null) {
                vmHasFineAvailable = vmHasFineAvailableObs.get();
            }
        }
        // 0x48c covers both the amount and currency bits because setAmount takes the two together,
        // so a currency change alone re-reads the amount as well.
        if ((dirtyFlags & 0x48cL) != 0) {
            if (vm != null) {
                // read vm.getTotalAmountToPay()
                vmTotalAmountToPayObs = vm.getTotalAmountToPay();
            }
            updateRegistration(2, vmTotalAmountToPayObs);
            if (vmTotalAmountToPayObs != null) {
                vmTotalAmountToPay = vmTotalAmountToPayObs.get();
            }
        }
        if ((dirtyFlags & 0x48cL) != 0) {
            if (vm != null) {
                // read vm.getUnpaidFinesCurrency()
                vmUnpaidFinesCurrencyObs = vm.getUnpaidFinesCurrency();
            }
            updateRegistration(3, vmUnpaidFinesCurrencyObs);
            if (vmUnpaidFinesCurrencyObs != null) {
                vmUnpaidFinesCurrency = vmUnpaidFinesCurrencyObs.get();
            }
        }
        // Read under the same 0x492 mask, so the toggle key and the fines list update when either
        // flag changes.
        if ((dirtyFlags & 0x492L) != 0) {
            if (vm != null) {
                // read vm.getFineListVisibility()
                vmFineListVisibilityObs = vm.getFineListVisibility();
            }
            updateRegistration(4, vmFineListVisibilityObs);
            if (vmFineListVisibilityObs != null) {
                vmFineListVisibility = vmFineListVisibilityObs.get();
            }
        }
        // These locals copy the read values for each view and keep their defaults (false, 0.0,
        // null) when a group is not dirty. Each matching update below uses the same mask, so the
        // defaults are never applied.
        boolean rvMyCarsValue2 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorMyCarsValue3 = null;
        boolean tvFineCountValue5 = false;
        double tvTotalAmountValue7 = 0.0;
        java.lang.String tvTotalAmountValue8 = null;
        boolean tvTotalAmountValue10 = false;
        java.lang.String tvToggleFineVisibilityValue12 = null;
        boolean tvToggleFineVisibilityValue14 = false;
        boolean rvFinesValue16 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorFinesValue17 = null;
        if ((dirtyFlags & 0x481L) != 0) {
                rvMyCarsValue2 = vmHasRegisteredVehicleAvailable;
        }
        if ((dirtyFlags & 0x600L) != 0) {
                layoutErrorMyCarsValue3 = myCarsErrorViewState;
        }
        // Count, total and toggle text share one visibility value. Mask 0x482 omits bit 4, so a
        // visibility toggle does not touch them.
        if ((dirtyFlags & 0x482L) != 0) {
                tvFineCountValue5 = vmHasFineAvailable;
                tvTotalAmountValue10 = vmHasFineAvailable;
                tvToggleFineVisibilityValue14 = vmHasFineAvailable;
        }
        if ((dirtyFlags & 0x48cL) != 0) {
                tvTotalAmountValue7 = vmTotalAmountToPay;
        }
        if ((dirtyFlags & 0x48cL) != 0) {
                tvTotalAmountValue8 = vmUnpaidFinesCurrency;
        }
        if ((dirtyFlags & 0x490L) != 0) {
                // Example: fineListVisibility true picks the key "hide_payments" and false picks
                // "show_list"; the key is then passed to localizedText.
                tvToggleFineVisibilityValue12 = vmFineListVisibility ? "hide_payments" : "show_list";
        }
        if ((dirtyFlags & 0x492L) != 0) {
                // The fines list is shown only when fines exist and the list is toggled on;
                // hasFineAvailable true with fineListVisibility false gives false.
                rvFinesValue16 = vmHasFineAvailable && vmFineListVisibility;
        }
        if ((dirtyFlags & 0x500L) != 0) {
                layoutErrorFinesValue17 = finesErrorViewState;
        }
        // The three fixed labels are applied only on full invalidation, bit 0x400.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvMyCarsTitle, "my_cars");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnRegisterCar, "register_car");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNewPayment, "new_payment");
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvMyCars, rvMyCarsValue2);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvFineCount, tvFineCountValue5);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvTotalAmount, tvTotalAmountValue10);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvToggleFineVisibility, tvToggleFineVisibilityValue14);
        }
        // Amount and currency go to setAmount in one call, and a null currency is passed through
        // as read.
        if ((dirtyFlags & 0x48cL) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvTotalAmount, tvTotalAmountValue7, tvTotalAmountValue8);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvToggleFineVisibility, tvToggleFineVisibilityValue12);
        }
        if ((dirtyFlags & 0x492L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvFines, rvFinesValue16);
        }
        // Each error layout receives its state only when its own setter or a full invalidation
        // dirtied it.
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 1
            this.layoutErrorFines.setErrorViewState(layoutErrorFinesValue17);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1
            this.layoutErrorMyCars.setErrorViewState(layoutErrorMyCarsValue3);
        }
        // The children run after their states were set above, so they show the new values in this
        // same pass.
        executeBindingsOn(this.layoutErrorMyCars);
        executeBindingsOn(this.layoutErrorFines);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getHasRegisteredVehicleAvailable()
        flag 1 (0x2L): vm.getHasFineAvailable()
        flag 2 (0x4L): vm.getTotalAmountToPay()
        flag 3 (0x8L): vm.getUnpaidFinesCurrency()
        flag 4 (0x10L): vm.getFineListVisibility()
        flag 5 (0x20L): layoutErrorMyCars
        flag 6 (0x40L): layoutErrorFines
        flag 7 (0x80L): vm
        flag 8 (0x100L): finesErrorViewState
        flag 9 (0x200L): myCarsErrorViewState
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
