/*
 * Exposes the ButtonRingView ringView and the MaterialTextView txtItem of layout
 * item_selectable_budget, together with static factories that inflate the layout or bind an
 * existing view of it. Calls without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward the call. Every route then passes
 * R.layout.item_selectable_budget to ViewDataBinding, which returns the concrete subclass, so the
 * two public fields are filled by that subclass's constructor.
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

public abstract class ItemSelectableBudgetBinding extends ViewDataBinding {
  @NonNull
  public final al.com.bkt.mobile.uicomponents.ButtonRingView ringView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView txtItem;

  /**
   * The subclass supplies both views after locating them in the tree, with ringView first and then
   * txtItem.
   */
  protected ItemSelectableBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount, al.com.bkt.mobile.uicomponents.ButtonRingView ringView, com.google.android.material.textview.MaterialTextView txtItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringView = ringView;
    this.txtItem = txtItem;
  }

  @NonNull
  public static ItemSelectableBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is not null and attachToRoot is false, root only provides layout
    // parameters to the new view.
    return ViewDataBinding.<ItemSelectableBudgetBinding>inflateInternal(inflater, R.layout.item_selectable_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the returned root is attached.
    return ViewDataBinding.<ItemSelectableBudgetBinding>inflateInternal(inflater, R.layout.item_selectable_budget, null, false, component);
  }

  public static ItemSelectableBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_selectable_budget and casts the looked-up binding to
    // this type.
    return (ItemSelectableBudgetBinding)bind(component, view, R.layout.item_selectable_budget);
  }
}
