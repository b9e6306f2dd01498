/*
 * Builds the contact screen's binding: mapBindings fills eleven slots, and the constructor passes
 * ten views to the base class and keeps the root LinearLayout. When bit 0x1 is set,
 * executeBindings calls localizedText for the title and for each of eight buttons, each with its
 * own string. For example, the title gets "contact_us" and the web button gets "website". Only
 * invalidateAll sets that bit, since the layout has neither variables nor observed fields, so
 * every call repeats on each invalidation.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_back is the only view located by ID and lands in slot 10; slots 1 to 9 are the
        // tagged title and buttons.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_back, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is one more than the highest slot, 10; a smaller size would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the back button from slot
        // 10 comes first, then buttons from slots 4, 7, 8, 2, 6, 9, 3 and 5, and the title from
        // slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root and on the nine views that executeBindings writes
        // to, freeing those tags.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.btnPhoneCall.setTag(null);
        this.btnWhatsapp.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnYoutube.setTag(null);
        this.btnTwitter.setTag(null);
        this.btnInstagram.setTag(null);
        this.btnLinkedin.setTag(null);
        this.btnWeb.setTag(null);
        // Stores this binding on the root's tag, then invalidates so the texts are applied on the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All nine text calls depend on this single bit.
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
        // Refuses every id with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy then clear under the lock, so an invalidateAll during the pass sets the bit
            // again and gets its own pass.
            mDirtyFlags = 0;
        }

        // One shared bit means the title and all eight buttons are refreshed together; none can be
        // updated alone.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "contact_us");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnPhoneCall, "call_center_button");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnWhatsapp, "whatsapp");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnFacebook, "facebook");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnYoutube, "youtube");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnTwitter, "twitter");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnInstagram, "instagram");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnLinkedin, "linkedin");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnWeb, "website");
        }
    }

    /**
     * All bits start set, so hasPendingBindings is true before the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
