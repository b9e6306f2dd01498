/*
 * Connects the item_my_application_loan layout to typed view references and one nullable
 * MyApplicationLoanItem variable. Callers get an instance through inflate, which builds the
 * layout, or through bind, which wraps a view that is already inflated. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding. The concrete subclass fills the views after setData.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.applications.MyApplicationLoanItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemMyApplicationLoanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvStatusMessage;

  @NonNull
  public final MaterialTextView tvStatusTitle;

  @NonNull
  public final View viewBg;

  /**
   * Holds the last value given to setData. It is null until then, and getData and the subclass
   * read it back.
   */
  @Bindable
  protected MyApplicationLoanItem mData;

  protected ItemMyApplicationLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, MaterialTextView tvName, MaterialTextView tvStatusMessage,
      MaterialTextView tvStatusTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvName = tvName;
    this.tvStatusMessage = tvStatusMessage;
    this.tvStatusTitle = tvStatusTitle;
    this.viewBg = viewBg;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind instead of updating the
   * views at once.
   */
  public abstract void setData(@Nullable MyApplicationLoanItem data);

  @Nullable
  public MyApplicationLoanItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMyApplicationLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyApplicationLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyApplicationLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view comes back unattached, so a list adapter can add
    // it to its parent later.
    return ViewDataBinding.<ItemMyApplicationLoanBinding>inflateInternal(inflater, R.layout.item_my_application_loan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyApplicationLoanBinding>inflateInternal(inflater, R.layout.item_my_application_loan, null, false, component);
  }

  @Deprecated
  public static ItemMyApplicationLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build, so the view must come from
    // item_my_application_loan.
    return (ItemMyApplicationLoanBinding)bind(component, view, R.layout.item_my_application_loan);
  }
}
