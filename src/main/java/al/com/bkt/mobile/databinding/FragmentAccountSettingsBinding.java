/*
 * Declares the binding type for the account settings layout. It holds the layout's view
 * references, including the bindings of two included error layouts. It also holds three bindable
 * variables: the account-icons error view state, a ScopeManager and the settings view model. Their
 * setters are left to a concrete subclass. Every static inflate and bind factory ends in
 * ViewDataBinding with R.layout.fragment_account_settings. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppMenuButtons;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.util.ScopeManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Callers use this type, while the subclass supplies the setters that store variables and schedule
 * rebinding.
 */
public abstract class FragmentAccountSettingsBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierIps;
    @NonNull
    public final Barrier barrierIpsAccounts;
    @NonNull
    public final AppButton btnSave;
    @NonNull
    public final View divider;
    @NonNull
    public final AppTextField edtDescription;
    /**
     * This field, like layoutErrorAccountIcons, is the binding of an included layout, not a view,
     * so its own views are reached through it.
     */
    @NonNull
    public final LayoutErrorSmallBinding errorEasyAddress;
    @NonNull
    public final AppMenuButtons iconsContainer;
    @NonNull
    public final LayoutErrorSmallBinding layoutErrorAccountIcons;
    @NonNull
    public final LottieAnimationView loadingAccountIcons;
    @NonNull
    public final LottieAnimationView loadingEasyAddress;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final RecyclerView rvLinkedAccounts;
    @NonNull
    public final MaterialTextView tvAccountIconTitle;
    @NonNull
    public final MaterialTextView tvLinkNewAddress;
    @NonNull
    public final MaterialTextView tvLinkedAccounts;
    @NonNull
    public final MaterialTextView tvNoEasyAddressInfo;
    /**
     * These fields are protected so the subclass setters can assign them. Until a setter runs,
     * each holds null.
     */
    @Bindable
    protected ErrorViewState mAccountIconsErrorViewState;
    @Bindable
    protected ScopeManager mSm;
    @Bindable
    protected AccountSettingsViewModel mVm;

    /**
     * The subclass must pass the views in exactly this parameter order. _localFieldCount sizes the
     * superclass's tracking of observed fields.
     */
    protected FragmentAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierIps, Barrier barrierIpsAccounts, AppButton btnSave, View divider,
        AppTextField edtDescription, LayoutErrorSmallBinding errorEasyAddress,
        AppMenuButtons iconsContainer, LayoutErrorSmallBinding layoutErrorAccountIcons,
        LottieAnimationView loadingAccountIcons, LottieAnimationView loadingEasyAddress,
        ConstraintLayout parent, RecyclerView rvLinkedAccounts, MaterialTextView tvAccountIconTitle,
        MaterialTextView tvLinkNewAddress, MaterialTextView tvLinkedAccounts,
        MaterialTextView tvNoEasyAddressInfo) {
        // The superclass must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierIps = barrierIps;
        this.barrierIpsAccounts = barrierIpsAccounts;
        this.btnSave = btnSave;
        this.divider = divider;
        this.edtDescription = edtDescription;
        this.errorEasyAddress = errorEasyAddress;
        this.iconsContainer = iconsContainer;
        this.layoutErrorAccountIcons = layoutErrorAccountIcons;
        this.loadingAccountIcons = loadingAccountIcons;
        this.loadingEasyAddress = loadingEasyAddress;
        this.parent = parent;
        this.rvLinkedAccounts = rvLinkedAccounts;
        this.tvAccountIconTitle = tvAccountIconTitle;
        this.tvLinkNewAddress = tvLinkNewAddress;
        this.tvLinkedAccounts = tvLinkedAccounts;
        this.tvNoEasyAddressInfo = tvNoEasyAddressInfo;
    }

    /**
     * Returns the last value given to setAccountAccountIconsErrorViewState, or null if none has
     * been set.
     */
    @Nullable
    public ErrorViewState getAccountIconsErrorViewState() {
        return mAccountIconsErrorViewState;
    }

    /**
     * The subclass decides how storing this value updates the layout.
     */
    public abstract void setAccountIconsErrorViewState(@Nullable ErrorViewState accountIconsErrorViewState);

    @Nullable
    public ScopeManager getSm() {
        return mSm;
    }

    public abstract void setSm(@Nullable ScopeManager sm);

    @Nullable
    public AccountSettingsViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable AccountSettingsViewModel vm);

    @NonNull
    public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Uses the default component, so callers don't have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // Inflates the settings layout into root, or returns it unattached if attachToRoot is
        // false, and gives back its binding.
        return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With a null parent the root is never attached, and the inflater has no parent layout
        // parameters to apply.
        return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, null, false, component);
    }

    @Deprecated
    public static FragmentAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout. The cast assumes the binding
        // produced for that layout is of this type.
        return (FragmentAccountSettingsBinding)bind(component, view, R.layout.fragment_account_settings);
    }
}
