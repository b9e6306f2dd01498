/*
 * Binds the password-recovery information screen, setting a title, an info text and a start button
 * from localization keys, and holds an optional InformationViewModel. Construction maps five
 * slots, hands the views to the base class, clears their tags and sets the constant-text bit 0x2
 * through invalidateAll. setVariable routes the vm ID to setVm, which sets bit 0x1 and asks for a
 * rebind. executeBindings applies the strings only when bit 0x2 is present.
 */
package al.com.bkt.mobile.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentInformationBindingImpl extends FragmentInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The lock icon is the single view found by ID, so it fills slot 4; the texts and the
        // button come from binding tags in slots 1 to 3.
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.iv_lock, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, the title at 1, the info at 2, the button at 3
        // and the lock image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvInfo.setTag(null);
        this.btnStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for the constant strings; bit 0x1 belongs to vm and is left clear by
            // this reset.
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
        // Only the vm ID is accepted; any other ID leaves the binding untouched and returns false.
        if (al.com.bkt.mobile.auth.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.auth.ui.information.InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.auth.ui.information.InformationViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // ORs in bit 0x1 so a pending 0x2 from invalidateAll is kept; for example, setVm right
            // after construction leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its vm property changed, then schedules a pass on
        // the base class.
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
            // Swapping the flags to zero under the lock lets a setVm that arrives mid-pass mark a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.auth.ui.information.InformationViewModel vm = mVm;

        // Strings are written only when bit 0x2 is set, so a pass started by setVm alone (flags
        // 0x1) writes no text.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "recover_password");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInfo, "your_bkt_description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnStart, "start");
        }
    }

    /**
     * All bits set until invalidateAll replaces them with 0x2, so the binding reports pending work
     * from the moment it exists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
