/*
 * Fills a company row in a filter list from a CompanyFilterItem: the URL loads into the logo
 * image, the name into the text, and the selected flag decides the visibility of the second image.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears them under lock, then applies all three values when bit 0x1 (new item) or 0x2 (full
 * refresh) is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A company of a filter sheet: logo, name and whether it is selected.
 */
public class ItemFilterCompanyBindingImpl extends ItemFilterCompanyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no views found by id; every child view is a bound one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFilterCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 2 the name text, and 1 and 3 the two images,
        // which reach super in the order 1, 3, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // All four views were located by tag, so all four tags are reset.
        this.ivCompanyLogo.setTag(null);
        this.tvCompanyName.setTag(null);
        this.ivSelected.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit alone passes the 0x3 check, so all three values are re-applied
                // from the current mItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings zeroes the flags.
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
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem) variable);
        }
        else {
            // Ids other than BR.item report false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem Item) {
        // A null item is accepted; the next pass then passes a null URL, a null name and false for
        // the selection.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a refresh bit that has not been applied; right after construction the flags
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are always declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Captured and reset in one locked step so bits set by a concurrent setItem are not
            // lost.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem item = mItem;
        java.lang.String ivCompanyLogoValue2 = null;
        java.lang.String tvCompanyNameValue3 = null;
        boolean ivSelectedValue5 = false;
        if ((dirtyFlags & 0x3L) != 0) {
                ivCompanyLogoValue2 = item != null ? item.getUrl() : null;
                tvCompanyNameValue3 = item != null ? item.getName() : null;
                // A null item falls back to false rather than leaving the flag unset.
                ivSelectedValue5 = item != null ? item.getSelected() : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, ivCompanyLogoValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, tvCompanyNameValue3);
            // The selection image's visibility is driven only by getSelected, passed through the
            // isVisible extension.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ivSelected, ivSelectedValue5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
