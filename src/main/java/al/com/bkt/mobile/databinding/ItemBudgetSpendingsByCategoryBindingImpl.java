/*
 * Shows a spending category in a BudgetCardItemView that serves as the layout root. The name is
 * the first title, the amount is the first value and the display percentage is the second value;
 * the second title is left untouched. setModel records the model without observing it and marks
 * bit 0x1, and invalidateAll marks 0x2. executeBindings rewrites the three fields when either bit
 * is set.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBudgetSpendingsByCategoryBindingImpl extends ItemBudgetSpendingsByCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBudgetSpendingsByCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, for the root card exposed as bciCategory.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemBudgetSpendingsByCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.BudgetCardItemView) bindings[0]);
        this.bciCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (al.com.bkt.mobile.BR.model == variableId) {
            // The cast is unchecked, so a value of another type throws ClassCastException. Any
            // other id returns false.
            setModel((al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByCategoryModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR-ing preserves the pending full-refresh bit 0x2 that the constructor set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never arrive here. Edits inside the model
        // need a new setModel.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByCategoryModel model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelAmount = null;
        java.lang.String modelDisplayPercentage = null;

        // Flags of 0x1, 0x2 and 0x3 all pass this mask. A null model sends null to all three
        // setters. setSecondTitleText is not called in any case.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelName = model.getName();
            }
            if (model != null) {
                modelAmount = model.getAmount();
            }
            if (model != null) {
                modelDisplayPercentage = model.getDisplayPercentage();
            }
            this.bciCategory.setFirstTitleText(modelName);
            this.bciCategory.setFirstValueText(modelAmount);
            this.bciCategory.setSecondValueText(modelDisplayPercentage);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
