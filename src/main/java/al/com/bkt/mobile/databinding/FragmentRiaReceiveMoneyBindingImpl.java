/*
 * Binds fragment_ria_receive_money to a RiaReceiveMoneyViewModel: it sets localized texts on a
 * full refresh and enables the check button from the model's isNextButtonEnabled
 * ObservableBoolean. Two objects are observed: slot 0 is that ObservableBoolean and slot 1 is the
 * included error layout's binding. Replacing the model with setVm or a change of the observable
 * sets a dirty flag and schedules executeBindings, which re-reads the value and re-registers the
 * observer. Invalidation, pending checks, the lifecycle owner and each pass are forwarded to the
 * included binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRiaReceiveMoneyBindingImpl extends FragmentRiaReceiveMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 binding slots; the include inside the view in slot 1 stores its binding in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views found by id rather than by binding tag: divider in slot 8, edt_amount in 10 and
        // rv_recent_transactions in 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_recent_transactions, 11);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRiaReceiveMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRiaReceiveMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, matching the two cases of onFieldChange. The button comes from slot
        // 5 and the amount input from slot 10.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (android.view.View) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (LayoutErrorSmallBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Only views with binding expressions have their tags cleared; the divider, amount input
        // and recycler view were found by id and are left alone.
        this.btnCheck.setTag(null);
        this.etPin.setTag(null);
        setContainedBinding(this.layoutErrorRecentTransactions);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvNoRecentTransactions.setTag(null);
        this.tvOrderList.setTag(null);
        this.tvReceiveMoneyInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 also falls inside the 0xd mask, so the first pass both writes texts and
                // reads the button state.
                mDirtyFlags = 0x8L;
        }
        layoutErrorRecentTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorRecentTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorRecentTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 230 is the id of the "vm" binding variable
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney.RiaReceiveMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney.RiaReceiveMoneyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps pending flags; 0x4 makes the next pass fetch the observable from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutErrorRecentTransactions((LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts; it sets 0x1 so the next pass re-reads the boolean and
     * updates the button.
     */
    private boolean onChangeVmIsNextButtonEnabled(androidx.databinding.ObservableBoolean VmIsNextButtonEnabled, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorRecentTransactions(LayoutErrorSmallBinding LayoutErrorRecentTransactions, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        boolean vmIsNextButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean vmIsNextButtonEnabled = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney.RiaReceiveMoneyViewModel vm = mVm;

        // 0xd is 0x1 | 0x4 | 0x8 and leaves out the child's 0x2; a child-only change gives 0x2 &
        // 0xd = 0, so the button is not touched.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.isNextButtonEnabled
                    vmIsNextButtonEnabled = vm.isNextButtonEnabled();
                }
                // Moves observation in slot 0 to the current ObservableBoolean and drops the
                // previous one; passing null, when vm or its observable is null, just stops
                // observing.
                updateRegistration(0, vmIsNextButtonEnabled);


                // A missing observable leaves the value false, so the button ends up disabled.
                if (vmIsNextButtonEnabled != null) {
                    // read vm.isNextButtonEnabled.get()
                    vmIsNextButtonEnabledGet = vmIsNextButtonEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            ExtensionKt.localizedText(this.btnCheck, "ria_money_check");

            // The PIN field's title goes through AppTextFieldKt.localizedTitleText, unlike the
            // TextViews, which use ExtensionKt.localizedText.
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etPin, "pin_code");

            ExtensionKt.localizedText(this.tvAmount, "amount");

            ExtensionKt.localizedText(this.tvNoRecentTransactions, "ria_money_no_order");

            ExtensionKt.localizedText(this.tvOrderList, "ria_money_order_list");

            ExtensionKt.localizedText(this.tvReceiveMoneyInfo, "ria_money_receive_info");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written on every pass in the 0xd mask, including the first one, so the button state
            // always matches the last value read.
            this.btnCheck.setEnabled(vmIsNextButtonEnabledGet);
        }
        // The included error layout runs its own pending bindings after this binding's work, on
        // every pass.
        executeBindingsOn(layoutErrorRecentTransactions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNextButtonEnabled
        flag 1 (0x2L): layoutErrorRecentTransactions
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
