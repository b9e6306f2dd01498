/*
 * Holds typed references to the views of the fragment_add_deposit_details layout and three
 * bindable inputs: an accounts error state, an interest-rate error state and an
 * AddDepositViewModel. Instances come from the static inflate and bind factories. Each factory
 * passes the layout id and a binding component to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The setters are abstract, so a
 * subclass decides how a new value reaches the views, while the getters here simply return the
 * protected fields that subclass writes.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.component.balancelabel.AppBalanceLabelComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAddDepositDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AccountPicker accountPicker;
    @NonNull
    public final AppBalanceLabelComponent balanceLabelComponent;
    @NonNull
    public final Barrier barrierConfirmation;
    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final AppCheckboxWithoutClick cbConfirmation;
    @NonNull
    public final AppTextField edtInterest;
    /**
     * A nested binding for an included layout rather than a View, so it has its own variables and
     * pending-binding state that the concrete binding must drive.
     */
    @NonNull
    public final LayoutErrorSmallBinding layoutErrorAccounts;
    @NonNull
    public final RadioButtonsGroupView rbgRenewalTypes;
    @NonNull
    public final SwitchMaterial swAutomaticRenewal;
    @NonNull
    public final MaterialTextView tvAutomaticRenewalTitle;
    @NonNull
    public final MaterialTextView tvDepositDetailsDescription;
    @NonNull
    public final MaterialTextView tvFrom;
    @NonNull
    public final MaterialTextView tvRenewalTypeTitle;
    /**
     * Written only by the subclass setter; the getter returns null until a value is set.
     */
    @Bindable
    protected ErrorViewState mAccountsErrorViewState;
    @Bindable
    protected ErrorViewState mInterestRateErrorViewState;
    @Bindable
    protected AddDepositViewModel mVm;
    protected FragmentAddDepositDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AccountPicker accountPicker, AppBalanceLabelComponent balanceLabelComponent,
            Barrier barrierConfirmation, AppButton btnNext, AppCheckboxWithoutClick cbConfirmation,
            AppTextField edtInterest, LayoutErrorSmallBinding layoutErrorAccounts,
            RadioButtonsGroupView rbgRenewalTypes, SwitchMaterial swAutomaticRenewal,
            MaterialTextView tvAutomaticRenewalTitle, MaterialTextView tvDepositDetailsDescription,
            MaterialTextView tvFrom, MaterialTextView tvRenewalTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPicker = accountPicker;
        this.balanceLabelComponent = balanceLabelComponent;
        this.barrierConfirmation = barrierConfirmation;
        this.btnNext = btnNext;
        this.cbConfirmation = cbConfirmation;
        this.edtInterest = edtInterest;
        this.layoutErrorAccounts = layoutErrorAccounts;
        this.rbgRenewalTypes = rbgRenewalTypes;
        this.swAutomaticRenewal = swAutomaticRenewal;
        this.tvAutomaticRenewalTitle = tvAutomaticRenewalTitle;
        this.tvDepositDetailsDescription = tvDepositDetailsDescription;
        this.tvFrom = tvFrom;
        this.tvRenewalTypeTitle = tvRenewalTypeTitle;
    }

    /**
     * Abstract so the concrete binding can both store the value and schedule a rebind; the base
     * class itself never pushes this value into a view.
     */
    public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

    @Nullable
    public ErrorViewState getAccountsErrorViewState() {
        return mAccountsErrorViewState;
    }

    public abstract void setInterestRateErrorViewState(@Nullable ErrorViewState interestRateErrorViewState);

    @Nullable
    public ErrorViewState getInterestRateErrorViewState() {
        return mInterestRateErrorViewState;
    }

    public abstract void setVm(@Nullable AddDepositViewModel vm);

    @Nullable
    public AddDepositViewModel getVm() {
        return mVm;
    }

    /**
     * Convenience overload that forwards to the four-argument inflate with the default binding
     * component.
     */
    @NonNull
    public static FragmentAddDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so layout params that depend on a parent are
     * not applied to the root.
     */
    @NonNull
    public static FragmentAddDepositDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new tree.
     */
    public static FragmentAddDepositDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here, pairing the layout resource id with the requested parent,
        // attach flag and component.
        return ViewDataBinding.<FragmentAddDepositDetailsBinding>inflateInternal(inflater, R.layout.fragment_add_deposit_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAddDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAddDepositDetailsBinding>inflateInternal(inflater, R.layout.fragment_add_deposit_details, null, false, component);
    }

    @Deprecated
    public static FragmentAddDepositDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up through ViewDataBinding by this layout id and narrows it to this
        // type.
        return (FragmentAddDepositDetailsBinding)bind(component, view, R.layout.fragment_add_deposit_details);
    }
}
