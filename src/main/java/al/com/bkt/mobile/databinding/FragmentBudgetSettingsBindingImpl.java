/*
 * Binds the budget settings form: a scroll view root holding a linear content layout, twelve views
 * handed to the parent and two description texts kept privately. mapBindings fills sixteen slots,
 * with tagged views at 0 to 10 and five views found by id at 11 to 15. The constructor spreads
 * these slots over the fields, clears the lookup tags and schedules a pass. executeBindings then
 * writes localization keys into the buttons, titles and descriptions. The list, amount input,
 * currency value and switches get nothing here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class FragmentBudgetSettingsBindingImpl extends FragmentBudgetSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // These five views have no binding expression, so they carry no tag and are found by id;
        // their slots 11 to 15 come after the eleven tagged slots.
        viewIds.put(R.id.rv_selected_accounts, 11);
        viewIds.put(R.id.edt_amount_value, 12);
        viewIds.put(R.id.tv_currency, 13);
        viewIds.put(R.id.sw_withdrawal_activation, 14);
        viewIds.put(R.id.sw_money_transfer_activation, 15);
    }
    // views
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * The parent does not expose these two descriptions; only executeBindings below touches them.
     */
    @NonNull
    private final MaterialTextView tvWithdrawalActivationDescription;
    @NonNull
    private final MaterialTextView tvMoneyTransferActivationDescription;

    public FragmentBudgetSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root, the content layout, nine tagged texts and buttons, then the
        // five id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private FragmentBudgetSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Only tagged views are cleared; the id-found list, amount input, currency text and
        // switches had no tag to remove.
        this.btnCancelSettings.setTag(null);
        this.btnEditAccounts.setTag(null);
        this.btnNext.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvWithdrawalActivationDescription = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.tvWithdrawalActivationDescription.setTag(null);
        this.tvMoneyTransferActivationDescription = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.tvMoneyTransferActivationDescription.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvEnterAmountDescription.setTag(null);
        this.tvSelectedAccountsTitle.setTag(null);
        setRootTag(root);
        // Sets the lone dirty bit and requests a rebind, so the first pass writes all nine labels.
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
            // Taking and zeroing the flags together under the lock keeps any invalidation made
            // during the pass for the following one.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ButtonsWithTitleKt.localizedTitleText(this.btnCancelSettings, "cancel_settings");
            ExtensionKt.localizedText(this.btnEditAccounts, "edit_accounts");
            ExtensionKt.localizedText(this.btnNext, "next");
            // The two descriptions use their own keys, while the amount title reuses the "amount"
            // key also used by the planned-spending screens.
            ExtensionKt.localizedText(this.tvWithdrawalActivationDescription, "budget_settings_atm_withdrawal_notification_activation_description");
            ExtensionKt.localizedText(this.tvMoneyTransferActivationDescription, "budget_settings_money_transfer_notification_activation_description");
            ExtensionKt.localizedText(this.tvAmountTitle, "amount");
            ExtensionKt.localizedText(this.tvCurrencyTitle, "currency");
            ExtensionKt.localizedText(this.tvEnterAmountDescription, "budget_settings_amount_input_description");
            ExtensionKt.localizedText(this.tvSelectedAccountsTitle, "selected_accounts");
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
