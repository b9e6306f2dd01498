/*
 * Declares the views and the bindable ErrorViewState of the fragment_loan_next_payments layout,
 * and leaves setErrorViewState to a subclass. Its views are an included large error layout, two
 * RecyclerViews, a search bar and a text view, all fixed at construction. Instances come from the
 * static inflate and bind methods. These supply DataBindingUtil's default component when none is
 * given and cast the result of inflateInternal or bind for R.layout.fragment_loan_next_payments.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * mErrorViewState backs getErrorViewState; layoutError is itself a binding, not a view.
 */
public abstract class FragmentLoanNextPaymentsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ErrorViewState mErrorViewState;
    // views
    @NonNull
    public final LayoutErrorLargeBinding layoutError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilters;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNextPayments;
    @NonNull
    public final SearchBarWithButtons searchBarWithButtons;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvNoNextPayment;

    /**
     * Stores the views passed by a subclass in the declared order and hands _localFieldCount to
     * the superclass.
     */
    protected FragmentLoanNextPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutErrorLargeBinding layoutError, androidx.recyclerview.widget.RecyclerView rvFilters, androidx.recyclerview.widget.RecyclerView rvNextPayments, SearchBarWithButtons searchBarWithButtons, com.google.android.material.textview.MaterialTextView tvNoNextPayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutError = layoutError;
        this.rvFilters = rvFilters;
        this.rvNextPayments = rvNextPayments;
        this.searchBarWithButtons = searchBarWithButtons;
        this.tvNoNextPayment = tvNoNextPayment;
    }

    /**
     * Inflates into the parent, attaching only when attachToRoot is true.
     */
    @NonNull
    public static FragmentLoanNextPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared abstract so the concrete binding can mark the state changed; the annotation allows
     * null.
     */
    public abstract void setErrorViewState(@Nullable ErrorViewState ErrorViewState);

    /**
     * Returns mErrorViewState, which is null until it is assigned.
     */
    @Nullable
    public ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentLoanNextPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoanNextPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the returned root to a hierarchy itself, since no parent is given.
        return (FragmentLoanNextPaymentsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loan_next_payments, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLoanNextPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLoanNextPaymentsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loan_next_payments, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentLoanNextPaymentsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoanNextPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates with this layout id and casts the result.
        return (FragmentLoanNextPaymentsBinding) bind(component, view, R.layout.fragment_loan_next_payments);
    }
}
