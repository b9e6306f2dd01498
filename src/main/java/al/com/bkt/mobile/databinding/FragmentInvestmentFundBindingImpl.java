/*
 * Binds the investment-fund screen to an InvestmentFundViewModel. The accounts error state comes
 * from LiveData and goes into the included small error layout. The fee and total amount are
 * formatted with the vm's currency code, and the vm's flag controls whether the next button is
 * enabled. Each of the four observed sources owns one dirty bit from 0x2 to 0x10; 0x1 marks a new
 * vm and 0x20 applies the fixed localized labels. The LiveData source is observed through the
 * lifecycle owner, which setLifecycleOwner also forwards to the included binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentInvestmentFundBindingImpl extends FragmentInvestmentFundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One error layout is included inside view slot 1 and receives slot 9 of the 10 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"layout_error_small"}, new int[] {9}, new int[] {R.layout.layout_error_small});
        // tv_investment_details_description and account_picker get slots 7 and 8. They have ids
        // but no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_investment_details_description, 7);
        sViewsWithIds.put(R.id.account_picker, 8);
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

    public FragmentInvestmentFundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentFundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[8]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        // Links the included error binding so its pending work is tracked here.
        setContainedBinding(this.errorAccounts);
        this.kvFee.setTag(null);
        this.kvTotalAmount.setTag(null);
        this.tvFrom.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f sets all six bits, including 0x20 for the fixed labels.
                mDirtyFlags = 0x3fL;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        errorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also exists if the included error layout still has changes to apply.
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.fund.InvestmentFundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.fund.InvestmentFundViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle.
        errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id matches the index passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Id 0 is the LiveData; ids 1 to 3 are observables.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccountsErrorLiveData1Value2((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 1 :
                return onChangeVmFee3Value4((androidx.databinding.ObservableDouble) object, fieldId);
            case 2 :
                return onChangeVmTotalAmount6Value7((androidx.databinding.ObservableDouble) object, fieldId);
            case 3 :
                return onChangeVmNextEnabled8Value9((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccountsErrorLiveData1Value2(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmAccountsErrorLiveData1Value2Container, int fieldId) {
        // LiveData changes are reported as BR._all. Bit 0x2 feeds mask 0x3, which updates the
        // error layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFee3Value4(androidx.databinding.ObservableDouble vmFee3Value4Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x5, which reformats the fee.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount6Value7(androidx.databinding.ObservableDouble vmTotalAmount6Value7Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x9, which reformats the total amount.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextEnabled8Value9(androidx.databinding.ObservableBoolean vmNextEnabled8Value9Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds mask 0x11, which updates the enabled state of the next
                    // button.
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
        // A local copy keeps a setter running at the same time from swapping the vm partway
        // through this pass.
        al.com.bkt.mobile.ui.investment.fund.InvestmentFundViewModel mVm = this.mVm;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmAccountsErrorLiveData1 = null;
        androidx.databinding.ObservableDouble vmFee3 = null;
        java.lang.String vmCurrencyCode5 = null;
        androidx.databinding.ObservableDouble vmTotalAmount6 = null;
        androidx.databinding.ObservableBoolean vmNextEnabled8 = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmAccountsErrorLiveData1Value2 = null;
        double vmFee3Value4 = 0.0;
        double vmTotalAmount6Value7 = 0.0;
        boolean vmNextEnabled8Value9 = false;
        // Each mask pairs the vm bit 0x1 with one source's own bit. Here 0x3 means vm or accounts
        // error.
        if ((dirtyFlags & 0x3L) != 0) {
            vmAccountsErrorLiveData1 = mVm != null ? mVm.getAccountsErrorLiveData() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Observes the LiveData under id 0. getValue() returns null until a value is set, and
            // that null is then passed to the error layout.
            updateLiveDataRegistration(0, vmAccountsErrorLiveData1);
            if (vmAccountsErrorLiveData1 != null) {
                vmAccountsErrorLiveData1Value2 = vmAccountsErrorLiveData1.getValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            vmFee3 = mVm != null ? mVm.getFee() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            updateRegistration(1, vmFee3);
            if (vmFee3 != null) {
                vmFee3Value4 = vmFee3.get();
            }
        }
        // The currency code is a plain getter and is not observed. It is read under 0xd, meaning
        // vm, fee or total, because both amount labels need it. For example, a fee-only change
        // (0x4) gives 0x4 & 0xd != 0, so the code is re-read before the fee is formatted.
        if ((dirtyFlags & 0xdL) != 0) {
            vmCurrencyCode5 = mVm != null ? mVm.getCurrencyCode() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            vmTotalAmount6 = mVm != null ? mVm.getTotalAmount() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            updateRegistration(2, vmTotalAmount6);
            if (vmTotalAmount6 != null) {
                vmTotalAmount6Value7 = vmTotalAmount6.get();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            vmNextEnabled8 = mVm != null ? mVm.getNextEnabled() : null;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            updateRegistration(3, vmNextEnabled8);
            if (vmNextEnabled8 != null) {
                vmNextEnabled8Value9 = vmNextEnabled8.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.errorAccounts.setErrorViewState(vmAccountsErrorLiveData1Value2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null vm, the fee is 0.0 and the currency code is null. Both are still passed
            // to setAmount.
            al.com.bkt.mobile.util.BindingAdaptersKt.setAmount(this.kvFee, vmFee3Value4, vmCurrencyCode5);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setAmount(this.kvTotalAmount, vmTotalAmount6Value7, vmCurrencyCode5);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null vm or a null observable, the value stays false and the button is
            // disabled.
            this.btnNext.setEnabled(vmNextEnabled8Value9);
        }
        // The labels depend on no variable, so they are applied only when 0x20 is set.
        if ((dirtyFlags & 0x20L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "text_from");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvFee, "fee");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvTotalAmount, "total_amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // Runs the included binding last so it applies the error state set above.
        executeBindingsOn(errorAccounts);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vmAccountsErrorLiveData1
        flag 2 (0x4L): vmFee3
        flag 3 (0x8L): vmTotalAmount6
        flag 4 (0x10L): vmNextEnabled8
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
