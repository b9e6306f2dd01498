/*
 * Declares typed handles to every bound view of the add-beneficiary IBAN layout, plus two bindable
 * variables: a beneficiary view model and a country-picker error state. The update logic is left
 * to a subclass. The static inflate and bind methods pass R.layout.fragment_add_beneficiary_iban
 * to the data binding library, which picks the concrete binding class. When no component is given,
 * the default from DataBindingUtil is used. Callers hand in the view model and error state through
 * the abstract setters and read back the last stored value through the getters.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.IbanTextField;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAddBeneficiaryIbanBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnNext;

    @NonNull
    public final FrameLayout cvCountries;

    @NonNull
    public final AppTextField etAccountNo;

    @NonNull
    public final IbanTextField etIban;

    @NonNull
    public final AppTextField etName;

    @NonNull
    public final AppTextField etNickname;

    @NonNull
    public final ImageView ivSearchInfo;

    /**
     * This is a nested binding for the included error layout rather than a view, so its own views
     * and error state are reached through it.
     */
    @NonNull
    public final LayoutErrorSmallBinding layoutCountryPickerErrors;

    @NonNull
    public final RadioButtonsGroupView rbBeneficiaryType;

    /**
     * This is a ConstraintLayout Group, so setting its visibility applies to each view it lists in
     * the layout.
     */
    @NonNull
    public final Group searchGroup;

    @NonNull
    public final SearchBarWithButtons svSearch;

    @NonNull
    public final MaterialTextView tvCountry;

    @NonNull
    public final MaterialTextView tvCountryHeader;

    @NonNull
    public final MaterialTextView tvIbanBktAccountDesc;

    @NonNull
    public final MaterialTextView tvInformation;

    @NonNull
    public final MaterialTextView tvSearchInfo;

    /**
     * The subclass setter writes this field and also marks it dirty, so assigning the field
     * directly would skip the rebind.
     */
    @Bindable
    protected ErrorViewState mCountryPickerErrorViewState;

    @Bindable
    protected BeneficiaryViewModel mVm;

    /**
     * The views arrive already located by the subclass. _localFieldCount sizes the table of
     * observables the binding can watch, and the subclass passes three.
     */
    protected FragmentAddBeneficiaryIbanBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, AppButton btnNext, FrameLayout cvCountries,
                                                AppTextField etAccountNo, IbanTextField etIban, AppTextField etName,
                                                AppTextField etNickname, ImageView ivSearchInfo,
                                                LayoutErrorSmallBinding layoutCountryPickerErrors,
                                                RadioButtonsGroupView rbBeneficiaryType, Group searchGroup,
                                                SearchBarWithButtons svSearch, MaterialTextView tvCountry,
                                                MaterialTextView tvCountryHeader, MaterialTextView tvIbanBktAccountDesc,
                                                MaterialTextView tvInformation, MaterialTextView tvSearchInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cvCountries = cvCountries;
        this.etAccountNo = etAccountNo;
        this.etIban = etIban;
        this.etName = etName;
        this.etNickname = etNickname;
        this.ivSearchInfo = ivSearchInfo;
        this.layoutCountryPickerErrors = layoutCountryPickerErrors;
        this.rbBeneficiaryType = rbBeneficiaryType;
        this.searchGroup = searchGroup;
        this.svSearch = svSearch;
        this.tvCountry = tvCountry;
        this.tvCountryHeader = tvCountryHeader;
        this.tvIbanBktAccountDesc = tvIbanBktAccountDesc;
        this.tvInformation = tvInformation;
        this.tvSearchInfo = tvSearchInfo;
    }

    /**
     * The subclass stores the value, marks its dirty bit and schedules a rebind. Null is accepted.
     */
    public abstract void setCountryPickerErrorViewState(@Nullable ErrorViewState countryPickerErrorViewState);

    @Nullable
    public ErrorViewState getCountryPickerErrorViewState() {
        return mCountryPickerErrorViewState;
    }

    public abstract void setVm(@Nullable BeneficiaryViewModel vm);

    @Nullable
    public BeneficiaryViewModel getVm() { return mVm; }

    @NonNull
    public static FragmentAddBeneficiaryIbanBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddBeneficiaryIbanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddBeneficiaryIbanBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // and the caller must add the view itself.
        return ViewDataBinding.<FragmentAddBeneficiaryIbanBinding>inflateInternal(inflater,
                R.layout.fragment_add_beneficiary_iban, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAddBeneficiaryIbanBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still gives the inflated view layout params
        // matching that parent, without adding it.
        return ViewDataBinding.<FragmentAddBeneficiaryIbanBinding>inflateInternal(inflater, R.layout.fragment_add_beneficiary_iban, root, attachToRoot, component);
    }

    public static FragmentAddBeneficiaryIbanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddBeneficiaryIbanBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (FragmentAddBeneficiaryIbanBinding)bind(component, view, R.layout.fragment_add_beneficiary_iban);
    }
}
