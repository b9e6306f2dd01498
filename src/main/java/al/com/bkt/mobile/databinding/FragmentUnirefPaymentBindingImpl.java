/*
 * Binds the screen where a reference code is typed or scanned, and keeps the next button's enabled
 * state in step with an observable Boolean. A caller passes in the ObservableField through
 * setVariable or setNexEnabled, which marks a dirty bit and schedules a rebind. executeBindings
 * then registers a listener on that field, so later set calls come back through onFieldChange and
 * mark bit 0x1. Localized texts for the description, the code field and both buttons are written
 * only on a full invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Entering or scanning a uniref code; next is enabled while nexEnabled holds true.
 */
public class FragmentUnirefPaymentBindingImpl extends FragmentUnirefPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUnirefPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills a five-slot array: index 0 is the root
        // LinearLayout and indexes 1 to 4 are the tagged child views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUnirefPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, id 0, which executeBindings uses for
        // the nexEnabled field.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.etReferanceNo.setTag(null);
        this.btnScan.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit. Assigning it, rather than OR-ing it,
                // replaces the all-ones start value of mDirtyFlags, so the first pass sees 0x4
                // plus any bits that setters add before it runs.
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
        // Only BR.nexEnabled is accepted; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (BR.nexEnabled == variableId) {
            setNexEnabled((androidx.databinding.ObservableField<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNexEnabled(@Nullable androidx.databinding.ObservableField<Boolean> NexEnabled) {
        this.mNexEnabled = NexEnabled;
        synchronized(this) {
            // Bit 0x2 marks a new field object; executeBindings handles it like 0x1, since both
            // fall inside the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nexEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNexEnabledValueChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onNexEnabledValueChanged(androidx.databinding.ObservableField<java.lang.Boolean> value, int fieldId) {
        // Only BR._all notifications, the kind a plain set on an ObservableField sends, mark bit
        // 0x1. Returning true asks the base class for a rebind, and false leaves the binding as it
        // is.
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
            // Take a snapshot of the flags and clear them under the lock, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<Boolean> nexEnabled = mNexEnabled;
        androidx.databinding.ObservableField<java.lang.Boolean> nexEnabledValueObs = null;
        java.lang.Boolean nexEnabledValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (nexEnabled != null) {
                // read nexEnabled
                nexEnabledValueObs = nexEnabled;
            }
            // Registering null when no field is set drops any listener left on an earlier field,
            // so that field can no longer toggle the button.
            updateRegistration(0, nexEnabledValueObs);
            if (nexEnabledValueObs != null) {
                nexEnabledValue = nexEnabledValueObs.get();
            }
        }
        boolean btnNextValue1 = false;
        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null Boolean into false, so with no field, or with a field
                // holding null, the button is disabled. Example: after setting a field that holds
                // true, the flags are 0x2, 0x2 & 0x7 is non-zero, get() returns true and btnNext
                // is enabled.
                btnNextValue1 = androidx.databinding.ViewDataBinding.safeUnbox(nexEnabledValue);
        }
        // Texts are set only on bit 0x4, so swapping the field never applies them again.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDescription, "uniref_payment_description");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etReferanceNo, "uniref_code");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnScan, "scan_barcode");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nexEnabled
        flag 1 (0x2L): nexEnabled
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
