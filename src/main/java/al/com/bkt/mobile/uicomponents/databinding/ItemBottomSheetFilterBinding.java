/*
 * Declares the checkbox and frame container of one bottom-sheet filter item, plus static methods
 * to inflate or bind item_bottom_sheet_filter. Overloads without a component add DataBindingUtil's
 * default component and delegate to the deprecated ones. Those pass the layout id to the
 * ViewDataBinding base, which picks the concrete binding.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBottomSheetFilterBinding extends ViewDataBinding {
  @NonNull
  public final al.com.bkt.mobile.uicomponents.AppCheckbox btnCheckbox;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Stores the checkbox and container in final fields in that parameter order; subclasses must
   * pass them the same way.
   */
  protected ItemBottomSheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, al.com.bkt.mobile.uicomponents.AppCheckbox btnCheckbox, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckbox = btnCheckbox;
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static ItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to the inflater; with attachToRoot false the item is
    // returned unattached, as a list adapter usually needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetFilterBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Acts like a null root with attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item's root comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemBottomSheetFilterBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_filter, null, false, component);
  }

  public static ItemBottomSheetFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class builds for view, and the result is cast to
    // this class.
    return (ItemBottomSheetFilterBinding)bind(component, view, R.layout.item_bottom_sheet_filter);
  }
}
