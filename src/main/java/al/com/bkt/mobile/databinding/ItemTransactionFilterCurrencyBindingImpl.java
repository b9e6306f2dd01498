/*
 * Binds a CurrencyItem to a filter row made of a flag image and a name text, and dims the name
 * when the item is not selected. setItem or setVariable stores the item, raises dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the flags under the lock, reads flag,
 * name and selected from the item, and applies them. invalidateAll in the constructor sets bit 0x2
 * so the first pass runs. The background view is held by the base class, but no value is bound to
 * it here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTransactionFilterCurrencyBindingImpl extends ItemTransactionFilterCurrencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_bg carries no binding tag, so mapBindings locates it by id and stores it in slot 3
        // of the four-slot array. Slots 0 to 2 hold the tagged root, the flag image and the name
        // text.
        sViewsWithIds.put(R.id.view_bg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTransactionFilterCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTransactionFilterCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.FilterItemBackground) bindings[3]
            );
        this.ivCurrencyFlag.setTag(null);
        // The root layout is kept in this class rather than in the base class. Its tag, and the
        // tags of the two bound views, are cleared once mapBindings has used them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCurrencyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x2 so that the next pass treats every expression as
                // dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.item is accepted. Any other id returns false and changes nothing.
            if (BR.item == variableId) {
                setItem((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The item is stored and flagged before listeners are notified. The rebind is only
        // scheduled here, not run.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the same lock the setters use, so a concurrent
        // setItem lands in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemFlag = 0;
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem item = mItem;
        java.lang.String itemName = null;
        boolean itemIsSelected = false;
        int androidxDatabindingViewDataBindingSdkInt = 0;
        float itemNameAlpha = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves flag at 0, name null and selected false. The pass then hands
                // resource id 0 to setImageRes, null text to the name, and the 0.5f alpha.
                if (item != null) {
                    // read item.flag
                    itemFlag = item.getFlag();
                    // read item.name
                    itemName = item.getName();
                    // read item.selected
                    itemIsSelected = item.isSelected();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read item.selected ? 1.0f : 0.5f
                    itemNameAlpha = ((itemIsSelected) ? (1.0f) : (0.5f));
                // read Build.VERSION.SDK_INT
                androidxDatabindingViewDataBindingSdkInt = androidx.databinding.ViewDataBinding.getBuildSdkInt();
        }
        // Selected items get alpha 1.0f and unselected ones 0.5f. Only the name text is faded; the
        // flag image's alpha is never set.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageRes(this.ivCurrencyFlag, itemFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCurrencyName, itemName);
            // View.setAlpha exists only from API level 11, so the alpha is applied only when the
            // reported SDK level is at least 11.
            if(androidxDatabindingViewDataBindingSdkInt >= 11) {
                this.txtCurrencyName.setAlpha(itemNameAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
