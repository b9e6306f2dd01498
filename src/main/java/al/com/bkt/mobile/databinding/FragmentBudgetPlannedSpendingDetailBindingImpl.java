/*
 * Binds the planned-spending detail screen's views to fixed localized labels. mapBindings walks
 * the root view into an eight-slot array. The private constructor hands slots 1 to 7 to the
 * parent's typed fields and keeps slot 0 as the root layout. No variables or observable fields
 * feed the binding, so its only work is one executeBindings pass. That pass is triggered by the
 * dirty bit that invalidateAll sets and executeBindings clears, both under the instance lock.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBudgetPlannedSpendingDetailBindingImpl extends FragmentBudgetPlannedSpendingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // The divider has no binding expression, so it is found by its id rather than by a tag,
        // and lands in slot 7, the one slot the constructor casts to a plain View.
        viewIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentBudgetPlannedSpendingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root, 1 to 6 for the tagged views, 7 for the divider named
        // in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private FragmentBudgetPlannedSpendingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[6]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
            , (android.view.View) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
        );
        // Clears the lookup tag each bound view carried during mapBindings, so the tag is free for
        // other use.
        this.btnDelete.setTag(null);
        this.btnModify.setTag(null);
        this.kvAmount.setTag(null);
        this.kvCategory.setTag(null);
        this.kvDate.setTag(null);
        this.kvDescription.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the labels are written on a later pass
        // rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means an invalidateAll that races with this pass
            // leaves its bit for the next pass instead of having it wiped.
            this.dirtyFlags = 0;
        }
        // 0x1 is the only flag and covers every label below; the strings are localization keys
        // handed to the adapters, not display text.
        if ((dirtyFlags & 0x1L) != 0) {
            ButtonsWithTitleKt.localizedTitleText(this.btnDelete, "delete");
            ButtonsWithTitleKt.localizedTitleText(this.btnModify, "modify");
            BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            BindingAdaptersKt.localizedKeyText(this.kvCategory, "category");
            BindingAdaptersKt.localizedKeyText(this.kvDate, "planned_day");
            BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
