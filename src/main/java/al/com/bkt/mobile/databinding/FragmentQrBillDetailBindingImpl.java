/*
 * Binds the bill-payment detail layout to two variables, a QrBillDetailViewModel and an
 * ErrorViewState for the accounts list, and holds an included small error layout. setVm and
 * setAccountsErrorViewState set flags 0x2 and 0x4. The view model's isNextButtonEnabled
 * ObservableBoolean is watched through local field 0, whose changes set flag 0x1, and 0x8 marks a
 * full refresh. executeBindings uses these flags to decide whether to re-read the observable and
 * enable the next button, push the error state into the included binding, or apply the fixed
 * labels. It always finishes by running the included binding's own pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * A scanned bill to pay: who it is from (set by the fragment), the account to pay from, the payment date and details;
 * the fund and overdraft notes show under the account picker.
 */
public class FragmentQrBillDetailBindingImpl extends FragmentQrBillDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots are used. setIncludes(1, ...) puts the error layout inside the linear layout
        // at slot 1, with its binding at slot 6. Slots 4, 5, 7, 8 and 9 are views found only by
        // ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"layout_error_small"}, new int[] {6}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.info_view, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.account_picker, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_overdraft_info, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.date_payment, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_details, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentQrBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentQrBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable-field slots. Only slot 0, for isNextButtonEnabled, is used
        // by updateRegistration below.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.btnNext.setTag(null);
        // Makes this binding the container of the error layout's binding, so that binding's
        // rebinds are driven from here.
        setContainedBinding(this.layoutErrorAccounts);
        this.tvFundError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the include and is not passed to the base class, so it is kept here and its
        // tag cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit. The child binding is invalidated as well so its views
            // are redrawn on the same pass.
            mDirtyFlags = 0x8L;
        }
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error layout's binding also counts as pending here.
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted, vm and accountsErrorViewState, and any other id returns
        // false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail.QrBillDetailViewModel) variable);
        }
        else if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail.QrBillDetailViewModel Vm) {
        // A null view model leaves the next button disabled on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        // A null state is passed on to the included binding as it is.
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error binding gets the same lifecycle owner.
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmIsNextButtonEnabled(fieldId);
        }
        return false;
    }

    /**
     * An ObservableBoolean reports its changes with BR._all, which sets flag 0x1 and returns true
     * so the base class schedules a rebind. Other field ids are ignored.
     */
    private boolean onChangeVmIsNextButtonEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        final al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail.QrBillDetailViewModel mVm = this.mVm;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mAccountsErrorViewState = this.mAccountsErrorViewState;
        androidx.databinding.ObservableBoolean vmIsNextButtonEnabled = null;
        // 0xb is 0x1, 0x2 and 0x8 together: the observable is re-read when it changed, when the
        // view model was replaced, or on a full refresh. updateRegistration(0, ...) moves the
        // listener to the current observable, and a null one drops it.
        if ((dirtyFlags & 0xbL) != 0) {
            vmIsNextButtonEnabled = (mVm != null) ? mVm.isNextButtonEnabled() : null;
            updateRegistration(0, vmIsNextButtonEnabled);
        }
        // 0xc is 0x4 and 0x8 together. For example, setVm alone gives flags 0x2: 0x2 & 0xb is
        // nonzero, so the button state is re-read, but 0x2 & 0xc and 0x2 & 0x8 are zero, so the
        // error state and labels stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutErrorAccounts.setErrorViewState(mAccountsErrorViewState);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFundError, "insufficient_funds");
        }
        if ((dirtyFlags & 0x8L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model or no observable, the button falls back to disabled.
            this.btnNext.setEnabled((vmIsNextButtonEnabled != null ? vmIsNextButtonEnabled.get() : false));
        }
        // Runs the included binding's pending work after this binding's own, so the error state
        // set above is applied in the same pass.
        executeBindingsOn(layoutErrorAccounts);
    }

    /**
     * All bits stay set until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
