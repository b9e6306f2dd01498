/*
 * Binds the pay-TV contract entry screen to a nullable view model and a nullable error view state.
 * The view model supplies the selected institution's name and three observable booleans that show
 * the contacts row, show the previously-used title and list, and enable the next button. The error
 * state is passed into an included small error layout. Changes arrive through setVm,
 * setPreviouslyUsedErrorViewState, invalidateAll and the observable listeners. Each sets its own
 * dirty bit, and executeBindings combines the bits with masks so each view is rewritten only when
 * one of its inputs changed. The included error binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Entering the pay-TV contract and phone number: provider, contract, number boxes, contacts, previously used ones (or their error), next.
 */
public class FragmentTvContractInformationInputBindingImpl extends FragmentTvContractInformationInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the fourteen binding slots. The one included error layout sits inside the view
        // at slot 1 and its binding goes into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {10},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no bound expression and are found by id into slots 11 to 13; the
        // logo and contact icon are not written by executeBindings.
        sViewsWithIds.put(R.id.iv_institution_logo, 11);
        sViewsWithIds.put(R.id.bet_number, 12);
        sViewsWithIds.put(R.id.iv_contact, 13);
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

    public FragmentTvContractInformationInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fourteen-slot array, indexes 0 to 13, including the included
        // layout's binding at slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTvContractInformationInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields: the three view-model booleans and the
        // included error binding, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInstitutionName.setTag(null);
        this.etContractNumber.setTag(null);
        this.tvPhoneTitle.setTag(null);
        this.contact.setTag(null);
        this.tvContact.setTag(null);
        this.tvPreviouslyUsed.setTag(null);
        this.rvPreviouslyUsed.setTag(null);
        // Registering the included binding as contained lets the base class treat it as part of
        // this binding.
        setContainedBinding(this.layoutErrorPreviouslyUsed);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set. Every mask used in executeBindings includes 0x40, so a
                // full invalidation rereads all view-model values and the error state as well as
                // the fixed labels.
                mDirtyFlags = 0x40L;
        }
        // The included error layout is invalidated too, so its own views are redrawn on the same
        // rebind.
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
        // Pending work in the included error layout counts as pending here, even when this
        // binding's own flags are zero.
        if (this.layoutErrorPreviouslyUsed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted and any other returns false. A value of the wrong type for a known
        // id fails its cast.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation.TvContractInformationInputViewModel) variable);
        }
        else if (BR.previouslyUsedErrorViewState == variableId) {
            setPreviouslyUsedErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation.TvContractInformationInputViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting the vm bit alone passes the 0x50, 0x51, 0x52 and 0x54 masks, so every value
            // from the view model is reread and its observable registration is replaced.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setPreviouslyUsedErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState PreviouslyUsedErrorViewState) {
        this.mPreviouslyUsedErrorViewState = PreviouslyUsedErrorViewState;
        synchronized(this) {
            // The error-state bit only passes the 0x60 mask, so changing it touches nothing but
            // the included error layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.previouslyUsedErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so it follows the same lifecycle as
        // this screen.
        this.layoutErrorPreviouslyUsed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the index given to updateRegistration: 0 to 2 are the
        // view-model booleans, and 3 is the included error binding.
        switch (localFieldId) {
            case 0 :
                return onVmGrContactsVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVmHasPreviouslyUsedNumbersChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onVmNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onLayoutErrorPreviouslyUsedChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmGrContactsVisibleChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // Only a whole-object change (BR._all), which is what an ObservableBoolean reports when
        // its value is set, marks the bit and asks for a rebind. Any other field id returns false
        // and nothing is redrawn.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmHasPreviouslyUsedNumbersChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmNextEnabledChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorPreviouslyUsedChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // Bit 0x8 is not in any mask below, but any set bit makes hasPendingBindings
                    // return true.
                    mDirtyFlags |= 0x8L;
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
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation.TvContractInformationInputViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState previouslyUsedErrorViewState = mPreviouslyUsedErrorViewState;
        androidx.databinding.ObservableBoolean vmGrContactsVisibleObs = null;
        boolean vmGrContactsVisible = false;
        androidx.databinding.ObservableBoolean vmHasPreviouslyUsedNumbersObs = null;
        boolean vmHasPreviouslyUsedNumbers = false;
        androidx.databinding.ObservableBoolean vmNextEnabledObs = null;
        boolean vmNextEnabled = false;
        // 0x51 is the full-invalidation, vm and contacts-visible bits. The observable is read only
        // if one of them is set.
        if ((dirtyFlags & 0x51L) != 0) {
            if (vm != null) {
                // read vm.getGrContactsVisible()
                vmGrContactsVisibleObs = vm.getGrContactsVisible();
            }
            // updateRegistration runs even when the view model or its observable is null, so the
            // listener always follows the current view model's observable. The value then stays
            // false when there is nothing to read.
            updateRegistration(0, vmGrContactsVisibleObs);
            if (vmGrContactsVisibleObs != null) {
                vmGrContactsVisible = vmGrContactsVisibleObs.get();
            }
        }
        // 0x52 covers full invalidation, a new vm, or a change of the has-previously-used-numbers
        // boolean (bit 0x2).
        if ((dirtyFlags & 0x52L) != 0) {
            if (vm != null) {
                // read vm.getHasPreviouslyUsedNumbers()
                vmHasPreviouslyUsedNumbersObs = vm.getHasPreviouslyUsedNumbers();
            }
            updateRegistration(1, vmHasPreviouslyUsedNumbersObs);
            if (vmHasPreviouslyUsedNumbersObs != null) {
                vmHasPreviouslyUsedNumbers = vmHasPreviouslyUsedNumbersObs.get();
            }
        }
        // 0x54 adds the next-enabled bit 0x4 to the full-invalidation and vm bits.
        if ((dirtyFlags & 0x54L) != 0) {
            if (vm != null) {
                // read vm.getNextEnabled()
                vmNextEnabledObs = vm.getNextEnabled();
            }
            updateRegistration(2, vmNextEnabledObs);
            if (vmNextEnabledObs != null) {
                vmNextEnabled = vmNextEnabledObs.get();
            }
        }
        java.lang.String tvInstitutionNameValue1 = null;
        boolean contactValue3 = false;
        boolean tvPreviouslyUsedValue5 = false;
        boolean rvPreviouslyUsedValue7 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorPreviouslyUsedValue8 = null;
        boolean btnNextValue9 = false;
        if ((dirtyFlags & 0x50L) != 0) {
                // A null view model or a null selected institution gives a null name, which clears
                // the text view.
                tvInstitutionNameValue1 = vm != null && vm.getSelectedInstitution() != null ? vm.getSelectedInstitution().getInstitutionName() : null;
        }
        if ((dirtyFlags & 0x51L) != 0) {
                contactValue3 = vmGrContactsVisible;
        }
        if ((dirtyFlags & 0x52L) != 0) {
                tvPreviouslyUsedValue5 = vmHasPreviouslyUsedNumbers;
                // One boolean drives both the previously-used title and its list, so they are
                // always shown or hidden together.
                rvPreviouslyUsedValue7 = vmHasPreviouslyUsedNumbers;
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // The state is forwarded as it is, including null, for the included layout to
                // render.
                layoutErrorPreviouslyUsedValue8 = previouslyUsedErrorViewState;
        }
        if ((dirtyFlags & 0x54L) != 0) {
                btnNextValue9 = vmNextEnabled;
        }
        // The fixed localized keys are written only on a full invalidation. For example, if only
        // the next-enabled boolean flips, the flags are 0x4, only the 0x54 blocks run, and the
        // labels are left alone.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etContractNumber, "contract_number");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPhoneTitle, "phone_number");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvContact, "choose_from_contacts");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPreviouslyUsed, "previously_used");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, tvInstitutionNameValue1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.contact, contactValue3);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvPreviouslyUsed, tvPreviouslyUsedValue5);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvPreviouslyUsed, rvPreviouslyUsedValue7);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue9);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1
            this.layoutErrorPreviouslyUsed.setErrorViewState(layoutErrorPreviouslyUsedValue8);
        }
        // This runs on every pass, so the included layout applies the error state set just above
        // in the same frame instead of waiting for its own rebind.
        executeBindingsOn(this.layoutErrorPreviouslyUsed);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getGrContactsVisible()
        flag 1 (0x2L): vm.getHasPreviouslyUsedNumbers()
        flag 2 (0x4L): vm.getNextEnabled()
        flag 3 (0x8L): layoutErrorPreviouslyUsed
        flag 4 (0x10L): vm
        flag 5 (0x20L): previouslyUsedErrorViewState
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
