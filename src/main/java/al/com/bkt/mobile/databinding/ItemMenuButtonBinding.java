/*
 * Abstract binding for the item_menu_button layout. It exposes the ButtonsWithTitle view and the
 * bound MenuItem, and it offers static factories that either inflate the layout or attach to an
 * existing view. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to the overloads that do take one. Those overloads hand the layout id to
 * ViewDataBinding, while the concrete subclass supplies setItem and the rebinding logic.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.base.menu.MenuItem;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMenuButtonBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnRedirection;

  /**
   * Only the subclass's setItem assigns this field, and getItem just returns it, so it stays null
   * until an item is set.
   */
  @Bindable
  protected MenuItem mItem;

  protected ItemMenuButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsWithTitle btnRedirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedirection = btnRedirection;
  }

  public abstract void setItem(@Nullable MenuItem item);

  @Nullable
  public MenuItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated view is added to that parent;
    // the single-argument form always inflates detached, with a null root and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuButtonBinding>inflateInternal(inflater, R.layout.item_menu_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuButtonBinding>inflateInternal(inflater, R.layout.item_menu_button, null, false, component);
  }

  public static ItemMenuButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view whose root came from item_menu_button, then
    // narrows it to this type.
    return (ItemMenuButtonBinding)bind(component, view, R.layout.item_menu_button);
  }
}
