/*
 * Gives typed access to the views of the fragment_payments_transfers layout and to the values
 * bound into it. It holds fourteen view fields, four of them included medium error layouts, plus
 * five bindable variables: one error state per section and the screen's view model. Callers get an
 * instance only through the static inflate or bind methods, which pass
 * R.layout.fragment_payments_transfers to ViewDataBinding and cast the result to this type. The
 * setters are abstract, so a subclass decides how a new value is stored and rebound. The getters
 * return the protected @Bindable fields as they are, null until assigned.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.PaymentsTransfersViewModel;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPaymentsTransfersBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton btnAddBeneficiary;
    @NonNull
    public final MaterialButton btnScanAndPay;
    @NonNull
    public final MaterialButton btnShowMore;
    @NonNull
    public final ExpandableDropDownView expandablePendingTransactions;
    /**
     * Each section (all, frequent and mobile beneficiaries, pending transactions) has its own
     * included error layout binding, paired with its own ErrorViewState variable below.
     */
    @NonNull
    public final LayoutErrorMediumBinding layoutErrorAllBeneficiaries;
    @NonNull
    public final LayoutErrorMediumBinding layoutErrorFrequentBeneficiaries;
    @NonNull
    public final LayoutErrorMediumBinding layoutErrorMobileBeneficiaries;
    @NonNull
    public final LayoutErrorMediumBinding layoutErrorPendingTransactions;
    @NonNull
    public final RecyclerView rvAllBeneficiaries;
    @NonNull
    public final RecyclerView rvButtons;
    @NonNull
    public final SearchBarWithButtons searchBarWithButtons;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final MaterialTextView tvNoBeneficiaries;
    @Bindable
    protected ErrorViewState mAllBeneficiariesErrorViewState;
    @Bindable
    protected ErrorViewState mFrequentBeneficiariesErrorViewState;
    @Bindable
    protected ErrorViewState mMobileBeneficiariesErrorViewState;
    @Bindable
    protected ErrorViewState mPendingTransactionsErrorViewState;
    /**
     * The screen's view model, exposed to layout expressions under the name vm; getVm returns null
     * until a value is assigned.
     */
    @Bindable
    protected PaymentsTransfersViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding to size the table of observable slots a subclass
     * may register. Every view reference arrives already resolved from the inflated hierarchy and
     * is stored once, so these final fields never change for the life of the binding.
     */
    protected FragmentPaymentsTransfersBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier barrier, MaterialButton btnAddBeneficiary,
            MaterialButton btnScanAndPay, MaterialButton btnShowMore,
            ExpandableDropDownView expandablePendingTransactions,
            LayoutErrorMediumBinding layoutErrorAllBeneficiaries,
            LayoutErrorMediumBinding layoutErrorFrequentBeneficiaries,
            LayoutErrorMediumBinding layoutErrorMobileBeneficiaries,
            LayoutErrorMediumBinding layoutErrorPendingTransactions,
            RecyclerView rvAllBeneficiaries, RecyclerView rvButtons,
            SearchBarWithButtons searchBarWithButtons, SwipeRefreshLayout swipeContainer,
            MaterialTextView tvNoBeneficiaries) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnAddBeneficiary = btnAddBeneficiary;
        this.btnScanAndPay = btnScanAndPay;
        this.btnShowMore = btnShowMore;
        this.expandablePendingTransactions = expandablePendingTransactions;
        this.layoutErrorAllBeneficiaries = layoutErrorAllBeneficiaries;
        this.layoutErrorFrequentBeneficiaries = layoutErrorFrequentBeneficiaries;
        this.layoutErrorMobileBeneficiaries = layoutErrorMobileBeneficiaries;
        this.layoutErrorPendingTransactions = layoutErrorPendingTransactions;
        this.rvAllBeneficiaries = rvAllBeneficiaries;
        this.rvButtons = rvButtons;
        this.searchBarWithButtons = searchBarWithButtons;
        this.swipeContainer = swipeContainer;
        this.tvNoBeneficiaries = tvNoBeneficiaries;
    }

    /**
     * Abstract, so a subclass defines whether setting a state also triggers a rebind; a null state
     * is accepted.
     */
    public abstract void setAllBeneficiariesErrorViewState(
            @Nullable ErrorViewState allBeneficiariesErrorViewState);

    /**
     * Returns the stored field without computing anything, so it reflects only what the last
     * setter wrote.
     */
    @Nullable
    public ErrorViewState getAllBeneficiariesErrorViewState() {
        return mAllBeneficiariesErrorViewState;
    }

    public abstract void setFrequentBeneficiariesErrorViewState(
            @Nullable ErrorViewState frequentBeneficiariesErrorViewState);

    @Nullable
    public ErrorViewState getFrequentBeneficiariesErrorViewState() {
        return mFrequentBeneficiariesErrorViewState;
    }

    public abstract void setMobileBeneficiariesErrorViewState(
            @Nullable ErrorViewState mobileBeneficiariesErrorViewState);

    @Nullable
    public ErrorViewState getMobileBeneficiariesErrorViewState() {
        return mMobileBeneficiariesErrorViewState;
    }

    public abstract void setPendingTransactionsErrorViewState(
            @Nullable ErrorViewState pendingTransactionsErrorViewState);

    @Nullable
    public ErrorViewState getPendingTransactionsErrorViewState() {
        return mPendingTransactionsErrorViewState;
    }

    public abstract void setVm(@Nullable PaymentsTransfersViewModel vm);

    @Nullable
    public PaymentsTransfersViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil, so binding adapters
     * registered there apply. When attachToRoot is false, root only supplies layout params for the
     * inflated view.
     */
    @NonNull
    public static FragmentPaymentsTransfersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentPaymentsTransfersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view already inflated from fragment_payments_transfers; it routes through the
     * deprecated overload with the default component.
     */
    public static FragmentPaymentsTransfersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both non-deprecated inflate overloads funnel into these component-taking versions, which
     * name the layout id explicitly.
     */
    @NonNull
    @Deprecated
    public static FragmentPaymentsTransfersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentsTransfersBinding>inflateInternal(inflater, R.layout.fragment_payments_transfers, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentsTransfersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentsTransfersBinding>inflateInternal(inflater, R.layout.fragment_payments_transfers, null, false, component);
    }

    @Deprecated
    public static FragmentPaymentsTransfersBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the base bind returns the general binding type for the given
        // layout id.
        return (FragmentPaymentsTransfersBinding)bind(component, view, R.layout.fragment_payments_transfers);
    }
}
