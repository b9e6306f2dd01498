/*
 * Binds the card PIN screen: three fixed localized text keys, one variable holding an error view
 * state, and an included small error layout whose own binding receives that state. Dirty bits
 * track three sources: 0x1 for a change reported by the included binding, 0x2 for the variable and
 * 0x4 for a full invalidate. executeBindings applies only the blocks whose bits are set, then
 * always runs the included binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the included binding, so the two act as one.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCardPinValidationBindingImpl extends FragmentCardPinValidationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the include sits under slot 0, the root, and its binding is stored in slot
        // 4; slots 5 to 8 are views found by id alone, and slots 1 to 3 are the tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_small"},
            new int[] {4},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.non_blocking_progress, 5);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.rv_cards, 6);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.indicator_cards, 7);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.et_pin, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCardPinValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCardPinValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observed local field, index 0, which
        // onFieldChange maps to the included binding.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[8]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopInfo.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests are
        // forwarded here and it is executed from this binding's pass.
        setContainedBinding(this.layoutErrorCards);
        this.tvTogglePin.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the constant bit 0x4 and also invalidates the included binding, so both
            // redo all their bindings on the next pass.
            mDirtyFlags = 0x4L;
        }
        layoutErrorCards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checking this binding's own flags alone would miss work still queued in the included
        // binding.
        if (layoutErrorCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (al.com.bkt.mobile.auth.BR.cardErrorViewState == variableId) {
            setCardErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CardErrorViewState) {
        this.mCardErrorViewState = CardErrorViewState;
        synchronized (this) {
            // Sets only bit 0x2, so the next pass pushes the new state into the included layout
            // without reapplying the text keys.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.auth.BR.cardErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding runs under the same lifecycle owner.
        layoutErrorCards.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutErrorCards((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutErrorCards(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCards, int fieldId) {
        // Only a whole-object change, BR._all, counts: it sets bit 0x1 and returns true to ask for
        // a rebind, while any other field id is ignored.
        if (fieldId == al.com.bkt.mobile.auth.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState cardErrorViewState = mCardErrorViewState;

        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTopInfo, "card_pin_code");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTogglePin, "show_pin");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // Mask 0x6 covers the variable bit and the full-invalidate bit. Example: after
        // setCardErrorViewState the flags are 0x2; 0x2 & 0x4 is zero, so the texts are skipped,
        // but 0x2 & 0x6 is not, so the state, which may be null, is handed on.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutErrorCards.setErrorViewState(cardErrorViewState);
        }
        // Runs whatever flags are set, so work pending in the included binding, including work
        // after a 0x1 change, is done in the same pass.
        executeBindingsOn(layoutErrorCards);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorCards
        flag 1 (0x2L): cardErrorViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
