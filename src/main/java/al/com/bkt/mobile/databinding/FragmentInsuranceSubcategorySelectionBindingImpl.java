/*
 * Binds the insurance subcategory screen's views to a SubcategorySelectionViewModel and to two
 * ErrorViewState values, one for categories and one for parameters. The setters and the observable
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes those bits
 * and clears them, reads only the observables whose bits are set, and shows or hides the progress
 * indicators, the lists and the add-family text. It also passes the error states to the two
 * included small error layouts. Those included bindings are invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Choosing the insurance subcategory and entering its parameters: subcategories and parameters (each loading or in error),
 * start date, family members (health), next.
 */
public class FragmentInsuranceSubcategorySelectionBindingImpl extends FragmentInsuranceSubcategorySelectionBinding  {

    /**
     * Included layouts by parent slot. It stays null when the layout includes nothing.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 binding slots. Both error layouts are included inside view slot 1 and
        // receive slots 11 and 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {11, 12},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views that have ids but no binding expressions. tv_info gets slot 13 and
        // group_start_date gets slot 14, so mapBindings can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_info, 13);
        sViewsWithIds.put(R.id.group_start_date, 14);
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

    public FragmentInsuranceSubcategorySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 15-element array indexed by those slot
        // numbers. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceSubcategorySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, which are ids 0 to 4 in onFieldChange.
        // The slot order passed here must match the parameter order of the superclass constructor.
        super(bindingComponent, root, 5
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // The root and its inner container are kept as private fields because the superclass
        // exposes only the named views.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCategoriesTitle.setTag(null);
        this.progressCategories.setTag(null);
        this.rvCategories.setTag(null);
        // Links the included error binding to this one, so its changes and pending state are
        // tracked here.
        setContainedBinding(this.layoutErrorCategories);
        this.progressParameters.setTag(null);
        this.rvParameters.setTag(null);
        setContainedBinding(this.layoutParametersError);
        this.datePickerStartDate.setTag(null);
        this.rvFamilyMembers.setTag(null);
        this.tvAddFamilyMember.setTag(null);
        this.btnNext.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings (0x121, 0x122, 0x124, 0x140,
                // 0x161, 0x180, 0x100). Setting it alone therefore redraws every view and
                // reapplies the fixed texts.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        this.layoutErrorCategories.invalidateAll();
        this.layoutParametersError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's own bits are set or if either included binding
            // still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutErrorCategories.hasPendingBindings()) {
            return true;
        }
        if (this.layoutParametersError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters. It returns false for ids this layout does
     * not declare, so the caller can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if the value has a different type.
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory.SubcategorySelectionViewModel) variable);
        }
        else if (BR.categoriesErrorState == variableId) {
            setCategoriesErrorState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.parametersErrorState == variableId) {
            setParametersErrorState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory.SubcategorySelectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 appears in the three observable-read masks 0x121, 0x122 and 0x124. A new vm
            // therefore re-reads and re-registers every observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    public void setCategoriesErrorState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CategoriesErrorState) {
        this.mCategoriesErrorState = CategoriesErrorState;
        synchronized(this) {
            // 0x40 feeds mask 0x140, which updates the error layout, and mask 0x161, which sets
            // the categories list visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.categoriesErrorState);
        super.requestRebind();
    }

    public void setParametersErrorState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ParametersErrorState) {
        this.mParametersErrorState = ParametersErrorState;
        synchronized(this) {
            // 0x80 is used only by mask 0x180, which passes the state to the parameters error
            // layout.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.parametersErrorState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorCategories.setLifecycleOwner(lifecycleOwner);
        this.layoutParametersError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 to 2 are the vm observables.
        // Ids 3 and 4 are the included error bindings.
        switch (localFieldId) {
            case 0 :
                return onVmCategoriesLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVmParametersLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onVmShowFamilyAddStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onLayoutErrorCategoriesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onLayoutParametersErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmCategoriesLoadingStateChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. ObservableBoolean reports
        // set() this way. Returning true tells the framework a rebind is needed.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds masks 0x121, for the progress indicator, and 0x161, for the
                    // categories list.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmParametersLoadingStateChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x122, which controls the parameters progress indicator
                    // and list.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmShowFamilyAddStateChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x124, which controls the family list and the add text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorCategoriesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutParametersErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Changes that arrive during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep a setter running at the same time from changing a value partway
        // through this pass.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory.SubcategorySelectionViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState categoriesErrorState = mCategoriesErrorState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState parametersErrorState = mParametersErrorState;
        androidx.databinding.ObservableBoolean vmCategoriesLoadingStateObs = null;
        boolean vmCategoriesLoadingState = false;
        androidx.databinding.ObservableBoolean vmParametersLoadingStateObs = null;
        boolean vmParametersLoadingState = false;
        androidx.databinding.ObservableBoolean vmShowFamilyAddStateObs = null;
        boolean vmShowFamilyAddState = false;
        // Runs on full invalidation, on a new vm, or when the categories loading observable
        // changes.
        if ((dirtyFlags & 0x121L) != 0) {
            if (vm != null) {
                // read vm.getCategoriesLoadingState()
                vmCategoriesLoadingStateObs = vm.getCategoriesLoadingState();
            }
            // Registers this binding as listener on the current observable under id 0 and replaces
            // any earlier one. Passing null drops the registration.
            updateRegistration(0, vmCategoriesLoadingStateObs);
            // With a null vm or a null observable, the value stays false and the progress
            // indicator is hidden.
            if (vmCategoriesLoadingStateObs != null) {
                vmCategoriesLoadingState = vmCategoriesLoadingStateObs.get();
            }
        }
        if ((dirtyFlags & 0x122L) != 0) {
            if (vm != null) {
                // read vm.getParametersLoadingState()
                vmParametersLoadingStateObs = vm.getParametersLoadingState();
            }
            updateRegistration(1, vmParametersLoadingStateObs);
            if (vmParametersLoadingStateObs != null) {
                vmParametersLoadingState = vmParametersLoadingStateObs.get();
            }
        }
        if ((dirtyFlags & 0x124L) != 0) {
            if (vm != null) {
                // read vm.getShowFamilyAddState()
                vmShowFamilyAddStateObs = vm.getShowFamilyAddState();
            }
            updateRegistration(2, vmShowFamilyAddStateObs);
            if (vmShowFamilyAddStateObs != null) {
                vmShowFamilyAddState = vmShowFamilyAddStateObs.get();
            }
        }
        // These defaults are used only where the matching mask is not set. In that case the views
        // that read them are not touched.
        boolean progressCategoriesValue2 = false;
        boolean rvCategoriesValue4 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorCategoriesValue5 = null;
        boolean progressParametersValue7 = false;
        boolean rvParametersValue9 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutParametersErrorValue10 = null;
        boolean rvFamilyMembersValue12 = false;
        boolean tvAddFamilyMemberValue14 = false;
        if ((dirtyFlags & 0x121L) != 0) {
                progressCategoriesValue2 = vmCategoriesLoadingState;
        }
        if ((dirtyFlags & 0x161L) != 0) {
                // The categories list shows only when not loading and there is no error. For
                // example, if loading is false and isError() is true, the result is false, so only
                // the error layout remains. A null error state counts as no error.
                rvCategoriesValue4 = !vmCategoriesLoadingState && (categoriesErrorState == null || !categoriesErrorState.isError());
        }
        if ((dirtyFlags & 0x140L) != 0) {
                layoutErrorCategoriesValue5 = categoriesErrorState;
        }
        if ((dirtyFlags & 0x122L) != 0) {
                progressParametersValue7 = vmParametersLoadingState;
                // The parameters list is simply the inverse of its progress indicator. The
                // parameters error state does not affect it.
                rvParametersValue9 = !vmParametersLoadingState;
        }
        if ((dirtyFlags & 0x180L) != 0) {
                layoutParametersErrorValue10 = parametersErrorState;
        }
        if ((dirtyFlags & 0x124L) != 0) {
                // One flag drives both the family members list and the add-family text, so they
                // always appear or hide together.
                rvFamilyMembersValue12 = vmShowFamilyAddState;
                tvAddFamilyMemberValue14 = vmShowFamilyAddState;
        }
        // Fixed localized text keys depend on no variable, so they are applied only when the
        // full-invalidation bit is set.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCategoriesTitle, "select_insurance_type");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedHintText(this.datePickerStartDate, "select_a_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePickerStartDate, "start_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAddFamilyMember, "add_family_member");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressCategories, progressCategoriesValue2);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressParameters, progressParametersValue7);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvParameters, rvParametersValue9);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvFamilyMembers, rvFamilyMembersValue12);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvAddFamilyMember, tvAddFamilyMemberValue14);
        }
        // The error state goes straight to the included layout, which decides how to show it. A
        // null state is passed on as is.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1
            this.layoutErrorCategories.setErrorViewState(layoutErrorCategoriesValue5);
        }
        // Uses mask 0x161, so it reruns when either the loading flag or the categories error state
        // changes.
        if ((dirtyFlags & 0x161L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvCategories, rvCategoriesValue4);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1
            this.layoutParametersError.setErrorViewState(layoutParametersErrorValue10);
        }
        // The included bindings run after this pass, so they apply the error states just set on
        // them in the same frame.
        executeBindingsOn(this.layoutErrorCategories);
        executeBindingsOn(this.layoutParametersError);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getCategoriesLoadingState()
        flag 1 (0x2L): vm.getParametersLoadingState()
        flag 2 (0x4L): vm.getShowFamilyAddState()
        flag 3 (0x8L): layoutErrorCategories
        flag 4 (0x10L): layoutParametersError
        flag 5 (0x20L): vm
        flag 6 (0x40L): categoriesErrorState
        flag 7 (0x80L): parametersErrorState
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
