/*
 * Binds the smart-invest registration screen, a scrolling root with a title, a description, an
 * image and a register button, whose texts come from localization keys. The constructor maps the
 * views into a five-slot array, clears their tags and calls invalidateAll. That call sets dirty
 * bit 0x1 and asks for a rebind. executeBindings takes that bit and, when it is set, applies the
 * three texts. The class accepts no variables and watches no fields.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPreloginSmartInvestRegisterBindingImpl extends FragmentPreloginSmartInvestRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has an id, so mapBindings stores it at slot 4. Slots 0 to 3 come from the
        // tagged root, texts and button.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_smart_invest, 4);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPreloginSmartInvestRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPreloginSmartInvestRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags served only to locate views during mapBindings and are cleared after the casts.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDescription.setTag(null);
        this.btnRegister.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the single bit 0x1, the only one this class defines.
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
        // Returns false for every id because the layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a request made during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, after invalidateAll the flags are 0x1, the test passes and all three keys
        // are applied once. With flags 0 the texts stay as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "start_investing");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDescription, "title_investment_enable_service");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnRegister, "register");
        }
    }

    /**
     * Every bit is set at first, and invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
