/*
 * Declares the typed binding for the date picker's quick-selection item. It exposes a radio image,
 * a title and a description, plus one bindable QuickSelection variable. The concrete subclass
 * implements setSelection so that assigning a value marks the binding dirty and refreshes the two
 * texts. Every inflate and bind factory goes through ViewDataBinding with
 * R.layout.item_date_picker_quick_selection. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDatePickerQuickSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRadio;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last QuickSelection assigned through setSelection; it is null until one is set.
   */
  @Bindable
  protected al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection mSelection;

  /**
   * The views arrive already found by the subclass, in the order radio, description, title.
   */
  protected ItemDatePickerQuickSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnRadio, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRadio = btnRadio;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind, so title and description
   * follow the new selection on the next pass.
   */
  public abstract void setSelection(@Nullable al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection selection);

  @Nullable
  public al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection getSelection() {
    // Returns the stored value without triggering any binding work.
    return mSelection;
  }

  @NonNull
  public static ItemDatePickerQuickSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload; root and attachToRoot keep
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatePickerQuickSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDatePickerQuickSelectionBinding>inflateInternal(inflater, R.layout.item_date_picker_quick_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatePickerQuickSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatePickerQuickSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row with no parent layout
    // parameters applied.
    return ViewDataBinding.<ItemDatePickerQuickSelectionBinding>inflateInternal(inflater, R.layout.item_date_picker_quick_selection, null, false, component);
  }

  public static ItemDatePickerQuickSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatePickerQuickSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast relies on the binding found for that layout id
    // being of this type.
    return (ItemDatePickerQuickSelectionBinding)bind(component, view, R.layout.item_date_picker_quick_selection);
  }
}
