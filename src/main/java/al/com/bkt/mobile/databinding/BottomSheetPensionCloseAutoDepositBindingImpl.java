/*
 * Binds the bottom sheet that confirms closing a pension auto deposit. It sets localized text on
 * the close button, the return button, the message and the title. It declares no variables and
 * observes nothing, so invalidateAll, called from the constructor, sets the single dirty bit 0x1.
 * The following executeBindings pass writes all four texts once and clears the flags. Later
 * rebinds find no bits set and leave the views as they are.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetPensionCloseAutoDepositBindingImpl extends BottomSheetPensionCloseAutoDepositBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views that have ids but no binding expressions take slots 5 and 6. Slots 0 to 4
        // hold the root layout and the four views tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_animation, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomSheetPensionCloseAutoDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 matches slots 0 through 6 used by the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetPensionCloseAutoDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views; the
        // view references are already held in fields.
        this.btnClose.setTag(null);
        this.btnReturn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so the four texts are written on the first
        // pass.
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
            // Reading and zeroing the flags inside the lock keeps a concurrent invalidateAll from
            // being lost; its bit lands after the reset and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Bit 0x1 is set only by invalidateAll. Each localized text is therefore applied once per
        // full invalidation, and the four calls are independent of one another.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.uicomponents.AppButton btnCloseView = this.btnClose;
            java.lang.String btnCloseKey = "close";
            al.com.bkt.mobile.uicomponents.AppButton btnCloseCast = (al.com.bkt.mobile.uicomponents.AppButton) btnCloseView;
            al.com.bkt.localization.ExtensionKt.localizedText(btnCloseCast, (java.lang.String) btnCloseKey);
            al.com.bkt.mobile.uicomponents.AppButton btnReturnView = this.btnReturn;
            java.lang.String btnReturnKey = "go_to_my_finance";
            al.com.bkt.mobile.uicomponents.AppButton btnReturnCast = (al.com.bkt.mobile.uicomponents.AppButton) btnReturnView;
            al.com.bkt.localization.ExtensionKt.localizedText(btnReturnCast, (java.lang.String) btnReturnKey);
            com.google.android.material.textview.MaterialTextView tvMessageView = this.tvMessage;
            java.lang.String tvMessageKey = "pension_close_auto_deposit_confirmation_message";
            com.google.android.material.textview.MaterialTextView tvMessageCast = (com.google.android.material.textview.MaterialTextView) tvMessageView;
            al.com.bkt.localization.ExtensionKt.localizedText(tvMessageCast, (java.lang.String) tvMessageKey);
            android.widget.TextView tvTitleView = this.tvTitle;
            java.lang.String tvTitleKey = "close_auto_deposit";
            al.com.bkt.localization.ExtensionKt.localizedText(tvTitleView, (java.lang.String) tvTitleKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
