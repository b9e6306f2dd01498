/*
 * Shows a credit card type as a card holding an image, loaded from the model's image path, and the
 * model's description. The constructor maps three views, clears their tags and calls
 * invalidateAll. setData stores the model and sets bit 0. executeBindings takes and zeroes the
 * flags under the lock and, when bit 0 or the full-rebind bit 0x2 is set, passes the path to the
 * setImageUrl adapter and writes the description as text.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A credit card type the customer can apply for: its picture and name.
 */
public class ItemCreditCardApplicationCardTypeBindingImpl extends ItemCreditCardApplicationCardTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemCreditCardApplicationCardTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the card root, 1 the image and 2 the text. Every view
        // carries a binding tag, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCreditCardApplicationCardTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Both the image and the text are bound, so the tags of both are cleared after mapBindings
        // has used them.
        this.ivCardType.setTag(null);
        this.tvCardType.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, replacing the all-ones start value.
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
        // Only the data id is handled. Other ids return false and change nothing.
        if (BR.data == variableId) {
            setData((al.com.bkt.mobile.ui.card.credit.application.cardtypes.CreditCardTypeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.ui.card.credit.application.cardtypes.CreditCardTypeModel Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending rebind, so with the flags at 0x2 a new model gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the image and the text come from the same
        // object.
        final al.com.bkt.mobile.ui.card.credit.application.cardtypes.CreditCardTypeModel mData = this.mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes a null path, and what that means for the image is decided by
            // setImageUrl.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCardType, (mData != null) ? mData.getImagePath() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The description uses the same 0x3 check, so a null model leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardType, (mData != null) ? mData.getDescription() : null);
        }
    }

    /**
     * The all-ones start value counts as pending until invalidateAll sets the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
