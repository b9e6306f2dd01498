/*
 * Gives typed access to the TextView tvItem in layout item_horizontal_collection and offers the
 * usual inflate and bind factories. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and call the longer ones. Those in turn hand the layout id
 * to ViewDataBinding, which builds or looks up the concrete subclass, so callers never construct
 * the binding directly.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHorizontalCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * Protected so that only a subclass, which has already found tvItem in the tree, can create an
   * instance.
   */
  protected ItemHorizontalCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is attached to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemHorizontalCollectionBinding>inflateInternal(inflater, R.layout.item_horizontal_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root has no parent layout parameters.
    return ViewDataBinding.<ItemHorizontalCollectionBinding>inflateInternal(inflater, R.layout.item_horizontal_collection, null, false, component);
  }

  public static ItemHorizontalCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from item_horizontal_collection; the result is cast to this
    // type.
    return (ItemHorizontalCollectionBinding)bind(component, view, R.layout.item_horizontal_collection);
  }
}
