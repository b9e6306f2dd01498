/*
 * Binds the credit card selection screen to two variables: whether another card may be paid, and
 * the error state shown in the included error layout. Each setter sets its own flag bit and
 * requests a rebind. executeBindings then shows or hides the payment mode group, passes the error
 * state to the child, and sets the localized texts on a full refresh. Invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to the child error binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Picks the credit card to pay: the payment mode (own or another card, when the customer may pay other cards), the
 * own cards with their indicator and error block, or the number of another card (typed or scanned).
 */
public class FragmentCardPaymentSelectionBindingImpl extends FragmentCardPaymentSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout_error_small include inside the view at index 2, the card information block,
        // is stored as the child binding at index 7.
        sIncludes.setIncludes(2, new String[] {"layout_error_small"}, new int[] {7}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_cards, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.indicator_cards, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_card_number, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_scan, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCardPaymentSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCardPaymentSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, but executeBindings registers nothing and
        // onFieldChange always returns false, so changes arrive only through the setters.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[8]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.btnNext.setTag(null);
        setContainedBinding(this.layoutPendingCardsErrors);
        this.llCardInformation.setTag(null);
        this.noCreditCardIllustrationView.setTag(null);
        this.rbgPaymentMode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-refresh bit; both the 0x5 and 0x6 masks include it, so it
            // refreshes every view.
            mDirtyFlags = 0x4L;
        }
        layoutPendingCardsErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPendingCardsErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value must be a Boolean or null, otherwise the cast throws ClassCastException;
        // unknown ids return false.
        if (BR.otherCardPaymentOptionActive == variableId) {
            setOtherCardPaymentOptionActive((java.lang.Boolean) variable);
        }
        else if (BR.pendingCardsErrorViewState == variableId) {
            setPendingCardsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOtherCardPaymentOptionActive(@Nullable java.lang.Boolean OtherCardPaymentOptionActive) {
        this.mOtherCardPaymentOptionActive = OtherCardPaymentOptionActive;
        synchronized(this) {
            // Bit 0 lies only in the 0x5 mask, so only the payment mode group is updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.otherCardPaymentOptionActive);
        super.requestRebind();
    }

    @Override
    public void setPendingCardsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState PendingCardsErrorViewState) {
        this.mPendingCardsErrorViewState = PendingCardsErrorViewState;
        synchronized(this) {
            // Bit 1 lies only in the 0x6 mask, so only the included error layout gets the new
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pendingCardsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the child error binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPendingCardsErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during the pass sets bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.Boolean mOtherCardPaymentOptionActive = this.mOtherCardPaymentOptionActive;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mPendingCardsErrorViewState = this.mPendingCardsErrorViewState;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null flag into false, so the mode selector stays hidden until the
            // option is set true. Example: setOtherCardPaymentOptionActive(true) sets bit 0, 0x1 &
            // 0x5 != 0, and the group is made visible.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rbgPaymentMode, androidx.databinding.ViewDataBinding.safeUnbox(mOtherCardPaymentOptionActive));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutPendingCardsErrors.setErrorViewState(mPendingCardsErrorViewState);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Keys for the title and description of the no-card illustration, applied only on a
            // full refresh (bit 2).
            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setTextsWithKeys(this.noCreditCardIllustrationView, "no_credit_card_title", "no_credit_card_description");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // Executes the child's pending work after its state was set above, within this same pass.
        executeBindingsOn(layoutPendingCardsErrors);
    }

    /**
     * All bits are set at start; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
