/*
 * Binds the soft OTP PIN confirmation layout to its views and fills in their localized texts. The
 * constructor maps the view tree into a seven-slot array, hands the typed views to the parent,
 * clears their binding tags and calls invalidateAll, which schedules a pass of executeBindings. No
 * variables or observables feed this layout, so a single dirty bit, 0x1, covers the only work:
 * setting text on the button, the checkbox and two text views.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSoftOtpPinConfirmBindingImpl extends FragmentSoftOtpPinConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression land in array slots 5 and 6; slots 0 to 4 are
        // found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_pin, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_toggle_pin, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSoftOtpPinConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSoftOtpPinConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[3]
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.cbRememberPin.setTag(null);
        // The root at slot 0 is kept in a private field here because the parent constructor is not
        // given it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTogglePin.setTag(null);
        this.tvTopInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 0x1, the one executeBindings tests, marks the localized texts for a
        // fresh pass; requestRebind then schedules it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // a new bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

                // Each text is looked up by key through the localization extension, once per full
                // refresh.
                al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
                al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.cbRememberPin, "store_pin_and_do_not_ask");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvTogglePin, "show_pin");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvTopInfo, "reenter_your_new_pin");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
