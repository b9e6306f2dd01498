/*
 * Declares typed view handles and a view-model slot for the traffic-fine vehicle configuration
 * layout. It also provides static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * the same layout resource. The non-deprecated overloads pass DataBindingUtil's default component
 * to the deprecated ones. The constructor only stores the views it is handed; setVm and the
 * pushing of values into widgets are left to a concrete subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations.VehicleConfigurationsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTrafficFineVehicleConfigurationsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final AppCheckbox chbEmail;

  @NonNull
  public final AppCheckbox chbSmsNotification;

  @NonNull
  public final ConstraintLayout clNotificationSettings;

  /**
   * Date picker whose title is set through a localization key during binding, not from the view
   * model.
   */
  @NonNull
  public final AppDatePicker datePeriodPicker;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group groupNotificationSettings;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final SwitchMaterial swNotificationPermission;

  @NonNull
  public final MaterialTextView tvNotificationPermission;

  @NonNull
  public final MaterialTextView tvNotificationTypeTitle;

  @Bindable
  protected VehicleConfigurationsViewModel mVm;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  protected FragmentTrafficFineVehicleConfigurationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, AppCheckbox chbEmail,
      AppCheckbox chbSmsNotification, ConstraintLayout clNotificationSettings,
      AppDatePicker datePeriodPicker, Group groupNotificationSettings, ImageView ivNotification,
      SwitchMaterial swNotificationPermission, MaterialTextView tvNotificationPermission,
      MaterialTextView tvNotificationTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.chbEmail = chbEmail;
    this.chbSmsNotification = chbSmsNotification;
    this.clNotificationSettings = clNotificationSettings;
    this.datePeriodPicker = datePeriodPicker;
    this.groupNotificationSettings = groupNotificationSettings;
    this.ivNotification = ivNotification;
    this.swNotificationPermission = swNotificationPermission;
    this.tvNotificationPermission = tvNotificationPermission;
    this.tvNotificationTypeTitle = tvNotificationTypeTitle;
  }

  public abstract void setVm(@Nullable VehicleConfigurationsViewModel vm);

  @Nullable
  public VehicleConfigurationsViewModel getVm() {
    return mVm;
  }

  /**
   * For a view already inflated from fragment_traffic_fine_vehicle_configurations; delegates with
   * the default component.
   */
  public static FragmentTrafficFineVehicleConfigurationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrafficFineVehicleConfigurationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrafficFineVehicleConfigurationsBinding)bind(component, view, R.layout.fragment_traffic_fine_vehicle_configurations);
  }

  @NonNull
  public static FragmentTrafficFineVehicleConfigurationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrafficFineVehicleConfigurationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return (FragmentTrafficFineVehicleConfigurationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traffic_fine_vehicle_configurations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrafficFineVehicleConfigurationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrafficFineVehicleConfigurationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root view gets no parent layout params and the
    // caller must add it somewhere.
    return (FragmentTrafficFineVehicleConfigurationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traffic_fine_vehicle_configurations, null, false, component);
  }
}
