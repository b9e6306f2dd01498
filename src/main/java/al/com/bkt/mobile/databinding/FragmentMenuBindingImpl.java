/*
 * Binds the menu screen, with an empty-state illustration, a non-blocking progress animation, a
 * text view and the menu list under a linear-layout root. Setting vm marks bit 1 and requests a
 * rebind. executeBindings then fetches the view model's loading-state ObservableBoolean and
 * registers it as local field 0, so later changes to it set bit 0 and rebind. The progress
 * animation is shown while that observable is true, and the illustration's text keys are applied
 * only on full invalidation.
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
 * A menu screen: an optional note above the grid of menu items, its progress, and the illustration shown when the
 * customer may use none of them.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 capture the text view and list, which no expression binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_menu_info, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_menu, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the view model's loading state.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.illustrationEmpty.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 (0x4) is inside mask 0x7, so full invalidation re-reads the loading state as
            // well as setting the illustration texts.
            mDirtyFlags = 0x4L;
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
        // Any id other than vm returns false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.base.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.base.menu.MenuViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmLoadingState(fieldId);
        }
        return false;
    }

    /**
     * An ObservableBoolean reports its changes as BR._all, so each set on the loading state lands
     * here and sets bit 0.
     */
    private boolean onChangeVmLoadingState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
        final al.com.bkt.mobile.base.menu.MenuViewModel mVm = this.mVm;
        androidx.databinding.ObservableBoolean vmLoadingState = null;
        // Any of bits 0 to 2 triggers this; updateRegistration moves the listener to the current
        // view model's observable, or drops it when vm is null.
        if ((dirtyFlags & 0x7L) != 0) {
            vmLoadingState = (mVm != null) ? mVm.getLoadingState() : null;
            updateRegistration(0, vmLoadingState);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null vm or null observable counts as not loading, which hides the progress.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, (vmLoadingState != null ? vmLoadingState.get() : false));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Title and description keys are handed to the illustration extension as keys, not
            // resolved text.
            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setTextsWithKeys(this.illustrationEmpty, "no_menu_items_title", "no_menu_items_description");
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll overwrites this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
