/*
 * Concrete binding that copies a MenuItem's title and icon onto the ButtonsWithTitle button.
 * setItem and invalidateAll set bits in dirtyFlags and request a rebind. Later, executeBindings
 * takes and clears those bits under the object lock and, if either bit is set, pushes the values
 * through the ButtonsWithTitleKt setters. Bit 0x1 means the item changed and 0x2 means a full
 * refresh, and both lead to the same update.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.base.menu.MenuItem;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMenuButtonBindingImpl extends ItemMenuButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, so the first
   * pass refreshes everything.
   */
  private long dirtyFlags = -1L;

  public ItemMenuButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 holds the FrameLayout root and index 1 the button, which the private
    // constructor reads back by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemMenuButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ButtonsWithTitle) bindings[1]
        );
    this.btnRedirection.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    if (BR.item == variableId) {
      setItem((MenuItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MenuItem Item) {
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
    // Copying and then zeroing under the lock means a setItem arriving during this pass sets fresh
    // bits and earns another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemTitle = null;
    MenuItem item = mItem;
    int itemIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves the title null and the icon 0, and those defaults are still passed to
      // the button.
      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.icon
        itemIcon = item.getIcon();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ButtonsWithTitleKt.setDrawable(this.btnRedirection, itemIcon);
      ButtonsWithTitleKt.setText(this.btnRedirection, itemTitle);
    }
  }
}
