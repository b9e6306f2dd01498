/*
 * Binds the new-PIN screen layout. It maps the inflated views into typed fields, and on the first
 * rebind it passes fixed text keys for the info line, the show-PIN toggle, the remember checkbox
 * and the next button to the localisation helpers. The layout has no variables and no observed
 * fields, so the only dirty bit is 0x1, which invalidateAll sets. executeBindings consumes that
 * bit once, and later rebinds find nothing to apply until invalidateAll runs again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The new soft-OTP PIN entry; the screen sets the toggle text and enables the button.
 */
public class FragmentSoftOtpChangePinBindingImpl extends FragmentSoftOtpChangePinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots after the bound ones:
        // et_pin lands at 5 and iv_toggle_pin at 6. That is why the constructor casts those two
        // indexes to the edit text and the image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_pin, 5);
        sViewsWithIds.put(R.id.iv_toggle_pin, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSoftOtpChangePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four bound views at 1–4 and the two id-only views at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSoftOtpChangePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[3]
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views are held in fields;
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.tvTopInfo.setTag(null);
        this.tvTogglePin.setTag(null);
        this.cbRememberPin.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // The layout declares no variables, so every id is reported as not handled and the
        // argument is ignored.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change raised while the views
            // are being updated marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Of the methods shown, only invalidateAll sets bit 0x1, so these keys are pushed once per
        // full invalidation, not on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTopInfo, "enter_your_new_pin");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTogglePin, "show_pin");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.cbRememberPin, "store_pin_and_do_not_ask");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
