/*
 * Holds typed references to the views of the fragment_add_funds layout, including a nested binding
 * for an included error layout. It also holds three bindable inputs: an error view state, an
 * ObservableBoolean loading state and an AddFundsViewModel. The static inflate and bind factories
 * pass the layout id and a binding component to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given, and return this type. Setters
 * are abstract and left to a subclass, while each getter returns the protected field that subclass
 * writes, or null before any set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentAddFundsBinding extends ViewDataBinding {
    @NonNull
    public final AccountPicker accountPicker;
    @NonNull
    public final AppBalanceInputComponent balanceInputComponent;
    @NonNull
    public final Barrier barrierInfo;
    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final ConstraintLayout clFundOwner;
    @NonNull
    public final AppTextField edtDescription;
    @NonNull
    public final ImageView imgCompany;
    @NonNull
    public final ProfileImageView imgProfile;
    @NonNull
    public final KeyValueList kvOwnerDetailList;
    /**
     * A binding of an included layout, not a View, with its own variables and pending-binding
     * state.
     */
    @NonNull
    public final LayoutErrorSmallBinding layoutErrorAccounts;
    /**
     * Typed only as a plain View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final MaterialTextView tvMinAmountInfo;
    @NonNull
    public final MaterialTextView txtFrom;
    @NonNull
    public final MaterialTextView txtFundOwner;
    @NonNull
    public final MaterialTextView txtSelectedCompany;
    @NonNull
    public final MaterialTextView txtSelectedCompanyName;
    @Bindable
    protected ErrorViewState mErrorViewState;
    /**
     * An ObservableBoolean rather than a plain value, so its contents can change after it is set
     * without calling the setter again.
     */
    @Bindable
    protected ObservableBoolean mLoadingState;
    @Bindable
    protected AddFundsViewModel mVm;
    protected FragmentAddFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AccountPicker accountPicker, AppBalanceInputComponent balanceInputComponent,
            Barrier barrierInfo, AppButton btnNext, ConstraintLayout clFundOwner,
            AppTextField edtDescription, ImageView imgCompany, ProfileImageView imgProfile,
            KeyValueList kvOwnerDetailList, LayoutErrorSmallBinding layoutErrorAccounts, View separator,
            MaterialTextView tvMinAmountInfo, MaterialTextView txtFrom, MaterialTextView txtFundOwner,
            MaterialTextView txtSelectedCompany, MaterialTextView txtSelectedCompanyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPicker = accountPicker;
        this.balanceInputComponent = balanceInputComponent;
        this.barrierInfo = barrierInfo;
        this.btnNext = btnNext;
        this.clFundOwner = clFundOwner;
        this.edtDescription = edtDescription;
        this.imgCompany = imgCompany;
        this.imgProfile = imgProfile;
        this.kvOwnerDetailList = kvOwnerDetailList;
        this.layoutErrorAccounts = layoutErrorAccounts;
        this.separator = separator;
        this.tvMinAmountInfo = tvMinAmountInfo;
        this.txtFrom = txtFrom;
        this.txtFundOwner = txtFundOwner;
        this.txtSelectedCompany = txtSelectedCompany;
        this.txtSelectedCompanyName = txtSelectedCompanyName;
    }

    public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

    @Nullable
    public ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    /**
     * The setter takes the observable holder itself, so replacing the holder and changing its
     * value are separate events.
     */
    public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

    @Nullable
    public ObservableBoolean getLoadingState() {
        return mLoadingState;
    }

    public abstract void setVm(@Nullable AddFundsViewModel vm);

    @Nullable
    public AddFundsViewModel getVm() {
        return mVm;
    }

    /**
     * Forwards to the four-argument inflate with the default binding component.
     */
    @NonNull
    public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so parent-dependent layout params of the
     * root are not applied.
     */
    @NonNull
    public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout rather than creating a new tree.
     */
    public static FragmentAddFundsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the layout resource id, parent, attach flag and
        // component.
        return ViewDataBinding.<FragmentAddFundsBinding>inflateInternal(inflater, R.layout.fragment_add_funds, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAddFundsBinding>inflateInternal(inflater, R.layout.fragment_add_funds, null, false, component);
    }

    @Deprecated
    public static FragmentAddFundsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view by layout id through ViewDataBinding and narrows it
        // to this type.
        return (FragmentAddFundsBinding)bind(component, view, R.layout.fragment_add_funds);
    }
}
