/*
 * Gives typed access to the views of the eAlbania payment summary layout and holds the view model
 * bound to it. The static inflate and bind helpers pass the fixed layout resource to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the final view fields
 * through the protected constructor and implements setVm to store the model and schedule a rebind.
 * Callers get an instance from one of these helpers and then call setVm; the views are refreshed
 * on the next binding pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary.EAlbaniaPaymentSummaryViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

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
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentEalbaniaPaymentSummaryBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked NonNull, so callers can use it
   * straight after inflation or bind without checking for null.
   */
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ExpandableDropDownView expandableLiabilities;

  @NonNull
  public final InformationView infoViewOrder;

  @NonNull
  public final KeyValueLabel kvAmount;

  @NonNull
  public final KeyValueLabel kvDescription;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvAccountFromTitle;

  /**
   * Holds the model last passed to setVm and stays null until then; getVm returns it as is. It is
   * marked Bindable so the subclass's notifyPropertyChanged(BR.vm) reaches observers of this
   * property.
   */
  @Bindable
  protected EAlbaniaPaymentSummaryViewModel mVm;

  protected FragmentEalbaniaPaymentSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ExpandableDropDownView expandableLiabilities,
      InformationView infoViewOrder, KeyValueLabel kvAmount, KeyValueLabel kvDescription,
      NestedScrollView nestedScrollView, SelectedAccountView selectedAccountView, View separator,
      MaterialTextView tvAccountFromTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass will listen
    // to; the view arguments are then stored one to one in the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.expandableLiabilities = expandableLiabilities;
    this.infoViewOrder = infoViewOrder;
    this.kvAmount = kvAmount;
    this.kvDescription = kvDescription;
    this.nestedScrollView = nestedScrollView;
    this.selectedAccountView = selectedAccountView;
    this.separator = separator;
    this.tvAccountFromTitle = tvAccountFromTitle;
  }

  /**
   * Abstract so the layout-specific subclass decides which dirty bits a new model sets before it
   * requests a rebind.
   */
  public abstract void setVm(@Nullable EAlbaniaPaymentSummaryViewModel vm);

  @Nullable
  public EAlbaniaPaymentSummaryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEalbaniaPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which passes a null root
    // and attachToRoot false, so the returned view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEalbaniaPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEalbaniaPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentEalbaniaPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_ealbania_payment_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEalbaniaPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEalbaniaPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_ealbania_payment_summary, null, false, component);
  }

  public static FragmentEalbaniaPaymentSummaryBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEalbaniaPaymentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from the summary layout named here.
    return (FragmentEalbaniaPaymentSummaryBinding)bind(component, view, R.layout.fragment_ealbania_payment_summary);
  }
}
