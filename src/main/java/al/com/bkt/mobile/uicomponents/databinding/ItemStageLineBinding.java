/*
 * Exposes the plain View line of layout item_stage_line and the static factories that inflate or
 * bind it. Each overload without a component argument adds DataBindingUtil.getDefaultComponent()
 * and delegates to a deprecated partner. That partner hands R.layout.item_stage_line to
 * ViewDataBinding, which returns the concrete binding.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStageLineBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * Only a subclass calls this, passing in the line view it has already located.
   */
  protected ItemStageLineBinding(Object _bindingComponent, View _root, int _localFieldCount, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  @NonNull
  public static ItemStageLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new view is attached to root as well as
    // bound.
    return ViewDataBinding.<ItemStageLineBinding>inflateInternal(inflater, R.layout.item_stage_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStageLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached.
    return ViewDataBinding.<ItemStageLineBinding>inflateInternal(inflater, R.layout.item_stage_line, null, false, component);
  }

  public static ItemStageLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStageLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of item_stage_line; the result is cast to this type.
    return (ItemStageLineBinding)bind(component, view, R.layout.item_stage_line);
  }
}
