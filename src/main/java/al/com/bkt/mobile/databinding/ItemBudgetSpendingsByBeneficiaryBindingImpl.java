/*
 * Binds a beneficiary spending row with a profile image, the beneficiary name and an amount inside
 * a root LinearLayout. setModel stores the model without observing it and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings reads the model's user, name and nested Amount,
 * then writes all three views. The amount's value and currency are passed separately to the
 * setAmount extension.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBudgetSpendingsByBeneficiaryBindingImpl extends ItemBudgetSpendingsByBeneficiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBudgetSpendingsByBeneficiaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three child views at 1 to 3. They are
        // located by binding tag because no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBudgetSpendingsByBeneficiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, each bound view's tag is cleared, and setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.imgProfile.setTag(null);
        this.tvBeneficiary.setTag(null);
        this.tvAmount.setTag(null);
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
            // Only BR.model is handled. The cast fails with ClassCastException for a value of
            // another type.
            setModel((al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryCategoryModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR keeps a pending 0x2 bit, so a model set before the first pass is still applied
            // along with the full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryCategoryModel model = mModel;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User modelUser = null;
        java.lang.String modelBeneficiary = null;
        al.com.bkt.mobile.data.model.base.Amount modelAmount = null;
        // These are the defaults used when the model or its Amount is null: a value of 0.0 and a
        // null currency.
        double modelAmountValue = 0.0;
        java.lang.String modelAmountCurrency = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelUser = model.getUser();
            }
            if (model != null) {
                modelBeneficiary = model.getBeneficiary();
            }
            if (model != null) {
                modelAmount = model.getAmount();
            }
            // A missing Amount is checked separately from a missing model. A model with a null
            // amount still sets the user and name, while setAmount gets 0.0 and null.
            if (modelAmount != null) {
                modelAmountValue = modelAmount.getValue();
            }
            if (modelAmount != null) {
                modelAmountCurrency = modelAmount.getCurrency();
            }
            // This runs for any of 0x1, 0x2 or 0x3. For example, an Amount holding 12.5 passes
            // 12.5 and its currency string to setAmount.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmount, modelAmountValue, modelAmountCurrency);
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.imgProfile, modelUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiary, modelBeneficiary);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
