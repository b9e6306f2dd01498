/*
 * Binds a treasury detail object and an amount title string onto the text views and key-value
 * labels of a scrolling detail screen. Each setter stores its variable, sets that variable's bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock, then rewrites only the views whose inputs changed. Bit 0x1 covers every value
 * read from the detail object, bit 0x2 covers the title, and bit 0x4 covers the fixed localized
 * captions, which only invalidateAll sets. Neither variable is observable, so a change inside a
 * detail object reaches the screen only when the object is set again.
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

public class FragmentTreasuryDetailBindingImpl extends FragmentTreasuryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The start-date text view has no binding expression, so mapBindings finds it by its
        // resource id and stores it in slot 7 instead of finding it by tag.
        sViewsWithIds.put(R.id.tv_treasury_start_date, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTreasuryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-slot array (indices 0 to 7). The casts in
        // the private constructor depend on each view landing at that exact index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTreasuryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local observable fields, which is why onFieldChange has no field
        // to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, which leaves
        // the tag free for other use.
        this.tvAmount.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvReferenceNumber.setTag(null);
        this.tvTreasuryBranch.setTag(null);
        this.tvTreasuryEndDate.setTag(null);
        this.tvTreasuryRate.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x7 is exactly the three known bits, so the first
                // pass after construction, or after a forced refresh, rebinds every view,
                // including the captions behind bit 0x4.
                mDirtyFlags = 0x7L;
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
        // Unknown ids fall through and return false, so a caller can tell this layout has no such
        // variable. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.treasuryDetail == variableId) {
            setTreasuryDetail((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryDetail) variable);
        }
        else if (BR.amountTitle == variableId) {
            setAmountTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTreasuryDetail(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryDetail TreasuryDetail) {
        // The reference is kept as given. executeBindings reads the amount, reference number and
        // interest rate from it only when bit 0x1 is set.
        this.mTreasuryDetail = TreasuryDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.treasuryDetail);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next pass share one pass over the OR-ed bits.
        super.requestRebind();
    }

    public void setAmountTitle(@Nullable String AmountTitle) {
        this.mAmountTitle = AmountTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amountTitle);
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
            // Copying and zeroing the bits under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryDetail mTreasuryDetail = this.mTreasuryDetail;
        String mAmountTitle = this.mAmountTitle;
        al.com.bkt.mobile.data.model.base.Amount treasuryDetailAmount1 = null;
        double treasuryDetailAmount1Value2 = 0.0;
        java.lang.String treasuryDetailAmount1Currency3 = null;
        java.lang.String treasuryDetailReferenceNumber4 = null;
        java.lang.Double treasuryDetailInterestRate5 = null;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null detail, or a detail without an amount, leaves the amount null. Below, that
            // becomes a value of 0.0 and a null currency.
            treasuryDetailAmount1 = mTreasuryDetail != null ? mTreasuryDetail.getAmount() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            treasuryDetailAmount1Value2 = treasuryDetailAmount1 != null ? treasuryDetailAmount1.getValue() : 0.0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            treasuryDetailAmount1Currency3 = treasuryDetailAmount1 != null ? treasuryDetailAmount1.getCurrency() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            treasuryDetailReferenceNumber4 = mTreasuryDetail != null ? mTreasuryDetail.getReferenceNumber() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            treasuryDetailInterestRate5 = mTreasuryDetail != null ? mTreasuryDetail.getInterestRate() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: an amount of 1500.0 in EUR passes 1500.0 and "EUR" to setAmount. With no
            // amount, setAmount receives 0.0 and null.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmount, treasuryDetailAmount1Value2, treasuryDetailAmount1Currency3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferenceNumber, treasuryDetailReferenceNumber4);
            // The rate is a boxed Double, so string concatenation turns 3.5 into "3.5%" before it
            // becomes the label's value text.
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.tvTreasuryRate, (treasuryDetailInterestRate5) + ("%"));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title binds independently of the detail object, so setting only the title leaves
            // the amount, reference and rate views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountTitle, mAmountTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These caption keys never change, so they are applied only on a full invalidation and
            // not on each variable change.
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.tvTreasuryBranch, "branch");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.tvTreasuryRate, "interest_rate");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.tvTreasuryEndDate, "end_date_treasury");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): treasuryDetail
        flag 1 (0x2L): amountTitle
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
