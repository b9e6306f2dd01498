/*
 * Binds an account statistics detail view model onto a detail screen whose title, amount and
 * percent show either the income or the spending figures, chosen by the view model's type. Setters
 * and observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears those bits, re-reads the affected observables, re-registers them under local ids 0 to
 * 3 and updates the three text views. The views in slots 4 to 6 are only located by id and get no
 * values from this binding.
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

public class FragmentAccountStatisticsDetailBindingImpl extends FragmentAccountStatisticsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so invalidateAll, hasPendingBindings and executeBindings have no
        // child binding to pass work on to.
        sIncludes = null;
        // Slots 4, 5 and 6 are found by id and take no values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hcv_data_range, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.rv_statistic_detail, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAccountStatisticsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the scroll root, 1 to 3 are the title, amount and percent views, and 4
        // to 6 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountStatisticsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable ids, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.github.mikephil.charting.charts.BarChart) bindings[5]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Only the views with bound values get a null tag; the views found by id keep theirs.
        this.tvAmount.setTag(null);
        this.tvPercent.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f sets all six flags, bits 0 to 5.
                mDirtyFlags = 0x3fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work depends only on this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // vm is the only variable here; any other id returns false, and a non-null object of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new view model refreshes the
            // title, the amount and the percent.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration below: 0 income amount, 1 spending amount, 2 income
        // percent, 3 spending percent.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIncomeAmount2Value3((androidx.databinding.ObservableDouble) object, fieldId);
            case 1 :
                return onChangeVmSpendingAmount4Value5((androidx.databinding.ObservableDouble) object, fieldId);
            case 2 :
                return onChangeVmIncomePercent6Value7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSpendingPercent8Value9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIncomeAmount2Value3(androidx.databinding.ObservableDouble vmIncomeAmount2Value3Container, int fieldId) {
        // Reacts only to whole-object changes, which is how set() on these observables reports
        // them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 joins 0x4 and 0x1 in mask 0x7: a change to either amount refreshes
                    // tvAmount, because the amount it shows depends on the type.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpendingAmount4Value5(androidx.databinding.ObservableDouble vmSpendingAmount4Value5Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is the spending side of mask 0x7, sharing tvAmount with the income
                    // amount.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIncomePercent6Value7(androidx.databinding.ObservableField<java.lang.String> vmIncomePercent6Value7Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 joins 0x10 and 0x1 in mask 0x19, which refreshes tvPercent.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpendingPercent8Value9(androidx.databinding.ObservableField<java.lang.String> vmSpendingPercent8Value9Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is the spending side of mask 0x19.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during the pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsDetailViewModel mVm = this.mVm;
        al.com.bkt.mobile.ui.account.summary.statistics.StatisticDetailType vmType1 = null;
        androidx.databinding.ObservableDouble vmIncomeAmount2 = null;
        androidx.databinding.ObservableDouble vmSpendingAmount4 = null;
        androidx.databinding.ObservableField<java.lang.String> vmIncomePercent6 = null;
        androidx.databinding.ObservableField<java.lang.String> vmSpendingPercent8 = null;
        double vmIncomeAmount2Value3 = 0.0;
        double vmSpendingAmount4Value5 = 0.0;
        java.lang.String vmIncomePercent6Value7 = null;
        java.lang.String vmSpendingPercent8Value9 = null;
        // The type is read under any of the five flags because all three views choose income or
        // spending by it; it is read as a plain value and never registered, so a new type shows
        // only when some flag causes a pass.
        if ((dirtyFlags & 0x1fL) != 0) {
            vmType1 = mVm != null ? mVm.getType() : null;
        }
        // Both amounts are fetched and registered under 0x7, so listeners stay on both no matter
        // which one is displayed.
        if ((dirtyFlags & 0x7L) != 0) {
            vmIncomeAmount2 = mVm != null ? mVm.getIncomeAmount() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the id-0 listener to the current income amount observable; a null observable
            // only drops the old listener.
            updateRegistration(0, vmIncomeAmount2);
            if (vmIncomeAmount2 != null) {
                vmIncomeAmount2Value3 = vmIncomeAmount2.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            vmSpendingAmount4 = mVm != null ? mVm.getSpendingAmount() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(1, vmSpendingAmount4);
            if (vmSpendingAmount4 != null) {
                vmSpendingAmount4Value5 = vmSpendingAmount4.get();
            }
        }
        // Both percents are fetched and registered under 0x19, for the same reason as the amounts.
        if ((dirtyFlags & 0x19L) != 0) {
            vmIncomePercent6 = mVm != null ? mVm.getIncomePercent() : null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(2, vmIncomePercent6);
            if (vmIncomePercent6 != null) {
                vmIncomePercent6Value7 = vmIncomePercent6.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            vmSpendingPercent8 = mVm != null ? mVm.getSpendingPercent() : null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(3, vmSpendingPercent8);
            if (vmSpendingPercent8 != null) {
                vmSpendingPercent8Value9 = vmSpendingPercent8.get();
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The title changes only with bit 0x1, that is when the view model is set or
            // everything is invalidated; INCOMES gives the key "incomes", and any other type, or a
            // null type or view model, gives "expenses".
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, ((((vmType1) != null && (vmType1).equals(al.com.bkt.mobile.ui.account.summary.statistics.StatisticDetailType.INCOMES))) ? ("incomes") : ("expenses")));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: type INCOMES with income 120.5 and spending 80.0 shows 120.5; a null type
            // shows 80.0, and a null view model shows 0.0.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmount, ((((vmType1) != null && (vmType1).equals(al.com.bkt.mobile.ui.account.summary.statistics.StatisticDetailType.INCOMES))) ? (vmIncomeAmount2Value3) : (vmSpendingAmount4Value5)), "");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Uses the same choice as the amount: INCOMES shows the income percent, and otherwise
            // the spending percent is shown, which is null when its observable or the view model
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, ((((vmType1) != null && (vmType1).equals(al.com.bkt.mobile.ui.account.summary.statistics.StatisticDetailType.INCOMES))) ? (vmIncomePercent6Value7) : (vmSpendingPercent8Value9)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vmIncomeAmount2
        flag 2 (0x4L): vmSpendingAmount4
        flag 3 (0x8L): vmIncomePercent6
        flag 4 (0x10L): vmSpendingPercent8
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
