/*
 * Binds the card type screen: a title gets a fixed localized text key, and an included large error
 * layout receives the error view state variable. Bit 0x1 records a change reported by the included
 * binding, 0x2 a new error state and 0x4 a full invalidate. executeBindings applies only the
 * matching blocks and then always runs the included binding. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the included binding.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCardTypeBindingImpl extends FragmentCardTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the include under the root (slot 0) puts its binding in slot 2, the list is
        // found by id in slot 3, and the title is the tagged view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_large"},
            new int[] {2},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.rv_cards, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCardTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCardTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is the included error binding.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutErrorCards);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set here; invalidating the included binding as well makes the next
            // pass redo both.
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
        // The included binding may have work pending even when this binding's own flags are zero.
        if (layoutErrorCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (al.com.bkt.mobile.auth.BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized (this) {
            // Bit 0x2 alone leaves the title untouched on the next pass and only forwards the new
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.auth.BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        layoutErrorCards.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutErrorCards((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutErrorCards(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorCards, int fieldId) {
        // Reacts only to BR._all: it sets bit 0x1 and returns true to request a rebind; any other
        // field id returns false.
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
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;

        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "card_type");
        }
        // Example: flags 0x2 after setErrorViewState give 0x2 & 0x6 != 0, so the state is passed
        // on, possibly as null; flags 0x4 after invalidateAll pass it on too.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutErrorCards.setErrorViewState(errorViewState);
        }
        // Called whatever the flags, so the included binding's pending changes are applied in this
        // pass.
        executeBindingsOn(layoutErrorCards);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorCards
        flag 1 (0x2L): errorViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
