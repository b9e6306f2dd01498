/*
 * Declares the views of the multi-select bottom sheet and the static ways to inflate or bind that
 * layout. The non-deprecated inflate and bind overloads only add DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass
 * R.layout.dialog_bottom_sheet_multi_select to the ViewDataBinding base, which decides the
 * concrete binding type. The protected constructor receives five already-found views and stores
 * them in public final fields that callers use directly.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomSheetMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final al.com.bkt.mobile.uicomponents.AppButton appBtnApply;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  @NonNull
  public final TextView txtTitle;

  /**
   * The five views are assigned in parameter order, so a subclass must pass them in exactly that
   * order (apply button, clear, close, list, title).
   */
  protected DialogBottomSheetMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, al.com.bkt.mobile.uicomponents.AppButton appBtnApply, com.google.android.material.textview.MaterialTextView btnClear, ImageView btnClose, androidx.recyclerview.widget.RecyclerView rvItems, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBtnApply = appBtnApply;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.rvItems = rvItems;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogBottomSheetMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach the inflater unchanged; with attachToRoot false, root may still
    // be used to size the new layout but does not receive it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding from this method is for
    // dialog_bottom_sheet_multi_select.
    return ViewDataBinding.<DialogBottomSheetMultiSelectBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_multi_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root with no parent layout parameters
    // applied.
    return ViewDataBinding.<DialogBottomSheetMultiSelectBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_multi_select, null, false, component);
  }

  public static DialogBottomSheetMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for view using this layout id, and the result is cast to
    // this class.
    return (DialogBottomSheetMultiSelectBinding)bind(component, view, R.layout.dialog_bottom_sheet_multi_select);
  }
}
