/*
 * Binds a marketing card: a card root with an image loaded from a URL and a title, both taken from
 * a MarketingModel set through setData. setData records the model and sets flag 0. executeBindings
 * writes the image URL and title whenever flag 0 or the invalidation flag 1 is set.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMarketingBindingImpl extends ItemMarketingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both child views carry binding expressions, so the lookup finds them by tag and no ID
        // table is needed.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMarketingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMarketingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.imgMarketing.setTag(null);
        this.tvMarketingTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 alone is enough because executeBindings tests 0x3, so a full invalidation
            // also rewrites the model fields.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is handled. Any other id returns false without touching state.
        if (al.com.bkt.mobile.BR.data == variableId) {
            setData((al.com.bkt.mobile.ui.marketing.MarketingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.ui.marketing.MarketingModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Sets flag 0 under the same lock executeBindings takes, so the flag is not lost while
            // a pass is reading and clearing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.marketing.MarketingModel data = mData;
        java.lang.String dataImageUrl = null;
        java.lang.String dataTitle = null;

        // Either flag triggers the writes. If data is null, both values stay null and are still
        // passed to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataImageUrl = data.getImageUrl();
            }
            if (data != null) {
                dataTitle = data.getTitle();
            }
            // Image loading is handled by setImageUrl; this class only passes it the URL string.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgMarketing, dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketingTitle, dataTitle);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
