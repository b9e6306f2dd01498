/*
 * Binds a statement summary row from a nullable Summary. The category image path is loaded into
 * the ImageView through setImageUrl, and the category name goes into a text view. setSummary and
 * invalidateAll set bits 0x1 and 0x2 of mDirtyFlags and request a rebind. executeBindings clears
 * the flags and, when either bit was set, rewrites both views.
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
 * A line of the statement summary: the category picture and name, and its amount (set and coloured by the adapter).
 */
public class ItemTransactionSummaryBindingImpl extends ItemTransactionSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The amount text view is found by its id and placed in slot 3; the binding pass leaves it
        // untouched.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_amount, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTransactionSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the image at 1, the category text at 2 and the
        // id-found amount view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTransactionSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ivCategory.setTag(null);
        this.txtCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only BR.summary is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.summary == variableId) {
            setSummary((al.com.bkt.mobile.ui.card.credit.model.Summary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummary(@Nullable al.com.bkt.mobile.ui.card.credit.model.Summary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summary);
        // No field observers are registered, so changes to a Summary's fields after this call
        // appear only when setSummary runs again.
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
        // The field is read once into a local, so both views use the same Summary even if
        // setSummary runs during the pass.
        final al.com.bkt.mobile.ui.card.credit.model.Summary mSummary = this.mSummary;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null summary, both adapter calls receive null rather than being skipped.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCategory, (mSummary != null) ? mSummary.getCategoryImagePath() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, (mSummary != null) ? mSummary.getTransactionTypeCategory() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
