/*
 * Keeps a quick-selection row's title and description in step with a bound QuickSelection. The
 * private constructor receives the views, where the radio is found by id and the two TextViews by
 * binding position. It clears their tags and invalidates everything. Assigning a selection, either
 * through setSelection or through setVariable with BR.selection, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then writes both texts from the current selection. invalidateAll uses
 * bit 0x2 to force the same writes.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.BR;
import al.com.bkt.mobile.uicomponents.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDatePickerQuickSelectionBindingImpl extends ItemDatePickerQuickSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btn_radio is found by id, at slot 3. Slots 1 and 2 hold the title and description,
        // which are found through their binding tags because they carry bound expressions.
        sViewsWithIds.put(R.id.btn_radio, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDatePickerQuickSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the title, the description and the radio.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDatePickerQuickSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The title and description tags were only used to locate these views during mapping and
        // are cleared afterwards.
        this.tvTitle.setTag(null);
        this.tvDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "redraw everything" bit; it is separate from the selection bit 0x1,
                // and both satisfy the 0x3 mask in executeBindings.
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
        // Only BR.selection is accepted; the variable must be a QuickSelection or null, otherwise
        // the cast throws ClassCastException.
        if (BR.selection == variableId) {
            setSelection((al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelection(@Nullable al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            // The flag is OR-ed in so that an invalidation already pending at 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind then schedules
        // the text update.
        notifyPropertyChanged(BR.selection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so both setText calls use the same selection even if it is
        // reassigned during the pass.
        al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection selection = mSelection;
        // The mask 0x3 covers both the selection bit and the full-rebind bit. For example, after
        // setSelection only, the flags are 0x1, 0x1 & 0x3 = 0x1, and the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null selection clears the title by passing null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, selection != null ? selection.getTitle() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description is likewise cleared to null when no selection is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, selection != null ? selection.getDescription() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selection
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
