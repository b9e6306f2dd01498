/*
 * Exposes the ImageView ivCheck of layout item_stage_check and static factories that create or
 * attach a binding for it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The deprecated overloads then pass the
 * layout id to ViewDataBinding, which returns an instance of the concrete subclass.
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

public abstract class ItemStageCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  /**
   * Only a subclass can call this, and it passes in the ivCheck view it has already found.
   */
  protected ItemStageCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
  }

  @NonNull
  public static ItemStageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is attached to root.
    return ViewDataBinding.<ItemStageCheckBinding>inflateInternal(inflater, R.layout.item_stage_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached.
    return ViewDataBinding.<ItemStageCheckBinding>inflateInternal(inflater, R.layout.item_stage_check, null, false, component);
  }

  public static ItemStageCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStageCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an existing view of this layout and casts it to this type.
    return (ItemStageCheckBinding)bind(component, view, R.layout.item_stage_check);
  }
}
