/*
 * Binds the phone-number step of a mobile recharge: the institution name, three localized labels,
 * the previously-used heading and list, and an included small error layout. Two variables feed it.
 * vm supplies the selected provider's institution name and a hasPreviouslyUsedNumbers
 * ObservableBoolean, and a separate ErrorViewState goes straight to the included error binding.
 * Each setter sets its own dirty bit. executeBindings re-registers the observable as local field 0
 * when vm, the observable or everything is dirty, then writes each view only when a mask
 * containing its bits is set. Invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to the included binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Entering the phone number to recharge: the provider, the number boxes, pick a contact, previously used numbers (or their error).
 */
public class FragmentMobileRechargePhoneNumberBindingImpl extends FragmentMobileRechargePhoneNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots; the include sits under slot 1, the inner linear layout, and
        // puts the small error layout's binding in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Slots 8 to 12 capture the logo, prefix, number boxes and contact row and icon, none of
        // which an expression binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_institution_logo, 8);
        sViewsWithIds.put(R.id.tv_number_prefix, 9);
        sViewsWithIds.put(R.id.bet_number, 10);
        sViewsWithIds.put(R.id.contact, 11);
        sViewsWithIds.put(R.id.iv_contact, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMobileRechargePhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 13-slot array that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMobileRechargePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: 0 is the previously-used flag and 1 is the
        // included error binding. The argument order must match the superclass constructor.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInstitutionName.setTag(null);
        this.tvPhoneTitle.setTag(null);
        this.tvContact.setTag(null);
        this.tvPreviouslyUsed.setTag(null);
        this.rvPreviouslyUsed.setTag(null);
        // Links the included error binding to this one as its container.
        setContainedBinding(this.layoutErrorPreviouslyUsed);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) belongs to every mask executeBindings tests (0x15, 0x14, 0x18,
                // 0x10), so full invalidation rewrites every bound view.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own dirty flags and must be invalidated on its own.
        this.layoutErrorPreviouslyUsed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout also makes this binding pending.
        if (this.layoutErrorPreviouslyUsed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Exactly two ids are accepted here; anything else returns false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.MobileRechargePhoneNumberViewModel) variable);
        }
        else if (BR.previouslyUsedErrorViewState == variableId) {
            setPreviouslyUsedErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.MobileRechargePhoneNumberViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 lies in masks 0x15 and 0x14, so a new vm refreshes the institution name and
            // the previously-used visibility, but not the error layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setPreviouslyUsedErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState PreviouslyUsedErrorViewState) {
        this.mPreviouslyUsedErrorViewState = PreviouslyUsedErrorViewState;
        synchronized(this) {
            // Bit 3 lies only in mask 0x18, so a new error state touches only the included error
            // binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.previouslyUsedErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this one.
        this.layoutErrorPreviouslyUsed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmHasPreviouslyUsedNumbersChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutErrorPreviouslyUsedChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmHasPreviouslyUsedNumbersChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // An ObservableBoolean change arrives as BR._all; bit 0 lies only in mask 0x15, so just
        // the heading and list visibility are recomputed.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorPreviouslyUsedChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        // Only a whole-object change of the included layout sets bit 1; other field ids return
        // false.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.MobileRechargePhoneNumberViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState previouslyUsedErrorViewState = mPreviouslyUsedErrorViewState;
        androidx.databinding.ObservableBoolean vmHasPreviouslyUsedNumbersObs = null;
        boolean vmHasPreviouslyUsedNumbers = false;
        // Runs for bit 0, 2 or 4. Passing null to updateRegistration drops the previous listener
        // when vm is null, so a discarded view model's flag no longer triggers rebinds.
        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                // read vm.getHasPreviouslyUsedNumbers()
                vmHasPreviouslyUsedNumbersObs = vm.getHasPreviouslyUsedNumbers();
            }
            updateRegistration(0, vmHasPreviouslyUsedNumbersObs);
            if (vmHasPreviouslyUsedNumbersObs != null) {
                // With no vm or no observable the flag stays false, which hides both the heading
                // and the list.
                vmHasPreviouslyUsedNumbers = vmHasPreviouslyUsedNumbersObs.get();
            }
        }
        java.lang.String tvInstitutionNameValue1 = null;
        boolean tvPreviouslyUsedValue3 = false;
        boolean rvPreviouslyUsedValue5 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorPreviouslyUsedValue6 = null;
        if ((dirtyFlags & 0x14L) != 0) {
                // A null vm or a null selected provider yields null, and that null is what setText
                // receives for the institution name.
                tvInstitutionNameValue1 = vm != null && vm.getSelectedProvider() != null ? vm.getSelectedProvider().getInstitutionName() : null;
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // The heading and the list always share one visibility value.
                tvPreviouslyUsedValue3 = vmHasPreviouslyUsedNumbers;
                rvPreviouslyUsedValue5 = vmHasPreviouslyUsedNumbers;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                layoutErrorPreviouslyUsedValue6 = previouslyUsedErrorViewState;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPhoneTitle, "phone_number");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvContact, "choose_from_contacts");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPreviouslyUsed, "previously_used");
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, tvInstitutionNameValue1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvPreviouslyUsed, tvPreviouslyUsedValue3);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvPreviouslyUsed, rvPreviouslyUsedValue5);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            this.layoutErrorPreviouslyUsed.setErrorViewState(layoutErrorPreviouslyUsedValue6);
        }
        // The child's bindings execute after its error state has been set above.
        executeBindingsOn(this.layoutErrorPreviouslyUsed);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getHasPreviouslyUsedNumbers()
        flag 1 (0x2L): layoutErrorPreviouslyUsed
        flag 2 (0x4L): vm
        flag 3 (0x8L): previouslyUsedErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
