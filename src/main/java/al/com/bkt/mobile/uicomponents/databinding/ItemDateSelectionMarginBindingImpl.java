/*
 * Colours a margin cell in the date selection grid according to a bound Day. The whole layout is a
 * single root View, found at slot 0 and stored in mboundView0. setDay, or setVariable with BR.day,
 * sets bit 0x1 and requests a rebind. executeBindings then picks a background resource for the
 * root from the Day's selection type. invalidateAll sets bit 0x2, and the 0x3 mask in
 * executeBindings makes either bit recompute the background.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.BR;
import al.com.bkt.mobile.uicomponents.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDateSelectionMarginBindingImpl extends ItemDateSelectionMarginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is looked up by id; the root is the only view involved.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDateSelectionMarginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot holds only the root View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDateSelectionMarginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full redraw and is separate from the day bit 0x1.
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
        // Only BR.day is handled; other ids return false, and a non-Day value throws
        // ClassCastException at the cast.
        if (BR.day == variableId) {
            setDay((al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView.Day) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDay(@Nullable al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView.Day Day) {
        this.mDay = Day;
        synchronized(this) {
            // OR-ing keeps any pending full-redraw bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.day);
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
        // The Day is read once per pass so the background check works on a single instance.
        al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView.Day day = mDay;
        // Either flag passes: for example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, so
        // the background is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null Day or NONE gives resource 0, which clears the background; INSIDE_PERIOD and
            // every other selection type give bg_skyblue_transparent10_rounded.
            this.mboundView0.setBackgroundResource(day == null ? 0 : day.getSelection() == al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView.SelectionType.NONE ? 0 : day.getSelection() == al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView.SelectionType.INSIDE_PERIOD ? al.com.bkt.mobile.uicomponents.R.drawable.bg_skyblue_transparent10_rounded : al.com.bkt.mobile.uicomponents.R.drawable.bg_skyblue_transparent10_rounded);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
