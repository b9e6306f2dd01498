/*
 * Binds a MoneyRequestSettingItem onto a settings row whose look follows the item's selected flag:
 * title and description texts, a show-list button and a contact-selection container.
 * setMoneyRequestSettingItem stores the item, sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets 0x2. executeBindings snapshots and clears the flags under the lock, derives
 * alpha, clickability and background from selected, and writes them along with the texts. The
 * button's localized label is written only on a full refresh, and the radio button is found by id
 * and never written here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingItem;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemMoneyRequestSettingsBindingImpl extends ItemMoneyRequestSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // btn_radio is located by id into slot 5, while slots 1 to 4 hold the tagged container, texts
    // and button.
    sViewsWithIds.put(R.id.btn_radio, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ItemMoneyRequestSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at index 0 plus the five views handed to the base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMoneyRequestSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.AppRadioButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.btnShowList.setTag(null);
    this.clSelectContact.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDescription.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so the first pass also applies the show_list label.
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
    if (BR.moneyRequestSettingItem == variableId) {
      setMoneyRequestSettingItem((MoneyRequestSettingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoneyRequestSettingItem(@Nullable MoneyRequestSettingItem MoneyRequestSettingItem) {
    this.mMoneyRequestSettingItem = MoneyRequestSettingItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.moneyRequestSettingItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String moneyRequestSettingItemDescription = null;
    // A null item keeps selected false, which yields the unselected look: alpha 0.5, a button that
    // is not clickable, and no background.
    boolean moneyRequestSettingItemSelected = false;
    boolean moneyRequestSettingItemSelectedForBackground = false;
    String moneyRequestSettingItemTitle = null;
    float moneyRequestSettingItemSelectedAlpha = 0f;
    Drawable moneyRequestSettingItemSelectedBackground = null;
    MoneyRequestSettingItem moneyRequestSettingItem = mMoneyRequestSettingItem;

    if ((dirtyFlags & 0x3L) != 0) {
      // selected is read twice into separate locals, one driving alpha and clickability and one
      // driving the background; both hold the same value.
      if (moneyRequestSettingItem != null) {
        // read moneyRequestSettingItem.description
        moneyRequestSettingItemDescription = moneyRequestSettingItem.getDescription();
        // read moneyRequestSettingItem.selected
        moneyRequestSettingItemSelected = moneyRequestSettingItem.isSelected();
        // read moneyRequestSettingItem.title
        moneyRequestSettingItemTitle = moneyRequestSettingItem.getTitle();
        // read moneyRequestSettingItem.selected
        moneyRequestSettingItemSelectedForBackground = moneyRequestSettingItem.isSelected();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(moneyRequestSettingItemSelected) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(moneyRequestSettingItemSelectedForBackground) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

      // read moneyRequestSettingItem.selected ? 1f : 0.5f
      moneyRequestSettingItemSelectedAlpha = ((moneyRequestSettingItemSelected) ? (1f) : (0.5f));
      // read moneyRequestSettingItem.selected ? @drawable/bg_white_rounded : null
      moneyRequestSettingItemSelectedBackground = ((moneyRequestSettingItemSelectedForBackground) ? (AppCompatResources.getDrawable(clSelectContact.getContext(), R.drawable.bg_white_rounded)) : (null));
    }
    // Bit 0x2 is set only by invalidateAll, so setting a new item does not reapply the localized
    // show_list text; it is written on the first pass and on later full refreshes.
    if ((dirtyFlags & 0x2L) != 0) {
      ExtensionKt.localizedText(this.btnShowList, "show_list");
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // View.setAlpha needs API level 11, so the alpha writes are guarded by the build SDK level;
      // below it, the three views keep their current alpha.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.btnShowList.setAlpha(moneyRequestSettingItemSelectedAlpha);
        this.tvDescription.setAlpha(moneyRequestSettingItemSelectedAlpha);
        this.tvTitle.setAlpha(moneyRequestSettingItemSelectedAlpha);
      }
      // A selected item gives alpha 1, a clickable button and bg_white_rounded behind the
      // container; an unselected one gives alpha 0.5, no clicks and a null background.
      this.btnShowList.setClickable(moneyRequestSettingItemSelected);
      // When selected, the drawable is loaded through AppCompatResources from the container's own
      // context on every dirty pass.
      ViewBindingAdapter.setBackground(this.clSelectContact, moneyRequestSettingItemSelectedBackground);
      TextViewBindingAdapter.setText(this.tvDescription, moneyRequestSettingItemDescription);
      TextViewBindingAdapter.setText(this.tvTitle, moneyRequestSettingItemTitle);
    }
  }
}
