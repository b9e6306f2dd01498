/*
 * Abstract binding for the transfer-to-bank-account screen. It holds final references to the
 * layout's views and included sub-bindings, plus three bindable variables: two ErrorViewState
 * values and a BeneficiaryListViewModel. The getters return the stored fields directly, while the
 * setters are abstract, so a concrete subclass stores each value and decides which views it
 * refreshes. Static inflate and bind methods create instances for
 * R.layout.fragment_payment_transfer_to_bank_account, either by inflating that layout or by
 * attaching to a view already inflated from it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPaymentTransferToBankAccountBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAddBeneficiary;
    @NonNull
    public final AppButton btnNewTransfer;
    /**
     * Two separate included bindings of the same error layout, one for the all-beneficiaries list
     * and one for the most-frequent list.
     */
    @NonNull
    public final LayoutErrorMediumBinding layoutErrorAllBeneficiaries;
    @NonNull
    public final LayoutErrorMediumBinding layoutErrorMostFrequentBeneficiaries;
    @NonNull
    public final ItemOverviewMessageBinding llWarningMessage;
    /**
     * One loading animation for each of the two RecyclerViews below.
     */
    @NonNull
    public final LottieAnimationView loadingAllBeneficiaries;
    @NonNull
    public final LottieAnimationView loadingMostFrequentBeneficiaries;
    @NonNull
    public final RecyclerView rvAllBeneficiaries;
    @NonNull
    public final RecyclerView rvMostFrequentBeneficiaries;
    @NonNull
    public final SearchBarWithButtons searchBarWithButtons;
    @NonNull
    public final View separator;
    @NonNull
    public final MaterialTextView tvAllBeneficiariesTitle;
    @NonNull
    public final MaterialTextView tvMostFrequentBeneficiariesTitle;
    /**
     * These bindable fields are protected so the subclass setters can write them. The getters only
     * read them and return null until a setter has run.
     */
    @Bindable
    protected ErrorViewState mAllBeneficiariesErrorViewState;
    @Bindable
    protected ErrorViewState mMostFrequentBeneficiariesErrorViewState;
    @Bindable
    protected BeneficiaryListViewModel mVm;

    /**
     * Only stores the views handed over by the subclass, which takes them from its mapped view
     * array. _localFieldCount passes straight to ViewDataBinding.
     */
    protected FragmentPaymentTransferToBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAddBeneficiary, AppButton btnNewTransfer, LayoutErrorMediumBinding layoutErrorAllBeneficiaries, LayoutErrorMediumBinding layoutErrorMostFrequentBeneficiaries, ItemOverviewMessageBinding llWarningMessage, LottieAnimationView loadingAllBeneficiaries, LottieAnimationView loadingMostFrequentBeneficiaries, RecyclerView rvAllBeneficiaries, RecyclerView rvMostFrequentBeneficiaries, SearchBarWithButtons searchBarWithButtons, View separator, MaterialTextView tvAllBeneficiariesTitle, MaterialTextView tvMostFrequentBeneficiariesTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddBeneficiary = btnAddBeneficiary;
        this.btnNewTransfer = btnNewTransfer;
        this.layoutErrorAllBeneficiaries = layoutErrorAllBeneficiaries;
        this.layoutErrorMostFrequentBeneficiaries = layoutErrorMostFrequentBeneficiaries;
        this.llWarningMessage = llWarningMessage;
        this.loadingAllBeneficiaries = loadingAllBeneficiaries;
        this.loadingMostFrequentBeneficiaries = loadingMostFrequentBeneficiaries;
        this.rvAllBeneficiaries = rvAllBeneficiaries;
        this.rvMostFrequentBeneficiaries = rvMostFrequentBeneficiaries;
        this.searchBarWithButtons = searchBarWithButtons;
        this.separator = separator;
        this.tvAllBeneficiariesTitle = tvAllBeneficiariesTitle;
        this.tvMostFrequentBeneficiariesTitle = tvMostFrequentBeneficiariesTitle;
    }

    @Nullable
    public ErrorViewState getAllBeneficiariesErrorViewState() {
        return mAllBeneficiariesErrorViewState;
    }

    /**
     * This and the other two setters are abstract, so the concrete subclass decides which views
     * each value refreshes.
     */
    public abstract void setAllBeneficiariesErrorViewState(@Nullable ErrorViewState AllBeneficiariesErrorViewState);

    @Nullable
    public ErrorViewState getMostFrequentBeneficiariesErrorViewState() {
        return mMostFrequentBeneficiariesErrorViewState;
    }

    public abstract void setMostFrequentBeneficiariesErrorViewState(@Nullable ErrorViewState MostFrequentBeneficiariesErrorViewState);

    @Nullable
    public BeneficiaryListViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable BeneficiaryListViewModel Vm);

    /**
     * Uses the default DataBindingComponent from DataBindingUtil and the overload with no parent,
     * so the result is not attached to any ViewGroup.
     */
    @NonNull
    public static FragmentPaymentTransferToBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentTransferToBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. As with LayoutInflater, a non-null root
        // with attachToRoot false only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentTransferToBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads end in ViewDataBinding.inflateInternal with this screen's
        // layout id. The component argument is typed Object and is passed on unchanged.
        return ViewDataBinding.<FragmentPaymentTransferToBankAccountBinding>inflateInternal(inflater, R.layout.fragment_payment_transfer_to_bank_account, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentTransferToBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach flag give a detached view tree that the caller must add
        // to a parent.
        return ViewDataBinding.<FragmentPaymentTransferToBankAccountBinding>inflateInternal(inflater, R.layout.fragment_payment_transfer_to_bank_account, null, false, component);
    }

    /**
     * For a view already inflated from this layout; it binds with the default component.
     */
    public static FragmentPaymentTransferToBankAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentTransferToBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns a general ViewDataBinding, hence the cast to
        // this type.
        return (FragmentPaymentTransferToBankAccountBinding)bind(component, view, R.layout.fragment_payment_transfer_to_bank_account);
    }
}
