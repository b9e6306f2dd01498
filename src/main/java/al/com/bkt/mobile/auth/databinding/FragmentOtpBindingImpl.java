/*
 * Binds the OTP fragment's layout and gives four of its views fixed localization keys. The public
 * constructor has mapBindings walk the root and collect eight views into an array, which the
 * private constructor passes to the parent type before clearing their tags. Setting vm or calling
 * invalidateAll raises a bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * those bits under the lock and acts on them. Only the 0x2 bit drives a view update, so assigning
 * vm on its own changes no text.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOtpBindingImpl extends FragmentOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots here: the image at 5,
        // the code field at 6 and the seconds label at 7. Slots 1 to 4 come from binding tags in
        // the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.iv_phone, 5);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.et_otp, 6);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.tv_expire_seconds, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once each view is held in a field, the markers mapBindings used to locate it are
        // cleared.
        this.mboundView0.setTag(null);
        this.tvTopInfo.setTag(null);
        this.tvExpireTitle.setTag(null);
        this.btnResend.setTag(null);
        this.btnContact.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the value rather than ORing it in, so any pending vm bit is dropped.
            // 0x2 is the bit that executeBindings tests for the fixed texts.
            mDirtyFlags = 0x2L;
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
        if (al.com.bkt.mobile.auth.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.auth.ui.otp.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.auth.ui.otp.OtpViewModel Vm) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new model. A null model is accepted.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.auth.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a setter that runs after this
            // point marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.auth.ui.otp.OtpViewModel vm = mVm;

        // This block runs after invalidateAll, including the call in the constructor. A pass
        // triggered only by setVm carries 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTopInfo, "otp_description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvExpireTitle, "expires_at_with_colon");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnResend, "generate_new_otp");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnContact, "contact_us");
        }
    }

    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
