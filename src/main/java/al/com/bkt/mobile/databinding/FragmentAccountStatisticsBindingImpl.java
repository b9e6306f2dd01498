/*
 * Binds an account statistics view model and an error view state onto a statistics screen: income
 * and spending amounts, percentages coloured by sign, a bar chart, a no-statistics message and an
 * included error layout. Setters and observable change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later copies those bits and updates only the views whose masks
 * intersect them. Each view model observable is registered under a local id from 0 to 7 during
 * executeBindings, and onFieldChange maps that id back to its dirty bit. The included error
 * binding is invalidated, given the lifecycle owner, checked for pending work and executed
 * together with this binding.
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

public class FragmentAccountStatisticsBindingImpl extends FragmentAccountStatisticsBinding {

    /**
     * Declares 14 binding slots; view 1 holds the included error layout, whose binding is stored
     * in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"layout_error_medium"}, new int[] {13}, new int[] {R.layout.layout_error_medium});
        // Maps three view ids to slots 10, 11 and 12 so mapBindings can place those views; none of
        // them takes a value in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hcv_data_range, 10);
        sViewsWithIds.put(R.id.cl_income, 11);
        sViewsWithIds.put(R.id.cl_spending, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1, the container that holds the included error layout; it is held here so its tag can
     * be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAccountStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 14 slots, laid out as described by sIncludes and
        // sViewsWithIds; the private constructor casts each slot to the field it fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAccountStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of local observable ids, matching cases 0 to 7 in
        // onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 8
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Views with bound values get a null tag once placed; slots 10 to 12, which are placed by
        // id, are left untouched.
        this.chart.setTag(null);
        // Marks the included error binding as part of this one; its pending work is also run
        // explicitly at the end of executeBindings.
        setContainedBinding(this.layoutErrorTransactions);
        this.tvIncomeAmount.setTag(null);
        this.tvIncomePercent.setTag(null);
        this.tvIncomeTitle.setTag(null);
        this.tvNoStatistics.setTag(null);
        this.tvSpendingAmount.setTag(null);
        this.tvSpendingPercent.setTag(null);
        this.tvSpendingTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7ff turns on all eleven flags, bits 0 to 10, including 0x400, which no setter
                // or observable sets and which gates the localized titles and the initial percent
                // colours.
                mDirtyFlags = 0x7ffL;
        }
        // A full refresh also has to reach the included error layout, so it is invalidated as
        // well.
        layoutErrorTransactions.invalidateAll();
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own flag is set or, below, if the included error binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a known variable id to its typed setter and returns false for any other id; a
        // non-null object of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsViewModel) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every view model mask in executeBindings, so a new view model
            // makes every view model value be re-read and every observable be re-registered on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Bit 0x2 only feeds the included error layout; it is in none of the view model masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included error binding uses the same lifecycle as this one.
        layoutErrorTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; each case casts
        // to the observable type registered under that id and returns whether a rebind is needed,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIncomeAmount1Value2((androidx.databinding.ObservableDouble) object, fieldId);
            case 1 :
                return onChangeVmIncomePercent3Value4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIncomeSign5Value6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSpendingAmount7Value8((androidx.databinding.ObservableDouble) object, fieldId);
            case 4 :
                return onChangeVmSpendingPercent9Value10((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSpendingSign11Value12((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmMonthlyListEmpty13Value14((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmStatisticsListEmpty15Value16((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIncomeAmount1Value2(androidx.databinding.ObservableDouble vmIncomeAmount1Value2Container, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty, which is how set() on these
        // observable types reports a change; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 combines with 0x1 in mask 0x5, which refreshes tvIncomeAmount.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIncomePercent3Value4(androidx.databinding.ObservableField<java.lang.String> vmIncomePercent3Value4Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 combines with 0x1 in mask 0x9, which refreshes the tvIncomePercent
                    // text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIncomeSign5Value6(androidx.databinding.ObservableBoolean vmIncomeSign5Value6Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is in mask 0x411, so a change of income sign recolours
                    // tvIncomePercent.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpendingAmount7Value8(androidx.databinding.ObservableDouble vmSpendingAmount7Value8Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 combines with 0x1 in mask 0x21, which refreshes tvSpendingAmount.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpendingPercent9Value10(androidx.databinding.ObservableField<java.lang.String> vmSpendingPercent9Value10Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 combines with 0x1 in mask 0x41, which refreshes the
                    // tvSpendingPercent text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpendingSign11Value12(androidx.databinding.ObservableBoolean vmSpendingSign11Value12Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 is in mask 0x481, so a change of spending sign recolours
                    // tvSpendingPercent.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonthlyListEmpty13Value14(androidx.databinding.ObservableBoolean vmMonthlyListEmpty13Value14Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 is in both 0x101 (chart visibility) and 0x301 (no-statistics
                    // text).
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatisticsListEmpty15Value16(androidx.databinding.ObservableBoolean vmStatisticsListEmpty15Value16Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 reaches the views only through mask 0x301, the no-statistics text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals once keeps the whole pass on one view model and one error
        // state.
        al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsViewModel mVm = this.mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorViewState = this.mErrorViewState;
        // Observables and values start as null, 0.0 and false; with a null view model or
        // observable those defaults reach the views, e.g. 0.0 amounts, null percent texts and
        // cherry percent colours.
        androidx.databinding.ObservableDouble vmIncomeAmount1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmIncomePercent3 = null;
        androidx.databinding.ObservableBoolean vmIncomeSign5 = null;
        androidx.databinding.ObservableDouble vmSpendingAmount7 = null;
        androidx.databinding.ObservableField<java.lang.String> vmSpendingPercent9 = null;
        androidx.databinding.ObservableBoolean vmSpendingSign11 = null;
        androidx.databinding.ObservableBoolean vmMonthlyListEmpty13 = null;
        androidx.databinding.ObservableBoolean vmStatisticsListEmpty15 = null;
        double vmIncomeAmount1Value2 = 0.0;
        java.lang.String vmIncomePercent3Value4 = null;
        boolean vmIncomeSign5Value6 = false;
        double vmSpendingAmount7Value8 = 0.0;
        java.lang.String vmSpendingPercent9Value10 = null;
        boolean vmSpendingSign11Value12 = false;
        boolean vmMonthlyListEmpty13Value14 = false;
        boolean vmStatisticsListEmpty15Value16 = false;
        // Mask 0x5 means the view model (0x1) or the income amount observable (0x4) changed, so
        // the observable may be a new object or hold a new value.
        if ((dirtyFlags & 0x5L) != 0) {
            vmIncomeAmount1 = mVm != null ? mVm.getIncomeAmount() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // updateRegistration moves the id-0 listener to the current observable and drops it
            // from any previous one, so later set() calls reach case 0 of onFieldChange; a null
            // observable only removes the listener.
            updateRegistration(0, vmIncomeAmount1);
            if (vmIncomeAmount1 != null) {
                vmIncomeAmount1Value2 = vmIncomeAmount1.get();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            vmIncomePercent3 = mVm != null ? mVm.getIncomePercent() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            updateRegistration(1, vmIncomePercent3);
            if (vmIncomePercent3 != null) {
                vmIncomePercent3Value4 = vmIncomePercent3.get();
            }
        }
        // 0x411 also contains 0x400, so the sign is read on a full invalidation even though no
        // setter sets that bit.
        if ((dirtyFlags & 0x411L) != 0) {
            vmIncomeSign5 = mVm != null ? mVm.getIncomeSign() : null;
        }
        if ((dirtyFlags & 0x411L) != 0) {
            updateRegistration(2, vmIncomeSign5);
            if (vmIncomeSign5 != null) {
                vmIncomeSign5Value6 = vmIncomeSign5.get();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            vmSpendingAmount7 = mVm != null ? mVm.getSpendingAmount() : null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            updateRegistration(3, vmSpendingAmount7);
            if (vmSpendingAmount7 != null) {
                vmSpendingAmount7Value8 = vmSpendingAmount7.get();
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            vmSpendingPercent9 = mVm != null ? mVm.getSpendingPercent() : null;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            updateRegistration(4, vmSpendingPercent9);
            if (vmSpendingPercent9 != null) {
                vmSpendingPercent9Value10 = vmSpendingPercent9.get();
            }
        }
        if ((dirtyFlags & 0x481L) != 0) {
            vmSpendingSign11 = mVm != null ? mVm.getSpendingSign() : null;
        }
        if ((dirtyFlags & 0x481L) != 0) {
            updateRegistration(5, vmSpendingSign11);
            if (vmSpendingSign11 != null) {
                vmSpendingSign11Value12 = vmSpendingSign11.get();
            }
        }
        // The monthly flag is fetched under 0x301, not only under its own 0x101, because the
        // no-statistics text needs both list flags whenever either of them changes.
        if ((dirtyFlags & 0x301L) != 0) {
            vmMonthlyListEmpty13 = mVm != null ? mVm.getMonthlyListEmpty() : null;
        }
        if ((dirtyFlags & 0x301L) != 0) {
            updateRegistration(6, vmMonthlyListEmpty13);
            if (vmMonthlyListEmpty13 != null) {
                vmMonthlyListEmpty13Value14 = vmMonthlyListEmpty13.get();
            }
        }
        // Same mask as the monthly flag above, for the same reason: tvNoStatistics combines both
        // values.
        if ((dirtyFlags & 0x301L) != 0) {
            vmStatisticsListEmpty15 = mVm != null ? mVm.getStatisticsListEmpty() : null;
        }
        if ((dirtyFlags & 0x301L) != 0) {
            updateRegistration(7, vmStatisticsListEmpty15);
            if (vmStatisticsListEmpty15 != null) {
                vmStatisticsListEmpty15Value16 = vmStatisticsListEmpty15.get();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Hands the error state to the included binding, which applies it when
            // executeBindingsOn runs at the end of this pass.
            this.layoutErrorTransactions.setErrorViewState(mErrorViewState);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvIncomeAmount, vmIncomeAmount1Value2, "");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomePercent, vmIncomePercent3Value4);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvSpendingAmount, vmSpendingAmount7Value8, "");
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpendingPercent, vmSpendingPercent9Value10);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The chart shows only when the monthly list is not empty; e.g. monthly false with
            // statistics true leaves the chart visible and the no-statistics text visible at the
            // same time.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.chart, !vmMonthlyListEmpty13Value14);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Shown when either list flag is true: false and false hides it, and any true shows
            // it.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoStatistics, (vmMonthlyListEmpty13Value14) || (vmStatisticsListEmpty15Value16));
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // 0x400 is set only by the field's initial value and by invalidateAll, so these
            // localized titles are applied on the first pass and after each full invalidation, not
            // on ordinary value changes.
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvIncomeTitle, "incomes");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSpendingTitle, "expenses");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoStatistics, "no_statistics_info");
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // A true sign picks mossy_green and a false one picks cherry; false is also the
            // default when the view model or the sign observable is null.
            this.tvIncomePercent.setTextColor(((vmIncomeSign5Value6) ? (getColorFromResource(getRoot(), al.com.bkt.mobile.R.color.mossy_green)) : (getColorFromResource(getRoot(), al.com.bkt.mobile.R.color.cherry))));
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Same colour rule as the income percent, driven by the spending sign and mask 0x481.
            this.tvSpendingPercent.setTextColor(((vmSpendingSign11Value12) ? (getColorFromResource(getRoot(), al.com.bkt.mobile.R.color.mossy_green)) : (getColorFromResource(getRoot(), al.com.bkt.mobile.R.color.cherry))));
        }
        // Runs the included error binding's pending work in this same pass, after it has been
        // given the error state above.
        executeBindingsOn(layoutErrorTransactions);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): errorViewState
        flag 2 (0x4L): vmIncomeAmount1
        flag 3 (0x8L): vmIncomePercent3
        flag 4 (0x10L): vmIncomeSign5
        flag 5 (0x20L): vmSpendingAmount7
        flag 6 (0x40L): vmSpendingPercent9
        flag 7 (0x80L): vmSpendingSign11
        flag 8 (0x100L): vmMonthlyListEmpty13
        flag 9 (0x200L): vmStatisticsListEmpty15
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
