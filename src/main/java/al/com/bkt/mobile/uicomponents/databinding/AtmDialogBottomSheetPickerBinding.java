/*
 * Holds typed references to the six views of the atm_dialog_bottom_sheet_picker layout and offers
 * static ways to inflate that layout or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one, and those go through ViewDataBinding. A subclass such as
 * AtmDialogBottomSheetPickerBindingImpl supplies the views through the protected constructor.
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

public abstract class AtmDialogBottomSheetPickerBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each field names the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final al.com.bkt.mobile.uicomponents.HorizontalCollectionView hcvDistanceRange;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView nonBlockingProgressAtmList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  @NonNull
  public final al.com.bkt.mobile.uicomponents.SearchBarWithButtons searchBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields. The views
   * arrive already cast to their types.
   */
  protected AtmDialogBottomSheetPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, al.com.bkt.mobile.uicomponents.HorizontalCollectionView hcvDistanceRange, com.airbnb.lottie.LottieAnimationView nonBlockingProgressAtmList, androidx.recyclerview.widget.RecyclerView rvItems, al.com.bkt.mobile.uicomponents.SearchBarWithButtons searchBar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.hcvDistanceRange = hcvDistanceRange;
    this.nonBlockingProgressAtmList = nonBlockingProgressAtmList;
    this.rvItems = rvItems;
    this.searchBar = searchBar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AtmDialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtmDialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<AtmDialogBottomSheetPickerBinding>inflateInternal(inflater, R.layout.atm_dialog_bottom_sheet_picker, root, attachToRoot, component);
  }

  @NonNull
  public static AtmDialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtmDialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root to a parent.
    return ViewDataBinding.<AtmDialogBottomSheetPickerBinding>inflateInternal(inflater, R.layout.atm_dialog_bottom_sheet_picker, null, false, component);
  }

  public static AtmDialogBottomSheetPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtmDialogBottomSheetPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against this layout's id. The cast assumes view was inflated from this layout.
    return (AtmDialogBottomSheetPickerBinding)bind(component, view, R.layout.atm_dialog_bottom_sheet_picker);
  }
}
