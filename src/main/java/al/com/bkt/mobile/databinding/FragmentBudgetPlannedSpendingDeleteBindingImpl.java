/*
 * Binds the planned-spending deletion screen: four key-value labels for category, amount, day and
 * description, a delete button, and an information text view found by id, with no variables or
 * observed fields. invalidateAll sets the single 0x1 bit, and executeBindings answers it by
 * handing each label and the button its localization key.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBudgetPlannedSpendingDeleteBindingImpl extends FragmentBudgetPlannedSpendingDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the information text view is found by id, at slot 6. Slots 0 to 5 are the root and
        // the five views bound in executeBindings, which gives an array of 7.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_deletion_information, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBudgetPlannedSpendingDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentBudgetPlannedSpendingDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange has nothing to dispatch and
        // returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.kvCategory.setTag(null);
        this.kvAmount.setTag(null);
        this.kvDate.setTag(null);
        this.kvDescription.setTag(null);
        this.btnDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it replaces the all-ones value set when the field is
            // initialised.
            mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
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
            // Clearing under the lock means an invalidateAll during the pass sets the bit again
            // and leads to another pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Labels take their key through localizedKeyText while the button uses localizedText.
            // Every key is a constant string, not data.
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvCategory, "category");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDate, "planned_day");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnDelete, "delete");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
