/*
 * Binds the invitation screen: a description text, an invite button and a continue button whose
 * visibility follows one boolean variable. setIsFromTransferMobile stores the flag, sets bit 0x1
 * and requests a rebind; invalidateAll sets 0x2, which also triggers the localized texts.
 * executeBindings takes and clears both bits under the lock and updates the continue button's
 * visibility whenever either bit is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The invitation of a contact who is no customer; continuing to the transfer shows only in the
 * transfer-to-mobile flow.
 */
public class FragmentTransferToMobileSendInvitationBindingImpl extends FragmentTransferToMobileSendInvitationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The illustration and the invite name have ids but no expressions, so they sit at indices
        // 4 and 5 and are only looked up.
        sViewsWithIds.put(R.id.iv_success, 4);
        sViewsWithIds.put(R.id.txt_invite_name, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTransferToMobileSendInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTransferToMobileSendInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed: the only input is a plain boolean, not an observable, so
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInviteDescription.setTag(null);
        this.btnInvite.setTag(null);
        this.appContinueWithTransaction.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the static texts; the visibility mask 0x3 includes it, so a full
                // refresh also applies the boolean again.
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
        // The value is cast to Boolean and unboxed into the primitive parameter, so a null value
        // throws NullPointerException instead of being stored.
        if (BR.isFromTransferMobile == variableId) {
            setIsFromTransferMobile((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFromTransferMobile(@Nullable boolean IsFromTransferMobile) {
        this.mIsFromTransferMobile = IsFromTransferMobile;
        synchronized(this) {
            // Bit 0x1 alone refreshes only the button visibility, not the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFromTransferMobile);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a setter running during the view updates
            // schedule another pass with its own bit.
            mDirtyFlags = 0;
        }
        boolean isFromTransferMobile = mIsFromTransferMobile;
        boolean appContinueWithTransactionValue2 = false;
        // 0x3 is a new flag value (0x1) or a full refresh (0x2); false hides the continue button
        // and true shows it.
        if ((dirtyFlags & 0x3L) != 0) {
                appContinueWithTransactionValue2 = isFromTransferMobile;
        }
        // The description, invite and continue labels come from localization keys and change only
        // on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtInviteDescription, "money_request_invitation_header");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnInvite, "invite");
            al.com.bkt.localization.ExtensionKt.localizedText(this.appContinueWithTransaction, "continue_with_transfer");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.appContinueWithTransaction, appContinueWithTransactionValue2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFromTransferMobile
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
