/*
 * Declares the typed binding for R.layout.item_bottom_sheet_picker, exposing its frame container
 * and its selected-state image. A concrete subclass finds these views and passes them to the
 * constructor. Every static inflate and bind factory delegates to ViewDataBinding with a binding
 * component. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBottomSheetPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivSelected;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is handed
   * straight to ViewDataBinding.
   */
  protected ItemBottomSheetPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, ImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.ivSelected = ivSelected;
  }

  @NonNull
  public static ItemBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the concrete binding registered for it.
    return ViewDataBinding.<ItemBottomSheetPickerBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated row is neither attached nor
    // given parent layout parameters.
    return ViewDataBinding.<ItemBottomSheetPickerBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_picker, null, false, component);
  }

  public static ItemBottomSheetPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding found for that layout
    // id is of this type.
    return (ItemBottomSheetPickerBinding)bind(component, view, R.layout.item_bottom_sheet_picker);
  }
}
