/*
 * Fills the contact-list invitation layout with localized strings from fixed keys: a title, a
 * description and the labels of two AppButton options. A close ImageView is found by id only and
 * gets no text. All four texts depend on the one dirty bit that invalidateAll sets, and
 * executeBindings applies them after taking and clearing that bit under the lock.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyNetworkContactListInvitationBindingImpl extends FragmentMyNetworkContactListInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close button has an id but no expression, so it sits in slot 5 of the bindings
        // array.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_close, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public FragmentMyNetworkContactListInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, two text views 1 and 2, the two buttons 3 and 4, and the close icon
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMyNetworkContactListInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close icon and both buttons are passed to the parent class. The two text views stay
        // private because only this class sets their text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags on the two buttons are cleared just like those on the private views.
        this.btnContinueWithInvitation.setTag(null);
        this.btnContinueWithoutInvitation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit and controls all four labels.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist, so every id is rejected.
        variableSet = false;
        return variableSet;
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

        // All four labels share one bit, so they are always refreshed together, never one at a
        // time.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView1, "my_network_contact_list_invitation_title");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView2, "my_network_contact_list_invitation_description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnContinueWithInvitation, "continue_with_invitation");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnContinueWithoutInvitation, "continue_without_invitation");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
