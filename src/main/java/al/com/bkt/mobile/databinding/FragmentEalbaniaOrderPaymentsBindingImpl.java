/*
 * Binds the order payments screen to its view model. It maps the inflated layout's views into
 * fields, observes six LiveData values from the view model and two included error layouts, and on
 * each rebind sets the visibility, texts and amounts of those views. Changes come in through setVm
 * or onFieldChange, which OR a bit into mDirtyFlags and request a rebind; executeBindings then
 * takes and clears those bits and recomputes only the views whose masks match. Bits 0x1 to 0x80
 * stand for the eight observed sources, 0x100 for the view model and 0x200 for a full invalidate;
 * higher bits live only in the local copy inside executeBindings and choose branches there.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills the abstract binding's view fields from the mapped view array and adds setVm and the
 * rebind logic; the public constructor maps the views before anything else runs.
 */
public class FragmentEalbaniaOrderPaymentsBindingImpl extends FragmentEalbaniaOrderPaymentsBinding  {

    /**
     * View slot 1 holds two copies of layout_error_medium at slots 15 and 16, so mapBindings
     * creates child bindings for those slots instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id rather than by binding tag; only the divider,
     * stored at slot 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array that mapBindings fills, slots 0 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium", "layout_error_medium"},
            new int[] {15, 16},
            new int[] {R.layout.layout_error_medium, R.layout.layout_error_medium});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the root view tree once through mapBindings to collect all 17 slots, then passes the
     * array to the private constructor.
     */
    public FragmentEalbaniaOrderPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEalbaniaOrderPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, ids 0 to 7 as dispatched in onFieldChange; each
        // slot is cast to the type the base class expects, so the slot positions must match the
        // layout.
        super(bindingComponent, root, 8
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (android.view.View) bindings[14]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[16]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, now that the view is held in
        // a field.
        this.btnNewPayment.setTag(null);
        // Makes the included error bindings children of this one so they rebind along with it.
        setContainedBinding(this.errorOrderHistory);
        setContainedBinding(this.errorOrders);
        this.loadingOrderHistory.setTag(null);
        this.loadingOrders.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollView.setTag(null);
        this.orderCountGroup.setTag(null);
        this.rvOrders.setTag(null);
        this.rvPaymentHistory.setTag(null);
        this.searchBar.setTag(null);
        this.tvHistoryListTitle.setTag(null);
        this.tvNoPaymentOrderHistory.setTag(null);
        this.tvNoPaymentOrders.setTag(null);
        this.tvOrderCount.setTag(null);
        this.tvTotalOrderAmount.setTag(null);
        // Stores this binding on the root view so bind and getBinding on that view return it.
        setRootTag(root);
        // Schedules the first full bind; without it no view would get values until some source
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        errorOrders.invalidateAll();
        errorOrderHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorOrders.hasPendingBindings()) {
            return true;
        }
        if (errorOrderHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 230 is the id of the vm variable
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list.EAlbaniaOrderPaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list.EAlbaniaOrderPaymentsViewModel Vm) {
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
        errorOrders.setLifecycleOwner(lifecycleOwner);
        errorOrderHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorOrders((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onChangeVmEmptyOrderHistoryListLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmErrorOrderListLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onChangeVmOrderCountTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTotalOrderAmountLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.base.Amount>) object, fieldId);
            case 5 :
                return onChangeVmEmptyOrderListLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmLoadingOrderListLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeErrorOrderHistory((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the included layout dirty; any other field id is
     * ignored.
     */
    private boolean onChangeErrorOrders(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorOrders, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorOrderHistory(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorOrderHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData handler below works the same way: a BR._all notification sets that source's
     * bit (here 0x2) and returns true so that a rebind is scheduled.
     */
    private boolean onChangeVmEmptyOrderHistoryListLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmEmptyOrderHistoryListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorOrderListLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmErrorOrderListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderCountTextLiveData(androidx.lifecycle.LiveData<java.lang.String> VmOrderCountTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalOrderAmountLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.base.Amount> VmTotalOrderAmountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyOrderListLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmEmptyOrderListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingOrderListLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingOrderListLiveData, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list.EAlbaniaOrderPaymentsViewModel vm = mVm;
        // Defaults used when vm, a LiveData or its value is null; safeUnbox turns a null Boolean
        // into false.
        double vmTotalOrderAmountLiveDataGetValueValue = 0.0;
        java.lang.String vmTotalOrderAmountLiveDataGetValueCurrency = null;
        boolean vmTotalOrderAmountLiveDataGetValueValueLongDouble0D = false;
        al.com.bkt.mobile.data.model.base.Amount vmTotalOrderAmountLiveDataGetValue = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.base.Amount> vmTotalOrderAmountLiveData = null;
        java.lang.String vmOrderCountTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmOrderCountTextLiveData = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorOrderListLiveData = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorOrderListLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEmptyOrderHistoryListLiveData = null;
        java.lang.Boolean vmEmptyOrderHistoryListLiveDataGetValue = null;
        boolean vmEmptyOrderHistoryListLiveDataGetValueBoolean = false;
        boolean vmEmptyOrderHistoryListLiveDataNot = false;
        boolean safeUnboxVmEmptyOrderHistoryListLiveDataNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEmptyOrderListLiveData = null;
        java.lang.Boolean vmEmptyOrderListLiveDataGetValue = null;
        boolean vmEmptyOrderListLiveDataGetValueBoolean = false;
        boolean vmEmptyOrderListLiveDataNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingOrderListLiveData = null;
        java.lang.Boolean vmLoadingOrderListLiveDataGetValue = null;
        boolean vmLoadingOrderListLiveDataGetValueBoolean = false;
        boolean vmLoadingOrderListLiveDataNot = false;
        boolean notLoadingAndNotError = false;
        boolean showPaymentHistoryList = false;
        boolean showOrderList = false;

        // 0x37e is the union of the six LiveData bits with 0x100 and 0x200; only the
        // included-layout bits 0x1 and 0x80 are left out, since they need no reads here.
        if ((dirtyFlags & 0x37eL) != 0) {


            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.getEmptyOrderHistoryListLiveData()
                        vmEmptyOrderHistoryListLiveData = vm.getEmptyOrderHistoryListLiveData();
                    }
                    // Registering under slot 1 again points the observer at the LiveData the
                    // current vm returns.
                    updateLiveDataRegistration(1, vmEmptyOrderHistoryListLiveData);


                if (vmEmptyOrderHistoryListLiveData != null) {
                    // read vm.getEmptyOrderHistoryListLiveData().getValue()
                    vmEmptyOrderHistoryListLiveDataGetValue = vmEmptyOrderHistoryListLiveData.getValue();
                }


                // read safeUnbox(vm.getEmptyOrderHistoryListLiveData().getValue())
                vmEmptyOrderHistoryListLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyOrderHistoryListLiveDataGetValue);
                // read (!safeUnbox(vm.getEmptyOrderHistoryListLiveData().getValue()))
                vmEmptyOrderHistoryListLiveDataNot = !vmEmptyOrderHistoryListLiveDataGetValueBoolean;
                // Feeds the search bar visibility: a null history value unboxes to false, its
                // negation is true, so the bar is shown.
                safeUnboxVmEmptyOrderHistoryListLiveDataNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(vmEmptyOrderHistoryListLiveDataNot));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.getErrorOrderListLiveData()
                        vmErrorOrderListLiveData = vm.getErrorOrderListLiveData();
                    }
                    updateLiveDataRegistration(2, vmErrorOrderListLiveData);


                if (vmErrorOrderListLiveData != null) {
                    // read vm.getErrorOrderListLiveData().getValue()
                    vmErrorOrderListLiveDataGetValue = vmErrorOrderListLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.getOrderCountTextLiveData()
                        vmOrderCountTextLiveData = vm.getOrderCountTextLiveData();
                    }
                    updateLiveDataRegistration(3, vmOrderCountTextLiveData);


                if (vmOrderCountTextLiveData != null) {
                    // read vm.getOrderCountTextLiveData().getValue()
                    vmOrderCountTextLiveDataGetValue = vmOrderCountTextLiveData.getValue();
                }
            }
            // A null Amount leaves value 0.0 and currency null, so 0.0 > 0.0 is false and the
            // count group is hidden; a value of 12.5 gives true and shows it.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.getTotalOrderAmountLiveData()
                        vmTotalOrderAmountLiveData = vm.getTotalOrderAmountLiveData();
                    }
                    updateLiveDataRegistration(4, vmTotalOrderAmountLiveData);


                if (vmTotalOrderAmountLiveData != null) {
                    // read vm.getTotalOrderAmountLiveData().getValue()
                    vmTotalOrderAmountLiveDataGetValue = vmTotalOrderAmountLiveData.getValue();
                }


                if (vmTotalOrderAmountLiveDataGetValue != null) {
                    // read vm.getTotalOrderAmountLiveData().getValue().getValue()
                    vmTotalOrderAmountLiveDataGetValueValue = vmTotalOrderAmountLiveDataGetValue.getValue();
                    // read vm.getTotalOrderAmountLiveData().getValue().getCurrency()
                    vmTotalOrderAmountLiveDataGetValueCurrency = vmTotalOrderAmountLiveDataGetValue.getCurrency();
                }

                // read (vm.getTotalOrderAmountLiveData().getValue().getValue()) > (0.0)
                vmTotalOrderAmountLiveDataGetValueValueLongDouble0D = (vmTotalOrderAmountLiveDataGetValueValue) > (0.0);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.getEmptyOrderListLiveData()
                        vmEmptyOrderListLiveData = vm.getEmptyOrderListLiveData();
                    }
                    updateLiveDataRegistration(5, vmEmptyOrderListLiveData);


                if (vmEmptyOrderListLiveData != null) {
                    // read vm.getEmptyOrderListLiveData().getValue()
                    vmEmptyOrderListLiveDataGetValue = vmEmptyOrderListLiveData.getValue();
                }


                // read safeUnbox(vm.getEmptyOrderListLiveData().getValue())
                vmEmptyOrderListLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyOrderListLiveDataGetValue);
            }
            // 0x366 covers every input of the two list visibilities: loading 0x40, empty order
            // list 0x20, error 0x4 and empty history 0x2, plus 0x100 and 0x200.
            if ((dirtyFlags & 0x366L) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingOrderListLiveData()
                        vmLoadingOrderListLiveData = vm.getLoadingOrderListLiveData();
                    }
                    updateLiveDataRegistration(6, vmLoadingOrderListLiveData);


                if (vmLoadingOrderListLiveData != null) {
                    // read vm.getLoadingOrderListLiveData().getValue()
                    vmLoadingOrderListLiveDataGetValue = vmLoadingOrderListLiveData.getValue();
                }


                // read safeUnbox(vm.getLoadingOrderListLiveData().getValue())
                vmLoadingOrderListLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingOrderListLiveDataGetValue);
                // read (!safeUnbox(vm.getLoadingOrderListLiveData().getValue()))
                vmLoadingOrderListLiveDataNot = !vmLoadingOrderListLiveDataGetValueBoolean;
                // Sets a branch bit on the local copy only: 0x2000 when not loading, so the error
                // state is read next, and 0x1000 when loading.
                if((dirtyFlags & 0x366L) != 0) {
                    if(vmLoadingOrderListLiveDataNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // the error state is only read while the order list is not loading
        if ((dirtyFlags & 0x2000L) != 0) {
                if (vm != null) {
                    // read vm.getErrorOrderListLiveData()
                    vmErrorOrderListLiveData = vm.getErrorOrderListLiveData();
                }
                updateLiveDataRegistration(2, vmErrorOrderListLiveData);


            if (vmErrorOrderListLiveData != null) {
                // read vm.getErrorOrderListLiveData().getValue()
                vmErrorOrderListLiveDataGetValue = vmErrorOrderListLiveData.getValue();
            }


            // read !vm.getErrorOrderListLiveData().getValue().isError()
            notLoadingAndNotError = !(vmErrorOrderListLiveDataGetValue != null ? vmErrorOrderListLiveDataGetValue.isError() : false);
        }
        // Loading forces the combined condition to false, whatever the error state.
        if ((dirtyFlags & 0x366L) != 0) {
            if (!vmLoadingOrderListLiveDataNot) {
                notLoadingAndNotError = false;
            }
            // 0x346 holds the inputs of the history list; a true condition sets 0x800 so the
            // history emptiness is read below, and 0x400 marks the false branch.
            if((dirtyFlags & 0x346L) != 0) {
                if(notLoadingAndNotError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Same choice for the order list inputs in 0x364, with 0x8000 asking for the
            // order-list emptiness to be read below.
            if((dirtyFlags & 0x364L) != 0) {
                if(notLoadingAndNotError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            // With no relevant bit set, the masks 0x346 and 0x364 are clear too, so the list
            // visibilities below are left untouched.
            notLoadingAndNotError = false;
        }
        // Read again here because the first stage skips it when only loading or error changed; for
        // example, loading turning false with bit 0x2 clear still needs this value.
        if ((dirtyFlags & 0x800L) != 0) {
                if (vm != null) {
                    // read vm.getEmptyOrderHistoryListLiveData()
                    vmEmptyOrderHistoryListLiveData = vm.getEmptyOrderHistoryListLiveData();
                }
                updateLiveDataRegistration(1, vmEmptyOrderHistoryListLiveData);


            if (vmEmptyOrderHistoryListLiveData != null) {
                // read vm.getEmptyOrderHistoryListLiveData().getValue()
                vmEmptyOrderHistoryListLiveDataGetValue = vmEmptyOrderHistoryListLiveData.getValue();
            }


            // read safeUnbox(vm.getEmptyOrderHistoryListLiveData().getValue())
            vmEmptyOrderHistoryListLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyOrderHistoryListLiveDataGetValue);
            // read (!safeUnbox(vm.getEmptyOrderHistoryListLiveData().getValue()))
            vmEmptyOrderHistoryListLiveDataNot = !vmEmptyOrderHistoryListLiveDataGetValueBoolean;
        }
        // Same reason as above for the order-list emptiness, needed when only loading or error
        // changed.
        if ((dirtyFlags & 0x8000L) != 0) {

            if (vm != null) {
                // read vm.getEmptyOrderListLiveData()
                vmEmptyOrderListLiveData = vm.getEmptyOrderListLiveData();
            }
            updateLiveDataRegistration(5, vmEmptyOrderListLiveData);


            if (vmEmptyOrderListLiveData != null) {
                // read vm.getEmptyOrderListLiveData().getValue()
                vmEmptyOrderListLiveDataGetValue = vmEmptyOrderListLiveData.getValue();
            }


            // read safeUnbox(vm.getEmptyOrderListLiveData().getValue())
            vmEmptyOrderListLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyOrderListLiveDataGetValue);
            // read (!safeUnbox(vm.getEmptyOrderListLiveData().getValue()))
            vmEmptyOrderListLiveDataNot = !vmEmptyOrderListLiveDataGetValueBoolean;
        }
        // Example: not loading, an error state that is null or not an error, and a non-empty
        // history give true and show rvPaymentHistory; while loading, the result is false.
        if ((dirtyFlags & 0x346L) != 0) {
            showPaymentHistoryList = notLoadingAndNotError ? vmEmptyOrderHistoryListLiveDataNot : false;
        }
        if ((dirtyFlags & 0x364L) != 0) {
            showOrderList = notLoadingAndNotError ? vmEmptyOrderListLiveDataNot : false;
        }

        // Localized texts are set only on a full invalidate, because none of them reads the view
        // model.
        if ((dirtyFlags & 0x200L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNewPayment, "new_payment");
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvHistoryListTitle, "payments");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoPaymentOrderHistory, "empty_payment_order_history_message");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoPaymentOrders, "empty_payment_order_list_message");
        }
        // Both included error layouts get the same error state, the one read from the order-list
        // LiveData.
        if ((dirtyFlags & 0x304L) != 0) {

            errorOrderHistory.setErrorViewState(vmErrorOrderListLiveDataGetValue);

            errorOrders.setErrorViewState(vmErrorOrderListLiveDataGetValue);
        }
        // Both loading indicators follow the same order-list loading value; a null value hides
        // both.
        if ((dirtyFlags & 0x340L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingOrderHistory, vmLoadingOrderListLiveDataGetValueBoolean);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingOrders, vmLoadingOrderListLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.orderCountGroup, vmTotalOrderAmountLiveDataGetValueValueLongDouble0D);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvTotalOrderAmount, vmTotalOrderAmountLiveDataGetValueValue, vmTotalOrderAmountLiveDataGetValueCurrency);
        }
        if ((dirtyFlags & 0x364L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvOrders, showOrderList);
        }
        if ((dirtyFlags & 0x346L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvPaymentHistory, showPaymentHistoryList);
        }
        // The search bar and the empty-history message show opposite states of the same value; a
        // null value hides the message and shows the bar.
        if ((dirtyFlags & 0x302L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.searchBar, safeUnboxVmEmptyOrderHistoryListLiveDataNot);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoPaymentOrderHistory, vmEmptyOrderHistoryListLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoPaymentOrders, vmEmptyOrderListLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCount, vmOrderCountTextLiveDataGetValue);
        }
        // Runs the included error bindings last, after their error state was set above, so they
        // apply it in the same pass.
        executeBindingsOn(errorOrders);
        executeBindingsOn(errorOrderHistory);
    }
}
