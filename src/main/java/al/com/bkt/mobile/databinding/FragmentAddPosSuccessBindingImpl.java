/*
 * Binds a fixed success layout that has no variables. The constructor maps eleven views from the
 * inflated tree, clears their binding tags and calls invalidateAll, which sets dirty bit 0x1 and
 * schedules a rebind. On that pass executeBindings snapshots and clears the bit under the lock,
 * then sets four button captions from localization keys. Nothing is observed, so a later pass
 * happens only if invalidateAll is called again.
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
 * A SmartPOS account was added: its QR code, the title and up to three notes (set by the fragment), and the
 * save, share, check and done buttons.
 */
public class FragmentAddPosSuccessBindingImpl extends FragmentAddPosSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag go into these slots of the bindings array;
        // slots 1 to 4 and the root at 0 come from tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_title, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_corp_name, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_qr, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_description, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_description2, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_description3, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddPosSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the array size, covering slots 0 to 10, where 10 is the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentAddPosSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields; each cast reads its slot, for example
        // the save button from slot 1.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.btnAction.setTag(null);
        this.btnCheck.setTag(null);
        this.btnSave.setTag(null);
        this.btnShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variables exist, so every id is rejected and false tells the caller the variable does
        // not belong to this binding.
        boolean variableSet = true;
        {
            variableSet = false;
        }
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
            // Snapshot then reset inside the lock, so a bit set by another thread during binding
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four captions share bit 0x1, so they are reapplied together and only after
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnSave, "save");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnShare, "share");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnCheck, "check_payment");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnAction, "done");
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
