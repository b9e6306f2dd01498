/*
 * Binds a vehicle insurance information screen to three variables: a
 * VehicleInsuranceInformationViewModel, an ErrorViewState for the city list and an
 * ObservableBoolean for identity-server availability. It also feeds values into four included
 * layouts: one small error view and three vehicle-owner-information blocks. Each setter stores its
 * variable, sets that variable's bit in mDirtyFlags and asks for a rebind, and each observed
 * ObservableBoolean reports its changes through onFieldChange, which sets that observable's own
 * bit. executeBindings then takes and clears the bits, reads only the values whose bits are set,
 * writes only the views those values drive, and ends by flushing the included bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.data.model.insurance.VehicleDetailInfo;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation.VehicleInsuranceInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.util.StringProvider;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds the shared dirty bitmask that links the setters, onFieldChange and executeBindings, and it
 * owns the four included bindings so that invalidation, pending checks and lifecycle owner reach
 * them too.
 */
public class FragmentVehicleInsuranceInformationBindingImpl extends FragmentVehicleInsuranceInformationBinding  {

    /**
     * Says that binding slot 1, the inner ConstraintLayout, hosts the included layouts, and which
     * slots (13 to 16) and layout resources they use.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression but are still located by id and handed to the
     * superclass, so that they get fields: et_phone in slot 17 and iv_select_from_contact in slot
     * 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the total number of binding slots (0 to 18) that mapBindings fills from the view
        // tree.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_vehicle_owner_information", "layout_vehicle_owner_information", "layout_vehicle_owner_information"},
            new int[] {13, 14, 15, 16},
            new int[] {R.layout.layout_error_small,
                al.com.bkt.mobile.R.layout.layout_vehicle_owner_information,
                al.com.bkt.mobile.R.layout.layout_vehicle_owner_information,
                al.com.bkt.mobile.R.layout.layout_vehicle_owner_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_phone, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_select_from_contact, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks root once, using sIncludes and sViewsWithIds, and
     * returns the 19-slot array that the private constructor casts into typed fields.
     */
    public FragmentVehicleInsuranceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the NestedScrollView root and slot 1 is the ConstraintLayout kept in mboundView0,
     * while the other slots become the named view and include fields of the superclass.
     */
    private FragmentVehicleInsuranceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable field ids, 0 to 8, that updateRegistration and
        // onFieldChange use; each id must match a case in onFieldChange.
        super(bindingComponent, root, 9
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBinding) bindings[15]
            , (al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBinding) bindings[14]
            , (al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBinding) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views leaves no binding marker on
        // them.
        this.btnNext.setTag(null);
        this.cityProgress.setTag(null);
        this.dropDownCity.setTag(null);
        this.etAddress.setTag(null);
        this.etPostalCode.setTag(null);
        this.groupExtraInformation.setTag(null);
        // Registers each include as a child of this binding so that it follows this binding's
        // rebinds and lifecycle.
        setContainedBinding(this.layoutErrorCity);
        setContainedBinding(this.layoutFirstUserInfo);
        setContainedBinding(this.layoutOwnerInfo);
        setContainedBinding(this.layoutSecondUserInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        this.swOwnerIsInsuredPerson.setTag(null);
        this.swSecondUserOnVehicle.setTag(null);
        this.tvPhoneNumberPrefix.setTag(null);
        this.tvPhoneNumberTitle.setTag(null);
        this.tvTitleCity.setTag(null);
        // Must run after every field is assigned, because invalidateAll below touches the included
        // bindings.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x800 and schedules the first full
        // bind.
        invalidateAll();
    }

    /**
     * 0x800 appears in every mask checked in executeBindings, so setting only that bit makes the
     * next pass recompute all values and rewrite all views; the includes are invalidated
     * separately because they keep their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        layoutErrorCity.invalidateAll();
        layoutOwnerInfo.invalidateAll();
        layoutFirstUserInfo.invalidateAll();
        layoutSecondUserInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Counts work as pending if this binding or any of the four includes still has dirty flags, so
     * a caller that waits on this sees the whole screen settled.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCity.hasPendingBindings()) {
            return true;
        }
        if (layoutOwnerInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutFirstUserInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutSecondUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by variable id; it returns false for ids this layout does not declare,
     * such as any id other than vm, citiesErrorViewState or identityServerUp.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation.VehicleInsuranceInformationViewModel) variable);
        }
        else if (BR.citiesErrorViewState == variableId) {
            setCitiesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.identityServerUp == variableId) {
            setIdentityServerUp((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which appears in masks 0xaac, 0xa04, 0xa08, 0xa20, 0xa00, 0xa80 and 0xe20
     * but not in 0x900 or 0xc00. A new view model therefore refreshes every vm-derived view and
     * the city visibility, but does not resend identityServerUp or the error state to the
     * includes. The view model's ObservableBooleans are not registered here; executeBindings
     * registers them when it reads them.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation.VehicleInsuranceInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which appears only in masks 0xe20 and 0xc00, so only the city dropdown and
     * error visibility and the error include's state are rewritten.
     */
    @Override
    public void setCitiesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CitiesErrorViewState) {
        this.mCitiesErrorViewState = CitiesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.citiesErrorViewState);
        super.requestRebind();
    }
    /**
     * Registering under local id 8 before storing the value makes later set calls on this
     * ObservableBoolean come back as onChangeIdentityServerUp, which raises the same 0x100 bit
     * this setter sets.
     */
    @Override
    public void setIdentityServerUp(@Nullable androidx.databinding.ObservableBoolean IdentityServerUp) {
        updateRegistration(8, IdentityServerUp);
        this.mIdentityServerUp = IdentityServerUp;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.identityServerUp);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included layouts observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCity.setLifecycleOwner(lifecycleOwner);
        layoutOwnerInfo.setLifecycleOwner(lifecycleOwner);
        layoutFirstUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutSecondUserInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to the handler for its local id; ids outside 0
     * to 8 are ignored and return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorCity((LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFirstUserInfo((LayoutVehicleOwnerInformationBinding) object, fieldId);
            case 2 :
                return onChangeVmOwnerIsFirstInsuredPerson((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSecondUserOnVehicle((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLayoutOwnerInfo((LayoutVehicleOwnerInformationBinding) object, fieldId);
            case 5 :
                return onChangeVmCitiesLoadingState((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLayoutSecondUserInfo((LayoutVehicleOwnerInformationBinding) object, fieldId);
            case 7 :
                return onChangeVmNextButtonEnabled((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeIdentityServerUp((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below, this only reacts to BR._all, meaning the whole object changed, and
     * returns true so that the base class schedules a rebind.
     */
    private boolean onChangeLayoutErrorCity(LayoutErrorSmallBinding layoutErrorCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFirstUserInfo(LayoutVehicleOwnerInformationBinding layoutFirstUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in masks 0xaac and 0xa04, so a toggle rewrites the owner switch and the
     * first-user block visibility.
     */
    private boolean onChangeVmOwnerIsFirstInsuredPerson(ObservableBoolean vmOwnerIsFirstInsuredPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondUserOnVehicle(ObservableBoolean vmSecondUserOnVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOwnerInfo(LayoutVehicleOwnerInformationBinding layoutOwnerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in masks 0xaac, 0xa20 and 0xe20, so a loading change updates the progress view
     * and both city view visibilities.
     */
    private boolean onChangeVmCitiesLoadingState(ObservableBoolean vmCitiesLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSecondUserInfo(LayoutVehicleOwnerInformationBinding layoutSecondUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in masks 0xaac and 0xa80, so only the Next button's enabled state is rewritten.
     */
    private boolean onChangeVmNextButtonEnabled(ObservableBoolean vmNextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in mask 0x900 only, so the three owner-information includes receive the new
     * availability value.
     */
    private boolean onChangeIdentityServerUp(ObservableBoolean identityServerUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: it snapshots the bits, derives the values for the set bits, then
     * applies them to views under the same masks. Extra bits from 0x1000 to 0x20000 are set only
     * on the local copy, to record which branch a condition took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleInsuranceInformationViewModel vm = mVm;
        ErrorViewState citiesErrorViewState = mCitiesErrorViewState;
        ObservableBoolean identityServerUp = mIdentityServerUp;
        boolean vmOwnerIsFirstInsuredPersonGet = false;
        boolean notVmOwnerIsFirstInsuredPersonGet = false;
        boolean vmSecondUserOnVehicleGet = false;
        ObservableBoolean vmCitiesLoadingState = null;
        boolean vmCitiesLoadingStateGet = false;
        int vmCitiesLoadingStateVisibility = 0;
        boolean vmExtraInformationNeeded = false;
        boolean paymentDomainVehicleDetailInfoOwnerInformationMissing = false;
        String vmStringProviderCountryPhoneCode = null;
        boolean vmNextButtonEnabledGet = false;
        boolean citiesErrorViewStateIsError = false;
        boolean notCitiesErrorViewStateIsError = false;
        boolean identityServerUpGet = false;
        boolean notVmCitiesLoadingStateGet = false;
        boolean dropDownCityVisible = false;
        boolean layoutErrorCityVisible = false;

        // 0xaac combines 0x800, 0x200 and the four view-model observable bits, so this group runs
        // when the view model or any observable read from it may have changed.
        if ((dirtyFlags & 0xaacL) != 0) {

            // Re-registering under id 2 each pass moves the listener to whatever observable the
            // current vm returns, and passing null drops it; with no vm, the value defaults to
            // false, so the negation is true.
            if ((dirtyFlags & 0xa04L) != 0) {
                    // read vm.ownerIsFirstInsuredPerson
                    ObservableBoolean vmOwnerIsFirstInsuredPerson = ((vm != null) ? vm.getOwnerIsFirstInsuredPerson() : null);
                    updateRegistration(2, vmOwnerIsFirstInsuredPerson);
                    // read vm.ownerIsFirstInsuredPerson.get()
                    vmOwnerIsFirstInsuredPersonGet = vmOwnerIsFirstInsuredPerson != null ? vmOwnerIsFirstInsuredPerson.get() : false;
                    // read !(vm.ownerIsFirstInsuredPerson.get())
                    notVmOwnerIsFirstInsuredPersonGet = !vmOwnerIsFirstInsuredPersonGet;
            }

            if ((dirtyFlags & 0xa08L) != 0) {
                    // read vm.secondUserOnVehicle
                    ObservableBoolean vmSecondUserOnVehicle = ((vm != null) ? vm.getSecondUserOnVehicle() : null);
                    updateRegistration(3, vmSecondUserOnVehicle);
                    // read vm.secondUserOnVehicle.get()
                    vmSecondUserOnVehicleGet = vmSecondUserOnVehicle != null ? vmSecondUserOnVehicle.get() : false;
            }

            // Kept in vmCitiesLoadingState so the later 0xa000 block can reuse it. Example: get()
            // true sets local bit 0x20000 and gives View.VISIBLE for the progress view, while
            // false sets 0x10000 and gives View.GONE.
            if ((dirtyFlags & 0xa20L) != 0) {
                    // read vm.citiesLoadingState
                    vmCitiesLoadingState = ((vm != null) ? vm.getCitiesLoadingState() : null);
                    updateRegistration(5, vmCitiesLoadingState);
                    // read vm.citiesLoadingState.get()
                    vmCitiesLoadingStateGet = vmCitiesLoadingState != null ? vmCitiesLoadingState.get() : false;

                    if((dirtyFlags & 0xa20L) != 0) {
                        if(vmCitiesLoadingStateGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read vm.citiesLoadingState.get() ? View.VISIBLE : View.GONE
                    vmCitiesLoadingStateVisibility = ((vmCitiesLoadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Reached for a new vm or a full refresh only. A null vm, paymentDomain or
            // vehicleDetailInfo leaves ownerInformationMissing and extra-information false, so
            // those views are hidden, and it leaves the phone prefix null.
            if ((dirtyFlags & 0xa00L) != 0) {
                    InsurancePaymentDomain vmPaymentDomain = null;
                    StringProvider vmStringProvider = null;
                    if (vm != null) {
                        // read vm.paymentDomain
                        vmPaymentDomain = vm.getPaymentDomain();
                        // read vm.isExtraInformationNeeded()
                        vmExtraInformationNeeded = vm.isExtraInformationNeeded();
                        // read vm.stringProvider
                        vmStringProvider = vm.getStringProvider();
                    }
                    // read vm.paymentDomain.vehicleDetailInfo
                    VehicleDetailInfo paymentDomainVehicleDetailInfo = ((vmPaymentDomain != null) ? vmPaymentDomain.getVehicleDetailInfo() : null);
                    // read vm.stringProvider.countryPhoneCode
                    vmStringProviderCountryPhoneCode = ((vmStringProvider != null) ? vmStringProvider.getCountryPhoneCode() : null);
                    // read vm.paymentDomain.vehicleDetailInfo.ownerInformationMissing
                    paymentDomainVehicleDetailInfoOwnerInformationMissing = ((paymentDomainVehicleDetailInfo != null) ? paymentDomainVehicleDetailInfo.getOwnerInformationMissing() : false);
            }

            if ((dirtyFlags & 0xa80L) != 0) {
                    // read vm.nextButtonEnabled
                    ObservableBoolean vmNextButtonEnabled = ((vm != null) ? vm.isNextButtonEnabled() : null);
                    updateRegistration(7, vmNextButtonEnabled);
                    // read vm.nextButtonEnabled.get()
                    vmNextButtonEnabledGet = vmNextButtonEnabled != null ? vmNextButtonEnabled.get() : false;
            }
        }

        // Records which way isError went: true sets 0x8000 and false sets 0x2000 through the
        // negation, so one of those two bits is always set whenever this block runs.
        if ((dirtyFlags & 0xe20L) != 0) {

                // read citiesErrorViewState.isError
                citiesErrorViewStateIsError = citiesErrorViewState != null ? citiesErrorViewState.isError() : false;
            if((dirtyFlags & 0xe20L) != 0) {
                if(citiesErrorViewStateIsError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read !citiesErrorViewState.isError
                notCitiesErrorViewStateIsError = !citiesErrorViewStateIsError;
            if((dirtyFlags & 0xe20L) != 0) {
                if(notCitiesErrorViewStateIsError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // With a null identityServerUp, the value stays false and false is what gets sent to the
        // includes.
        if ((dirtyFlags & 0x900L) != 0) {
                if (identityServerUp != null) {
                    // read identityServerUp.get()
                    identityServerUpGet = identityServerUp.get();
                }
        }

        // the loading state is only needed when one of the two city views is to be shown
        if ((dirtyFlags & 0xa000L) != 0) {

                if (vm != null) {
                    // read vm.citiesLoadingState
                    vmCitiesLoadingState = vm.getCitiesLoadingState();
                }
                updateRegistration(5, vmCitiesLoadingState);

                if (vmCitiesLoadingState != null) {
                    // read vm.citiesLoadingState.get()
                    vmCitiesLoadingStateGet = vmCitiesLoadingState.get();
                }

                // read !(vm.citiesLoadingState.get())
                notVmCitiesLoadingStateGet = !vmCitiesLoadingStateGet;
        }

        // The two city views exclude each other and both hide while loading. Example: isError
        // false and loading false show the dropdown only; isError true and loading false show the
        // error layout only; loading true hides both.
        if ((dirtyFlags & 0xe20L) != 0) {

                // read !citiesErrorViewState.isError ? !(vm.citiesLoadingState.get()) : false
                dropDownCityVisible = ((notCitiesErrorViewStateIsError) ? (notVmCitiesLoadingStateGet) : (false));
                // read citiesErrorViewState.isError ? !(vm.citiesLoadingState.get()) : false
                layoutErrorCityVisible = ((citiesErrorViewStateIsError) ? (notVmCitiesLoadingStateGet) : (false));
        }
        // Only full invalidation sets 0x800, so the localized label keys are applied once per
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x800L) != 0) {

            ExtensionKt.localizedText(this.btnNext, "next");
            AppTextFieldKt.localizedTitleText(this.etAddress, "address");
            AppTextFieldKt.localizedTitleText(this.etPostalCode, "postal_code");
            ExtensionKt.localizedText(this.swOwnerIsInsuredPerson, "owner_is_first_insured_person");
            ExtensionKt.localizedText(this.swSecondUserOnVehicle, "second_user_on_vehicle");
            ExtensionKt.localizedText(this.tvPhoneNumberTitle, "phone");
            ExtensionKt.localizedText(this.tvTitleCity, "city");
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            this.btnNext.setEnabled(vmNextButtonEnabledGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            // The 0xa20 mask matches the block that computed this value, so the value is never the
            // default 0 when it is applied.
            this.cityProgress.setVisibility(vmCitiesLoadingStateVisibility);
        }
        if ((dirtyFlags & 0xe20L) != 0) {

            ViewKt.isVisible(this.dropDownCity, dropDownCityVisible);
            ViewKt.isVisible(this.layoutErrorCity.getRoot(), layoutErrorCityVisible);
        }
        // groupExtraInformation follows vm.isExtraInformationNeeded(), and the owner block appears
        // only when the vehicle details report missing owner information.
        if ((dirtyFlags & 0xa00L) != 0) {

            ViewKt.isVisible(this.groupExtraInformation, vmExtraInformationNeeded);
            ViewKt.isVisible(this.layoutOwnerInfo.getRoot(), paymentDomainVehicleDetailInfoOwnerInformationMissing);
            TextViewBindingAdapter.setText(this.tvPhoneNumberPrefix, vmStringProviderCountryPhoneCode);
        }
        // Only a new error state or a full refresh reaches the error include; its own bindings are
        // flushed at the end of this method.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.layoutErrorCity.setErrorViewState(citiesErrorViewState);
        }
        // The first-user block shows exactly when the owner is not the first insured person, and
        // the switch is set to mirror the same observable.
        if ((dirtyFlags & 0xa04L) != 0) {

            ViewKt.isVisible(this.layoutFirstUserInfo.getRoot(), notVmOwnerIsFirstInsuredPersonGet);
            CompoundButtonBindingAdapter.setChecked(this.swOwnerIsInsuredPerson, vmOwnerIsFirstInsuredPersonGet);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.layoutFirstUserInfo.setIdentityServerUp(identityServerUpGet);
            this.layoutOwnerInfo.setIdentityServerUp(identityServerUpGet);
            this.layoutSecondUserInfo.setIdentityServerUp(identityServerUpGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            ViewKt.isVisible(this.layoutSecondUserInfo.getRoot(), vmSecondUserOnVehicleGet);
            CompoundButtonBindingAdapter.setChecked(this.swSecondUserOnVehicle, vmSecondUserOnVehicleGet);
        }
        // Runs after the variables of the includes were set above, so each include binds with the
        // values from this pass.
        executeBindingsOn(layoutErrorCity);
        executeBindingsOn(layoutOwnerInfo);
        executeBindingsOn(layoutFirstUserInfo);
        executeBindingsOn(layoutSecondUserInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorCity
        flag 1 (0x2L): layoutFirstUserInfo
        flag 2 (0x4L): vm.ownerIsFirstInsuredPerson
        flag 3 (0x8L): vm.secondUserOnVehicle
        flag 4 (0x10L): layoutOwnerInfo
        flag 5 (0x20L): vm.citiesLoadingState
        flag 6 (0x40L): layoutSecondUserInfo
        flag 7 (0x80L): vm.nextButtonEnabled
        flag 8 (0x100L): identityServerUp
        flag 9 (0x200L): vm
        flag 10 (0x400L): citiesErrorViewState
        flag 11 (0x800L): null
        flag 12 (0x1000L): !citiesErrorViewState.isError is false
        flag 13 (0x2000L): !citiesErrorViewState.isError is true
        flag 14 (0x4000L): citiesErrorViewState.isError is false
        flag 15 (0x8000L): citiesErrorViewState.isError is true
        flag 16 (0x10000L): vm.citiesLoadingState.get() is false
        flag 17 (0x20000L): vm.citiesLoadingState.get() is true
    flag mapping end*/
}
