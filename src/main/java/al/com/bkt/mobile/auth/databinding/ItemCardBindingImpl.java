/*
 * Binds a list item that shows a card by passing a CardItem variable to a DebitCardView. The
 * constructor maps two views, clears their tags and calls invalidateAll. setCard then stores the
 * item, raises bit 0x1 and requests a rebind. executeBindings hands the stored item to setCardItem
 * whenever either bit is set, including the first pass when no card has been given.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCardBindingImpl extends ItemCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both the root and the card view are found through binding
        // tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.DebitCardView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the card id is accepted; any other id returns false and leaves mCard unchanged.
        if (al.com.bkt.mobile.auth.BR.card == variableId) {
            setCard((al.com.bkt.mobile.uicomponents.CardItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable al.com.bkt.mobile.uicomponents.CardItem Card) {
        // The card is stored before the flag is raised, so the pass that follows sees it. Null is
        // allowed and is passed on unchanged.
        this.mCard = Card;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.auth.BR.card);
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
        al.com.bkt.mobile.uicomponents.CardItem card = mCard;

        // The mask 0x3 covers both the card bit and the full invalidation bit. So if setCard has
        // not yet run, the first pass calls setCardItem with mCard still null.
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.uicomponents.DebitCardViewKt.setCardItem(this.viewCard, card);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
