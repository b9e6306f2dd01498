/*
 * Binds a MoneyRequestSettingsContactItem onto a contact row, writing its nickname and phone
 * number into two text views. setItem stores the item, sets dirty bit 0x1 and schedules a rebind,
 * and invalidateAll sets 0x2 for a full refresh. executeBindings takes and clears both bits under
 * the lock and rewrites the texts when either is set. The checkbox and profile image are found by
 * id and only handed to the base class; nothing here sets their state.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsContactItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMoneyRequestSelectContactBindingImpl extends ItemMoneyRequestSelectContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox, 3);
    // The ids map to slots 3 and 4, the two tagged text views take slots 1 and 2, and the root
    // takes slot 0, five in all as passed to mapBindings.
    sViewsWithIds.put(R.id.img_profile, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ItemMoneyRequestSelectContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMoneyRequestSelectContactBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[3]
        , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The checkbox and image come from ids, so only the root and the text views need their tag
    // reset.
    this.tvContactName.setTag(null);
    this.tvContactNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // This is the same item variable id used by the menu button layout; a value of another type
    // under this id makes the cast throw ClassCastException.
    if (BR.item == variableId) {
      setItem((MoneyRequestSettingsContactItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MoneyRequestSettingsContactItem Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and then zeroing under the lock lets a setItem made during this pass set new bits
    // for another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemNickname = null;
    String itemPhoneNumber = null;
    MoneyRequestSettingsContactItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves the nickname and number null, so both texts receive null.
      if (item != null) {
        // read item.nickname
        itemNickname = item.getNickname();
        // read item.phoneNumber
        itemPhoneNumber = item.getPhoneNumber();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvContactName, itemNickname);
      TextViewBindingAdapter.setText(this.tvContactNumber, itemPhoneNumber);
    }
  }
}
