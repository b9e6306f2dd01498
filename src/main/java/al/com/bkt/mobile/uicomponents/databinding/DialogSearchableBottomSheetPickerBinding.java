/*
 * Declares the views of the searchable bottom-sheet picker (close icon, item list, search bar,
 * title) and the static inflate and bind entry points for its layout. The non-deprecated overloads
 * fill in DataBindingUtil's default component and delegate. The deprecated ones pass
 * R.layout.dialog_searchable_bottom_sheet_picker to the ViewDataBinding base.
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

public abstract class DialogSearchableBottomSheetPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  @NonNull
  public final al.com.bkt.mobile.uicomponents.SearchBarWithButtons searchBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * The four views are stored in parameter order (close, list, search bar, title), and subclasses
   * must supply them in that order.
   */
  protected DialogSearchableBottomSheetPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, androidx.recyclerview.widget.RecyclerView rvItems, al.com.bkt.mobile.uicomponents.SearchBarWithButtons searchBar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rvItems = rvItems;
    this.searchBar = searchBar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSearchableBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to the inflater, so attachToRoot true adds the new layout
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchableBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchableBottomSheetPickerBinding>inflateInternal(inflater, R.layout.dialog_searchable_bottom_sheet_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchableBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like a null root with attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchableBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment return a detached root.
    return ViewDataBinding.<DialogSearchableBottomSheetPickerBinding>inflateInternal(inflater, R.layout.dialog_searchable_bottom_sheet_picker, null, false, component);
  }

  public static DialogSearchableBottomSheetPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchableBottomSheetPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which binding the base class builds for view, and the result is cast to
    // this class.
    return (DialogSearchableBottomSheetPickerBinding)bind(component, view, R.layout.dialog_searchable_bottom_sheet_picker);
  }
}
