/*
 * Typed holder for the fragment_ealbania_payment_details layout. Public final fields give direct
 * access to its views, one of them an included error layout's binding, and mVm holds the bound
 * payment-details view model. The static inflate and bind methods create instances through
 * ViewDataBinding, and a concrete subclass implements setVm and does the actual binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.component.balancelabel.AppBalanceLabelComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail.EAlbaniaPaymentDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentEalbaniaPaymentDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AccountPicker accountPicker;

    @NonNull
    public final AppBalanceLabelComponent balanceLabelComponent;

    @NonNull
    public final AppButton btnNext;

    @NonNull
    public final AppTextField edtDescription;

    /**
     * Child binding for the included error layout, not a plain view.
     */
    @NonNull
    public final LayoutErrorMediumBinding errorAccounts;

    @NonNull
    public final ExpandableDropDownView expandableLiabilities;

    @NonNull
    public final InformationView infoViewOrder;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final View separator;

    @NonNull
    public final MaterialTextView tvAccountPickerTitle;

    @Bindable
    protected EAlbaniaPaymentDetailsViewModel mVm;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed sources; each view argument is
     * stored once in a final field.
     */
    protected FragmentEalbaniaPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AccountPicker accountPicker, AppBalanceLabelComponent balanceLabelComponent, AppButton btnNext,
            AppTextField edtDescription, LayoutErrorMediumBinding errorAccounts,
            ExpandableDropDownView expandableLiabilities, InformationView infoViewOrder,
            NestedScrollView nestedScrollView, View separator, MaterialTextView tvAccountPickerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPicker = accountPicker;
        this.balanceLabelComponent = balanceLabelComponent;
        this.btnNext = btnNext;
        this.edtDescription = edtDescription;
        this.errorAccounts = errorAccounts;
        this.expandableLiabilities = expandableLiabilities;
        this.infoViewOrder = infoViewOrder;
        this.nestedScrollView = nestedScrollView;
        this.separator = separator;
        this.tvAccountPickerTitle = tvAccountPickerTitle;
    }

    public abstract void setVm(@Nullable EAlbaniaPaymentDetailsViewModel vm);

    @Nullable
    public EAlbaniaPaymentDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentEalbaniaPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEalbaniaPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEalbaniaPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; with attachToRoot false the parent only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentEalbaniaPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_ealbania_payment_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEalbaniaPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEalbaniaPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_ealbania_payment_details, null, false, component);
    }

    public static FragmentEalbaniaPaymentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEalbaniaPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast assumes the view comes from
        // fragment_ealbania_payment_details.
        return (FragmentEalbaniaPaymentDetailsBinding)bind(component, view, R.layout.fragment_ealbania_payment_details);
    }
}
