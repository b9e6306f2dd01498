/*
 * Declares the binding type for the e-Albania payment history detail layout. It holds public final
 * references to the layout's views, set once by the constructor, plus the bindable vm that a
 * subclass renders. The static inflate and bind methods pass this layout's resource id to
 * ViewDataBinding, which builds the concrete binding. setVm is left for that subclass to
 * implement.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail.EAlbaniaPaymentHistoryDetailViewModel;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentEalbaniaPaymentHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableDropDownView expandableLiabilities;

  @NonNull
  public final InformationView infoViewOrder;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final KeyValueLabel kvAccountNumber;

  @NonNull
  public final KeyValueLabel kvDate;

  @NonNull
  public final KeyValueLabel kvDescription;

  @NonNull
  public final KeyValueLabel kvReferenceNumber;

  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvAccountFromTitle;

  @NonNull
  public final MaterialTextView tvAmount;

  /**
   * Holds the view model last given to setVm; it is null until then, and getVm returns it as is.
   */
  @Bindable
  protected EAlbaniaPaymentHistoryDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observer slots the subclass reserves. The view arguments
   * come from the subclass's slot array in this fixed order.
   */
  protected FragmentEalbaniaPaymentHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableDropDownView expandableLiabilities,
      InformationView infoViewOrder, ImageView ivDownload, ImageView ivShare,
      KeyValueLabel kvAccountNumber, KeyValueLabel kvDate, KeyValueLabel kvDescription,
      KeyValueLabel kvReferenceNumber, SelectedAccountView selectedAccountView, View separator,
      MaterialTextView tvAccountFromTitle, MaterialTextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLiabilities = expandableLiabilities;
    this.infoViewOrder = infoViewOrder;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.kvAccountNumber = kvAccountNumber;
    this.kvDate = kvDate;
    this.kvDescription = kvDescription;
    this.kvReferenceNumber = kvReferenceNumber;
    this.selectedAccountView = selectedAccountView;
    this.separator = separator;
    this.tvAccountFromTitle = tvAccountFromTitle;
    this.tvAmount = tvAmount;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views refresh on
   * the next binding pass rather than inside this call.
   */
  public abstract void setVm(@Nullable EAlbaniaPaymentHistoryDetailViewModel vm);

  @Nullable
  public EAlbaniaPaymentHistoryDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEalbaniaPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEalbaniaPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding that ViewDataBinding creates for it, handing
    // the component to that binding.
    return ViewDataBinding.<FragmentEalbaniaPaymentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_ealbania_payment_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEalbaniaPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEalbaniaPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached to one.
    return ViewDataBinding.<FragmentEalbaniaPaymentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_ealbania_payment_history_detail, null, false, component);
  }

  public static FragmentEalbaniaPaymentHistoryDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEalbaniaPaymentHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for view against this layout id and casts it to this type.
    return (FragmentEalbaniaPaymentHistoryDetailBinding)bind(component, view, R.layout.fragment_ealbania_payment_history_detail);
  }
}
