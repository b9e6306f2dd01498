/*
 * Binds a police-number entry screen with a text field, a scan image and a Next button whose
 * enabled state follows an observable Boolean. setNexEnabled registers that ObservableField as
 * local field 0. A later change in it reaches onFieldChange, sets dirty bit 0x1 and leads to a
 * rebind. invalidateAll instead sets bit 0x2, which also applies the localized button and field
 * titles. executeBindings reads the Boolean with a null-safe unbox and sets btnNext enabled or
 * disabled.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPoliceCodeValidationBindingImpl extends FragmentPoliceCodeValidationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3, the scan image, is found by id and gets no binding expression.
        sViewsWithIds.put(R.id.btn_scan, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPoliceCodeValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPoliceCodeValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, which setNexEnabled registers under index 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            );
        this.btnNext.setTag(null);
        this.etPoliceNo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but it is inside the 0x3 mask, so the enabled state is
                // recomputed too.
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
        if (BR.nexEnabled == variableId) {
            setNexEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNexEnabled(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> NexEnabled) {
        // Registering under id 0 drops any listener on the previous field and listens to the new
        // one; onFieldChange routes id 0 to onNexEnabledChange.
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
                return onNexEnabledChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onNexEnabledChange(androidx.databinding.ObservableField<java.lang.Boolean> NexEnabled, int fieldId) {
        // Only a notification for BR._all marks the field dirty; any other field id leaves the
        // bits unchanged and returns false.
        if (fieldId == BR._all) {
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
        boolean androidxDatabindingViewDataBindingSafeUnboxNexEnabledGet = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ObservableField leaves the value false, so Next is disabled.
                if (nexEnabled != null) {
                    // read NexEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxNexEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(nexEnabled.get());
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etPoliceNo, "police_no");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The enabled state is refreshed on a field change or a full invalidation, but never
            // during the static-text step above.
            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxNexEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): nexEnabled
//   flag 1 (0x2L): null
//  end
