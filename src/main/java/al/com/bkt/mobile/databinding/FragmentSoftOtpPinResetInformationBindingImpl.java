/*
 * Binds the soft OTP PIN reset information layout, a scroll view holding card and PIN images with
 * descriptive texts, and sets the localized strings on its button and three text views. The
 * constructor builds a seven-slot view array, passes the typed views to the parent, clears the
 * binding tags and calls invalidateAll to queue the first pass. With no variables, the single
 * dirty bit 0x1 gates all work in executeBindings.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSoftOtpPinResetInformationBindingImpl extends FragmentSoftOtpPinResetInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two images carry no expressions, so they are looked up by id into slots 5 and 6; the
        // rest come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_card, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_pin, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FragmentSoftOtpPinResetInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSoftOtpPinResetInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnStart.setTag(null);
        this.ivPinDesc.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvCardDesc.setTag(null);
        this.tvTopInfo.setTag(null);
        setRootTag(root);
        // Queues the first pass only after all views are assigned and untagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 matters here, because executeBindings tests nothing else.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work still queued: true while any dirty bit survives, false once
            // executeBindings has cleared them.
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
        // The flags are read and zeroed in one locked step; bits set during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

                al.com.bkt.localization.ExtensionKt.localizedText(this.btnStart, "continue_text");
                al.com.bkt.localization.ExtensionKt.localizedText(this.ivPinDesc, "card_pin_code");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvCardDesc, "your_bkt_payment_card");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvTopInfo, "you_will_need");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
