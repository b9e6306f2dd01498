/*
 * Binds the transfer-to-mobile details form to two variables, a view model and an error state for
 * the source account, plus an included error layout. Setters and observable callbacks each OR one
 * bit into mDirtyFlags and request a rebind; executeBindings then takes and clears the flags under
 * the lock and updates only the views whose masks match. The view model's nextEnabled observable
 * is registered again on each relevant pass, so swapping the view model moves the listener to the
 * new observable. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed alongside this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The amount, date and details of a transfer to a phone number; the account picker gives way to its
 * error view, and next follows the view model.
 */
public class FragmentTransferToMobileDetailsBindingImpl extends FragmentTransferToMobileDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1, the inner linear layout, contains an include of layout_error_medium whose
        // binding is stored at index 6 of the 16-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {6},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 7 to 15 are views that have ids but no binding expressions; they are only looked
        // up and handed to the base class.
        sViewsWithIds.put(R.id.tv_to, 7);
        sViewsWithIds.put(R.id.cs_beneficiary, 8);
        sViewsWithIds.put(R.id.img_profile, 9);
        sViewsWithIds.put(R.id.guideline_vertical, 10);
        sViewsWithIds.put(R.id.tv_beneficiary_name, 11);
        sViewsWithIds.put(R.id.tv_beneficiary_mobile_no, 12);
        sViewsWithIds.put(R.id.barrier_to_account, 13);
        sViewsWithIds.put(R.id.tv_from, 14);
        sViewsWithIds.put(R.id.balance_input_component, 15);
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

    public FragmentTransferToMobileDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTransferToMobileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields: id 0 for nextEnabled and id 1 for the
        // included error layout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[2]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.accountPicker.setTag(null);
        // The included error layout is a binding rather than a view, so it is attached as a
        // contained binding instead of having a tag cleared.
        setContainedBinding(this.layoutfromAccountError);
        this.datepicker.setTag(null);
        this.edtDetails.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 still refreshes every block, because both masks used in
                // executeBindings, 0x15 and 0x18, include it.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, so a full refresh also rebinds the error view.
        this.layoutfromAccountError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included error binding still counts as pending here.
        if (this.layoutfromAccountError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel) variable);
        }
        else if (BR.fromAccountErrorViewState == variableId) {
            setFromAccountErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass read nextEnabled from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setFromAccountErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState FromAccountErrorViewState) {
        this.mFromAccountErrorViewState = FromAccountErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fromAccountErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe lifecycle-aware data with the
        // same owner.
        this.layoutfromAccountError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutfromAccountErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onNextEnabledChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // Only whole-object notifications (BR._all) mark flag 0x1; any other field id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutfromAccountErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding value, int fieldId) {
        // A change reported by the included error binding sets 0x2, which no block below tests;
        // that binding updates itself through executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState fromAccountErrorViewState = mFromAccountErrorViewState;
        androidx.databinding.ObservableBoolean nextEnabledObs = null;
        boolean nextEnabled = false;
        // 0x15 combines a nextEnabled change (0x1), a new view model (0x4) and a full refresh
        // (0x10).
        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                // read vm.getNextEnabled()
                nextEnabledObs = vm.getNextEnabled();
            }
            // Registering on field 0 replaces any listener on the previous observable; with a null
            // view model it passes null, so no observable is watched and nextEnabled stays false.
            updateRegistration(0, nextEnabledObs);
            if (nextEnabledObs != null) {
                nextEnabled = nextEnabledObs.get();
            }
        }
        boolean accountPickerValue2 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutfromAccountErrorValue3 = null;
        boolean btnNextValue4 = false;
        // 0x18 combines a new error state (0x8) and a full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
                // The picker shows unless the state is non-null and reports an error: a null state
                // gives true, isError() false gives true, and isError() true gives false and hides
                // the picker.
                accountPickerValue2 = !(fromAccountErrorViewState != null && fromAccountErrorViewState.isError());
                layoutfromAccountErrorValue3 = fromAccountErrorViewState;
        }
        if ((dirtyFlags & 0x15L) != 0) {
                btnNextValue4 = nextEnabled;
        }
        // The static localized titles and the button label are written only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datepicker, "transfer_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDetails, "transfer_details");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue4);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerValue2);
            // The error layout gets the same state object that decided the picker's visibility, so
            // the two stay in step.
            this.layoutfromAccountError.setErrorViewState(layoutfromAccountErrorValue3);
        }
        // Runs any pending bindings of the included error layout after this binding's views are
        // set.
        executeBindingsOn(this.layoutfromAccountError);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getNextEnabled()
        flag 1 (0x2L): layoutfromAccountError
        flag 2 (0x4L): vm
        flag 3 (0x8L): fromAccountErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
