/*
 * Binds the logout confirmation bottom sheet's views and sets localized text on its logout button
 * and its title, both using the key "logout". It declares no variables and observes nothing, so
 * 0x1 is the only dirty bit. invalidateAll sets that bit from the constructor. The next
 * executeBindings pass then clears the flags and applies both texts once. Later passes change
 * nothing unless invalidateAll is called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetLogoutConfirmationBindingImpl extends BottomSheetLogoutConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get the fixed slots 3 to 6 in the
        // bindings array. Slots 0 to 2 are left for the root layout and the two views tagged for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_logout, 4);
        sViewsWithIds.put(R.id.tv_logout_info, 5);
        sViewsWithIds.put(R.id.btn_return, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomSheetLogoutConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers slots 0 through 6, which is the highest index the constructor
        // casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetLogoutConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.btnLogout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single 0x1 bit and schedules a rebind, so
        // the texts are set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock that invalidateAll uses. A call
            // made during this pass therefore sets a bit for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Only invalidateAll sets bit 0x1. The texts are therefore written on the first pass and
        // after each full invalidation, not on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.uicomponents.AppButton btnLogoutView = this.btnLogout;
            java.lang.String btnLogoutKey = "logout";
            al.com.bkt.mobile.uicomponents.AppButton btnLogoutCast = (al.com.bkt.mobile.uicomponents.AppButton) btnLogoutView;
            al.com.bkt.localization.ExtensionKt.localizedText(btnLogoutCast, (java.lang.String) btnLogoutKey);
            android.widget.TextView tvTitleView = this.tvTitle;
            java.lang.String tvTitleKey = "logout";
            al.com.bkt.localization.ExtensionKt.localizedText(tvTitleView, (java.lang.String) tvTitleKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
