/*
 * Binds the personal-information step of a card application to its view model and nine error
 * states using a dirty-bit scheme. Setters and observable callbacks only record bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask matches. Each of nine list sections pairs a localized
 * label, a loading animation driven by an ObservableBoolean from the view model, and an included
 * error block driven by its own ErrorViewState. The included error bindings are invalidated, given
 * the lifecycle owner and executed together with this binding, so parent and children stay in
 * step.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The job, residence and contact details of a credit card application: a picker per list (with its progress and
 * error block), the text fields, and the next button (enabled once the answers are valid).
 */
public class FragmentCardApplicationPersonalInformationBindingImpl extends FragmentCardApplicationPersonalInformationBinding {

    /**
     * Built once in the static block and passed to mapBindings by the public constructor, so every
     * instance shares one include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared id-to-slot table, also built once and read only by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for 45 bound objects, matching the count passed to mapBindings in the public
        // constructor; both must change together if a view is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // All nine error blocks are included inside the container at slot 1 (mboundView1) and land
        // at slots 22, 24, 26, 30, 32, 36, 38, 40 and 42. The private constructor casts exactly
        // these slots to LayoutErrorSmallBinding, so a slot moved here must move there too.
        sIncludes.setIncludes(1, new String[] {"layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small"}, new int[] {22, 24, 26, 30, 32, 36, 38, 40, 42}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Lets mapBindings place views that carry only an id into their slots; these are the
        // pickers and text fields, which no expression in executeBindings touches.
        sViewsWithIds = new SparseIntArray();
        // Each picker sits directly before its error include, for example the occupation picker at
        // 21 and its error block at 22. The text fields take the slots that have no include, such
        // as 27 and 28.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_occupation, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_employment, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_job, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_current_job_duration, 27);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_total_work_time, 28);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_work_country, 29);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_work_city, 31);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_work_city, 33);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_work_address, 34);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_delivery_address, 35);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_resident_status, 37);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_civil_status, 39);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_education_level, 41);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_email, 43);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_number_of_family_member, 44);
    }
    /**
     * Root layout at slot 0; it is held so the constructor can clear its binding tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container at slot 1 that hosts all nine included error blocks.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Even slots 2 to 18 are the nine section labels, whose localized text is set only on a full
     * refresh; the odd slot after each label is that section's loading animation.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    /**
     * Occupation loading animation, visible while the view model's job professions flag is true.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    /**
     * Employment loading animation, tied to the job sectors flag.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    /**
     * Job loading animation, tied to the job positions flag.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    /**
     * Work country loading animation, tied to the work countries flag.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView9;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView10;
    /**
     * Work city loading animation, tied to the Albanian cities flag.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView11;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView12;
    /**
     * Delivery address loading animation, tied to the branches flag.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView13;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView14;
    /**
     * Residential status loading animation, tied to the resident statuses flag.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView15;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView16;
    /**
     * Civil status loading animation, tied to the civil statuses flag.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView17;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView18;
    /**
     * Education level loading animation, tied to the education levels flag.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView19;

    /**
     * Maps the inflated tree into a 45-slot array using the include and id tables, then hands the
     * array to the private constructor that casts each slot.
     */
    public FragmentCardApplicationPersonalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    /**
     * Casts slots to typed views in the order the superclass constructor expects; a slot table
     * that disagrees with these casts fails with ClassCastException when the layout is bound.
     */
    private FragmentCardApplicationPersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the next button, nine pickers (one of them searchable), six text fields and the
        // nine included error bindings. The pickers and text fields are only held here.
        super(bindingComponent, root, 19
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[20]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[39]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[35]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[41]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[23]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[25]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[21]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[37]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[31]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[29]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[27]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[43]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[44]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[28]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[34]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[33]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[40]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[36]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[42]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[24]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[26]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[22]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[38]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[32]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[30]
            );
        // Binding tags used by mapBindings to find bound views are cleared once each view is
        // stored.
        this.btnNext.setTag(null);
        // Registers each included error binding as a child of this one, which it must be before
        // the shared invalidate, lifecycle and execute calls below reach it.
        setContainedBinding(this.layoutErrorCivilStatus);
        setContainedBinding(this.layoutErrorDeliveryAddress);
        setContainedBinding(this.layoutErrorEducationLevel);
        setContainedBinding(this.layoutErrorEmployment);
        setContainedBinding(this.layoutErrorJob);
        setContainedBinding(this.layoutErrorOccupation);
        setContainedBinding(this.layoutErrorResidentStatus);
        setContainedBinding(this.layoutErrorWorkCity);
        setContainedBinding(this.layoutErrorWorkCountry);
        // The label and animation views are kept in private fields because executeBindings writes
        // to them; slot 2 pairs with 3, 4 with 5, and so on up to 18 with 19.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.airbnb.lottie.LottieAnimationView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.airbnb.lottie.LottieAnimationView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.airbnb.lottie.LottieAnimationView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.airbnb.lottie.LottieAnimationView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textview.MaterialTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.airbnb.lottie.LottieAnimationView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textview.MaterialTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.airbnb.lottie.LottieAnimationView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.textview.MaterialTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.airbnb.lottie.LottieAnimationView) bindings[19];
        this.mboundView19.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit set, so labels, animations, error
        // blocks and the button state are written once even before any variable is assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with only the full-refresh bit 0x100000 instead of adding to them. Every
     * mask in executeBindings includes that bit, so the next pass rewrites every view, including
     * the localized labels that no other bit reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100000L;
        }
        // Children are invalidated too, so their own views are rewritten when executeBindingsOn
        // reaches them in the same pass.
        layoutErrorOccupation.invalidateAll();
        layoutErrorEmployment.invalidateAll();
        layoutErrorJob.invalidateAll();
        layoutErrorWorkCountry.invalidateAll();
        layoutErrorWorkCity.invalidateAll();
        layoutErrorDeliveryAddress.invalidateAll();
        layoutErrorResidentStatus.invalidateAll();
        layoutErrorCivilStatus.invalidateAll();
        layoutErrorEducationLevel.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or else if any included error
     * binding does, asked in section order from occupation to education level and stopping at the
     * first true.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the children are asked outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorOccupation.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorEmployment.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorJob.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorWorkCountry.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorWorkCity.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorDeliveryAddress.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorResidentStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCivilStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorEducationLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. A value of the wrong type throws
     * ClassCastException from the cast, while null passes the cast and clears the variable.
     * Unknown ids change nothing and return false, so the caller can see that the variable was not
     * used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.credit.application.personalinformation.CardApplicationPersonalInformationViewModel) variable);
        }
        else if (BR.jobProfessionsErrorViewState == variableId) {
            setJobProfessionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.jobSectorsErrorViewState == variableId) {
            setJobSectorsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.jobPositionsErrorViewState == variableId) {
            setJobPositionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.workCountriesErrorViewState == variableId) {
            setWorkCountriesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.workAlbanianCitiesErrorViewState == variableId) {
            setWorkAlbanianCitiesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.branchesErrorViewState == variableId) {
            setBranchesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.residentStatusesErrorViewState == variableId) {
            setResidentStatusesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.civilStatusesErrorViewState == variableId) {
            setCivilStatusesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.educationLevelsErrorViewState == variableId) {
            setEducationLevelsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x400 is part of every observable mask, 0x100401 through 0x100600, so after a new view
     * model the next pass re-reads all ten observables from it and moves its listener
     * registrations to them.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.credit.application.personalinformation.CardApplicationPersonalInformationViewModel Vm) {
        // The field is assigned before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that vm changed, then schedules a pass instead of
        // running one now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Bit 0x800 appears only in mask 0x100800, so this setter redraws just the occupation error
     * block; the eight error setters that follow each own one bit in the same way.
     */
    @Override
    public void setJobProfessionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState JobProfessionsErrorViewState) {
        this.mJobProfessionsErrorViewState = JobProfessionsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.jobProfessionsErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 reaches only the employment error block.
     */
    @Override
    public void setJobSectorsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState JobSectorsErrorViewState) {
        this.mJobSectorsErrorViewState = JobSectorsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.jobSectorsErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 reaches only the job error block.
     */
    @Override
    public void setJobPositionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState JobPositionsErrorViewState) {
        this.mJobPositionsErrorViewState = JobPositionsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.jobPositionsErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 reaches only the work country error block.
     */
    @Override
    public void setWorkCountriesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState WorkCountriesErrorViewState) {
        this.mWorkCountriesErrorViewState = WorkCountriesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.workCountriesErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 reaches only the work city error block.
     */
    @Override
    public void setWorkAlbanianCitiesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState WorkAlbanianCitiesErrorViewState) {
        this.mWorkAlbanianCitiesErrorViewState = WorkAlbanianCitiesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.workAlbanianCitiesErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 reaches only the delivery address error block.
     */
    @Override
    public void setBranchesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState BranchesErrorViewState) {
        this.mBranchesErrorViewState = BranchesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.branchesErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 reaches only the residential status error block.
     */
    @Override
    public void setResidentStatusesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ResidentStatusesErrorViewState) {
        this.mResidentStatusesErrorViewState = ResidentStatusesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.residentStatusesErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 reaches only the civil status error block.
     */
    @Override
    public void setCivilStatusesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CivilStatusesErrorViewState) {
        this.mCivilStatusesErrorViewState = CivilStatusesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.civilStatusesErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 reaches only the education level error block.
     */
    @Override
    public void setEducationLevelsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState EducationLevelsErrorViewState) {
        this.mEducationLevelsErrorViewState = EducationLevelsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.educationLevelsErrorViewState);
        super.requestRebind();
    }

    /**
     * Passes the owner to all nine included error bindings after this one, so lifecycle-bound data
     * inside them follows the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorOccupation.setLifecycleOwner(lifecycleOwner);
        layoutErrorEmployment.setLifecycleOwner(lifecycleOwner);
        layoutErrorJob.setLifecycleOwner(lifecycleOwner);
        layoutErrorWorkCountry.setLifecycleOwner(lifecycleOwner);
        layoutErrorWorkCity.setLifecycleOwner(lifecycleOwner);
        layoutErrorDeliveryAddress.setLifecycleOwner(lifecycleOwner);
        layoutErrorResidentStatus.setLifecycleOwner(lifecycleOwner);
        layoutErrorCivilStatus.setLifecycleOwner(lifecycleOwner);
        layoutErrorEducationLevel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration notifies. The local field id
     * is the slot used at registration, 0 to 9 in executeBindings, and selects the handler that
     * marks its bit. Any other id returns false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmJobProfessionsLoadingState(fieldId);
            case 1:
                return onChangeVmJobSectorsLoadingState(fieldId);
            case 2:
                return onChangeVmJobPositionsLoadingState(fieldId);
            case 3:
                return onChangeVmWorkCountriesLoadingState(fieldId);
            case 4:
                return onChangeVmWorkAlbanianCitiesLoadingState(fieldId);
            case 5:
                return onChangeVmBranchesLoadingState(fieldId);
            case 6:
                return onChangeVmResidentStatusesLoadingState(fieldId);
            case 7:
                return onChangeVmCivilStatusesLoadingState(fieldId);
            case 8:
                return onChangeVmEducationLevelsLoadingState(fieldId);
            case 9:
                return onChangeVmIsNextButtonEnabled(fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all), which is how an ObservableBoolean reports a new value,
     * marks bit 0x1; any other field id returns false and requests nothing.
     */
    private boolean onChangeVmJobProfessionsLoadingState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 selects only the employment animation update, mask 0x100402.
     */
    private boolean onChangeVmJobSectorsLoadingState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 selects only the job animation update, mask 0x100404.
     */
    private boolean onChangeVmJobPositionsLoadingState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 selects only the work country animation update, mask 0x100408.
     */
    private boolean onChangeVmWorkCountriesLoadingState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 selects only the work city animation update, mask 0x100410.
     */
    private boolean onChangeVmWorkAlbanianCitiesLoadingState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 selects only the delivery address animation update, mask 0x100420.
     */
    private boolean onChangeVmBranchesLoadingState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 selects only the residential status animation update, mask 0x100440.
     */
    private boolean onChangeVmResidentStatusesLoadingState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 selects only the civil status animation update, mask 0x100480.
     */
    private boolean onChangeVmCivilStatusesLoadingState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 selects only the education level animation update, mask 0x100500.
     */
    private boolean onChangeVmEducationLevelsLoadingState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 selects only the next button's enabled state, mask 0x100600.
     */
    private boolean onChangeVmIsNextButtonEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots the flags and variables, re-reads and re-registers the
     * observables whose bits are set, writes each section's label, animation and error block in
     * layout order, sets the button, and finally runs the nine included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a setter or observable firing during the
        // pass sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        final al.com.bkt.mobile.ui.card.credit.application.personalinformation.CardApplicationPersonalInformationViewModel mVm = this.mVm;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mJobProfessionsErrorViewState = this.mJobProfessionsErrorViewState;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mJobSectorsErrorViewState = this.mJobSectorsErrorViewState;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mJobPositionsErrorViewState = this.mJobPositionsErrorViewState;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mWorkCountriesErrorViewState = this.mWorkCountriesErrorViewState;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mWorkAlbanianCitiesErrorViewState = this.mWorkAlbanianCitiesErrorViewState;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mBranchesErrorViewState = this.mBranchesErrorViewState;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mResidentStatusesErrorViewState = this.mResidentStatusesErrorViewState;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mCivilStatusesErrorViewState = this.mCivilStatusesErrorViewState;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mEducationLevelsErrorViewState = this.mEducationLevelsErrorViewState;
        androidx.databinding.ObservableBoolean vmJobProfessionsLoadingState = null;
        // Runs on a view model change (0x400), a full refresh (0x100000) or this flag's own notice
        // (0x1). With a null view model the value is null, and updateRegistration with null drops
        // the listener on the old flag.
        if ((dirtyFlags & 0x100401L) != 0) {
            vmJobProfessionsLoadingState = (mVm != null) ? mVm.getJobProfessionsLoadingState() : null;
            updateRegistration(0, vmJobProfessionsLoadingState);
        }
        androidx.databinding.ObservableBoolean vmJobSectorsLoadingState = null;
        // Example: if only the job sectors flag notifies, the flags are 0x2; 0x2 & 0x100402 is
        // non-zero, so this block runs, while 0x2 & 0x100401 is zero, so the job professions read
        // above was skipped.
        if ((dirtyFlags & 0x100402L) != 0) {
            vmJobSectorsLoadingState = (mVm != null) ? mVm.getJobSectorsLoadingState() : null;
            updateRegistration(1, vmJobSectorsLoadingState);
        }
        androidx.databinding.ObservableBoolean vmJobPositionsLoadingState = null;
        if ((dirtyFlags & 0x100404L) != 0) {
            vmJobPositionsLoadingState = (mVm != null) ? mVm.getJobPositionsLoadingState() : null;
            updateRegistration(2, vmJobPositionsLoadingState);
        }
        androidx.databinding.ObservableBoolean vmWorkCountriesLoadingState = null;
        if ((dirtyFlags & 0x100408L) != 0) {
            vmWorkCountriesLoadingState = (mVm != null) ? mVm.getWorkCountriesLoadingState() : null;
            updateRegistration(3, vmWorkCountriesLoadingState);
        }
        androidx.databinding.ObservableBoolean vmWorkAlbanianCitiesLoadingState = null;
        if ((dirtyFlags & 0x100410L) != 0) {
            vmWorkAlbanianCitiesLoadingState = (mVm != null) ? mVm.getWorkAlbanianCitiesLoadingState() : null;
            updateRegistration(4, vmWorkAlbanianCitiesLoadingState);
        }
        androidx.databinding.ObservableBoolean vmBranchesLoadingState = null;
        if ((dirtyFlags & 0x100420L) != 0) {
            vmBranchesLoadingState = (mVm != null) ? mVm.getBranchesLoadingState() : null;
            updateRegistration(5, vmBranchesLoadingState);
        }
        androidx.databinding.ObservableBoolean vmResidentStatusesLoadingState = null;
        if ((dirtyFlags & 0x100440L) != 0) {
            vmResidentStatusesLoadingState = (mVm != null) ? mVm.getResidentStatusesLoadingState() : null;
            updateRegistration(6, vmResidentStatusesLoadingState);
        }
        androidx.databinding.ObservableBoolean vmCivilStatusesLoadingState = null;
        if ((dirtyFlags & 0x100480L) != 0) {
            vmCivilStatusesLoadingState = (mVm != null) ? mVm.getCivilStatusesLoadingState() : null;
            updateRegistration(7, vmCivilStatusesLoadingState);
        }
        androidx.databinding.ObservableBoolean vmEducationLevelsLoadingState = null;
        if ((dirtyFlags & 0x100500L) != 0) {
            vmEducationLevelsLoadingState = (mVm != null) ? mVm.getEducationLevelsLoadingState() : null;
            updateRegistration(8, vmEducationLevelsLoadingState);
        }
        androidx.databinding.ObservableBoolean vmIsNextButtonEnabled = null;
        // The enabled flag uses its own bit 0x200 plus the shared vm and full-refresh bits, which
        // gives mask 0x100600.
        if ((dirtyFlags & 0x100600L) != 0) {
            vmIsNextButtonEnabled = (mVm != null) ? mVm.isNextButtonEnabled() : null;
            updateRegistration(9, vmIsNextButtonEnabled);
        }
        // Labels depend on no variable, so only a full refresh sets their text; neither setVm nor
        // an error setter re-localizes them.
        if ((dirtyFlags & 0x100000L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView2, "occupation");
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            // A null flag counts as false, so the animation is hidden when no view model is set.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView3, (vmJobProfessionsLoadingState != null ? vmJobProfessionsLoadingState.get() : false));
        }
        // Mask 0x100800 joins the full-refresh bit with setter bit 0x800; a null error state is
        // passed on to the included block as it is.
        if ((dirtyFlags & 0x100800L) != 0) {
            this.layoutErrorOccupation.setErrorViewState(mJobProfessionsErrorViewState);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView4, "employment");
        }
        if ((dirtyFlags & 0x100402L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView5, (vmJobSectorsLoadingState != null ? vmJobSectorsLoadingState.get() : false));
        }
        // Mask 0x101000 is the full-refresh bit plus the job sectors error bit 0x1000.
        if ((dirtyFlags & 0x101000L) != 0) {
            this.layoutErrorEmployment.setErrorViewState(mJobSectorsErrorViewState);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView6, "job");
        }
        if ((dirtyFlags & 0x100404L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView7, (vmJobPositionsLoadingState != null ? vmJobPositionsLoadingState.get() : false));
        }
        if ((dirtyFlags & 0x102000L) != 0) {
            this.layoutErrorJob.setErrorViewState(mJobPositionsErrorViewState);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView8, "work_country");
        }
        if ((dirtyFlags & 0x100408L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView9, (vmWorkCountriesLoadingState != null ? vmWorkCountriesLoadingState.get() : false));
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            this.layoutErrorWorkCountry.setErrorViewState(mWorkCountriesErrorViewState);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView10, "work_city");
        }
        if ((dirtyFlags & 0x100410L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView11, (vmWorkAlbanianCitiesLoadingState != null ? vmWorkAlbanianCitiesLoadingState.get() : false));
        }
        // The work city section takes both its animation flag and its error state from the
        // Albanian cities inputs.
        if ((dirtyFlags & 0x108000L) != 0) {
            this.layoutErrorWorkCity.setErrorViewState(mWorkAlbanianCitiesErrorViewState);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView12, "delivery_address");
        }
        if ((dirtyFlags & 0x100420L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView13, (vmBranchesLoadingState != null ? vmBranchesLoadingState.get() : false));
        }
        // Mask 0x110000 is 0x100000 plus the branches setter bit 0x10000; the delivery address
        // section is driven by the branches inputs.
        if ((dirtyFlags & 0x110000L) != 0) {
            this.layoutErrorDeliveryAddress.setErrorViewState(mBranchesErrorViewState);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView14, "residential_status");
        }
        if ((dirtyFlags & 0x100440L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView15, (vmResidentStatusesLoadingState != null ? vmResidentStatusesLoadingState.get() : false));
        }
        if ((dirtyFlags & 0x120000L) != 0) {
            this.layoutErrorResidentStatus.setErrorViewState(mResidentStatusesErrorViewState);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView16, "civil_status");
        }
        if ((dirtyFlags & 0x100480L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView17, (vmCivilStatusesLoadingState != null ? vmCivilStatusesLoadingState.get() : false));
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            this.layoutErrorCivilStatus.setErrorViewState(mCivilStatusesErrorViewState);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView18, "education_level");
        }
        if ((dirtyFlags & 0x100500L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView19, (vmEducationLevelsLoadingState != null ? vmEducationLevelsLoadingState.get() : false));
        }
        // Mask 0x180000 is the full-refresh bit plus the education levels error bit 0x80000, the
        // highest per-variable bit.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.layoutErrorEducationLevel.setErrorViewState(mEducationLevelsErrorViewState);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x100600L) != 0) {
            // A null view model or flag leaves the button disabled; for example, the first pass
            // before setVm computes false here.
            this.btnNext.setEnabled((vmIsNextButtonEnabled != null ? vmIsNextButtonEnabled.get() : false));
        }
        // Children run after this binding's own writes, so the error states set above are applied
        // in this same pass.
        executeBindingsOn(layoutErrorOccupation);
        executeBindingsOn(layoutErrorEmployment);
        executeBindingsOn(layoutErrorJob);
        executeBindingsOn(layoutErrorWorkCountry);
        executeBindingsOn(layoutErrorWorkCity);
        executeBindingsOn(layoutErrorDeliveryAddress);
        executeBindingsOn(layoutErrorResidentStatus);
        executeBindingsOn(layoutErrorCivilStatus);
        executeBindingsOn(layoutErrorEducationLevel);
    }

    /**
     * One bit per input: 0x1 to 0x200 for the ten observables (local ids 0 to 9), 0x400 for vm,
     * 0x800 to 0x80000 for the nine error states, and 0x100000 for a full refresh. It starts with
     * every bit set, the constructor's invalidateAll narrows it to 0x100000, and every read and
     * write happens under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
