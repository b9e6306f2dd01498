/*
 * Binds the SmartPay profile settings screen, where the only data-driven work is writing three
 * labels from fixed localization keys. Views reached by id (image, checkbox, container and switch)
 * are only exposed as fields for other code to drive. Bit 0x1 marks a new vm and 0x2 a full
 * refresh. executeBindings acts on 0x2 alone, so the labels are written on the first pass and
 * after any later invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The SmartPay profile: photo, the photo-in-transfers option, the quick (semi-authenticated) access switch, and
 * the forget-me and log-out buttons.
 */
public class FragmentSmartpayProfileSettingsBindingImpl extends FragmentSmartpayProfileSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array, so mapBindings finds these four
        // views by id instead of by binding tag; they get no setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_profile_image, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cb_use_photo_in_transaction_details, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.fl_semi_auth_enabling_container, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sw_semi_auth_enabling, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public FragmentSmartpayProfileSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 3 are tagged views, and 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSmartpayProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observer slots, since nothing observable is registered here.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            );
        // Only the tagged views carry markers to clear; views found by id are left as they are.
        this.btnForgetMe.setTag(null);
        this.btnLogOut.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, which every block in executeBindings tests.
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
        // vm is the only known variable; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.profile.SmartPayProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.profile.SmartPayProfileSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x1, notifies listeners of this binding and schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.ui.prelogin.smartpay.profile.SmartPayProfileSettingsViewModel mVm = this.mVm;
        // All three blocks test 0x2, so a pass started only by setVm (flags 0x1) rewrites no
        // label.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView1, "quick_access");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnForgetMe, "forget_me");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnLogOut, "log_out");
        }
    }

    /**
     * invalidateAll at the end of the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
