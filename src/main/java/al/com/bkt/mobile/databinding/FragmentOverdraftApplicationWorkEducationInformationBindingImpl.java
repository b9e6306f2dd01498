/*
 * Binds a work-and-education form screen to its view model by reading loading flags, error states
 * and a currency string from the view model and applying them as view visibility and text. Every
 * trigger sets a bit in the shared mDirtyFlags word under a lock and asks for a rebind: setVm,
 * invalidateAll, or a change in one of twelve observed sources. executeBindings later takes and
 * clears that word, then updates only the views whose bits are set. For each of four lists, the
 * dropdown shows only when its error state is not an error and it is not loading, while the
 * matching progress view follows the loading flag. Four included error layouts receive the error
 * states, and lifecycle owner, invalidation, pending checks and execution are passed down to them.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The superclass holds the view fields, such as btnNext, and the mVm field. This class fills those
 * from the bindings array and keeps only the two root containers as its own fields.
 */
public class FragmentOverdraftApplicationWorkEducationInformationBindingImpl extends FragmentOverdraftApplicationWorkEducationInformationBinding {

    /**
     * Slot table for the 29 binding slots. It records that the view in slot 1 hosts four includes
     * of the same small error layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots for views that are found by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 29 must equal the count passed to mapBindings in the public constructor,
        // because both describe the same bindings array (slots 0 to 28).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The include host is slot 1, the ConstraintLayout later stored as mboundView1. Its four
        // included error bindings land in slots 22 to 25, which the private constructor hands to
        // the superclass.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small"},
            new int[] {22, 23, 24, 25},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small,
                al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // These three views are passed to the superclass, but executeBindings never sets anything
        // on them and their tags are not cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner image takes slot 26, matching the ImageView cast from bindings[26] in the
        // private constructor.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_banner, 26);
        // The salary amount input takes slot 27, matching the AppAmountInputView cast.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_salary, 27);
        // The barrier takes slot 28, matching the Barrier cast that is the first view argument to
        // super.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_salary_info, 28);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The ConstraintLayout in slot 1 and the include host for the four error layouts. It is kept
     * only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated root and returns a 29-slot array whose indexes match the
     * casts in the private constructor.
     */
    public FragmentOverdraftApplicationWorkEducationInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the layout placed that view type at that slot. A layout that differs
     * throws ClassCastException here, before any binding runs.
     */
    private FragmentOverdraftApplicationWorkEducationInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 12 is the number of local observable ids, 0 to 11, which are the same ids that
        // onFieldChange switches on and updateLiveDataRegistration uses.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[21]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[17]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[27]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[19]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[22]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[23]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[25]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so each view's tag is free again.
        this.btnNext.setTag(null);
        this.dropDownEducationLevel.setTag(null);
        this.dropDownEmploymentType.setTag(null);
        this.dropDownJob.setTag(null);
        this.dropDownWorkPosition.setTag(null);
        this.etCurrentWork.setTag(null);
        this.etTotalWork.setTag(null);
        this.groupSalaryInfo.setTag(null);
        // Registers each included error binding as a child of this binding so that it works as
        // part of this binding rather than standing alone.
        setContainedBinding(this.layoutErrorEducationLevel);
        setContainedBinding(this.layoutErrorEmploymentType);
        setContainedBinding(this.layoutErrorJob);
        setContainedBinding(this.layoutErrorWorkPosition);
        // Slot 0 is the root NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressEducationLevel.setTag(null);
        this.progressEmploymentType.setTag(null);
        this.progressJob.setTag(null);
        this.progressWorkPosition.setTag(null);
        this.tvCenterTitle.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvEducationLevelTitle.setTag(null);
        this.tvEmploymentTypeTitle.setTag(null);
        this.tvJobTitle.setTag(null);
        this.tvSalaryIncomeTitle.setTag(null);
        this.tvWorkPositionTitle.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up later from
        // that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2000. The first
        // executeBindings therefore runs the one-time text block and every value block, because
        // each mask tested there includes 0x2000.
        invalidateAll();
    }

    /**
     * invalidateAll assigns mDirtyFlags instead of OR-ing it, so any bits already pending are
     * dropped. This is harmless because 0x2000 alone reaches every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately;
        // otherwise their views would not refresh with this binding.
        layoutErrorEducationLevel.invalidateAll();
        layoutErrorEmploymentType.invalidateAll();
        layoutErrorWorkPosition.invalidateAll();
        layoutErrorJob.invalidateAll();
        // Schedules executeBindings; only the flag word, not the views, is changed before this
        // point.
        requestRebind();
    }

    /**
     * Reports pending work when this binding's word is non-zero or any of the four included
     * bindings has pending work. The included bindings are checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorEducationLevel.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorEmploymentType.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorWorkPosition.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorJob.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. For any other id the value is ignored and false is
        // returned, so a caller can tell that the id is unknown to this layout.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under the
            // vm id.
            setVm((al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.OverdraftApplicationWorkEducationInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.OverdraftApplicationWorkEducationInformationViewModel Vm) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // single pass sees only one view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1000 appears in every mask next to 0x2000. A new view model therefore makes
            // executeBindings re-read each LiveData and re-register observers on the new
            // instances.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of this binding that the vm property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The included bindings receive the same owner so that their LiveData observation follows the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorEducationLevel.setLifecycleOwner(lifecycleOwner);
        layoutErrorEmploymentType.setLifecycleOwner(lifecycleOwner);
        layoutErrorWorkPosition.setLifecycleOwner(lifecycleOwner);
        layoutErrorJob.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change in a registered source to its handler by the local id given at
     * registration. A true return means a bit was set and a rebind is needed; an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorJobChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onJobsErrorLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onLayoutErrorEducationLevelChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onLayoutErrorEmploymentTypeChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onWorkPositionsLoadingLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onWorkPositionsErrorLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onEmploymentTypesErrorLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onLayoutErrorWorkPositionChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 8 :
                return onEducationLevelsErrorLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 9 :
                return onEducationLevelsLoadingLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 10 :
                return onJobsLoadingLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 11 :
                return onEmploymentTypesLoadingLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 only reacts to a whole-object change (BR._all); other field ids return false. No
     * mask in executeBindings tests this bit, but it makes hasPendingBindings report true until
     * the next pass clears the word.
     */
    private boolean onLayoutErrorJobChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorJob, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x3002 block, which reads the jobs error and pushes it to layoutErrorJob.
     * It also feeds the 0x3402 path that decides the job dropdown's visibility.
     */
    private boolean onJobsErrorLiveDataChanged(androidx.lifecycle.LiveData JobsErrorLiveData, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 works like bit 0x1 for the included education-level error binding: it marks this
     * binding pending without selecting a view block.
     */
    private boolean onLayoutErrorEducationLevelChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorEducationLevel, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 works the same way for the included employment-type error binding.
     */
    private boolean onLayoutErrorEmploymentTypeChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorEmploymentType, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested by two masks: 0x3010 for the work-position progress view and 0x3030 for
     * the work-position dropdown, whose visibility also depends on loading.
     */
    private boolean onWorkPositionsLoadingLiveDataChanged(androidx.lifecycle.LiveData WorkPositionsLoadingLiveData, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches 0x3030 for dropdown visibility and 0x3020 for layoutErrorWorkPosition's
     * error state.
     */
    private boolean onWorkPositionsErrorLiveDataChanged(androidx.lifecycle.LiveData WorkPositionsErrorLiveData, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches 0x3840 for employment-type dropdown visibility and 0x3040 for that error
     * layout's state.
     */
    private boolean onEmploymentTypesErrorLiveDataChanged(androidx.lifecycle.LiveData EmploymentTypesErrorLiveData, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 marks this binding pending when the included work-position error binding changes,
     * in the same way as bit 0x1.
     */
    private boolean onLayoutErrorWorkPositionChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorWorkPosition, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches 0x3300 for education-level dropdown visibility and 0x3100 for that error
     * layout's state.
     */
    private boolean onEducationLevelsErrorLiveDataChanged(androidx.lifecycle.LiveData EducationLevelsErrorLiveData, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reaches 0x3200 for the education-level progress view and 0x3300 for the dropdown.
     */
    private boolean onEducationLevelsLoadingLiveDataChanged(androidx.lifecycle.LiveData EducationLevelsLoadingLiveData, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is absent from the first-pass mask 0x3b72. The jobs loading value is read only in
     * the second pass, through the derived bits 0x80000000 and 0x800000.
     */
    private boolean onJobsLoadingLiveDataChanged(androidx.lifecycle.LiveData JobsLoadingLiveData, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reaches 0x3800 for the employment-type progress view and 0x3840 for the dropdown.
     */
    private boolean onEmploymentTypesLoadingLiveDataChanged(androidx.lifecycle.LiveData EmploymentTypesLoadingLiveData, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. The first reads the error and loading values whose bits are dirty and
     * records extra branch bits in the local copy of the flags. The second reads the values that
     * those branch bits need. The values are then applied to views block by block, and the
     * included bindings execute last.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing the word under the lock means that a change arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When vm is null, every getter below is skipped and the LiveData locals stay null.
        // safeUnbox turns each null loading value into false, and each error check becomes
        // not-an-error, so the dropdowns become visible and the progress views hide.
        al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.OverdraftApplicationWorkEducationInformationViewModel vm = mVm;
        java.lang.Boolean vmJobsLoadingLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmJobsLoadingLiveData = null;
        java.lang.Boolean vmEmploymentTypesLoadingLiveDataGetValue = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmEmploymentTypesErrorLiveDataGetValue = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmEducationLevelsErrorLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEmploymentTypesLoadingLiveData = null;
        java.lang.Boolean vmEducationLevelsLoadingLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmWorkPositionsLoadingLiveData = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmJobsErrorLiveData = null;
        boolean vmEmploymentTypesErrorLiveDataGetValueIsErrorNot = false;
        java.lang.Boolean vmWorkPositionsLoadingLiveDataGetValue = null;
        boolean vmEducationLevelsErrorLiveDataGetValueIsErrorNot = false;
        boolean vmWorkPositionsErrorLiveDataGetValueIsErrorNot = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmWorkPositionsErrorLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEducationLevelsLoadingLiveData = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmJobsErrorLiveDataGetValue = null;
        boolean vmEmploymentTypesLoadingLiveDataGetValueUnbox = false;
        boolean vmEducationLevelsLoadingLiveDataGetValueUnbox = false;
        java.lang.String vmDomainDataCurrency = null;
        boolean vmWorkPositionsLoadingLiveDataGetValueUnbox = false;

        // The mask 0x3b72 covers the vm and invalidate bits plus every LiveData bit except jobs
        // loading (0x400). Jobs loading and the included-layout bits are left to later steps.
        if ((dirtyFlags & 0x3b72L) != 0) {
            // The jobs error is read here so that layoutErrorJob can receive it. Whether the job
            // dropdown shows is decided later, because that also needs jobs loading.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.jobsErrorLiveData
                        vmJobsErrorLiveData = vm.getJobsErrorLiveData();
                    }
                    // Registers the LiveData under local id 1, the case in onFieldChange that sets
                    // bit 0x2. Passing null drops any earlier registration for that id.
                    updateLiveDataRegistration(1, vmJobsErrorLiveData);

                    if (vmJobsErrorLiveData != null) {
                        // read vm.jobsErrorLiveData.getValue()
                        vmJobsErrorLiveDataGetValue = vmJobsErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.workPositionsLoadingLiveData
                        vmWorkPositionsLoadingLiveData = vm.getWorkPositionsLoadingLiveData();
                    }
                    updateLiveDataRegistration(4, vmWorkPositionsLoadingLiveData);

                    if (vmWorkPositionsLoadingLiveData != null) {
                        // read vm.workPositionsLoadingLiveData.getValue()
                        vmWorkPositionsLoadingLiveDataGetValue = vmWorkPositionsLoadingLiveData.getValue();
                    }

                    // safeUnbox maps a null Boolean to false, so a LiveData with no value yet
                    // hides the progress view.
                    vmWorkPositionsLoadingLiveDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmWorkPositionsLoadingLiveDataGetValue);
            }
            // Mask 0x3030 includes the loading bit 0x10 as well as the error bit 0x20, because the
            // dropdown's visibility depends on both values.
            if ((dirtyFlags & 0x3030L) != 0) {
                    androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmWorkPositionsErrorLiveData = null;

                    if (vm != null) {
                        // read vm.workPositionsErrorLiveData
                        vmWorkPositionsErrorLiveData = vm.getWorkPositionsErrorLiveData();
                    }
                    updateLiveDataRegistration(5, vmWorkPositionsErrorLiveData);

                    if (vmWorkPositionsErrorLiveData != null) {
                        // read vm.workPositionsErrorLiveData.getValue()
                        vmWorkPositionsErrorLiveDataGetValue = vmWorkPositionsErrorLiveData.getValue();
                    }

                    // read !vm.workPositionsErrorLiveData.getValue().isError()
                    vmWorkPositionsErrorLiveDataGetValueIsErrorNot = !(vmWorkPositionsErrorLiveDataGetValue != null ? vmWorkPositionsErrorLiveDataGetValue.isError() : false);
                // When there is no error, bit 0x200000 tells the second pass to read the loading
                // value. When there is an error, the loading value is never needed and
                // dropDownWorkPositionVisible ends up false.
                if((dirtyFlags & 0x3030L) != 0) {
                    if(vmWorkPositionsErrorLiveDataGetValueIsErrorNot) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Mask 0x3840 covers the employment-type error bit 0x40 and loading bit 0x800, for the
            // same reason as the work-position block.
            if ((dirtyFlags & 0x3840L) != 0) {
                    androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmEmploymentTypesErrorLiveData = null;

                    if (vm != null) {
                        // read vm.employmentTypesErrorLiveData
                        vmEmploymentTypesErrorLiveData = vm.getEmploymentTypesErrorLiveData();
                    }
                    updateLiveDataRegistration(6, vmEmploymentTypesErrorLiveData);

                    if (vmEmploymentTypesErrorLiveData != null) {
                        // read vm.employmentTypesErrorLiveData.getValue()
                        vmEmploymentTypesErrorLiveDataGetValue = vmEmploymentTypesErrorLiveData.getValue();
                    }

                    // read !vm.employmentTypesErrorLiveData.getValue().isError()
                    vmEmploymentTypesErrorLiveDataGetValueIsErrorNot = !(vmEmploymentTypesErrorLiveDataGetValue != null ? vmEmploymentTypesErrorLiveDataGetValue.isError() : false);
                // Only the not-error bit 0x8000000 leads to a loading read in the second pass.
                // With an error present, the employment-type dropdown is hidden.
                if((dirtyFlags & 0x3840L) != 0) {
                    if(vmEmploymentTypesErrorLiveDataGetValueIsErrorNot) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Mask 0x3300 pairs the education-level error bit 0x100 with loading bit 0x200 for
            // dropdown visibility.
            if ((dirtyFlags & 0x3300L) != 0) {
                    androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmEducationLevelsErrorLiveData = null;

                    if (vm != null) {
                        // read vm.educationLevelsErrorLiveData
                        vmEducationLevelsErrorLiveData = vm.getEducationLevelsErrorLiveData();
                    }
                    updateLiveDataRegistration(8, vmEducationLevelsErrorLiveData);

                    if (vmEducationLevelsErrorLiveData != null) {
                        // read vm.educationLevelsErrorLiveData.getValue()
                        vmEducationLevelsErrorLiveDataGetValue = vmEducationLevelsErrorLiveData.getValue();
                    }

                    // read !vm.educationLevelsErrorLiveData.getValue().isError()
                    vmEducationLevelsErrorLiveDataGetValueIsErrorNot = !(vmEducationLevelsErrorLiveDataGetValue != null ? vmEducationLevelsErrorLiveDataGetValue.isError() : false);
                // Bit 0x80000 makes the second pass read education loading only when the current
                // error state is not an error.
                if((dirtyFlags & 0x3300L) != 0) {
                    if(vmEducationLevelsErrorLiveDataGetValueIsErrorNot) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // This read serves the education-level progress view. The second pass reads the same
            // value again for the dropdown under bit 0x80000.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.educationLevelsLoadingLiveData
                        vmEducationLevelsLoadingLiveData = vm.getEducationLevelsLoadingLiveData();
                    }
                    updateLiveDataRegistration(9, vmEducationLevelsLoadingLiveData);

                    if (vmEducationLevelsLoadingLiveData != null) {
                        // read vm.educationLevelsLoadingLiveData.getValue()
                        vmEducationLevelsLoadingLiveDataGetValue = vmEducationLevelsLoadingLiveData.getValue();
                    }

                    vmEducationLevelsLoadingLiveDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmEducationLevelsLoadingLiveDataGetValue);
            }
            // domainData is read only when the vm or invalidate bits are set and is never
            // registered as an observer. A changed currency therefore appears only after setVm or
            // invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {
                    al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData vmDomainData = null;

                    if (vm != null) {
                        // read vm.domainData
                        vmDomainData = vm.getDomainData();
                    }

                    if (vmDomainData != null) {
                        // read vm.domainData.currency
                        vmDomainDataCurrency = vmDomainData.getCurrency();
                    }
            }
            // This block serves the employment-type progress view. The dropdown path reads the
            // value again in the second pass.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.employmentTypesLoadingLiveData
                        vmEmploymentTypesLoadingLiveData = vm.getEmploymentTypesLoadingLiveData();
                    }
                    updateLiveDataRegistration(11, vmEmploymentTypesLoadingLiveData);

                    if (vmEmploymentTypesLoadingLiveData != null) {
                        // read vm.employmentTypesLoadingLiveData.getValue()
                        vmEmploymentTypesLoadingLiveDataGetValue = vmEmploymentTypesLoadingLiveData.getValue();
                    }

                    vmEmploymentTypesLoadingLiveDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmEmploymentTypesLoadingLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= 0x4000L | 0x1000000L | 0x10000000L;
        }
        // Because jobs loading is not read in the first pass, both job values are fetched later.
        // Bit 0x20000 re-reads the jobs error whenever error, loading, vm or invalidate changed,
        // and bit 0x80000000 reads jobs loading for the progress view.
        if ((dirtyFlags & 0x3402L) != 0) {
            if ((dirtyFlags & 0x3402L) != 0) {
                    dirtyFlags |= 0x20000L;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    dirtyFlags |= 0x80000000L;
            }
        }

        boolean vmJobsErrorLiveDataGetValueIsErrorNot = false;
        boolean vmWorkPositionsLoadingLiveDataGetValueUnboxNot = false;
        boolean vmEmploymentTypesLoadingLiveDataGetValueUnboxNot = false;
        boolean vmEducationLevelsLoadingLiveDataGetValueUnboxNot = false;
        boolean vmJobsLoadingLiveDataGetValueUnbox = false;
        // second pass: values only needed once the flags above are known
        if ((dirtyFlags & 0x882a0000L) != 0) {
            // Re-registering id 1 with the same LiveData keeps the existing observation. The fresh
            // value gives the isError result that the job dropdown needs.
            if ((dirtyFlags & 0x20000L) != 0) {

                    if (vm != null) {
                        // read vm.jobsErrorLiveData
                        vmJobsErrorLiveData = vm.getJobsErrorLiveData();
                    }
                    updateLiveDataRegistration(1, vmJobsErrorLiveData);

                    if (vmJobsErrorLiveData != null) {
                        // read vm.jobsErrorLiveData.getValue()
                        vmJobsErrorLiveDataGetValue = vmJobsErrorLiveData.getValue();
                    }

                    // read !vm.jobsErrorLiveData.getValue().isError()
                    vmJobsErrorLiveDataGetValueIsErrorNot = !(vmJobsErrorLiveDataGetValue != null ? vmJobsErrorLiveDataGetValue.isError() : false);
            }
            // Reached only when the work-position error state is not an error. The negated loading
            // value becomes the dropdown's visibility.
            if ((dirtyFlags & 0x200000L) != 0) {

                    if (vm != null) {
                        // read vm.workPositionsLoadingLiveData
                        vmWorkPositionsLoadingLiveData = vm.getWorkPositionsLoadingLiveData();
                    }
                    updateLiveDataRegistration(4, vmWorkPositionsLoadingLiveData);

                    if (vmWorkPositionsLoadingLiveData != null) {
                        // read vm.workPositionsLoadingLiveData.getValue()
                        vmWorkPositionsLoadingLiveDataGetValue = vmWorkPositionsLoadingLiveData.getValue();
                    }

                    vmWorkPositionsLoadingLiveDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmWorkPositionsLoadingLiveDataGetValue);
                    vmWorkPositionsLoadingLiveDataGetValueUnboxNot = !vmWorkPositionsLoadingLiveDataGetValueUnbox;
            }
            // Reached only when the education-level state is not an error. Both the unboxed value
            // and its negation are kept: the first for the progress view and the second for the
            // dropdown.
            if ((dirtyFlags & 0x80000L) != 0) {

                    if (vm != null) {
                        // read vm.educationLevelsLoadingLiveData
                        vmEducationLevelsLoadingLiveData = vm.getEducationLevelsLoadingLiveData();
                    }
                    updateLiveDataRegistration(9, vmEducationLevelsLoadingLiveData);

                    if (vmEducationLevelsLoadingLiveData != null) {
                        // read vm.educationLevelsLoadingLiveData.getValue()
                        vmEducationLevelsLoadingLiveDataGetValue = vmEducationLevelsLoadingLiveData.getValue();
                    }

                    vmEducationLevelsLoadingLiveDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmEducationLevelsLoadingLiveDataGetValue);
                    vmEducationLevelsLoadingLiveDataGetValueUnboxNot = !vmEducationLevelsLoadingLiveDataGetValueUnbox;
            }
            // Reads jobs loading for progressJob. It uses registration id 10, the onFieldChange
            // case that sets bit 0x400.
            if ((dirtyFlags & 0x80000000L) != 0) {

                    if (vm != null) {
                        // read vm.jobsLoadingLiveData
                        vmJobsLoadingLiveData = vm.getJobsLoadingLiveData();
                    }
                    updateLiveDataRegistration(10, vmJobsLoadingLiveData);

                    if (vmJobsLoadingLiveData != null) {
                        // read vm.jobsLoadingLiveData.getValue()
                        vmJobsLoadingLiveDataGetValue = vmJobsLoadingLiveData.getValue();
                    }

                    vmJobsLoadingLiveDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmJobsLoadingLiveDataGetValue);
            }
            // Reached only when the employment-type error state is not an error. It supplies both
            // the progress value and the dropdown value.
            if ((dirtyFlags & 0x8000000L) != 0) {

                    if (vm != null) {
                        // read vm.employmentTypesLoadingLiveData
                        vmEmploymentTypesLoadingLiveData = vm.getEmploymentTypesLoadingLiveData();
                    }
                    updateLiveDataRegistration(11, vmEmploymentTypesLoadingLiveData);

                    if (vmEmploymentTypesLoadingLiveData != null) {
                        // read vm.employmentTypesLoadingLiveData.getValue()
                        vmEmploymentTypesLoadingLiveDataGetValue = vmEmploymentTypesLoadingLiveData.getValue();
                    }

                    vmEmploymentTypesLoadingLiveDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmEmploymentTypesLoadingLiveDataGetValue);
                    vmEmploymentTypesLoadingLiveDataGetValueUnboxNot = !vmEmploymentTypesLoadingLiveDataGetValueUnbox;
            }
        }

        // Example: after setVm, with the jobs error's isError() returning true, isErrorNot is
        // false and bit 0x400000 is set. Bit 0x800000 stays clear, so jobs loading is not re-read
        // and dropDownJobVisible ends false.
        if ((dirtyFlags & 0x3402L) != 0) {
            if((dirtyFlags & 0x3402L) != 0) {
                if(vmJobsErrorLiveDataGetValueIsErrorNot) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        else {
            // When no job-related bit is dirty, the flag is forced to false, and the job dropdown
            // block below is skipped as well.
            vmJobsErrorLiveDataGetValueIsErrorNot = false;
        }

        // Example: with no error and loading false, the result is true ? true, so the dropdown
        // shows. With no error and loading true, it is true ? false. Whenever an error is set, the
        // result is false regardless of loading.
        boolean dropDownEducationLevelVisible = false;
        if ((dirtyFlags & 0x3300L) != 0) {
            dropDownEducationLevelVisible = vmEducationLevelsErrorLiveDataGetValueIsErrorNot ? vmEducationLevelsLoadingLiveDataGetValueUnboxNot : false;
        }
        boolean dropDownWorkPositionVisible = false;
        if ((dirtyFlags & 0x3030L) != 0) {
            dropDownWorkPositionVisible = vmWorkPositionsErrorLiveDataGetValueIsErrorNot ? vmWorkPositionsLoadingLiveDataGetValueUnboxNot : false;
        }
        boolean dropDownEmploymentTypeVisible = false;
        if ((dirtyFlags & 0x3840L) != 0) {
            dropDownEmploymentTypeVisible = vmEmploymentTypesErrorLiveDataGetValueIsErrorNot ? vmEmploymentTypesLoadingLiveDataGetValueUnboxNot : false;
        }
        // progressJob is updated only under 0x3400, so outside that case the value is never
        // applied to a view.
        if ((dirtyFlags & 0x3400L) == 0) {
            vmJobsLoadingLiveDataGetValueUnbox = false;
        }

        boolean vmJobsLoadingLiveDataGetValueUnboxNot = false;
        // Bit 0x800000 is set only when the jobs error state is not an error. This read exists
        // solely to compute the job dropdown's visibility.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (vm != null) {
                    // read vm.jobsLoadingLiveData
                    vmJobsLoadingLiveData = vm.getJobsLoadingLiveData();
                }
                updateLiveDataRegistration(10, vmJobsLoadingLiveData);

                if (vmJobsLoadingLiveData != null) {
                    // read vm.jobsLoadingLiveData.getValue()
                    vmJobsLoadingLiveDataGetValue = vmJobsLoadingLiveData.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.jobsLoadingLiveData.getValue())
                vmJobsLoadingLiveDataGetValueUnboxNot = !androidx.databinding.ViewDataBinding.safeUnbox(vmJobsLoadingLiveDataGetValue);
        }
        // Uses the same rule as the other dropdowns: the dropdown shows only when there is no
        // error and jobs are not loading.
        boolean dropDownJobVisible = false;
        if ((dirtyFlags & 0x3402L) != 0) {
            dropDownJobVisible = vmJobsErrorLiveDataGetValueIsErrorNot ? vmJobsLoadingLiveDataGetValueUnboxNot : false;
        }

        // Runs only under the invalidate bit, not on setVm. It applies localized texts by key and
        // fixed visibility: the salary group starts hidden, while the current-work field and job
        // title start shown.
        if ((dirtyFlags & 0x2000L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etCurrentWork, true);
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etCurrentWork, "time_in_current_work_per_month");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etTotalWork, "total_work_time_per_month");
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupSalaryInfo, false);
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCenterTitle, "overdraft_work_education_information_center_title");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCurrencyTitle, "currency");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvEducationLevelTitle, "education_level");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvEmploymentTypeTitle, "current_working_sector");
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvJobTitle, true);
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvJobTitle, "job");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSalaryIncomeTitle, "salary_income");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvWorkPositionTitle, "work_position");
        }
        // Each visibility call is guarded by the same mask that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x3300L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownEducationLevel, dropDownEducationLevelVisible);
        }
        if ((dirtyFlags & 0x3840L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownEmploymentType, dropDownEmploymentTypeVisible);
        }
        if ((dirtyFlags & 0x3402L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownJob, dropDownJobVisible);
        }
        if ((dirtyFlags & 0x3030L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownWorkPosition, dropDownWorkPositionVisible);
        }
        // Mask 0x3100 leaves out the loading bit, so a loading change does not push the error
        // state to the included layout again.
        if ((dirtyFlags & 0x3100L) != 0) {
                this.layoutErrorEducationLevel.setErrorViewState(vmEducationLevelsErrorLiveDataGetValue);
        }
        // Same rule for employment types: only the error bit 0x40, vm or invalidate re-pushes the
        // error state.
        if ((dirtyFlags & 0x3040L) != 0) {
                this.layoutErrorEmploymentType.setErrorViewState(vmEmploymentTypesErrorLiveDataGetValue);
            }
        // The jobs error value comes from the first pass under 0x3002, or from the second pass
        // when bit 0x20000 re-read it.
        if ((dirtyFlags & 0x3002L) != 0) {
                this.layoutErrorJob.setErrorViewState(vmJobsErrorLiveDataGetValue);
            }
        if ((dirtyFlags & 0x3020L) != 0) {
                this.layoutErrorWorkPosition.setErrorViewState(vmWorkPositionsErrorLiveDataGetValue);
            }
        // A null or false loading value hides the progress view, because safeUnbox has already
        // turned null into false.
        if ((dirtyFlags & 0x3200L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressEducationLevel, vmEducationLevelsLoadingLiveDataGetValueUnbox);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressEmploymentType, vmEmploymentTypesLoadingLiveDataGetValueUnbox);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressJob, vmJobsLoadingLiveDataGetValueUnbox);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressWorkPosition, vmWorkPositionsLoadingLiveDataGetValueUnbox);
        }
        // A null currency, for example when vm or its domainData is null, is passed through to the
        // text view.
        if ((dirtyFlags & 0x3000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, vmDomainDataCurrency);
        }
        // Runs after the error states are set above, so each included layout applies the new state
        // in this same pass rather than waiting for its own rebind.
        executeBindingsOn(layoutErrorEducationLevel);
        executeBindingsOn(layoutErrorEmploymentType);
        executeBindingsOn(layoutErrorWorkPosition);
        executeBindingsOn(layoutErrorJob);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
