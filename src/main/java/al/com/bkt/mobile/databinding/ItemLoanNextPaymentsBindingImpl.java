/*
 * Binds one upcoming loan payment row from a LoanNextPaymentModel set as the item variable: its
 * date, total amount, principal and interest, plus two localized titles. setItem stores the model
 * and sets flag 0. executeBindings then reads all five model values, writes the date as text, and
 * writes the three amounts through setAmount with the shared currency. Only invalidateAll sets
 * flag 1, which writes the principal and interest titles.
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

public class ItemLoanNextPaymentsBindingImpl extends ItemLoanNextPaymentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID table is used. All six text views carry binding expressions, so the lookup finds
        // them by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLoanNextPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLoanNextPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots arrive as 6, 5, 2, 1, 4, 3, and this order must match the base constructor's
        // parameter list.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.tvInterest.setTag(null);
        this.tvInterestTitle.setTag(null);
        this.tvPaymentAmount.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.tvPrincipal.setTag(null);
        this.tvPrincipalTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both flags are set: 0x3 rebinds the item fields and the localized titles.
                mDirtyFlags = 0x3L;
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
        // Only BR.item is accepted. The cast throws ClassCastException for a non-null object of
        // another type.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.loan.nextpayments.LoanNextPaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.ui.loan.nextpayments.LoanNextPaymentModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item flag, so the next pass rewrites the values but leaves the titles
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings instead of running it, so several setItem calls
        // before the next frame collapse into one pass.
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
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same model even if setItem runs
        // meanwhile.
        al.com.bkt.mobile.ui.loan.nextpayments.LoanNextPaymentModel mItem = this.mItem;
        java.lang.String itemPaymentDate1 = null;
        double itemPaymentAmount2 = 0.0;
        java.lang.String itemCurrency3 = null;
        double itemPrincipal4 = 0.0;
        double itemInterest5 = 0.0;
        // A null item gives a null date and currency and 0.0 for each amount. These values are
        // still written below, so stale values from a previous item are replaced.
        if ((dirtyFlags & 0x1L) != 0) {
            itemPaymentDate1 = mItem != null ? mItem.getPaymentDate() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            itemPaymentAmount2 = mItem != null ? mItem.getPaymentAmount() : 0.0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            itemCurrency3 = mItem != null ? mItem.getCurrency() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            itemPrincipal4 = mItem != null ? mItem.getPrincipal() : 0.0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            itemInterest5 = mItem != null ? mItem.getInterest() : 0.0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDate, itemPaymentDate1);
            // One currency value is used for all three amounts. For example, an item with 120.5
            // total, 100.0 principal and 20.5 interest has each figure passed to setAmount with
            // that same currency.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvPaymentAmount, itemPaymentAmount2, itemCurrency3);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvPrincipal, itemPrincipal4, itemCurrency3);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvInterest, itemInterest5, itemCurrency3);
        }
        // The titles depend on no variable, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPrincipalTitle, "principal");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInterestTitle, "interest");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
