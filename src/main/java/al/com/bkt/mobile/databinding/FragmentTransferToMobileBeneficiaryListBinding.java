/*
 * Gives typed access to the beneficiary list screen layout. It holds four views and the binding of
 * an included error layout, plus four bindable values: a view model and the empty, loading and
 * error states. The setters for these values are abstract, so a concrete subclass records what
 * changed and refreshes the views. Callers get an instance through the static inflate or bind
 * methods, which all resolve to the fragment_transfer_to_mobile_beneficiary_list layout, and then
 * push state through the setters.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileBeneficiaryListViewModel;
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

public abstract class FragmentTransferToMobileBeneficiaryListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included large error layout, not a plain view, so the error
   * layout's own variables are set through this object.
   */
  @NonNull
  public final LayoutErrorLargeBinding beneficiariesErrorView;

  @NonNull
  public final LottieAnimationView beneficiariesLoadingView;

  @NonNull
  public final MaterialButton btnAddContact;

  @NonNull
  public final RecyclerView rvBeneficiaries;

  @NonNull
  public final SearchBarWithButtons searchBarWithButtons;

  /**
   * Backing fields for the bindable values. The getters return them directly, so a subclass setter
   * must assign its field for the matching getter to report the latest value.
   */
  @Bindable
  protected TransferToMobileBeneficiaryListViewModel mVm;

  @Bindable
  protected Boolean mMobileBeneficiariesEmptyViewState;

  @Bindable
  protected Boolean mMobileBeneficiariesLoadingViewState;

  @Bindable
  protected ErrorViewState mMobileBeneficiariesErrorViewState;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount tells the parent
   * class how many observable fields the subclass watches.
   */
  protected FragmentTransferToMobileBeneficiaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorLargeBinding beneficiariesErrorView,
      LottieAnimationView beneficiariesLoadingView, MaterialButton btnAddContact,
      RecyclerView rvBeneficiaries, SearchBarWithButtons searchBarWithButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beneficiariesErrorView = beneficiariesErrorView;
    this.beneficiariesLoadingView = beneficiariesLoadingView;
    this.btnAddContact = btnAddContact;
    this.rvBeneficiaries = rvBeneficiaries;
    this.searchBarWithButtons = searchBarWithButtons;
  }

  public abstract void setVm(@Nullable TransferToMobileBeneficiaryListViewModel vm);

  @Nullable
  public TransferToMobileBeneficiaryListViewModel getVm() {
    return mVm;
  }

  public abstract void setMobileBeneficiariesEmptyViewState(
      @Nullable Boolean MobileBeneficiariesEmptyViewState);

  @Nullable
  public Boolean getMobileBeneficiariesEmptyViewState() {
    return mMobileBeneficiariesEmptyViewState;
  }

  public abstract void setMobileBeneficiariesLoadingViewState(
      @Nullable Boolean MobileBeneficiariesLoadingViewState);

  @Nullable
  public Boolean getMobileBeneficiariesLoadingViewState() {
    return mMobileBeneficiariesLoadingViewState;
  }

  public abstract void setMobileBeneficiariesErrorViewState(
      @Nullable ErrorViewState MobileBeneficiariesErrorViewState);

  @Nullable
  public ErrorViewState getMobileBeneficiariesErrorViewState() {
    return mMobileBeneficiariesErrorViewState;
  }

  /**
   * These entry points pass the default component from DataBindingUtil, so callers need not supply
   * one. attachToRoot follows LayoutInflater rules: when true the inflated view is added to root,
   * and when false root supplies only layout parameters.
   */
  @NonNull
  public static FragmentTransferToMobileBeneficiaryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferToMobileBeneficiaryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout; it inflates nothing itself.
   */
  public static FragmentTransferToMobileBeneficiaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferToMobileBeneficiaryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here with the one layout resource, so the object returned is the
    // binding the library maps to that layout.
    return ViewDataBinding.<FragmentTransferToMobileBeneficiaryListBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_beneficiary_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransferToMobileBeneficiaryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentTransferToMobileBeneficiaryListBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_beneficiary_list, null, false, component);
  }

  @Deprecated
  public static FragmentTransferToMobileBeneficiaryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (FragmentTransferToMobileBeneficiaryListBinding)bind(component, view, R.layout.fragment_transfer_to_mobile_beneficiary_list);
  }
}
