/*
 * Fills the deposit detail screen with fixed localized captions: three key-value labels for
 * starting balance, earned amount and current balance, a rate row, and the interest and summary
 * headings. The layout has no included layouts and no observed fields, so the only source of work
 * is bit 0x2, which invalidateAll sets. executeBindings takes and clears the flags under the lock
 * and writes the captions when that bit is present. The deposit variable is accepted through
 * setVariable and stored, but no view here reads it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.deposit.model.DepositDetailItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDepositDetailBindingImpl extends FragmentDepositDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Slots 8 to 12 hold views that have ids only: the divider, the three balance icons and
        // the details list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.iv_starting_balance_icon, 9);
        sViewsWithIds.put(R.id.iv_earned_icon, 10);
        sViewsWithIds.put(R.id.iv_current_balance_icon, 11);
        sViewsWithIds.put(R.id.kvl_details, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDepositDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover the root, the inner layout, six bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDepositDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, so no observable is watched. The icons arrive as slots
        // 11, 10 and 9 because the base constructor takes current, earned and starting in that
        // order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppKeyValueView) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.kvCurrentBalance.setTag(null);
        this.kvEarned.setTag(null);
        this.kvRate.setTag(null);
        this.kvStartingBalance.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInterestTitle.setTag(null);
        this.tvSummaryHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the caption bit, and replaces whatever was pending.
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
        // Only BR.deposit is accepted; any other id returns false.
        if (BR.deposit == variableId) {
            setDeposit((DepositDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeposit(@Nullable DepositDetailItem Deposit) {
        // Stores the item for getDeposit; no dirty bit is set and no rebind is requested here.
        this.mDeposit = Deposit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a later invalidateAll schedules a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass, because the constructor's invalidateAll sets 0x2, and again
        // after each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // Key-value rows get their captions through localizedKeyText and the headings through
            // localizedText; each string is a localization key.
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvCurrentBalance, "current_balance");
                    al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvEarned, "earned");
                    al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvRate, "rate");
                    al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvStartingBalance, "starting_balance");
                    al.com.bkt.localization.ExtensionKt.localizedText(this.tvInterestTitle, "interest");
                    al.com.bkt.localization.ExtensionKt.localizedText(this.tvSummaryHeader, "summary");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deposit
        flag 1 (0x2L): null
    flag mapping end*/
}
