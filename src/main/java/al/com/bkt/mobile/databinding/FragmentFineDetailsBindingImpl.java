/*
 * Binds the fine-details screen's views to a FineDetailsViewModel, an owner name string and an
 * ErrorViewState, plus an included small error layout. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the object lock, then pushes only the values whose bits are set. Bit 0x20, set by
 * invalidateAll, makes every block run, and that is how the constructor performs the first full
 * bind. The included error binding is invalidated, checked for pending work and given the
 * lifecycle owner together with this binding, and it is run at the end of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFineDetailsBindingImpl extends FragmentFineDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 27 slots, indices 0 to 26. The view at index 1 hosts one include
        // of layout_error_small, whose binding lands in slot 22 and reaches the superclass as
        // layoutErrorAccount.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {22},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // These views carry an id but no binding expression, so they are found by id and placed in
        // slots 23 to 26. The superclass still receives them as fields, such as the barrier and
        // the car image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_car, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_penalty_amount, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_payment_date_txt, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view once and fills the array that the private constructor
     * unpacks by index.
     */
    public FragmentFineDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFineDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, matching local field
        // ids 0 and 1 in onFieldChange. Each cast must match the view type in its slot or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[15]
            , (al.com.bkt.mobile.component.balancelabel.AppBalanceLabelComponent) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[21]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // Clears the tag each bound view carried so mapBindings could locate it. The id-only views
        // in slots 23 to 26 are not touched.
        this.accountPicker.setTag(null);
        this.balanceLabelComponent.setTag(null);
        this.btnNext.setTag(null);
        this.edtDetails.setTag(null);
        // Marks the included error binding as contained in this one before the first rebind.
        setContainedBinding(this.layoutErrorAccount);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDate.setTag(null);
        this.tvDateTitle.setTag(null);
        this.tvFineInfo.setTag(null);
        this.tvFineNumber.setTag(null);
        this.tvFineNumberTitle.setTag(null);
        this.tvFrom.setTag(null);
        this.tvLaw.setTag(null);
        this.tvLawTitle.setTag(null);
        this.tvNameMark.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.tvPenaltyAmountTitle.setTag(null);
        this.tvPlace.setTag(null);
        this.tvPlaceTitle.setTag(null);
        this.tvPlateNumber.setTag(null);
        this.tvSavedAmountTitle.setTag(null);
        this.tvSavedAmountValue.setTag(null);
        // Associates root with this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, leaving only 0x20. Every mask tested in
        // executeBindings (0x26, 0x2c, 0x24, 0x30 and 0x20) contains 0x20, so the next pass
        // rebinds everything, including the localized labels.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included error layout is invalidated as well, so both bindings do a full bind on the
        // next pass.
        layoutErrorAccount.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included error binding has pending
     * work. The lock guards only the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id. An unknown id returns false and changes nothing, while a
     * known id paired with an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails.FineDetailsViewModel) variable);
        }
        else if (BR.ownerName == variableId) {
            setOwnerName((java.lang.String) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails.FineDetailsViewModel Vm) {
        // The field is written before the lock is taken, because the lock guards only the flag
        // update. Bit 0x4 appears in the masks for nextEnabled, the fine fields and the name line,
        // so a new view model refreshes all of them but not the error state.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setOwnerName(@Nullable java.lang.String OwnerName) {
        // Bit 0x8 appears only in mask 0x2c. A new owner name therefore redraws the name line,
        // rereading vm.fine and its car type, but leaves the other fine texts alone.
        this.mOwnerName = OwnerName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ownerName);
        super.requestRebind();
    }
    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        // Bit 0x10 appears only in mask 0x30. A new error state therefore changes only the account
        // picker's visibility and the state handed to the included layout.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is forwarded to the included error binding so both bindings use
        // one owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or the contained binding: 0 is the
        // included error layout and 1 is vm.nextEnabled. Any other slot returns false, which means
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorAccount((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccount(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccount, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. No mask in executeBindings tests 0x1;
        // the included layout is rebound through executeBindingsOn at the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextEnabled(androidx.databinding.ObservableBoolean NextEnabled, int fieldId) {
        // ObservableBoolean reports its changes for the whole object, so each set marks bit 0x2.
        // Only the 0x26 masks test that bit, so just the Next button's enabled state is redone.
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared in one locked step. A setter or observable that
            // fires during this pass sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals. Each derived value starts at its default (false,
        // null, 0.0 or 0) and keeps it when vm or a nested object is null.
        java.lang.String ownerName = mOwnerName;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        boolean vmNextEnabled = false;
        java.lang.Double vmFineSavedAmountCalculated = null;
        double dataVmFineSavedAmountCalculatedSavedAmountVmFine = 0.0;
        java.lang.String dataVmFineLaw = null;
        java.lang.String dataVmFineCarType = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails.FineDetailsViewModel vm = mVm;
        java.lang.String dataVmFineCarPlate = null;
        boolean dataVmFineLawBoolLawVmEmpty = false;
        java.lang.String dataVmFinePlace = null;
        boolean dataVmFineSavedAmountCalculatedVmVisible = false;
        androidx.databinding.ObservableBoolean vmNextEnabled1 = null;
        java.lang.String dataVmFineNumber = null;
        java.lang.String dataVmFineCurrency = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem vmFine = null;
        java.lang.String dataVmFineDate = null;
        int errorViewStateErrorViewINVISIBLEViewVISIBLE = 0;

        // Runs when nextEnabled, vm or a full invalidate is dirty. The observable is looked up
        // through vm each time, so a replaced view model is picked up.
        if ((dirtyFlags & 0x26L) != 0) {



                if (vm != null) {
                    // read vm.nextEnabled
                    vmNextEnabled1 = vm.getNextEnabled();
                }
                // Registers vm.nextEnabled in slot 1 so its later changes reach
                // onChangeNextEnabled. The call is made even when vm is null, passing a null
                // observable.
                updateRegistration(1, vmNextEnabled1);


                if (vmNextEnabled1 != null) {
                    // read vm.nextEnabled.get()
                    vmNextEnabled = vmNextEnabled1.get();
                }
        }
        // Mask 0x2c covers vm, ownerName and full invalidates. vm.fine is read here because both
        // the fine texts and the name line need it.
        if ((dirtyFlags & 0x2cL) != 0) {


                if (vm != null) {
                    // read vm.fine
                    vmFine = vm.getFine();
                }


                // The fine texts depend only on vm and full invalidates (0x24). An ownerName
                // change alone skips this block, and the setter block below also tests 0x24, so
                // the defaults left here are never applied.
                if ((dirtyFlags & 0x24L) != 0) {


                        // With vmFine null, every field stays null. The steps after this check
                        // then give a saved amount of 0.0 and a law visibility of true, because a
                        // null law counts as not empty. Law "" gives isEmpty true, negated to
                        // false, which hides both law views; law null gives false, negated to
                        // true, which shows them. A saved amount of 12.5 is above 0.0 and shows
                        // the discount views; null unboxes to 0.0 and hides them.
                        if (vmFine != null) {
                            // read vm.fine.savedAmountCalculated
                            vmFineSavedAmountCalculated = vmFine.getSavedAmountCalculated();
                            // read vm.fine.law
                            dataVmFineLaw = vmFine.getLaw();
                            // read vm.fine.carPlate
                            dataVmFineCarPlate = vmFine.getCarPlate();
                            // read vm.fine.place
                            dataVmFinePlace = vmFine.getPlace();
                            // read vm.fine.number
                            dataVmFineNumber = vmFine.getNumber();
                            // read vm.fine.currency
                            dataVmFineCurrency = vmFine.getCurrency();
                            // read vm.fine.date
                            dataVmFineDate = vmFine.getDate();
                        }


                        // unbox vm.fine.savedAmountCalculated, null becomes 0.0
                        dataVmFineSavedAmountCalculatedSavedAmountVmFine = safeUnbox(vmFineSavedAmountCalculated);
                        // read vm.fine.law.isEmpty()
                        dataVmFineLawBoolLawVmEmpty = (dataVmFineLaw != null) ? dataVmFineLaw.isEmpty() : false;
                        // read vm.fine.savedAmountCalculated > 0.0
                        dataVmFineSavedAmountCalculatedVmVisible = (dataVmFineSavedAmountCalculatedSavedAmountVmFine) > (0.0);
                    // read !vm.fine.law.isEmpty()
                    dataVmFineLawBoolLawVmEmpty = !dataVmFineLawBoolLawVmEmpty;
                }


                // carType is read under 0x2c rather than 0x24 because only the name line uses it,
                // and that line also changes with ownerName.
                if (vmFine != null) {
                    // read vm.fine.carType
                    dataVmFineCarType = vmFine.getCarType();
                }
        }
        // Runs when errorViewState or a full invalidate is dirty. A null state counts as no error.
        if ((dirtyFlags & 0x30L) != 0) {


                // read errorViewState.error
                boolean errorViewStateError = false;
                if (errorViewState != null) {
                    // read errorViewState.error
                    errorViewStateError = errorViewState.isError();
                }
                // Records in the local copy of the flags which branch of the visibility choice was
                // taken: 0x80 for an error, 0x40 otherwise.
                if((dirtyFlags & 0x30L) != 0) {
                    if(errorViewStateError) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read errorViewState.error ? View.INVISIBLE : View.VISIBLE
                    errorViewStateErrorViewINVISIBLEViewVISIBLE = (errorViewStateError) ? (View.INVISIBLE) : (View.VISIBLE);
        }

        // An error makes the account picker INVISIBLE, which keeps its space in the layout, and
        // VISIBLE otherwise. The same state object is handed to the included error layout.
        if ((dirtyFlags & 0x30L) != 0) {

            this.accountPicker.setVisibility(errorViewStateErrorViewINVISIBLEViewVISIBLE);
            this.layoutErrorAccount.setErrorViewState(errorViewState);
        }
        // Runs only on a full invalidate. The localization keys are constants, so they are applied
        // once per invalidateAll rather than on every variable change.
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceLabelViewKt.setAmountTitleKey(this.balanceLabelComponent, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedSecondaryTitleText(this.edtDetails, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDetails, "details");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDateTitle, "date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFineInfo, "fine_information");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFineNumberTitle, "fine_number");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvLawTitle, "law");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPaymentDate, "payment_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPenaltyAmountTitle, "penalty_amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPlaceTitle, "place");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSavedAmountTitle, "discount");
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // vmNextEnabled is false when vm or its observable is null, so the button stays
            // disabled until the view model supplies true.
            this.btnNext.setEnabled(vmNextEnabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            // tvSavedAmountValue still receives setAmount with 0.0 and the currency when it is
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataVmFineDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFineNumber, dataVmFineNumber);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvLaw, dataVmFineLawBoolLawVmEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLaw, dataVmFineLaw);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvLawTitle, dataVmFineLawBoolLawVmEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, dataVmFinePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNumber, dataVmFineCarPlate);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvSavedAmountTitle, dataVmFineSavedAmountCalculatedVmVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvSavedAmountValue, dataVmFineSavedAmountCalculatedVmVisible);
                    al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvSavedAmountValue, dataVmFineSavedAmountCalculatedSavedAmountVmFine, dataVmFineCurrency);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The name line is built from ownerName and vm.fine.carType, with null as the third
            // argument, so it is redrawn when either input changes.
            al.com.bkt.mobile.extensions.TextViewKt.separateWithPipes(this.tvNameMark, ownerName, dataVmFineCarType, null);
        }
        // The included binding runs after setErrorViewState was called on it above, so it binds
        // the new state in this same pass.
        executeBindingsOn(layoutErrorAccount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccount
        flag 1 (0x2L): nextEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): ownerName
        flag 4 (0x10L): errorViewState
        flag 5 (0x20L): null
        flag 6 (0x40L): errorViewState.error ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): errorViewState.error ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
