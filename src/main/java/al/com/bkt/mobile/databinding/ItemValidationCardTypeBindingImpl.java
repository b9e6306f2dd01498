/*
 * Binds one card-type row: a nullable card item supplies a small image path, loaded into an image
 * view, and a name shown in a text view. setCard stores the item, raises bit 0x1 and asks for a
 * rebind. executeBindings snapshots and clears the flags under the lock. When bit 0x1 or the
 * full-refresh bit 0x2 is set, it pushes both values.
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
 * A card product the customer can identify with: its picture and name.
 */
public class ItemValidationCardTypeBindingImpl extends ItemValidationCardTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemValidationCardTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root layout, 1 the card image and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemValidationCardTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ivCard.setTag(null);
        this.tvCardName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the full-refresh bit, so both views are bound once even if setCard is never
        // called; with no card, both the image loader and the text receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.card == variableId) {
            setCard((al.com.bkt.mobile.auth.ui.cardtypes.CardItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable al.com.bkt.mobile.auth.ui.cardtypes.CardItem Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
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
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so both views in one pass use the same card even if
        // setCard runs meanwhile.
        final al.com.bkt.mobile.auth.ui.cardtypes.CardItem mCard = this.mCard;
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCard, (mCard != null) ? mCard.getSmallImagePath() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, (mCard != null) ? mCard.getName() : null);
        }
    }

    /**
     * The flags start with every bit set; the constructor's invalidateAll then replaces them with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
