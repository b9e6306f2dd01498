/*
 * Declares the typed binding for one day cell in the date selection grid. It exposes the day
 * TextView and a bindable Day variable. The concrete subclass turns an assigned Day into text,
 * opacity and background on the next rebind. Every static inflate and bind factory resolves
 * through ViewDataBinding with R.layout.item_date_selection_day. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDateSelectionDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  /**
   * Holds the Day last given to setDay; it stays null until assigned.
   */
  @Bindable
  protected al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView.Day mDay;

  /**
   * tvDay comes from the subclass, already located in the inflated tree.
   */
  protected ItemDateSelectionDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  /**
   * Implementations store the Day and schedule a rebind, which updates the text, alpha and
   * background together.
   */
  public abstract void setDay(@Nullable al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView.Day day);

  @Nullable
  public al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView.Day getDay() {
    // Returns the stored Day without triggering a rebind.
    return mDay;
  }

  @NonNull
  public static ItemDateSelectionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateSelectionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateSelectionDayBinding>inflateInternal(inflater, R.layout.item_date_selection_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateSelectionDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateSelectionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached cell with no parent layout parameters.
    return ViewDataBinding.<ItemDateSelectionDayBinding>inflateInternal(inflater, R.layout.item_date_selection_day, null, false, component);
  }

  public static ItemDateSelectionDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateSelectionDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the returned binding is cast to this type.
    return (ItemDateSelectionDayBinding)bind(component, view, R.layout.item_date_selection_day);
  }
}
