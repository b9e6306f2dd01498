/*
 * Binds the screen that splits one transaction across categories: a scroll view with name, date
 * and amount texts drawn from the BudgetTransaction variable, two action controls with localized
 * labels, and one included empty-information card. setData sets bit 0x2, invalidateAll sets 0x4
 * and invalidates the include, and a whole-object change in the include sets 0x1. executeBindings
 * refreshes the transaction texts on 0x2 or 0x4, sets the button labels only on 0x4, and always
 * executes the include last.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBudgetTransactionSplitByCategoryBindingImpl extends FragmentBudgetTransactionSplitByCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The empty card is included under the LinearLayout at slot 1 and takes slot 7. Slots 8 to
        // 10 are id-only views, giving 11 slots in all.
        sIncludes.setIncludes(1,
            new String[] {"item_budget_empty_information_card_view"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_transaction_icon, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_categorized, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_remaining_description, 10);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentBudgetTransactionSplitByCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBudgetTransactionSplitByCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included card, which onFieldChange handles
        // as case 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (ItemBudgetEmptyInformationCardViewBinding) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOtherPartyName.setTag(null);
        this.tvTransactionDate.setTag(null);
        this.tvTransactionAmount.setTag(null);
        setContainedBinding(this.emptyViewCategorized);
        this.btnAddCategory.setTag(null);
        this.btnSplitCategories.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 requests both the transaction texts and the button labels; the include is
            // invalidated separately below.
            mDirtyFlags = 0x4L;
        }
        emptyViewCategorized.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyViewCategorized.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (al.com.bkt.mobile.BR.data == variableId) {
            // A non-null value of another type under BR.data fails the cast, and any other id is
            // refused with false.
            setData((al.com.bkt.mobile.data.model.budget.BudgetTransaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.data.model.budget.BudgetTransaction Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 alone reruns the transaction texts but not the button labels, which depend
            // on 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyViewCategorized.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyViewCategorized((ItemBudgetEmptyInformationCardViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyViewCategorized(ItemBudgetEmptyInformationCardViewBinding EmptyViewCategorized, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // The locals start at null and 0.0, so a null transaction clears the views. With data
        // null, the amount view gets setAmount with 0.0 and a null currency, and both text views
        // get null.
        al.com.bkt.mobile.data.model.budget.BudgetTransaction data = mData;
        java.lang.String dataOtherPartyName = null;
        java.lang.String dataDate = null;
        double dataAmount = 0.0;
        java.lang.String dataCurrency = null;

        // Mask 0x6 means either a new transaction (0x2) or full invalidation (0x4). For example,
        // flags of 0x2 after setData enter here and skip the 0x4 block, while the
        // post-construction flags of 0x4 enter both.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                dataOtherPartyName = data.getOtherPartyName();
            }
            if (data != null) {
                dataDate = data.getDate();
            }
            if (data != null) {
                dataAmount = data.getAmount();
            }
            if (data != null) {
                dataCurrency = data.getCurrency();
            }
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvTransactionAmount, dataAmount, dataCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherPartyName, dataOtherPartyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionDate, dataDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The add-category control uses localizedTitleText while the split button uses
            // localizedText; both keys are constants.
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnAddCategory, "add_category");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnSplitCategories, "split_categories");
        }
        // A change from the include sets only 0x1, which neither block tests, so the include is
        // refreshed only through this call.
        executeBindingsOn(emptyViewCategorized);
    }

    /**
     * The all-ones start value is overwritten with 0x4 by the constructor's invalidateAll before
     * the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewCategorized
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
