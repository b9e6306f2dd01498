/*
 * Binds the soft OTP settings layout, giving its generate and change-PIN buttons, the screen title
 * and the OTP heading their localized texts. The constructor maps a ten-slot view array, passes
 * the typed views to the parent, keeps the root and title itself, clears the binding tags and
 * calls invalidateAll. With no variables to observe, one dirty bit, 0x1, gates the single block in
 * executeBindings.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSoftOtpSettingsBindingImpl extends FragmentSoftOtpSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions, including the back button, the two background
        // containers, the guideline and the OTP text, are looked up by id into slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.guide_middle, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cl_background_container, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cl_rounded_bg_container, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_back, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_otp, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView softOtpTitle;

    public FragmentSoftOtpSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSoftOtpSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnChangePin.setTag(null);
        this.btnGenerate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title at slot 1 is held in a private field because the parent constructor is not
        // given it, yet executeBindings still sets its text.
        this.softOtpTitle = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.softOtpTitle.setTag(null);
        this.tvOtpTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x1 is enough, since it is the only bit executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains; executeBindings zeroes the field at its start.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock lets a concurrent invalidateAll queue
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

                // Texts are looked up by key through the localization extension, once per full
                // refresh.
                al.com.bkt.localization.ExtensionKt.localizedText(this.btnChangePin, "change_soft_otp_pin");
                al.com.bkt.localization.ExtensionKt.localizedText(this.btnGenerate, "generate_new_otp");
                al.com.bkt.localization.ExtensionKt.localizedText(this.softOtpTitle, "soft_otp");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvOtpTitle, "your_otp_code");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
