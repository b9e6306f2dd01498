/*
 * Binds a confirmation screen's views to its view model. The constructor maps the inflated view
 * tree into fields. Each rebind then reads the model and pushes values into key-value labels, the
 * confirm button, a progress view and an included error layout. All pending work is kept as bits
 * in one dirty-flag word: setVm, invalidateAll and the observer callbacks set bits under the
 * object's lock, and executeBindings takes and clears them, then touches only the views whose mask
 * matches. The error LiveData, the loading flag and the button-enabled flag are observed through
 * numbered registration slots that are refreshed on each pass that reads them.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding whose superclass holds the view fields; this class adds the dirty-flag
 * bookkeeping and the code that copies view-model values into those fields.
 */
public class FragmentOverdraftApplicationOrderConfirmationBindingImpl extends FragmentOverdraftApplicationOrderConfirmationBinding  {

    /**
     * Include table for 35 binding slots: the view in slot 1 hosts one included small error layout
     * whose binding is stored in slot 30, which the constructor then registers as a contained
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; mapBindings still places them in the listed
     * slots (25 to 29 and 31 to 34) so the superclass can expose them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {30},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_center_title, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_info_view, 26);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_credit_account, 27);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_personal_info, 28);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_work_info, 29);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_banner, 31);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.information_view_personal, 32);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sav_credit_account, 33);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_order_confirmation_description, 34);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root scroll view (slot 0) and the inner constraint layout (slot 1) have no ids, so they
     * are held here rather than in the superclass; both only get their tags cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once, filling an array of 35 slots from the include and
     * id tables, and the private constructor then casts each slot into its field.
     */
    public FragmentOverdraftApplicationOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentOverdraftApplicationOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable slots to track, matching localFieldId
        // values 0 to 3 in onFieldChange. Each cast must match the view type found at its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[22]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[14]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[18]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[11]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[17]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[15]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[33]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[20]
            );
        // Tags were used by mapBindings to locate bound views; clearing them once mapping is done
        // leaves the tag free for other code.
        this.btnConfirm.setTag(null);
        this.cbCrkHistory.setTag(null);
        this.groupAl.setTag(null);
        this.groupKs.setTag(null);
        this.kvBktBranch.setTag(null);
        this.kvCivilStatus.setTag(null);
        this.kvCurrentWorkTime.setTag(null);
        this.kvEffectiveInterestRate.setTag(null);
        this.kvEmail.setTag(null);
        this.kvEmploymentType.setTag(null);
        this.kvHomeResidentType.setTag(null);
        this.kvInterestRate.setTag(null);
        this.kvJob.setTag(null);
        this.kvNumberOfKids.setTag(null);
        this.kvOverdraftLimit.setTag(null);
        this.kvSalaryIncome.setTag(null);
        this.kvTotalWorkTime.setTag(null);
        this.kvWorkPosition.setTag(null);
        // Ties the included error binding to this one so its pending work is run through
        // executeBindingsOn and seen by hasPendingBindings.
        setContainedBinding(this.layoutErrorInterest);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvCenterTitle.setTag(null);
        this.tvCreditAccountTitle.setTag(null);
        this.tvOrderConfirmationDescription.setTag(null);
        this.tvTermsConditions.setTag(null);
        // Lets this binding be looked up later from the root view.
        setRootTag(root);
        // Schedules the first full bind; because the field initializer runs before this body, the
        // all-ones start value is replaced here by the single full-bind bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: pending partial bits can be dropped because every mask tested
        // in executeBindings except 0x200 includes 0x20, so the next pass redoes everything. The
        // included layout keeps its own flags and so is invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutErrorInterest.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included error binding has
     * work of its own; the flag read is locked because the setters also change it under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorInterest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable is accepted; any other id returns false so the caller knows it was
        // not set here. A vm value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.overdraft.application.orderconfirmation.OverdraftApplicationOrderConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.overdraft.application.orderconfirmation.OverdraftApplicationOrderConfirmationViewModel Vm) {
        // The model is stored before bit 0x10 is set, so the pass scheduled by requestRebind sees
        // it; 0x10 is in every data mask, so a new or null model re-reads every value.
        // notifyPropertyChanged tells observers of this binding's vm property.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included error binding as well, since LiveData bound there is
        // only observed while that binding has an owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorInterest.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed source changes; localFieldId is the slot
        // number given to updateLiveDataRegistration or updateRegistration in executeBindings.
        // Returning true requests a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorInterestRateInfo((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 1 :
                return onChangeErrorLayout((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onChangeInterestRateLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id for a whole-object change, by ORing its own bit
     * (here 0x1) into the dirty word; any other field id is ignored and returns false.
     */
    private boolean onChangeErrorInterestRateInfo(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorInterestRateInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the included error binding reports a whole-object change.
     */
    private boolean onChangeErrorLayout(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the loading flag; it is part of masks 0x35 and 0x34, so both the progress view
     * and the error layout visibility are recomputed.
     */
    private boolean onChangeInterestRateLoadingState(androidx.databinding.ObservableBoolean InterestRateLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks the button-enabled flag; of the write masks only 0x38 contains it, so such a
     * change updates the confirm button alone.
     */
    private boolean onChangeNextButtonEnabled(androidx.databinding.ObservableBoolean NextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty word under the lock, so changes arriving during the pass set
     * fresh bits and schedule another pass instead of being lost. It then reads only the model
     * parts whose masks match and afterwards writes only the views those masks cover. Example: a
     * loading-only change gives 0x4, which matches 0x3d, 0x35 and 0x34 but not 0x31, 0x30 or 0x38,
     * so labels, button and error state are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if setVm runs
        // meanwhile.
        al.com.bkt.mobile.ui.overdraft.application.orderconfirmation.OverdraftApplicationOrderConfirmationViewModel vm = mVm;
        // Every local starts at null, false or 0, and those defaults are what get bound when vm,
        // its domain data or a nested field is null.
        java.lang.String vmDomainDataEmploymentTypeName = null;
        java.lang.String vmDomainDataJobName = null;
        java.lang.String vmDomainDataCivilStatusName1 = null;
        boolean vmInterestRateLoadingStateGet = false;
        double androidxDatabindingViewDataBindingSafeUnboxVmDomainDataLimit = 0;
        java.lang.Double vmDomainDataLimit = null;
        java.lang.String vmDomainDataWorkPositionName = null;
        java.lang.String vmDomainDataHomeResidentTypeName = null;
        java.lang.String vmDomainDataNumberOfKids = null;
        double androidxDatabindingViewDataBindingSafeUnboxVmDomainDataSalaryIncome = 0;
        java.lang.String vmDomainDataCurrentWorkTimeInMonths = null;
        java.lang.String vmDomainDataBranchName = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorInterestRateInfoLiveData = null;
        java.lang.String vmDomainDataEmail = null;
        boolean vmNextButtonEnabledGet = false;
        al.com.bkt.mobile.ui.overdraft.application.model.CustomerField vmDomainDataEmploymentType = null;
        boolean vmInterestRateLoadingStateGetNot = false;
        al.com.bkt.mobile.ui.overdraft.application.model.CustomerField vmDomainDataHomeResidentType = null;
        al.com.bkt.mobile.ui.overdraft.application.model.CustomerField vmDomainDataJob = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorInterestRateInfoValue = null;
        java.lang.String currencyValue = null;
        al.com.bkt.mobile.ui.overdraft.application.model.CustomerField vmDomainDataWorkPosition = null;
        java.lang.String vmDomainDataTotalWorkTimeInMonths = null;
        al.com.bkt.mobile.ui.overdraft.application.model.Branch vmDomainDataBranch = null;
        boolean vmErrorInterestRateInfoValueIsError = false;
        java.lang.Double vmDomainDataSalaryIncome1 = null;
        al.com.bkt.mobile.ui.overdraft.application.model.CustomerField vmDomainDataCivilStatus = null;
        al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData vmDomainData = null;
        androidx.databinding.ObservableBoolean vmInterestRateLoadingState = null;
        androidx.databinding.ObservableBoolean vmNextButtonEnabled = null;
        int layoutErrorInterestVisibility = 0;

        // 0x3d combines bits 0x1, 0x4, 0x8, 0x10 and 0x20; if none is set, no view-model read
        // happens in this block.
        if ((dirtyFlags & 0x3dL) != 0) {


            // The error LiveData is read when the model changed, a full bind is due, or the
            // LiveData itself fired (bit 0x1).
            if ((dirtyFlags & 0x31L) != 0) {
                        if (vm != null) {
                            // read vm.errorInterestRateInfo
                            vmErrorInterestRateInfoLiveData = vm.getErrorInterestRateInfoLiveData();
                        }
                        // Slot 0 registration makes later value changes arrive at onFieldChange as
                        // localFieldId 0, and refreshing it each pass moves the observer to
                        // whichever LiveData the current model returns.
                        updateLiveDataRegistration(0, vmErrorInterestRateInfoLiveData);


                        if (vmErrorInterestRateInfoLiveData != null) {
                            // read vm.errorInterestRateInfo.getValue()
                            vmErrorInterestRateInfoValue = vmErrorInterestRateInfoLiveData.getValue();
                        }
            }
            // Domain data has no observer of its own, so these values refresh only when vm is set
            // again or all bindings are invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                        if (vm != null) {
                            // read vm.domainData
                            vmDomainData = vm.getDomainData();
                        }
                        // If domain data is null every value below stays null, so each label
                        // receives a null value text and both amounts become 0.
                        if (vmDomainData != null) {
                            // read vm.domainData.numberOfKids
                            vmDomainDataNumberOfKids = vmDomainData.getNumberOfKids();
                            // read vm.domainData.totalWorkTimeInMonths
                            vmDomainDataTotalWorkTimeInMonths = vmDomainData.getTotalWorkTimeInMonths();
                            // read vm.domainData.currentWorkTimeInMonths
                            vmDomainDataCurrentWorkTimeInMonths = vmDomainData.getCurrentWorkTimeInMonths();
                            // read vm.domainData.homeResidentType
                            vmDomainDataHomeResidentType = vmDomainData.getHomeResidentType();
                            // read vm.domainData.job
                            vmDomainDataJob = vmDomainData.getJob();
                            // read vm.domainData.email
                            vmDomainDataEmail = vmDomainData.getEmail();
                            // read vm.domainData.limit
                            vmDomainDataLimit = vmDomainData.getLimit();
                            // read vm.domainData.workPosition
                            vmDomainDataWorkPosition = vmDomainData.getWorkPosition();
                            // read vm.domainData.civilStatus
                            vmDomainDataCivilStatus = vmDomainData.getCivilStatus();
                            // read vm.domainData.salaryIncome
                            vmDomainDataSalaryIncome1 = vmDomainData.getSalaryIncome();
                            // read vm.domainData.currency
                            currencyValue = vmDomainData.getCurrency();
                            // read vm.domainData.branch
                            vmDomainDataBranch = vmDomainData.getBranch();
                            // read vm.domainData.employmentType
                            vmDomainDataEmploymentType = vmDomainData.getEmploymentType();
                        }


                        // Nested names are read only when their holder is non-null; a missing
                        // holder leaves the name null.
                        if (vmDomainDataHomeResidentType != null) {
                            // read vm.domainData.homeResidentType.name
                            vmDomainDataHomeResidentTypeName = vmDomainDataHomeResidentType.getName();
                        }
                        if (vmDomainDataJob != null) {
                            // read vm.domainData.job.name
                            vmDomainDataJobName = vmDomainDataJob.getName();
                        }

                        // safeUnbox turns a null Double into 0.0, so a missing limit or salary
                        // reaches setSignedAmount as 0.0 instead of failing on unboxing.
                        androidxDatabindingViewDataBindingSafeUnboxVmDomainDataLimit = androidx.databinding.ViewDataBinding.safeUnbox(vmDomainDataLimit);
                        androidxDatabindingViewDataBindingSafeUnboxVmDomainDataSalaryIncome = androidx.databinding.ViewDataBinding.safeUnbox(vmDomainDataSalaryIncome1);


                        if (vmDomainDataWorkPosition != null) {
                            // read vm.domainData.workPosition.name
                            vmDomainDataWorkPositionName = vmDomainDataWorkPosition.getName();
                        }
                        if (vmDomainDataCivilStatus != null) {
                            // read vm.domainData.civilStatus.name
                            vmDomainDataCivilStatusName1 = vmDomainDataCivilStatus.getName();
                        }
                        if (vmDomainDataBranch != null) {
                            // read vm.domainData.branch.name
                            vmDomainDataBranchName = vmDomainDataBranch.getName();
                        }
                        if (vmDomainDataEmploymentType != null) {
                            // read vm.domainData.employmentType.name
                            vmDomainDataEmploymentTypeName = vmDomainDataEmploymentType.getName();
                        }
            }
            // 0x35 adds the loading bit and the error bit to the model and full-bind bits, because
            // the error layout visibility computed below depends on both sources.
            if ((dirtyFlags & 0x35L) != 0) {
                        if (vm != null) {
                            // read vm.interestRateLoadingState
                            vmInterestRateLoadingState = vm.getInterestRateLoadingState();
                        }
                        // Slot 2 registration routes loading flag changes back through
                        // onFieldChange case 2.
                        updateRegistration(2, vmInterestRateLoadingState);


                        if (vmInterestRateLoadingState != null) {
                            // read vm.interestRateLoadingState.get()
                            vmInterestRateLoadingStateGet = vmInterestRateLoadingState.get();
                        }
                    // With no model or no flag object the loading value stays false, so the screen
                    // counts as not loading.
                    vmInterestRateLoadingStateGetNot = !vmInterestRateLoadingStateGet;


                // Picks one of two local bits: 0x200 when not loading, 0x100 when loading. For
                // example, loading true gives 0x100, so the next branch never runs.
                if((dirtyFlags & 0x35L) != 0) {
                    if(vmInterestRateLoadingStateGetNot) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (vm != null) {
                            // read vm.nextButtonEnabled
                            vmNextButtonEnabled = vm.isNextButtonEnabled();
                        }
                        updateRegistration(3, vmNextButtonEnabled);


                        if (vmNextButtonEnabled != null) {
                            // read vm.nextButtonEnabled.get()
                            vmNextButtonEnabledGet = vmNextButtonEnabled.get();
                        }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            dirtyFlags |= 0x40L | 0x1000L | 0x4000L;
        }
        // the error state is only read while the interest rate is not loading
        if ((dirtyFlags & 0x200L) != 0) {
                // The LiveData is fetched again here because the earlier read only happens under
                // 0x31, while this branch can also be reached from a loading-only change; slot 0
                // registration is refreshed as well.
                if (vm != null) {
                    // read vm.errorInterestRateInfo
                    vmErrorInterestRateInfoLiveData = vm.getErrorInterestRateInfoLiveData();
                }
                updateLiveDataRegistration(0, vmErrorInterestRateInfoLiveData);


                if (vmErrorInterestRateInfoLiveData != null) {
                    // read vm.errorInterestRateInfo.getValue()
                    vmErrorInterestRateInfoValue = vmErrorInterestRateInfoLiveData.getValue();
                }
                // A null error state leaves isError false, which keeps the error layout hidden.
                if (vmErrorInterestRateInfoValue != null) {
                    // read vm.errorInterestRateInfo.getValue().isError()
                    vmErrorInterestRateInfoValueIsError = vmErrorInterestRateInfoValue.isError();
                }
        }
        if ((dirtyFlags & 0x35L) != 0) {
                // Forces the error flag off while loading, whatever the LiveData holds. Worked
                // cases: loading true with isError true gives GONE; loading false with isError
                // true gives VISIBLE; loading false with a null state gives GONE.
                if (!vmInterestRateLoadingStateGetNot) {
                    vmErrorInterestRateInfoValueIsError = false;
                }
                if ((dirtyFlags & 0x35L) != 0) {
                    if (vmErrorInterestRateInfoValueIsError) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // GONE rather than INVISIBLE, so the hidden error layout takes no space in the
                // layout.
                layoutErrorInterestVisibility = vmErrorInterestRateInfoValueIsError ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only on a full invalidation: static texts come from fixed localization keys and the
        // two groups get fixed visibility, so nothing here depends on the model.
        if ((dirtyFlags & 0x20L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.cbCrkHistory, "accept_crk_history");
            // groupAl is always shown and groupKs always hidden by this binding.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupAl, true);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupKs, false);
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvBktBranch, "bkt_branch");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvCivilStatus, "civil_status");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvCurrentWorkTime, "time_in_current_work_per_month");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvEffectiveInterestRate, "effective_interest_rate");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvEmail, "email");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvEmploymentType, "current_working_sector");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvHomeResidentType, "home_resident_type");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvInterestRate, "interest_rate");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvJob, "job");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvNumberOfKids, "number_of_family_member");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvOverdraftLimit, "overdraft_limit");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvSalaryIncome, "salary_income");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvTotalWorkTime, "total_work_time_per_month");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvWorkPosition, "work_position");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCenterTitle, "overdraft_order_confirmation_center_title");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCreditAccountTitle, "credit_account");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvOrderConfirmationDescription, "order_confirmation_terms_conditions_description");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.tvTermsConditions, "terms_conditions");
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // Enabled state follows the observable flag; with no model or no flag object it is
                // false, so the button is disabled.
                this.btnConfirm.setEnabled(vmNextButtonEnabledGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvBktBranch, vmDomainDataBranchName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvCivilStatus, vmDomainDataCivilStatusName1);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvCurrentWorkTime, vmDomainDataCurrentWorkTimeInMonths);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvEmail, vmDomainDataEmail);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvEmploymentType, vmDomainDataEmploymentTypeName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvHomeResidentType, vmDomainDataHomeResidentTypeName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvJob, vmDomainDataJobName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvNumberOfKids, vmDomainDataNumberOfKids);
            // Both amounts share the one currency read from domain data; a null currency is passed
            // through unchanged.
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvOverdraftLimit, androidxDatabindingViewDataBindingSafeUnboxVmDomainDataLimit, currencyValue);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvSalaryIncome, androidxDatabindingViewDataBindingSafeUnboxVmDomainDataSalaryIncome, currencyValue);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTotalWorkTime, vmDomainDataTotalWorkTimeInMonths);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvWorkPosition, vmDomainDataWorkPositionName);
        }
        if ((dirtyFlags & 0x35L) != 0) {
                // Visibility is applied to the included layout's root view, not to the host
                // constraint layout.
                this.layoutErrorInterest.getRoot().setVisibility(layoutErrorInterestVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The error state is pushed only under 0x31, so a loading-only change shows or hides
            // the layout without resetting the state already given to it.
            this.layoutErrorInterest.setErrorViewState(vmErrorInterestRateInfoValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The progress view is visible exactly while the loading flag is true; mask 0x34
            // leaves out the error bit because the progress view does not depend on it.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, vmInterestRateLoadingStateGet);
        }
        // Runs the included binding's own pending work last, so the error layout shows the state
        // just passed to it in this same pass.
        executeBindingsOn(layoutErrorInterest);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorInterestRateInfo
        flag 1 (0x2L): errorLayout
        flag 2 (0x4L): interestRateLoadingState
        flag 3 (0x8L): nextButtonEnabled
        flag 4 (0x10L): vm
        flag 5 (0x20L): all bindings
        flag 8 (0x100L): interestRateLoadingState is true
        flag 9 (0x200L): interestRateLoadingState is false
        flag 10 (0x400L): interest error layout hidden
        flag 11 (0x800L): interest error layout visible
    flag mapping end*/
}
