/*
 * Binds the digital-loan extra-info form to a view model and five error states. For each of five
 * dropdowns it shows a progress indicator while that list loads, and hides the dropdown while it
 * loads or while its error state reports an error. It also enables the next button from the view
 * model and sets localized titles. Setters store a value, set one dirty bit and schedule a rebind.
 * The view model's six ObservableBoolean values are registered inside executeBindings and set bits
 * 6–11 through onFieldChange when they change. executeBindings recomputes only the values whose
 * masks overlap the pending bits, then passes error states to the included layouts and flushes
 * them.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDigitalLoanExtraInfoBindingImpl extends FragmentDigitalLoanExtraInfoBinding {

    /**
     * Lists the five error-layout includes inside the view at slot 1; they fill slots 24 to 28.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 binding slots; the public constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, new String[] {"layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small"}, new int[] {24, 25, 26, 27, 28}, new int[] {R.layout.layout_error_small, R.layout.layout_error_small, R.layout.layout_error_small, R.layout.layout_error_small, R.layout.layout_error_small});
        // The salary input and the currency value have ids only, so mapBindings places them in
        // slots 22 and 23 without a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_salary, 22);
        sViewsWithIds.put(R.id.tv_currency_value, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDigitalLoanExtraInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the slot array the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalLoanExtraInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration ids; executeBindings registers ids 0 to 5
        // with updateRegistration, and onFieldChange switches over the same ids. Each cast must
        // match its base constructor parameter in type and position.
        super(bindingComponent, root, 6
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[21]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[18]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[22]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[20]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[25]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[26]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[28]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[24]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Clearing the tags frees each bound view's tag after lookup; slots 22 and 23 were found
        // by id and need no clearing.
        this.btnNext.setTag(null);
        this.dropDownCivil.setTag(null);
        this.dropDownEducationLevel.setTag(null);
        this.dropDownJob.setTag(null);
        this.dropDownResidential.setTag(null);
        this.dropDownWorkingSector.setTag(null);
        this.etFamilyMembers.setTag(null);
        this.etWorkDuration.setTag(null);
        // Registering the five error-layout bindings as children lets the base type treat them as
        // part of this binding.
        setContainedBinding(this.layoutErrorCivil);
        setContainedBinding(this.layoutErrorEducationLevel);
        setContainedBinding(this.layoutErrorJob);
        setContainedBinding(this.layoutErrorResidential);
        setContainedBinding(this.layoutErrorWorkingSector);
        this.progressCivil.setTag(null);
        this.progressEducationLevel.setTag(null);
        this.progressJob.setTag(null);
        this.progressResidential.setTag(null);
        this.progressWorkingSector.setTag(null);
        this.tvCivilTitle.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvEducationLevelTitle.setTag(null);
        this.tvJobTitle.setTag(null);
        this.tvResidentialTitle.setTag(null);
        this.tvSalaryTitle.setTag(null);
        this.tvWorkingSectorTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x1fff sets bits 0 to 12 at once, so the next pass recomputes every value, including the
     * localized titles that depend only on bit 12.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1fffL;
        }
        layoutErrorResidential.invalidateAll();
        layoutErrorCivil.invalidateAll();
        layoutErrorEducationLevel.invalidateAll();
        layoutErrorWorkingSector.invalidateAll();
        layoutErrorJob.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own flag is set, checked under the lock, or if any of the five
     * included layouts still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorResidential.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCivil.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorEducationLevel.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorWorkingSector.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorJob.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching typed setter; an unknown id changes nothing and returns
     * false. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.digitalloan.extrainfo.DigitalLoanExtraInfoViewModel) variable);
        }
        else if (BR.residentialStatusesErrorViewState == variableId) {
            setResidentialStatusesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.civilStatusesErrorViewState == variableId) {
            setCivilStatusesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.educationLevelsErrorViewState == variableId) {
            setEducationLevelsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.jobTitlesErrorViewState == variableId) {
            setJobTitlesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.workingSectorsErrorViewState == variableId) {
            setWorkingSectorsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is part of every view-model mask (0x43, 0x85, 0x109, 0x221, 0x411, 0x801), so a new
     * view model makes the next pass re-read all six observables and register listeners on them.
     * Listeners on this binding are notified before the rebind is scheduled.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.digitalloan.extrainfo.DigitalLoanExtraInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Bit 0x2 drives the residential error layout and, through mask 0x43, the residential
     * dropdown's visibility; the residential progress indicator (mask 0x41) is not recomputed.
     */
    public void setResidentialStatusesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ResidentialStatusesErrorViewState) {
        this.mResidentialStatusesErrorViewState = ResidentialStatusesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.residentialStatusesErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives the civil error layout and, through mask 0x85, the civil dropdown, following
     * the same pattern as the residential setter.
     */
    public void setCivilStatusesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CivilStatusesErrorViewState) {
        this.mCivilStatusesErrorViewState = CivilStatusesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.civilStatusesErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives the education error layout and the education dropdown (mask 0x109).
     */
    public void setEducationLevelsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState EducationLevelsErrorViewState) {
        this.mEducationLevelsErrorViewState = EducationLevelsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.educationLevelsErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives the job error layout and the job dropdown (mask 0x411).
     */
    public void setJobTitlesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState JobTitlesErrorViewState) {
        this.mJobTitlesErrorViewState = JobTitlesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.jobTitlesErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x20 drives the working-sector error layout and that dropdown (mask 0x221).
     */
    public void setWorkingSectorsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState WorkingSectorsErrorViewState) {
        this.mWorkingSectorsErrorViewState = WorkingSectorsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.workingSectorsErrorViewState);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to every included layout as well as to this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorResidential.setLifecycleOwner(lifecycleOwner);
        layoutErrorCivil.setLifecycleOwner(lifecycleOwner);
        layoutErrorEducationLevel.setLifecycleOwner(lifecycleOwner);
        layoutErrorWorkingSector.setLifecycleOwner(lifecycleOwner);
        layoutErrorJob.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from registration id 0 to 5 to its handler. Each id must match the id that
     * executeBindings passes to updateRegistration for the same observable. A true result makes
     * the base type schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmResidentStatusesLoadingState1Value2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCivilStatusesLoadingState4Value5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmEducationLevelsLoadingState7Value8((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmWorkingSectorLoadingState10Value11((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmJobTitlesLoadingState13Value14((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmNextButtonEnabled16Value17((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications (BR._all), which ObservableBoolean sends when its
     * value changes. It sets bit 0x40 so that the residential progress (mask 0x41) and dropdown
     * (mask 0x43) are recomputed.
     */
    private boolean onChangeVmResidentStatusesLoadingState1Value2(androidx.databinding.ObservableBoolean vmResidentStatusesLoadingState1Value2Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the civil progress (mask 0x81) and the civil dropdown (mask 0x85).
     */
    private boolean onChangeVmCivilStatusesLoadingState4Value5(androidx.databinding.ObservableBoolean vmCivilStatusesLoadingState4Value5Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the education progress (mask 0x101) and the education dropdown (mask
     * 0x109).
     */
    private boolean onChangeVmEducationLevelsLoadingState7Value8(androidx.databinding.ObservableBoolean vmEducationLevelsLoadingState7Value8Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the working-sector progress (mask 0x201) and the working-sector dropdown
     * (mask 0x221).
     */
    private boolean onChangeVmWorkingSectorLoadingState10Value11(androidx.databinding.ObservableBoolean vmWorkingSectorLoadingState10Value11Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the job progress (mask 0x401) and the job dropdown (mask 0x411).
     */
    private boolean onChangeVmJobTitlesLoadingState13Value14(androidx.databinding.ObservableBoolean vmJobTitlesLoadingState13Value14Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 affects only the next button's enabled state (mask 0x801).
     */
    private boolean onChangeVmNextButtonEnabled16Value17(androidx.databinding.ObservableBoolean vmNextButtonEnabled16Value17Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a bit set by another thread during the pass is
     * kept for the next one. Copying the fields to locals gives one pass a single consistent set
     * of inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.digitalloan.extrainfo.DigitalLoanExtraInfoViewModel mVm = this.mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mResidentialStatusesErrorViewState = this.mResidentialStatusesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mCivilStatusesErrorViewState = this.mCivilStatusesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mEducationLevelsErrorViewState = this.mEducationLevelsErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mJobTitlesErrorViewState = this.mJobTitlesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mWorkingSectorsErrorViewState = this.mWorkingSectorsErrorViewState;
        // Every computed value starts as null or false; with a null view model or error state
        // these defaults reach the views, so progress indicators receive false and the button is
        // disabled.
        androidx.databinding.ObservableBoolean vmResidentStatusesLoadingState1 = null;
        boolean residentialStatusesErrorViewStateIsError3 = false;
        androidx.databinding.ObservableBoolean vmCivilStatusesLoadingState4 = null;
        boolean civilStatusesErrorViewStateIsError6 = false;
        androidx.databinding.ObservableBoolean vmEducationLevelsLoadingState7 = null;
        boolean educationLevelsErrorViewStateIsError9 = false;
        androidx.databinding.ObservableBoolean vmWorkingSectorLoadingState10 = null;
        boolean workingSectorsErrorViewStateIsError12 = false;
        androidx.databinding.ObservableBoolean vmJobTitlesLoadingState13 = null;
        boolean jobTitlesErrorViewStateIsError15 = false;
        androidx.databinding.ObservableBoolean vmNextButtonEnabled16 = null;
        boolean vmResidentStatusesLoadingState1Value2 = false;
        boolean vmCivilStatusesLoadingState4Value5 = false;
        boolean vmEducationLevelsLoadingState7Value8 = false;
        boolean vmWorkingSectorLoadingState10Value11 = false;
        boolean vmJobTitlesLoadingState13Value14 = false;
        boolean vmNextButtonEnabled16Value17 = false;
        // Mask 0x43 combines the view model (0x1), the residential error (0x2) and the residential
        // loading value (0x40). The error bit is included because the dropdown's visibility uses
        // both the loading value and the error flag. Example: only the residential error setter
        // runs, so the flags are 0x2. 0x2 & 0x43 is non-zero, so loading is re-read and the
        // dropdown is updated. 0x2 & 0x41 is zero, so the progress indicator keeps its state.
        if ((dirtyFlags & 0x43L) != 0) {
            vmResidentStatusesLoadingState1 = mVm != null ? mVm.getResidentStatusesLoadingState() : null;
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Ties registration id 0 to the current observable and drops the listener on any
            // previous one; passing null just unregisters. Without this call, loading changes from
            // a new view model would never reach onFieldChange.
            updateRegistration(0, vmResidentStatusesLoadingState1);
            if (vmResidentStatusesLoadingState1 != null) {
                vmResidentStatusesLoadingState1Value2 = vmResidentStatusesLoadingState1.get();
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            residentialStatusesErrorViewStateIsError3 = mResidentialStatusesErrorViewState != null ? mResidentialStatusesErrorViewState.isError() : false;
        }
        // Civil block mirrors residential: mask 0x85 = 0x1 | 0x4 | 0x80, with registration id 1.
        if ((dirtyFlags & 0x85L) != 0) {
            vmCivilStatusesLoadingState4 = mVm != null ? mVm.getCivilStatusesLoadingState() : null;
        }
        if ((dirtyFlags & 0x85L) != 0) {
            updateRegistration(1, vmCivilStatusesLoadingState4);
            if (vmCivilStatusesLoadingState4 != null) {
                vmCivilStatusesLoadingState4Value5 = vmCivilStatusesLoadingState4.get();
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            civilStatusesErrorViewStateIsError6 = mCivilStatusesErrorViewState != null ? mCivilStatusesErrorViewState.isError() : false;
        }
        // Education block: mask 0x109 = 0x1 | 0x8 | 0x100, with registration id 2.
        if ((dirtyFlags & 0x109L) != 0) {
            vmEducationLevelsLoadingState7 = mVm != null ? mVm.getEducationLevelsLoadingState() : null;
        }
        if ((dirtyFlags & 0x109L) != 0) {
            updateRegistration(2, vmEducationLevelsLoadingState7);
            if (vmEducationLevelsLoadingState7 != null) {
                vmEducationLevelsLoadingState7Value8 = vmEducationLevelsLoadingState7.get();
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {
            educationLevelsErrorViewStateIsError9 = mEducationLevelsErrorViewState != null ? mEducationLevelsErrorViewState.isError() : false;
        }
        // Working-sector block: mask 0x221 = 0x1 | 0x20 | 0x200, with registration id 3.
        if ((dirtyFlags & 0x221L) != 0) {
            vmWorkingSectorLoadingState10 = mVm != null ? mVm.getWorkingSectorLoadingState() : null;
        }
        if ((dirtyFlags & 0x221L) != 0) {
            updateRegistration(3, vmWorkingSectorLoadingState10);
            if (vmWorkingSectorLoadingState10 != null) {
                vmWorkingSectorLoadingState10Value11 = vmWorkingSectorLoadingState10.get();
            }
        }
        if ((dirtyFlags & 0x221L) != 0) {
            workingSectorsErrorViewStateIsError12 = mWorkingSectorsErrorViewState != null ? mWorkingSectorsErrorViewState.isError() : false;
        }
        // Job-titles block: mask 0x411 = 0x1 | 0x10 | 0x400, with registration id 4.
        if ((dirtyFlags & 0x411L) != 0) {
            vmJobTitlesLoadingState13 = mVm != null ? mVm.getJobTitlesLoadingState() : null;
        }
        if ((dirtyFlags & 0x411L) != 0) {
            updateRegistration(4, vmJobTitlesLoadingState13);
            if (vmJobTitlesLoadingState13 != null) {
                vmJobTitlesLoadingState13Value14 = vmJobTitlesLoadingState13.get();
            }
        }
        if ((dirtyFlags & 0x411L) != 0) {
            jobTitlesErrorViewStateIsError15 = mJobTitlesErrorViewState != null ? mJobTitlesErrorViewState.isError() : false;
        }
        // The next button depends only on the view model and its observable: mask 0x801 = 0x1 |
        // 0x800, with registration id 5.
        if ((dirtyFlags & 0x801L) != 0) {
            vmNextButtonEnabled16 = mVm != null ? mVm.isNextButtonEnabled() : null;
        }
        if ((dirtyFlags & 0x801L) != 0) {
            updateRegistration(5, vmNextButtonEnabled16);
            if (vmNextButtonEnabled16 != null) {
                vmNextButtonEnabled16Value17 = vmNextButtonEnabled16.get();
            }
        }
        // Each error layout gets its state only when its own setter bit is set; the include
        // applies the state when it is flushed at the end.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutErrorResidential.setErrorViewState(mResidentialStatusesErrorViewState);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutErrorCivil.setErrorViewState(mCivilStatusesErrorViewState);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutErrorEducationLevel.setErrorViewState(mEducationLevelsErrorViewState);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutErrorJob.setErrorViewState(mJobTitlesErrorViewState);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.layoutErrorWorkingSector.setErrorViewState(mWorkingSectorsErrorViewState);
        }
        // The progress indicator shows the raw loading value; its mask leaves out the error bit
        // because the error state does not affect it.
        if ((dirtyFlags & 0x41L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressResidential, vmResidentStatusesLoadingState1Value2);
        }
        // The dropdown is shown only when its list is not loading and no error is reported, and a
        // null error state counts as no error. Example: loading false with isError true gives
        // false; loading false with a null error state gives true.
        if ((dirtyFlags & 0x43L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownResidential, (!vmResidentStatusesLoadingState1Value2) && (!(((mResidentialStatusesErrorViewState) != (null)) ? (residentialStatusesErrorViewStateIsError3) : (false))));
        }
        if ((dirtyFlags & 0x81L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressCivil, vmCivilStatusesLoadingState4Value5);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownCivil, (!vmCivilStatusesLoadingState4Value5) && (!(((mCivilStatusesErrorViewState) != (null)) ? (civilStatusesErrorViewStateIsError6) : (false))));
        }
        if ((dirtyFlags & 0x101L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressEducationLevel, vmEducationLevelsLoadingState7Value8);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownEducationLevel, (!vmEducationLevelsLoadingState7Value8) && (!(((mEducationLevelsErrorViewState) != (null)) ? (educationLevelsErrorViewStateIsError9) : (false))));
        }
        if ((dirtyFlags & 0x201L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressWorkingSector, vmWorkingSectorLoadingState10Value11);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownWorkingSector, (!vmWorkingSectorLoadingState10Value11) && (!(((mWorkingSectorsErrorViewState) != (null)) ? (workingSectorsErrorViewStateIsError12) : (false))));
        }
        if ((dirtyFlags & 0x401L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressJob, vmJobTitlesLoadingState13Value14);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownJob, (!vmJobTitlesLoadingState13Value14) && (!(((mJobTitlesErrorViewState) != (null)) ? (jobTitlesErrorViewStateIsError15) : (false))));
        }
        // Receives the default false whenever the view model or its observable is null, so the
        // button is then disabled.
        if ((dirtyFlags & 0x801L) != 0) {
            this.btnNext.setEnabled(vmNextButtonEnabled16Value17);
        }
        // Bit 0x1000 is set only by invalidateAll, so titles and field labels are localized on the
        // first pass and after a full invalidation, not when the view model or error states
        // change.
        if ((dirtyFlags & 0x1000L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSalaryTitle, "salary_income");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCurrencyTitle, "currency");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvResidentialTitle, "residential_status");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCivilTitle, "civil_status");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etFamilyMembers, "number_of_family_member");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvEducationLevelTitle, "education_level");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvWorkingSectorTitle, "current_working_sector");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvJobTitle, "job");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etWorkDuration, "time_in_current_work_per_month");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // Included layouts are flushed after their error states were set above, so they show the
        // new state in this same pass.
        executeBindingsOn(layoutErrorResidential);
        executeBindingsOn(layoutErrorCivil);
        executeBindingsOn(layoutErrorEducationLevel);
        executeBindingsOn(layoutErrorWorkingSector);
        executeBindingsOn(layoutErrorJob);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): residentialStatusesErrorViewState
        flag 2 (0x4L): civilStatusesErrorViewState
        flag 3 (0x8L): educationLevelsErrorViewState
        flag 4 (0x10L): jobTitlesErrorViewState
        flag 5 (0x20L): workingSectorsErrorViewState
        flag 6 (0x40L): vmResidentStatusesLoadingState1
        flag 7 (0x80L): vmCivilStatusesLoadingState4
        flag 8 (0x100L): vmEducationLevelsLoadingState7
        flag 9 (0x200L): vmWorkingSectorLoadingState10
        flag 10 (0x400L): vmJobTitlesLoadingState13
        flag 11 (0x800L): vmNextButtonEnabled16
        flag 12 (0x1000L): null
    flag mapping end*/
    //end
}
