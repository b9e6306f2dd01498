/*
 * Binds the budget overview screen: a NestedScrollView whose inner LinearLayout hosts ten included
 * layouts, five small error layouts alternating with five empty-information cards, plus labels, a
 * chart, lists and progress bars. The layout has no variables. The only data it sets are
 * localization keys on two key-value labels and three text views, applied when invalidateAll has
 * set the 0x400 bit. Each include is registered as a contained binding, so a change in any of them
 * reaches onFieldChange and sets its own bit. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to all ten includes in the same order.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBudgetOverviewBindingImpl extends FragmentBudgetOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 31 binding slots in all: 0 to 6 are views this class handles directly, 7 to 16
        // are the included layouts, and 17 to 30 are views found only by their id.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // All ten includes sit under the view at slot 1. The three arrays line up by position, so
        // entry k takes slot 7+k and layout resource k. For example, the second entry,
        // item_budget_empty_information_card_view, lands in slot 8.
        sIncludes.setIncludes(1,
            new String[] {"layout_error_small", "item_budget_empty_information_card_view", "layout_error_small", "item_budget_empty_information_card_view", "layout_error_small", "item_budget_empty_information_card_view", "layout_error_small", "item_budget_empty_information_card_view", "layout_error_small", "item_budget_empty_information_card_view"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view});
        // These views have an id but no binding expression. mapBindings fills their slots, 17 to
        // 30, so they can be passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.month_view, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.progress_months, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.budget_chart_view, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.progress_chart, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_settings, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_spent, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.progress_spent, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ll_planned_spendings, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_planned_spendings_list, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_show_more_planned_spendings, 26);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.progress_planned, 27);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_add_spending, 28);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_uncategorized_transactions, 29);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.progress_uncategorized, 30);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;

    public FragmentBudgetOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 31 is the highest slot used in the tables and casts below (30) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentBudgetOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of locally observed fields, one per included binding, matching
        // cases 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (al.com.bkt.mobile.uicomponents.BudgetChartView) bindings[19]
            , (ItemBudgetEmptyInformationCardViewBinding) bindings[10]
            , (ItemBudgetEmptyInformationCardViewBinding) bindings[8]
            , (ItemBudgetEmptyInformationCardViewBinding) bindings[14]
            , (ItemBudgetEmptyInformationCardViewBinding) bindings[12]
            , (ItemBudgetEmptyInformationCardViewBinding) bindings[16]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[15]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (al.com.bkt.mobile.uicomponents.FadingMonthView) bindings[17]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]);
        // Slot 0 is the scroll root and slot 1 is the LinearLayout that hosts all ten includes.
        // Both are kept in private fields because the superclass constructor receives only the
        // other views.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the binding marker from a view once it has been mapped; the
        // same is done for each directly bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each include as contained lets changes inside it be reported back to this
        // binding through onFieldChange.
        setContainedBinding(this.errorMonths);
        setContainedBinding(this.emptyViewMonths);
        setContainedBinding(this.errorChart);
        setContainedBinding(this.emptyViewChart);
        this.kvSpent.setTag(null);
        this.kvPlannedSpendings.setTag(null);
        // Slots 4 to 6 are the three text views that receive localized text in executeBindings.
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.errorSpent);
        setContainedBinding(this.emptyViewSpent);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.errorPlanned);
        setContainedBinding(this.emptyViewPlanned);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.errorUncategorized);
        setContainedBinding(this.emptyViewUncategorized);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 marks the static localized texts. Bits 0x1 to 0x200 belong to the ten includes
            // and stay clear here, because each include is invalidated on its own below.
            mDirtyFlags = 0x400L;
        }
        // Each include is reset to its own fully dirty state, so all ten rebind their contents on
        // the next pass as well.
        errorMonths.invalidateAll();
        emptyViewMonths.invalidateAll();
        errorChart.invalidateAll();
        emptyViewChart.invalidateAll();
        errorSpent.invalidateAll();
        emptyViewSpent.invalidateAll();
        errorPlanned.invalidateAll();
        emptyViewPlanned.invalidateAll();
        errorUncategorized.invalidateAll();
        emptyViewUncategorized.invalidateAll();
        // The rebind is scheduled only after every include has been invalidated, so the coming
        // pass sees this binding's flag and the children's dirty state together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding still has bits set. Otherwise the includes are checked
        // one by one, and the first one with pending work ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorMonths.hasPendingBindings()) {
            return true;
        }
        if (emptyViewMonths.hasPendingBindings()) {
            return true;
        }
        if (errorChart.hasPendingBindings()) {
            return true;
        }
        if (emptyViewChart.hasPendingBindings()) {
            return true;
        }
        if (errorSpent.hasPendingBindings()) {
            return true;
        }
        if (emptyViewSpent.hasPendingBindings()) {
            return true;
        }
        if (errorPlanned.hasPendingBindings()) {
            return true;
        }
        if (emptyViewPlanned.hasPendingBindings()) {
            return true;
        }
        if (errorUncategorized.hasPendingBindings()) {
            return true;
        }
        if (emptyViewUncategorized.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist in this layout, so any id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same lifecycle owner as this binding, so observation inside
        // the includes follows that owner.
        super.setLifecycleOwner(lifecycleOwner);
        errorMonths.setLifecycleOwner(lifecycleOwner);
        emptyViewMonths.setLifecycleOwner(lifecycleOwner);
        errorChart.setLifecycleOwner(lifecycleOwner);
        emptyViewChart.setLifecycleOwner(lifecycleOwner);
        errorSpent.setLifecycleOwner(lifecycleOwner);
        emptyViewSpent.setLifecycleOwner(lifecycleOwner);
        errorPlanned.setLifecycleOwner(lifecycleOwner);
        emptyViewPlanned.setLifecycleOwner(lifecycleOwner);
        errorUncategorized.setLifecycleOwner(lifecycleOwner);
        emptyViewUncategorized.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot registered for each include, 0 to 9, in the order errorMonths,
        // emptyViewMonths, errorChart, emptyViewChart and on through emptyViewUncategorized. An
        // unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeErrorMonths((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1:
                return onChangeEmptyViewMonths((ItemBudgetEmptyInformationCardViewBinding) object, fieldId);
            case 2:
                return onChangeErrorChart((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3:
                return onChangeEmptyViewChart((ItemBudgetEmptyInformationCardViewBinding) object, fieldId);
            case 4:
                return onChangeErrorSpent((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 5:
                return onChangeEmptyViewSpent((ItemBudgetEmptyInformationCardViewBinding) object, fieldId);
            case 6:
                return onChangeErrorPlanned((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 7:
                return onChangeEmptyViewPlanned((ItemBudgetEmptyInformationCardViewBinding) object, fieldId);
            case 8:
                return onChangeErrorUncategorized((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 9:
                return onChangeEmptyViewUncategorized((ItemBudgetEmptyInformationCardViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorMonths(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorMonths, int fieldId) {
        // Only a whole-object change (BR._all) of the include marks this binding dirty; any
        // narrower property id is reported as unhandled.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                // Bit 0x1 records that errorMonths changed; the sibling handlers use 0x2 through
                // 0x200 in the same slot order.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyViewMonths(ItemBudgetEmptyInformationCardViewBinding EmptyViewMonths, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorChart(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorChart, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyViewChart(ItemBudgetEmptyInformationCardViewBinding EmptyViewChart, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorSpent(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorSpent, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyViewSpent(ItemBudgetEmptyInformationCardViewBinding EmptyViewSpent, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorPlanned(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorPlanned, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyViewPlanned(ItemBudgetEmptyInformationCardViewBinding EmptyViewPlanned, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorUncategorized(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorUncategorized, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyViewUncategorized(ItemBudgetEmptyInformationCardViewBinding EmptyViewUncategorized, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock, so a change reported while binding
            // runs sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }

        // The texts depend only on 0x400, so include-change bits never reapply them. For example,
        // flags of 0x10 after errorSpent changes skip this block and go straight to the includes.
        if ((dirtyFlags & 0x400L) != 0) {
            // Key-value labels get their key through localizedKeyText, while the plain text views
            // use localizedText. The keys spent and planned appear on both kinds of view.
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvSpent, "spent");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvPlannedSpendings, "planned");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView4, "spent");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView5, "planned_spendings");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView6, "uncategorized_transactions");
        }
        // Every include is handed to executeBindingsOn on each pass, whichever bits were set, so
        // the includes are processed even when the text block was skipped.
        executeBindingsOn(errorMonths);
        executeBindingsOn(emptyViewMonths);
        executeBindingsOn(errorChart);
        executeBindingsOn(emptyViewChart);
        executeBindingsOn(errorSpent);
        executeBindingsOn(emptyViewSpent);
        executeBindingsOn(errorPlanned);
        executeBindingsOn(emptyViewPlanned);
        executeBindingsOn(errorUncategorized);
        executeBindingsOn(emptyViewUncategorized);
    }

    /**
     * The field starts as all ones, but the constructor's invalidateAll overwrites it with 0x400
     * before any pass. Field initialisers run after super returns and before the rest of the
     * constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorMonths
        flag 1 (0x2L): emptyViewMonths
        flag 2 (0x4L): errorChart
        flag 3 (0x8L): emptyViewChart
        flag 4 (0x10L): errorSpent
        flag 5 (0x20L): emptyViewSpent
        flag 6 (0x40L): errorPlanned
        flag 7 (0x80L): emptyViewPlanned
        flag 8 (0x100L): errorUncategorized
        flag 9 (0x200L): emptyViewUncategorized
        flag 10 (0x400L): null
    flag mapping end*/
}
