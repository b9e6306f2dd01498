/*
 * Fills the fast login confirmation sheet with localized strings, setting fixed keys on three text
 * views and two buttons. The sheet has no variables and no observed fields. Bit 0x1 of mDirtyFlags
 * is its only state, set from the constructor through invalidateAll. executeBindings either writes
 * every text or does nothing.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetFastLoginConfirmationBindingImpl extends BottomSheetFastLoginConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 6 to 9 are resolved by view id; these views carry no binding tags, so the
        // constructor calls setTag(null) only on the tagged ones.
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_logout, 7);
        sViewsWithIds.put(R.id.ll_smartfnp_login, 8);
        sViewsWithIds.put(R.id.sw_smart_fnp_login, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomSheetFastLoginConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slot 0 is the root layout, slots 1 to 5 the tagged text views and buttons, and
        // slots 6 to 9 the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetFastLoginConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable field is tracked, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnDoNow.setTag(null);
        this.btnLater.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLoginFastInfo.setTag(null);
        this.tvSignInWithSmartFnp.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests the pass that writes every localized text for the first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 drops the all-ones start value, leaving only the bit that
                // executeBindings checks.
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
        // The layout declares no variables; the argument is never stored, whatever id is given.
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
            // Copying and clearing under the lock means a later invalidateAll sets the bit again
            // and is handled in its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The keys are fixed strings, so each repeat of this block writes the same keys again.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnDoNow, "do_it_now");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnLater, "later_on_settings");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvLoginFastInfo, "fast_login_message");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSignInWithSmartFnp, "title_smart_fnp_login");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "fast_login_title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
