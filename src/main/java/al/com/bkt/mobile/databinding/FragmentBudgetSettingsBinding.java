/*
 * Declares the typed view handles for the budget settings layout and the static entry points that
 * create them. Every inflate and bind overload ends in one of two base-class calls,
 * inflateInternal or bind, both tied to R.layout.fragment_budget_settings. Overloads without a
 * component argument fill it with DataBindingUtil.getDefaultComponent(). A concrete subclass looks
 * up the views and passes them through the protected constructor, which stores them in public
 * final fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBudgetSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ButtonsWithTitle btnCancelSettings;

    @NonNull
    public final MaterialButton btnEditAccounts;

    @NonNull
    public final AppButton btnNext;

    @NonNull
    public final AppAmountInputView edtAmountValue;

    @NonNull
    public final RecyclerView rvSelectedAccounts;

    @NonNull
    public final SwitchMaterial swMoneyTransferActivation;

    @NonNull
    public final SwitchMaterial swWithdrawalActivation;

    @NonNull
    public final MaterialTextView tvAmountTitle;

    @NonNull
    public final MaterialTextView tvCurrency;

    @NonNull
    public final MaterialTextView tvCurrencyTitle;

    @NonNull
    public final MaterialTextView tvEnterAmountDescription;

    @NonNull
    public final MaterialTextView tvSelectedAccountsTitle;

    /**
     * The views arrive already found and cast by the subclass; _localFieldCount is the number of
     * observable fields the base class tracks, and the subclass in this document passes 0.
     */
    protected FragmentBudgetSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonsWithTitle btnCancelSettings, MaterialButton btnEditAccounts, AppButton btnNext,
        AppAmountInputView edtAmountValue, RecyclerView rvSelectedAccounts,
        SwitchMaterial swMoneyTransferActivation, SwitchMaterial swWithdrawalActivation,
        MaterialTextView tvAmountTitle, MaterialTextView tvCurrency,
        MaterialTextView tvCurrencyTitle, MaterialTextView tvEnterAmountDescription,
        MaterialTextView tvSelectedAccountsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelSettings = btnCancelSettings;
        this.btnEditAccounts = btnEditAccounts;
        this.btnNext = btnNext;
        this.edtAmountValue = edtAmountValue;
        this.rvSelectedAccounts = rvSelectedAccounts;
        this.swMoneyTransferActivation = swMoneyTransferActivation;
        this.swWithdrawalActivation = swWithdrawalActivation;
        this.tvAmountTitle = tvAmountTitle;
        this.tvCurrency = tvCurrency;
        this.tvCurrencyTitle = tvCurrencyTitle;
        this.tvEnterAmountDescription = tvEnterAmountDescription;
        this.tvSelectedAccountsTitle = tvSelectedAccountsTitle;
    }

    public static FragmentBudgetSettingsBinding bind(@NonNull View view) {
        // Delegates with the globally registered default component, so adapters resolve the same
        // way as for any other binding created without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBudgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBudgetSettingsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the base bind which binding class to build for view; the result is
        // then cast to this type.
        return (FragmentBudgetSettingsBinding)bind(component, view, R.layout.fragment_budget_settings);
    }

    @Deprecated
    @NonNull
    public static FragmentBudgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot true the tree is added to root, with
        // false root only supplies layout parameters.
        return (FragmentBudgetSettingsBinding)inflateInternal(inflater, R.layout.fragment_budget_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBudgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, as the other non-deprecated overloads do.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBudgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and gets
        // no layout parameters from a parent.
        return (FragmentBudgetSettingsBinding)inflateInternal(inflater, R.layout.fragment_budget_settings, null, false, component);
    }
}
