/*
 * Declares the typed holder for the image info bottom sheet: three view fields and one bindable
 * String, mImageUrl, which the subclass pushes into imgPaymentDate. The setter is abstract so the
 * subclass can mark the value dirty and request a rebind. The getter returns the stored field,
 * which may be null. Static factories inflate bottom_sheet_info_image or bind an existing view,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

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

public abstract class BottomSheetInfoImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgPaymentDate;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mImageUrl;

  protected BottomSheetInfoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView imgPaymentDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgPaymentDate = imgPaymentDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations also have to schedule a rebind, since only executeBindings carries the URL to
   * the image view.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static BottomSheetInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInfoImageBinding>inflateInternal(inflater, R.layout.bottom_sheet_info_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<BottomSheetInfoImageBinding>inflateInternal(inflater, R.layout.bottom_sheet_info_image, null, false, component);
  }

  public static BottomSheetInfoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInfoImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetInfoImageBinding)bind(component, view, R.layout.bottom_sheet_info_image);
  }
}
