/*
 * Binds the change-profile-photo bottom sheet, a layout with no variables or observables. Its
 * single binding effect is to pass the "change_photo" key and the title view to
 * ExtensionKt.localizedText. The only dirty bit comes from invalidateAll, and executeBindings
 * clears it, so the title is localized once per invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetChangeProfilePhotoBindingImpl extends BottomSheetChangeProfilePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The close icon and the four option buttons are located by id at slots 2 to 6. Only the
        // title at slot 1 carries a binding tag, so it alone has its tag cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.btn_remove_photo, 3);
        sViewsWithIds.put(R.id.btn_take_photo, 4);
        sViewsWithIds.put(R.id.btn_choose_library, 5);
        sViewsWithIds.put(R.id.btn_choose_avatar, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private long mDirtyFlags = -1;
    public BottomSheetChangeProfilePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots in all: the root, the title and the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetChangeProfilePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton) bindings[6]
                , (al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton) bindings[5]
                , (al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton) bindings[3]
                , (al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvSheetTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit that executeBindings checks; the pass then clears it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bit under the lock means the title text is set once per
        // invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.localizedText(this.tvSheetTitle, "change_photo");
        }
    }

}
