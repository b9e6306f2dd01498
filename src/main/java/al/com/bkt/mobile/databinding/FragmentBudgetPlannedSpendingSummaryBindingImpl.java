/*
 * Binds the planned-spending summary screen: a confirm button and five key-value labels, all found
 * through binding tags because viewIds is null. The constructor passes slots 1 to 6 to the parent
 * and keeps slot 0 as the root layout. One dirty bit drives a single executeBindings pass that
 * writes localization keys into each view through the localizedText and localizedKeyText adapters.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBudgetPlannedSpendingSummaryBindingImpl extends FragmentBudgetPlannedSpendingSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // A null map means every view in the seven-slot array is reached by its tag; none is
        // looked up by id.
        viewIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentBudgetPlannedSpendingSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six tagged views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private FragmentBudgetPlannedSpendingSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
        );
        this.btnConfirm.setTag(null);
        this.kvAmount.setTag(null);
        this.kvCategory.setTag(null);
        this.kvDate.setTag(null);
        this.kvDescription.setTag(null);
        this.kvSpendingType.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the single dirty bit and schedules a pass, so the keys are applied once the
        // binding runs.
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
            // Reading and resetting in one locked step keeps a concurrent invalidateAll from being
            // lost between the read and the reset.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The button takes its text through the general localizedText adapter, while the
            // key-value labels go through localizedKeyText; "spending_type_title" appears only on
            // this screen.
            ExtensionKt.localizedText(this.btnConfirm, "confirm");
            BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            BindingAdaptersKt.localizedKeyText(this.kvCategory, "category");
            BindingAdaptersKt.localizedKeyText(this.kvDate, "planned_day");
            BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
            BindingAdaptersKt.localizedKeyText(this.kvSpendingType, "spending_type_title");
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
