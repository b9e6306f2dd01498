/*
 * Holds typed references to the five views of the dialog_bottom_sheet_date_period layout,
 * including a DateSelectionView and a RecyclerView. It offers static ways to inflate the layout or
 * bind a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one, and those go through
 * ViewDataBinding. A subclass fills the fields through the protected constructor.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomSheetDatePeriodBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, fixed for the binding's lifetime.
   */
  @NonNull
  public final al.com.bkt.mobile.uicomponents.AppButton btnApply;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView dateSelectionView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelections;

  /**
   * The parent takes the component, the root and the count of observed fields. The five views
   * follow in field order.
   */
  protected DialogBottomSheetDatePeriodBinding(Object _bindingComponent, View _root, int _localFieldCount, al.com.bkt.mobile.uicomponents.AppButton btnApply, com.google.android.material.textview.MaterialTextView btnClear, ImageView btnClose, al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView dateSelectionView, androidx.recyclerview.widget.RecyclerView rvSelections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.dateSelectionView = dateSelectionView;
    this.rvSelections = rvSelections;
  }

  @NonNull
  public static DialogBottomSheetDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true. With a null root, nothing is
    // attached.
    return ViewDataBinding.<DialogBottomSheetDatePeriodBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_date_period, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetDatePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is a null parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<DialogBottomSheetDatePeriodBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_date_period, null, false, component);
  }

  public static DialogBottomSheetDatePeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetDatePeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view under this layout's id and casts the result, so view must come from this layout.
    return (DialogBottomSheetDatePeriodBinding)bind(component, view, R.layout.dialog_bottom_sheet_date_period);
  }
}
