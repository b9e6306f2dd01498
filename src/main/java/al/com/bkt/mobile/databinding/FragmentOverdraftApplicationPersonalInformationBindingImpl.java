/*
 * Binds the overdraft personal-information view model to its screen: customer name, address and
 * email text, four error layouts, four progress indicators and the visibility of the drop-downs
 * and the customer-information group. Calls to setVm and changes to observed LiveData values each
 * OR a bit into mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the same lock, re-reads only the LiveData whose bits are set, re-registers their observers
 * and pushes the results to views and included layouts. A full invalidation (bit 0x4000) also
 * applies localized titles, card shadows and fixed visibility, which no other change touches.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData;
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerInformation;
import al.com.bkt.mobile.ui.overdraft.application.personalinformation.OverdraftApplicationPersonalInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Concrete binding whose view fields live in the parent type; this class keeps the dirty-bit
 * bookkeeping and the logic that copies view model state into those views.
 */
public class FragmentOverdraftApplicationPersonalInformationBindingImpl extends FragmentOverdraftApplicationPersonalInformationBinding  {

    /**
     * Layout map for 32 binding slots, used once by mapBindings in the public constructor to find
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must match the 32 passed to mapBindings, because slot indexes 0 to 31 are used
        // by the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Declares that view slot 1 contains four included layouts, one medium and three small
        // error layouts, whose bindings land in slots 27 to 30 in the order the arrays list them.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium", "layout_error_small", "layout_error_small", "layout_error_small"},
            new int[] {27, 28, 29, 30},
            new int[] {R.layout.layout_error_medium, R.layout.layout_error_small,
                R.layout.layout_error_small, R.layout.layout_error_small});
        // Views that carry an id but no binding expression; mapBindings finds them by id rather
        // than by tag.
        sViewsWithIds = new SparseIntArray();
        // The banner image has no bound data, so it takes the last slot, 31, and reaches the
        // parent only as an ImageView.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_banner, 31);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Container at slot 1 that holds the four included error layouts declared in the static block.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated view tree once and fills a 32-entry
     * array, which the private constructor then casts into typed fields.
     */
    public FragmentOverdraftApplicationPersonalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[] index here must agree with the layout's tag numbering and with the include
     * slots 27 to 30 and id slot 31 set up in the static block.
     */
    private FragmentOverdraftApplicationPersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observed fields, ids 0 to 12, which onFieldChange and
        // updateLiveDataRegistration share.
        super(bindingComponent, root, 13
            , (AppButton) bindings[26]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (SearchableDropDownPickerView) bindings[24]
            , (DropDownPickerView) bindings[19]
            , (DropDownPickerView) bindings[16]
            , (AppTextField) bindings[21]
            , (Group) bindings[22]
            , (Group) bindings[13]
            , (ImageView) bindings[31]
            , (LayoutErrorSmallBinding) bindings[30]
            , (LayoutErrorSmallBinding) bindings[29]
            , (LayoutErrorMediumBinding) bindings[27]
            , (LayoutErrorSmallBinding) bindings[28]
            , (LottieAnimationView) bindings[25]
            , (LottieAnimationView) bindings[20]
            , (LottieAnimationView) bindings[14]
            , (LottieAnimationView) bindings[17]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[23]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so the view's
        // tag is free for other code once binding has started.
        this.btnNext.setTag(null);
        this.clAddress.setTag(null);
        this.clEmail.setTag(null);
        this.clName.setTag(null);
        this.dropDownBktBranch.setTag(null);
        this.dropDownCivilStatus.setTag(null);
        this.dropDownHomeResidentType.setTag(null);
        this.etNumberOfKids.setTag(null);
        this.groupBranch.setTag(null);
        this.groupCustomerInformation.setTag(null);
        // Registers each included binding as a child, so that its own work runs through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.layoutErrorBktBranch);
        setContainedBinding(this.layoutErrorCivilStatus);
        setContainedBinding(this.layoutErrorCustomerInformation);
        setContainedBinding(this.layoutErrorHomeResidentType);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBktBranch.setTag(null);
        this.progressCivilStatus.setTag(null);
        this.progressCustomerInformation.setTag(null);
        this.progressHomeResidentStatus.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvBktBranchTitle.setTag(null);
        this.tvCenterTitle.setTag(null);
        this.tvCivilResidentTypeTitle.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailTitle.setTag(null);
        this.tvHomeResidentTypeTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvNameTitle.setTag(null);
        this.tvPersonalInformationTitle.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings pass fills all views,
        // titles and styles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial -1 as well as any pending bits
                // with the single full-rebind bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x4000L;
        }
        // Included layouts keep their own dirty state, so each must be invalidated separately or
        // its content would stay stale after a full rebind.
        layoutErrorCustomerInformation.invalidateAll();
        layoutErrorHomeResidentType.invalidateAll();
        layoutErrorCivilStatus.invalidateAll();
        layoutErrorBktBranch.invalidateAll();
        // Only schedules the work; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock shared with executeBindings; child bindings
        // are then asked one at a time, and the first pending one short-circuits the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCustomerInformation.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorHomeResidentType.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCivilStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorBktBranch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm; any other id is left to the caller and reports false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((OverdraftApplicationPersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OverdraftApplicationPersonalInformationViewModel Vm) {
        // The field is written before the dirty bit is set, so a pass that sees 0x2000 also reads
        // the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2000 appears in every LiveData mask, so a new view model makes every observed
            // value be re-read and re-registered against it.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to each included binding so that their own observers
        // share the same owner as this binding's LiveData observers.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCustomerInformation.setLifecycleOwner(lifecycleOwner);
        layoutErrorHomeResidentType.setLifecycleOwner(lifecycleOwner);
        layoutErrorCivilStatus.setLifecycleOwner(lifecycleOwner);
        layoutErrorBktBranch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or to an included layout;
        // each maps to one dirty bit, for example id 6 to 0x40 and id 12 to 0x1000.
        switch (localFieldId) {
            case 0 :
                return onCustomerInformationChanged((LiveData<CustomerInformation>) object, fieldId);
            case 1 :
                return onCustomerInformationErrorChanged((LiveData<ErrorViewState>) object, fieldId);
            case 2 :
                return onCivilStatusErrorBindingChanged((LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onCivilStatusErrorChanged((LiveData<ErrorViewState>) object, fieldId);
            case 4 :
                return onErrorMediumBindingChanged((LayoutErrorMediumBinding) object, fieldId);
            case 5 :
                return onHomeResidentTypeErrorChanged((LiveData<ErrorViewState>) object, fieldId);
            case 6 :
                return onHomeResidentTypeLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onHomeResidentTypeErrorBindingChanged((LayoutErrorSmallBinding) object, fieldId);
            case 8 :
                return onBranchesErrorChanged((LiveData<ErrorViewState>) object, fieldId);
            case 9 :
                return onCustomerInformationLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onBranchesErrorBindingChanged((LayoutErrorSmallBinding) object, fieldId);
            case 11 :
                return onCivilStatusLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onBranchesLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCustomerInformationChanged(LiveData<CustomerInformation> VmCustomerInformationObject, int fieldId) {
        // Only BR._all, a whole-value change, marks the section dirty; returning true tells the
        // framework a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCustomerInformationErrorChanged(LiveData<ErrorViewState> VmCustomerInformationErrorObject, int fieldId) {
        // Bit 0x2 feeds both the customer error layout and, together with loading bit 0x200, the
        // customer group's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCivilStatusErrorBindingChanged(LayoutErrorSmallBinding layoutErrorCivilStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCivilStatusErrorChanged(LiveData<ErrorViewState> VmCivilStatusErrorObject, int fieldId) {
        // Bit 0x8 drives the civil-status error layout and, through mask 0x6808, the civil-status
        // drop-down's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorMediumBindingChanged(LayoutErrorMediumBinding layoutErrorCustomerInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHomeResidentTypeErrorChanged(LiveData<ErrorViewState> VmHomeResidentTypeErrorObject, int fieldId) {
        // Bit 0x20 drives the home-resident error layout and the home-resident drop-down's
        // visibility through mask 0x6060.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onHomeResidentTypeLoadingChanged(LiveData<Boolean> VmHomeResidentTypeLoadingObject, int fieldId) {
        // Bit 0x40 is part of both the progress mask 0x6040 and the drop-down visibility mask
        // 0x6060, so one loading change refreshes the spinner and the drop-down.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onHomeResidentTypeErrorBindingChanged(LayoutErrorSmallBinding layoutErrorHomeResidentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onBranchesErrorChanged(LiveData<ErrorViewState> VmBranchesErrorObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onCustomerInformationLoadingChanged(LiveData<Boolean> VmCustomerInformationLoadingObject, int fieldId) {
        // Bit 0x200 is included in the customer group mask 0x6202, so a loading change also
        // rechecks the error state before setting visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onBranchesErrorBindingChanged(LayoutErrorSmallBinding layoutErrorBktBranch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onCivilStatusLoadingChanged(LiveData<Boolean> VmCivilStatusLoadingObject, int fieldId) {
        // Bit 0x800 is in mask 0x6808, so the civil-status drop-down's visibility is recomputed on
        // every loading change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onBranchesLoadingChanged(LiveData<Boolean> VmBranchesLoadingObject, int fieldId) {
        // Bit 0x1000 drives the branch progress indicator and, through 0x7100, the branch
        // drop-down's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block of this pass uses the same view model even if
        // setVm runs concurrently.
        OverdraftApplicationPersonalInformationViewModel vm = mVm;
        String vmCustomerInformationAddress = null;
        String vmCustomerInformationName = null;
        String vmCustomerInformationEmail = null;
        CustomerInformation vmCustomerInformationValue = null;
        ErrorViewState vmCustomerInformationErrorValue = null;
        ErrorViewState vmCivilStatusErrorValue = null;
        ErrorViewState vmHomeResidentTypeErrorValue = null;
        ErrorViewState vmBranchesErrorValue = null;
        LiveData<ErrorViewState> vmBranchesError = null;
        LiveData<Boolean> vmHomeResidentTypeLoading = null;
        LiveData<Boolean> vmCustomerInformationLoading = null;
        LiveData<Boolean> vmCivilStatusLoading = null;
        LiveData<Boolean> vmBranchesLoading = null;
        Boolean vmHomeResidentTypeLoadingValue = null;
        Boolean vmCustomerInformationLoadingValue = null;
        Boolean vmCivilStatusLoadingValue = null;
        Boolean vmBranchesLoadingValue = null;
        boolean vmCustomerInformationNoError = false;
        boolean vmCivilStatusNoError = false;
        boolean vmHomeResidentTypeNoError = false;
        boolean vmHomeResidentTypeLoadingBool = false;
        boolean vmCustomerInformationLoadingBool = false;
        boolean vmCivilStatusLoadingBool = false;
        boolean vmBranchesLoadingBool = false;
        boolean vmHomeResidentTypeNotLoading = false;
        boolean vmCustomerInformationNotLoading = false;
        boolean vmCivilStatusNotLoading = false;

        // Union of every LiveData section mask below; if none of those bits or the vm or
        // full-rebind bits are set, all reads are skipped.
        if ((dirtyFlags & 0x7b6bL) != 0) {

            // Runs on a full rebind, a new vm or a customer information change; with a null vm or
            // value, name and address stay null.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // read vm.customerInformation
                    LiveData<CustomerInformation> vmCustomerInformationLiveData = null;
                    if (vm != null) {
                        vmCustomerInformationLiveData = vm.getCustomerInformationLiveData();
                    }
                    // Re-registering with the current LiveData, or null, moves the id 0 observer
                    // to whatever the view model now returns.
                    updateLiveDataRegistration(0, vmCustomerInformationLiveData);

                    if (vmCustomerInformationLiveData != null) {
                        vmCustomerInformationValue = vmCustomerInformationLiveData.getValue();
                    }

                    if (vmCustomerInformationValue != null) {
                        vmCustomerInformationAddress = vmCustomerInformationValue.getAddress();
                        vmCustomerInformationName = vmCustomerInformationValue.getName();
                    }
            }
            // Includes loading bit 0x200 because the derived no-error flag is needed for the
            // group's visibility, which also depends on loading.
            if ((dirtyFlags & 0x6202L) != 0) {

                    // read vm.customerInformationError
                    LiveData<ErrorViewState> vmCustomerInformationError = null;
                    if (vm != null) {
                        vmCustomerInformationError = vm.getCustomerInformationErrorLiveData();
                    }
                    updateLiveDataRegistration(1, vmCustomerInformationError);

                    if (vmCustomerInformationError != null) {
                        vmCustomerInformationErrorValue = vmCustomerInformationError.getValue();
                    }

                    // A missing error value counts as no error, so the section is shown unless
                    // loading.
                    boolean vmCustomerInformationIsError = false;
                    if (vmCustomerInformationErrorValue != null) {
                        vmCustomerInformationIsError = vmCustomerInformationErrorValue.isError();
                    }
                    vmCustomerInformationNoError = !vmCustomerInformationIsError;
                // Chooses a derived bit: 0x4000000 when there is no error, which later re-reads
                // loading to compute not-loading; 0x2000000 otherwise, leaving visibility false.
                if((dirtyFlags & 0x6202L) != 0) {
                    if(vmCustomerInformationNoError) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6808L) != 0) {

                    // read vm.civilStatusError
                    LiveData<ErrorViewState> vmCivilStatusError = null;
                    if (vm != null) {
                        vmCivilStatusError = vm.getCivilStatusErrorLiveData();
                    }
                    // Id 3 matches onFieldChange case 3, so later civil-status error changes set
                    // bit 0x8.
                    updateLiveDataRegistration(3, vmCivilStatusError);

                    if (vmCivilStatusError != null) {
                        vmCivilStatusErrorValue = vmCivilStatusError.getValue();
                    }

                    boolean vmCivilStatusIsError = false;
                    if (vmCivilStatusErrorValue != null) {
                        vmCivilStatusIsError = vmCivilStatusErrorValue.isError();
                    }
                    vmCivilStatusNoError = !vmCivilStatusIsError;
                // No error sets 0x1000000, which later computes not-loading for the drop-down; an
                // error sets 0x800000 and leaves the drop-down hidden.
                if((dirtyFlags & 0x6808L) != 0) {
                    if(vmCivilStatusNoError) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6060L) != 0) {

                    // read vm.homeResidentTypeError
                    LiveData<ErrorViewState> vmHomeResidentTypeError = null;
                    if (vm != null) {
                        vmHomeResidentTypeError = vm.getHomeResidentTypeErrorLiveData();
                    }
                    updateLiveDataRegistration(5, vmHomeResidentTypeError);

                    if (vmHomeResidentTypeError != null) {
                        vmHomeResidentTypeErrorValue = vmHomeResidentTypeError.getValue();
                    }

                    boolean vmHomeResidentTypeIsError = false;
                    if (vmHomeResidentTypeErrorValue != null) {
                        vmHomeResidentTypeIsError = vmHomeResidentTypeErrorValue.isError();
                    }
                    vmHomeResidentTypeNoError = !vmHomeResidentTypeIsError;
                // No error sets 0x100000, which later computes the not-loading flag; an error sets
                // 0x80000 and the drop-down stays hidden.
                if((dirtyFlags & 0x6060L) != 0) {
                    if(vmHomeResidentTypeNoError) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    // read vm.homeResidentTypeLoading
                    if (vm != null) {
                        vmHomeResidentTypeLoading = vm.getHomeResidentTypeLoadingLiveData();
                    }
                    updateLiveDataRegistration(6, vmHomeResidentTypeLoading);

                    if (vmHomeResidentTypeLoading != null) {
                        vmHomeResidentTypeLoadingValue = vmHomeResidentTypeLoading.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so an unset loading value hides
                    // the progress indicator.
                    vmHomeResidentTypeLoadingBool = ViewDataBinding.safeUnbox(vmHomeResidentTypeLoadingValue);
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    // read vm.branchesError
                    if (vm != null) {
                        vmBranchesError = vm.getBranchesErrorLiveData();
                    }
                    // Id 8 matches onFieldChange case 8; the error value read here feeds the
                    // branch error layout.
                    updateLiveDataRegistration(8, vmBranchesError);

                    if (vmBranchesError != null) {
                        vmBranchesErrorValue = vmBranchesError.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    // read vm.customerInformationLoading
                    if (vm != null) {
                        vmCustomerInformationLoading = vm.getCustomerInformationLoadingLiveData();
                    }
                    updateLiveDataRegistration(9, vmCustomerInformationLoading);

                    if (vmCustomerInformationLoading != null) {
                        vmCustomerInformationLoadingValue = vmCustomerInformationLoading.getValue();
                    }

                    // A null loading value unboxes to false, so the customer spinner is hidden
                    // until the view model posts true.
                    vmCustomerInformationLoadingBool = ViewDataBinding.safeUnbox(vmCustomerInformationLoadingValue);
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    // read vm.civilStatusLoading
                    if (vm != null) {
                        vmCivilStatusLoading = vm.getCivilStatusLoadingLiveData();
                    }
                    // Id 11 matches onFieldChange case 11, so later civil-status loading changes
                    // set bit 0x800.
                    updateLiveDataRegistration(11, vmCivilStatusLoading);

                    if (vmCivilStatusLoading != null) {
                        vmCivilStatusLoadingValue = vmCivilStatusLoading.getValue();
                    }

                    vmCivilStatusLoadingBool = ViewDataBinding.safeUnbox(vmCivilStatusLoadingValue);
            }
            // 0x7000 covers full rebind, vm and branch loading bit 0x1000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    // read vm.branchesLoading
                    if (vm != null) {
                        vmBranchesLoading = vm.getBranchesLoadingLiveData();
                    }
                    updateLiveDataRegistration(12, vmBranchesLoading);

                    if (vmBranchesLoading != null) {
                        vmBranchesLoadingValue = vmBranchesLoading.getValue();
                    }

                    vmBranchesLoadingBool = ViewDataBinding.safeUnbox(vmBranchesLoadingValue);
            }
        }
        if ((dirtyFlags & 0x7101L) != 0) {
            if((dirtyFlags & 0x6001L) != 0) {
                    // Marks the email for reading below; it is read from the same customer value
                    // captured above, keeping all three texts consistent.
                    dirtyFlags |= 0x8000L;
            }
            if((dirtyFlags & 0x7100L) != 0) {
                    dirtyFlags |= 0x200000L;
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // read vm.domainData
            OverdraftApplicationDomainData vmDomainData = null;
            if (vm != null) {
                vmDomainData = vm.getDomainData();
            }

            if (vmDomainData != null) {
                vmDomainData.getEmail();
            }
        }
        // Reached only when home-resident has no error; registration id 6 is reused, so repeating
        // the call keeps a single observer.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (vm != null) {
                    vmHomeResidentTypeLoading = vm.getHomeResidentTypeLoadingLiveData();
                }
                updateLiveDataRegistration(6, vmHomeResidentTypeLoading);
                if (vmHomeResidentTypeLoading != null) {
                    vmHomeResidentTypeLoadingValue = vmHomeResidentTypeLoading.getValue();
                }
                vmHomeResidentTypeLoadingBool = ViewDataBinding.safeUnbox(vmHomeResidentTypeLoadingValue);

                // read !vm.homeResidentTypeLoading.getValue()
                vmHomeResidentTypeNotLoading = !vmHomeResidentTypeLoadingBool;
        }
        if ((dirtyFlags & 0x400000L) != 0) {

                if (vm != null) {
                    vmBranchesError = vm.getBranchesErrorLiveData();
                }
                updateLiveDataRegistration(8, vmBranchesError);
                if (vmBranchesError != null) {
                    vmBranchesErrorValue = vmBranchesError.getValue();
                }
                if (vmBranchesErrorValue != null) {
                    vmBranchesErrorValue.isError();
                }
        }
        // Set only when the customer section has no error, so the loading value decides the
        // group's visibility.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (vm != null) {
                    vmCustomerInformationLoading = vm.getCustomerInformationLoadingLiveData();
                }
                updateLiveDataRegistration(9, vmCustomerInformationLoading);
                if (vmCustomerInformationLoading != null) {
                    vmCustomerInformationLoadingValue = vmCustomerInformationLoading.getValue();
                }
                vmCustomerInformationLoadingBool = ViewDataBinding.safeUnbox(vmCustomerInformationLoadingValue);

                // read !vm.customerInformationLoading.getValue()
                vmCustomerInformationNotLoading = !vmCustomerInformationLoadingBool;
        }
        // Set only when civil status has no error; loading then decides whether the civil-status
        // drop-down appears.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (vm != null) {
                    vmCivilStatusLoading = vm.getCivilStatusLoadingLiveData();
                }
                updateLiveDataRegistration(11, vmCivilStatusLoading);
                if (vmCivilStatusLoading != null) {
                    vmCivilStatusLoadingValue = vmCivilStatusLoading.getValue();
                }
                vmCivilStatusLoadingBool = ViewDataBinding.safeUnbox(vmCivilStatusLoadingValue);

                // read !vm.civilStatusLoading.getValue()
                vmCivilStatusNotLoading = !vmCivilStatusLoadingBool;
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // A null customer value leaves the email null, like name and address.
                if(vmCustomerInformationValue != null) {
                    // read vm.customerInformation.getValue().email
                    vmCustomerInformationEmail = vmCustomerInformationValue.getEmail();
                }
        }
        // When the customer bits are clear the email is not written to its view, since the text
        // block below uses the same mask.
        if ((dirtyFlags & 0x6001L) == 0) {
                vmCustomerInformationEmail = null;
        }

        // each drop down is shown only when its data has neither an error nor is loading
        boolean dropDownHomeResidentTypeVisible = (dirtyFlags & 0x6060L) != 0 ? (vmHomeResidentTypeNoError ? vmHomeResidentTypeNotLoading : false) : false;
        if ((dirtyFlags & 0x7100L) != 0) {
                dirtyFlags |= 0x20000L;
        }
        // Example: error value null and loading false give no-error true and not-loading true, so
        // the civil-status drop-down is visible; an error makes it false regardless of loading.
        boolean dropDownCivilStatusVisible = (dirtyFlags & 0x6808L) != 0 ? (vmCivilStatusNoError ? vmCivilStatusNotLoading : false) : false;
        // Outside mask 0x6202 the value stays false, but it is then not applied, because the
        // visibility call below uses the same mask.
        boolean groupCustomerInformationVisible = (dirtyFlags & 0x6202L) != 0 ? (vmCustomerInformationNoError ? vmCustomerInformationNotLoading : false) : false;
        if ((dirtyFlags & 0x40000L) != 0) {

                if (vm != null) {
                    vmBranchesLoading = vm.getBranchesLoadingLiveData();
                }
                updateLiveDataRegistration(12, vmBranchesLoading);
                if (vmBranchesLoading != null) {
                    vmBranchesLoadingValue = vmBranchesLoading.getValue();
                }
                vmBranchesLoadingBool = ViewDataBinding.safeUnbox(vmBranchesLoadingValue);
        }

        // Only a full invalidation sets 0x4000; setVm alone does not reapply titles, card styling
        // or the fixed hidden branch group.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Texts are looked up by key at bind time, so the keys must exist in the localization
            // source.
            ExtensionKt.localizedText(this.btnNext, "next");
            // The three cards share identical shadow and corner parameters from dimension and
            // color resources; changing one card's look means editing its call here.
            ViewKt.setShadowAndCornerRadius(this.clAddress, this.clAddress.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clAddress.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clAddress, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clAddress, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clAddress.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clAddress, R.color.dusty_white), getColorFromResource(this.clAddress, al.com.bkt.mobile.uicomponents.R.color.white));
            ViewKt.setShadowAndCornerRadius(this.clEmail, this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clEmail, R.color.dusty_white), getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.white));
            ViewKt.setShadowAndCornerRadius(this.clName, this.clName.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clName.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clName, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clName, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clName.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clName, R.color.dusty_white), getColorFromResource(this.clName, al.com.bkt.mobile.uicomponents.R.color.white));
            AppTextFieldKt.localizedTitleText(this.etNumberOfKids, "number_of_family_member");
            // The branch group is hidden on every full rebind, whatever the branch data holds.
            ViewKt.isVisible(this.groupBranch, false);
            ExtensionKt.localizedText(this.tvAddressTitle, "address");
            ExtensionKt.localizedText(this.tvBktBranchTitle, "bkt_branch");
            ExtensionKt.localizedText(this.tvCenterTitle, "overdraft_personal_information_center_title");
            ExtensionKt.localizedText(this.tvCivilResidentTypeTitle, "civil_status");
            ExtensionKt.localizedText(this.tvEmailTitle, "email");
            ExtensionKt.localizedText(this.tvHomeResidentTypeTitle, "home_resident_type");
            ExtensionKt.localizedText(this.tvNameTitle, "name");
            ExtensionKt.localizedText(this.tvPersonalInformationTitle, "personal_info");
        }
        if ((dirtyFlags & 0x7100L) != 0) {
            // Branch data changes only re-hide the drop-down; its visibility does not depend on
            // the branch error or loading values.
            ViewKt.isVisible(this.dropDownBktBranch, false);
        }
        if ((dirtyFlags & 0x6808L) != 0) {
            ViewKt.isVisible(this.dropDownCivilStatus, dropDownCivilStatusVisible);
        }
        if ((dirtyFlags & 0x6060L) != 0) {
            ViewKt.isVisible(this.dropDownHomeResidentType, dropDownHomeResidentTypeVisible);
        }
        if ((dirtyFlags & 0x6202L) != 0) {
            ViewKt.isVisible(this.groupCustomerInformation, groupCustomerInformationVisible);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // The error state is handed to the included layout, which renders it during its own
            // pass started by executeBindingsOn below.
            layoutErrorBktBranch.setErrorViewState(vmBranchesErrorValue);
        }
        // Uses 0x6008 without the loading bit, so a loading change alone does not push the error
        // state again, unlike the visibility mask 0x6808.
        if ((dirtyFlags & 0x6008L) != 0) {
            layoutErrorCivilStatus.setErrorViewState(vmCivilStatusErrorValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            layoutErrorCustomerInformation.setErrorViewState(vmCustomerInformationErrorValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            layoutErrorHomeResidentType.setErrorViewState(vmHomeResidentTypeErrorValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // The spinner follows the loading value directly; null counts as false.
            ViewKt.isVisible(this.progressBktBranch, vmBranchesLoadingBool);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ViewKt.isVisible(this.progressCivilStatus, vmCivilStatusLoadingBool);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ViewKt.isVisible(this.progressCustomerInformation, vmCustomerInformationLoadingBool);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            ViewKt.isVisible(this.progressHomeResidentStatus, vmHomeResidentTypeLoadingBool);
        }
        // All three texts come from one snapshot of the customer value, and each is null when the
        // vm, LiveData or value is null.
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, vmCustomerInformationAddress);
            TextViewBindingAdapter.setText(this.tvEmail, vmCustomerInformationEmail);
            TextViewBindingAdapter.setText(this.tvName, vmCustomerInformationName);
        }
        // Runs after the error states are set above, so the included layouts apply them in this
        // same pass rather than waiting for another frame.
        executeBindingsOn(layoutErrorCustomerInformation);
        executeBindingsOn(layoutErrorHomeResidentType);
        executeBindingsOn(layoutErrorCivilStatus);
        executeBindingsOn(layoutErrorBktBranch);
    }
}
