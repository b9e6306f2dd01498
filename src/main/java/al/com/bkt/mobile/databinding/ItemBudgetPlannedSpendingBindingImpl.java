/*
 * Shows a planned spending entry in a BudgetCardItemView that is also the layout root. Category
 * and amount fill the first title and value; description and date fill the second. setModel keeps
 * the model in a plain field and marks bit 0x1, while invalidateAll marks bit 0x2. executeBindings
 * reacts to either bit by reading all four strings and writing them in one pass.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBudgetPlannedSpendingBindingImpl extends ItemBudgetPlannedSpendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBudgetPlannedSpendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, holding the root card that becomes bciSpending.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemBudgetPlannedSpendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.BudgetCardItemView) bindings[0]);
        this.bciSpending.setTag(null);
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
            // The cast has no type check, so a value that is not a PlannedSpendingModel throws
            // ClassCastException.
            setModel((al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.PlannedSpendingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.PlannedSpendingModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR-ing keeps any pending 0x2 full-refresh bit, so the next executeBindings serves
            // both causes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not registered for observation, so later edits inside it need another
        // setModel to appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.PlannedSpendingModel model = mModel;
        java.lang.String modelCategory = null;
        java.lang.String modelAmount = null;
        java.lang.String modelDescription = null;
        java.lang.String modelDate = null;

        // Flags of 0x1, 0x2 or 0x3 all pass this test. Each getter is guarded separately, so with
        // a null model all four setters receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelCategory = model.getCategory();
            }
            if (model != null) {
                modelAmount = model.getAmount();
            }
            if (model != null) {
                modelDescription = model.getDescription();
            }
            if (model != null) {
                modelDate = model.getDate();
            }
            // The setters run only after every getter has been read, so the card gets all four
            // values from the same model snapshot.
            this.bciSpending.setFirstTitleText(modelCategory);
            this.bciSpending.setFirstValueText(modelAmount);
            this.bciSpending.setSecondTitleText(modelDescription);
            this.bciSpending.setSecondValueText(modelDate);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
