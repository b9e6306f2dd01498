/*
 * Binds the two localized title texts of an amounts block. A separator and two amount value views
 * are found by id and handed to the base class with nothing bound to them. There are no variables,
 * so the only bit is 0x1, set by invalidateAll. When that bit is set, executeBindings writes both
 * titles.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The amount debited from the sender and, when a currency conversion takes place, the amount credited to
 * the receiver (set and shown by the screens that include it).
 */
public class LayoutDebitedCreditedAmountBindingImpl extends LayoutDebitedCreditedAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views carry no bound value, so they are found by id and given indices 3 to
        // 5; the amount values sit at 4 and 5.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.seperator, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_total_debit_amount_value, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_total_credited_amount_value, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDebitedCreditedAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root and five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutDebitedCreditedAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own order rather than by index; each cast picks
        // its view from the index named in brackets.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Only the two titles carry bound text, so only they were found through binding tags that
        // need clearing.
        this.tvTotalCreditedAmountTitle.setTag(null);
        this.tvTotalDebitAmountTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        {
            // No variables exist, so every id is rejected.
            variableSet = false;
        }
        return variableSet;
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
        // Both titles are written under the same 0x1 bit. The amount value views at indices 4 and
        // 5 are never written here.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTotalDebitAmountTitle, "total_debited_amount");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTotalCreditedAmountTitle, "total_credited_amount");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
