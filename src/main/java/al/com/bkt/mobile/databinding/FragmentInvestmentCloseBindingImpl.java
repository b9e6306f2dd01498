/*
 * Binds the investment-close screen to an InvestmentCloseViewModel. It shows the cash balance
 * formatted with its currency and applies localized text to the balance title and the confirm
 * button. A new vm or a change in either observable sets a bit, and mask 0x7 makes executeBindings
 * re-read both observables together. Bit 0x8, set by invalidateAll, applies the fixed text keys.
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

public class FragmentInvestmentCloseBindingImpl extends FragmentInvestmentCloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // info_view and kv_list_total have ids but no binding expressions. They get slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_view, 4);
        sViewsWithIds.put(R.id.kv_list_total, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInvestmentCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: the cash balance (id 0) and its currency
        // (id 1).
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[4]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnConfirm.setTag(null);
        this.tvCashBalance.setTag(null);
        this.tvCashBalanceTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf sets all four bits: vm, both observables, and the 0x8 fixed-text bit.
                mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.close.InvestmentCloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.close.InvestmentCloseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 falls inside mask 0x7, so a new vm re-reads and re-registers both observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCashBalance1Value2((androidx.databinding.ObservableDouble) object, fieldId);
            case 1 :
                return onChangeVmCashBalanceCurrency3Value4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCashBalance1Value2(androidx.databinding.ObservableDouble vmCashBalance1Value2Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true marks a rebind as needed. setAmount runs again with the new
                    // value.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCashBalanceCurrency3Value4(androidx.databinding.ObservableField<java.lang.String> vmCashBalanceCurrency3Value4Container, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.investment.close.InvestmentCloseViewModel mVm = this.mVm;
        androidx.databinding.ObservableDouble vmCashBalance1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmCashBalanceCurrency3 = null;
        double vmCashBalance1Value2 = 0.0;
        java.lang.String vmCashBalanceCurrency3Value4 = null;
        // Both reads share mask 0x7 because setAmount takes the amount and the currency together.
        // For example, a currency-only change (0x4) gives 0x4 & 0x7 != 0, so both current values
        // are read and the text is reformatted.
        if ((dirtyFlags & 0x7L) != 0) {
            vmCashBalance1 = mVm != null ? mVm.getCashBalance() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, vmCashBalance1);
            // With a null vm, the balance stays 0.0 and the currency stays null. Both are still
            // passed to setAmount.
            if (vmCashBalance1 != null) {
                vmCashBalance1Value2 = vmCashBalance1.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            vmCashBalanceCurrency3 = mVm != null ? mVm.getCashBalanceCurrency() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(1, vmCashBalanceCurrency3);
            if (vmCashBalanceCurrency3 != null) {
                vmCashBalanceCurrency3Value4 = vmCashBalanceCurrency3.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvCashBalance, vmCashBalance1Value2, vmCashBalanceCurrency3Value4);
        }
        // 0x8 is set only by invalidateAll and by the all-ones starting value, so these texts are
        // applied once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCashBalanceTitle, "cash_balance");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vmCashBalance1
        flag 2 (0x4L): vmCashBalanceCurrency3
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
