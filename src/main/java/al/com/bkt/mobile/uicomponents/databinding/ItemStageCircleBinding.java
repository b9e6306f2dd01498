/*
 * Exposes the ImageView ivCircle of layout item_stage_circle and the static factories that build
 * or attach a binding for it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions. Those versions
 * give ViewDataBinding the layout id and return the concrete subclass it produces, so callers work
 * only with this abstract type.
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

public abstract class ItemStageCircleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCircle;

  /**
   * Only a subclass can call this, passing in the ivCircle it has already located.
   */
  protected ItemStageCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
  }

  @NonNull
  public static ItemStageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ItemStageCircleBinding>inflateInternal(inflater, R.layout.item_stage_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStageCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has not yet been added to any view group.
    return ViewDataBinding.<ItemStageCircleBinding>inflateInternal(inflater, R.layout.item_stage_circle, null, false, component);
  }

  public static ItemStageCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStageCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_stage_circle; the looked-up binding is cast to this
    // type.
    return (ItemStageCircleBinding)bind(component, view, R.layout.item_stage_circle);
  }
}
