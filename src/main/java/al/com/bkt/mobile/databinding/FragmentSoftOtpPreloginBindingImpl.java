/*
 * Binds the soft OTP pre-login layout, which shows a personal card and a business card, each with
 * an OTP value, a title and a generate button. Two boolean variables, isBusinessActive and
 * isRetailActive, each control the visibility of one card and its user-type label. Their setters
 * store the value, set a dirty bit and request a rebind; executeBindings then reads the flags and
 * runs only the blocks whose bits are set. Bit 0x4, set by invalidateAll, applies the localized
 * texts and the shadow and corner styling, and also forces both visibility blocks.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSoftOtpPreloginBindingImpl extends FragmentSoftOtpPreloginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two OTP value text views are found by id into slots 9 and 10; the eleven-slot array
        // also holds the root and eight tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_otp_value, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_otp_value_business, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FragmentSoftOtpPreloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSoftOtpPreloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.btnGenerateBusiness.setTag(null);
        this.btnGenerateRetail.setTag(null);
        this.clBusiness.setTag(null);
        this.clIndivid.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvOtpTitle.setTag(null);
        this.tvOtpTitleBusiness.setTag(null);
        this.tvOtpUserBusiness.setTag(null);
        this.tvOtpUserType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both visibility masks, 0x5 and 0x6, include it, so
                // a full refresh reapplies the current booleans as well.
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
        // Ids are matched against the two BR constants; any other id returns false and changes
        // nothing. The cast unboxes, so a null value throws NullPointerException.
        if (al.com.bkt.mobile.BR.isBusinessActive == variableId) {
            setIsBusinessActive((boolean) variable);
        }
        else if (al.com.bkt.mobile.BR.isRetailActive == variableId) {
            setIsRetailActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBusinessActive(boolean IsBusinessActive) {
        // The field is written before the bit is set, so a pass triggered by this call already
        // reads the new value.
        this.mIsBusinessActive = IsBusinessActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(al.com.bkt.mobile.BR.isBusinessActive);
        super.requestRebind();
    }
    @Override
    public void setIsRetailActive(boolean IsRetailActive) {
        this.mIsRetailActive = IsRetailActive;
        synchronized(this) {
            // Bit 0x2 belongs to the retail flag; it is only read through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.isRetailActive);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied after the flags are taken, so the values used match the latest
        // setter calls.
        boolean isBusinessActive = mIsBusinessActive;
        boolean isRetailActive = mIsRetailActive;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnGenerateBusiness, "generate_otp");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnGenerateRetail, "generate_otp");
            // Both containers get identical styling, with dimensions and colors resolved from each
            // view's own resources at bind time.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.clBusiness, this.clBusiness.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clBusiness.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clBusiness, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clBusiness, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clBusiness.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clBusiness, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.clBusiness, al.com.bkt.mobile.uicomponents.R.color.white), getColorFromResource(this.clBusiness, al.com.bkt.mobile.uicomponents.R.color.light_blue));
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.clIndivid, this.clIndivid.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clIndivid.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clIndivid, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clIndivid, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clIndivid.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clIndivid, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.clIndivid, al.com.bkt.mobile.uicomponents.R.color.white), getColorFromResource(this.clIndivid, al.com.bkt.mobile.uicomponents.R.color.light_blue));
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvOtpTitle, "your_otp_code");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvOtpTitleBusiness, "your_otp_code");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvOtpUserBusiness, "business");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvOtpUserType, "personal");
        }
        // Example: setIsBusinessActive(true) alone leaves dirtyFlags at 0x1, so the 0x4 block is
        // skipped, 0x1 & 0x5 is nonzero and this block runs, while 0x1 & 0x6 is zero and the
        // retail views are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.clBusiness, isBusinessActive);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvOtpUserBusiness, isBusinessActive);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.clIndivid, isRetailActive);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvOtpUserType, isRetailActive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
