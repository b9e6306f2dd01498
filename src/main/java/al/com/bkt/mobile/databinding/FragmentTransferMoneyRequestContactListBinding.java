/*
 * Exposes the views of the fragment_transfer_money_request_contact_list layout as typed non-null
 * fields: an add-contact button, a split-bill button, a beneficiary list and a search bar with
 * buttons. No bound variable is declared. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, and the concrete subclass supplies
 * the views through the protected constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentTransferMoneyRequestContactListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddContact;

  @NonNull
  public final AppButton btnSplitBill;

  @NonNull
  public final RecyclerView rvBeneficiaries;

  @NonNull
  public final SearchBarWithButtons searchBarWithButtons;

  /**
   * Parameter order must match the order in which
   * FragmentTransferMoneyRequestContactListBindingImpl casts views out of its mapped array.
   */
  protected FragmentTransferMoneyRequestContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddContact, AppButton btnSplitBill,
      RecyclerView rvBeneficiaries, SearchBarWithButtons searchBarWithButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddContact = btnAddContact;
    this.btnSplitBill = btnSplitBill;
    this.rvBeneficiaries = rvBeneficiaries;
    this.searchBarWithButtons = searchBarWithButtons;
  }

  @NonNull
  public static FragmentTransferMoneyRequestContactListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the deprecated overload with the same
    // arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferMoneyRequestContactListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferMoneyRequestContactListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The deprecated overloads are where the layout id is fixed; every other entry point reaches
    // inflateInternal through them.
    return ViewDataBinding.<FragmentTransferMoneyRequestContactListBinding>inflateInternal(inflater, R.layout.fragment_transfer_money_request_contact_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransferMoneyRequestContactListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferMoneyRequestContactListBinding>inflateInternal(inflater, R.layout.fragment_transfer_money_request_contact_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTransferMoneyRequestContactListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (FragmentTransferMoneyRequestContactListBinding)bind(component, view, R.layout.fragment_transfer_money_request_contact_list);
  }

  public static FragmentTransferMoneyRequestContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
