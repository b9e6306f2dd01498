/*
 * Shows one BudgetCategorizedTransactionModel in a row layout by copying its category and currency
 * into two text views. The constructor maps the views from the inflated root and then calls
 * invalidateAll to ask for a full first pass. setData or setVariable store the model and set the
 * data bit in mDirtyFlags. executeBindings later copies and clears those flags under the lock,
 * reads the model and writes both texts. The amount input, icon and delete button are only found
 * by id and get no bound values here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetCategorizedTransactionModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBudgetTrancationSplitByCategoryBindingImpl extends ItemBudgetTrancationSplitByCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is a slot in the bindings array that mapBindings fills, and it must match
        // the casts passed to super; for example, slot 4 becomes the AppAmountInputView.
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.edt_amount, 4);
        sViewsWithIds.put(R.id.btn_delete, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBudgetTrancationSplitByCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: slot 0 is the root LinearLayout, slots 1 and 2 are the category
        // and currency text views, and slots 3 to 5 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBudgetTrancationSplitByCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvCurrency.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with the 0x2 bit
        // alone, which still falls inside the 0x3 mask, so the first pass writes both texts even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((BudgetCategorizedTransactionModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than BR.data returns false and leaves the binding unchanged.
            return variableSet;
    }

    @Override
    public void setData(@Nullable BudgetCategorizedTransactionModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps bits from earlier calls that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen together under the lock, so a setData during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataCurrency = null;
        java.lang.String dataCategory = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetCategorizedTransactionModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so both text views are set to null
                // text.
                if (data != null) {
                    // read data.category
                    dataCategory = data.getCategory();
                    // read data.currency
                    dataCurrency = data.getCurrency();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, dataCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, dataCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
