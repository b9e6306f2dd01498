/*
 * Gives typed access to the contact list layout, exposing its add-contact button, list and search
 * bar; it declares no bindable variables. Instances come from the static inflate or bind methods.
 * All of them resolve to the fragment_transfer_to_mobile_contact_list layout and use the default
 * component when none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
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

public abstract class FragmentTransferToMobileContactListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddContact;

  @NonNull
  public final RecyclerView rvBeneficiaries;

  @NonNull
  public final SearchBarWithButtons searchBarWithButtons;

  /**
   * The views arrive already found by the concrete subclass. _localFieldCount is the number of
   * observable fields it watches.
   */
  protected FragmentTransferToMobileContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddContact, RecyclerView rvBeneficiaries,
      SearchBarWithButtons searchBarWithButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddContact = btnAddContact;
    this.rvBeneficiaries = rvBeneficiaries;
    this.searchBarWithButtons = searchBarWithButtons;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static FragmentTransferToMobileContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferToMobileContactListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from this layout.
   */
  public static FragmentTransferToMobileContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferToMobileContactListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths reach inflateInternal with this one layout resource.
    return ViewDataBinding.<FragmentTransferToMobileContactListBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_contact_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransferToMobileContactListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferToMobileContactListBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_contact_list, null, false, component);
  }

  @Deprecated
  public static FragmentTransferToMobileContactListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns.
    return (FragmentTransferToMobileContactListBinding)bind(component, view, R.layout.fragment_transfer_to_mobile_contact_list);
  }
}
