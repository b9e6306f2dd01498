/*
 * Binds the budget settings summary: a scroll view root and content layout holding a confirm
 * button, three key-value labels, a title and a list of selected accounts. mapBindings fills eight
 * slots, with tagged views at 0 to 6 and the list found by id at 7. The constructor passes six
 * views to the parent and keeps the root and content layout itself. A single dirty bit, set by
 * invalidateAll and consumed by executeBindings, triggers one pass that writes localization keys
 * into the button, labels and title.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBudgetSettingsSummaryBindingImpl extends FragmentBudgetSettingsSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // The list has no binding expression, so it is located by id and placed in slot 7.
        viewIds.put(R.id.rv_selected_accounts, 7);
    }
    // views
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    private final LinearLayout contentLayout;

    public FragmentBudgetSettingsSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, content layout at 1, five tagged views at 2 to 6, and the list
        // at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private FragmentBudgetSettingsSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.btnConfirm.setTag(null);
        this.kvAmount.setTag(null);
        this.kvTransferNotification.setTag(null);
        this.kvWithdrawalNotification.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvSelectedAccountsTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, the labels show whatever the layout itself set.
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
        // With a local field count of 0 passed to the parent, nothing is observed, so no change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken under the lock so an invalidateAll during the pass survives to
            // the next one.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.localizedText(this.btnConfirm, "confirm");
            BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            // The notification labels use their own keys, while the list title below shares
            // "selected_accounts" with the settings form.
            BindingAdaptersKt.localizedKeyText(this.kvTransferNotification, "notification_for_outgoing_money");
            BindingAdaptersKt.localizedKeyText(this.kvWithdrawalNotification, "notification_for_atm_withdrawal");
            ExtensionKt.localizedText(this.tvSelectedAccountsTitle, "selected_accounts");
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
