/*
 * Binds one notification row, a LinearLayout with a switch and a text view, to a Template and sets
 * the switch's checked state from the template's status. The private constructor maps three views,
 * stores them and calls invalidateAll, which sets dirty bit 0x2. setItem sets bit 0x1 and requests
 * a rebind. executeBindings takes and clears the flags under the instance lock and, when either
 * bit is set, writes the status to the switch.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One notification kind and its switch; the text is set by the adapter in the user's language.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view is located only by id, at slot 2, and nothing in this class writes to it.
        sViewsWithIds.put(R.id.tv_template_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the switch and 2 the text view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swTemplateStatus.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Because executeBindings tests with 0x3, this alone is
                // enough to push the status to the switch.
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
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.data.model.notifications.Template) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than BR.item; a value that is not a Template fails at the
            // cast.
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.data.model.notifications.Template Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Scheduled rather than immediate, so the switch keeps its old state until the pending
        // pass runs.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a setItem made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.notifications.Template item = mItem;
        boolean itemStatus = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // With a null template the status stays false, so the switch is set unchecked. For
                // example, setItem(null) sets bit 0x1, which leads to setChecked(swTemplateStatus,
                // false).
                itemStatus = item.getStatus();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swTemplateStatus, itemStatus);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
