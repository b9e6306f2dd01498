/*
 * Binds the edit-email screen, enabling its next button from an ObservableField<Boolean> and
 * giving the button a localized label. setNexEnabled registers a listener on the field at local id
 * 0. A later set() on that field reaches onFieldChange, marks bit 0x1 and schedules a rebind, so
 * the button follows the field without setNexEnabled being called again. executeBindings reads and
 * clears the flags once, unboxes the current value and applies it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditProfileEmailBindingImpl extends FragmentEditProfileEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the email field is found by id, at slot 2; the button sits at slot 1 and the root
        // constraint layout at slot 0.
        sViewsWithIds.put(R.id.et_email, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditProfileEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single listener slot used for nexEnabled.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for full invalidation; executeBindings uses it alone for the
                // label, and together with 0x1 (mask 0x3) for the enabled state.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.nexEnabled == variableId) {
            setNexEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNexEnabled(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> NexEnabled) {
        // updateRegistration moves the listener at id 0 from any previous field to this one, or
        // removes it when the field is null, so only the current field can trigger rebinds.
        updateRegistration(0, NexEnabled);
        this.mNexEnabled = NexEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nexEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNexEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onNexEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> NexEnabled, int fieldId) {
        // Only whole-object notifications, which ObservableField sends on set, mark the binding
        // dirty; any other field id returns false and causes no rebind.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> nexEnabled = mNexEnabled;
        boolean nexEnabledGet = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox turns a null Boolean into false, and a null field leaves nexEnabledGet
                // false, so the button stays disabled until a true value is present.
                if (nexEnabled != null) {
                    // read nexEnabled.get()
                    nexEnabledGet = ViewDataBinding.safeUnbox(nexEnabled.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "confirm");
        }
        // For example, when the field switches to TRUE, bit 0x1 is set and 0x1 & 0x3 is non-zero,
        // so setEnabled(true) runs while the label block, gated on 0x2, is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnNext.setEnabled(nexEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nexEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
