/*
 * Binds the pay-TV recharge details screen to a TvRechargeDetailsViewModel and to an
 * ErrorViewState for the account list; the error state also drives an included small error layout.
 * Plain properties of the view model are read only on a new view model or a full pass. Three
 * ObservableBooleans on it (offer types present, offers present, offers loading) are registered as
 * local fields 1 to 3, so their changes arrive through onFieldChange and set dirty bits.
 * executeBindings turns the bits into masks, reads only the values those masks need, sets texts
 * and visibilities, and finally runs the included layout's bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details.TvRechargeDetailsViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTvRechargeDetailsBindingImpl extends FragmentTvRechargeDetailsBinding {

    /**
     * Slot 1, the constraint layout, contains one included layout_error_small, whose binding
     * object goes into slot 18. The layout id comes from the framework module's R imported above,
     * while the view ids below use the app's own R.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * These id-only views have no bindings and are placed in slots 17, 19, 20 and 21, filling the
     * gaps between the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(
            1, new String[] {"layout_error_small"},
            new int[] {18},
            new int[] {R.layout.layout_error_small});
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(al.com.bkt.mobile.R.id.divider, 17);
        VIEW_IDS.put(al.com.bkt.mobile.R.id.iv_contract_logo, 19);
        VIEW_IDS.put(al.com.bkt.mobile.R.id.iv_number_logo, 20);
        VIEW_IDS.put(al.com.bkt.mobile.R.id.barrier, 21);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTvRechargeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 covers slots 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }
    private FragmentTvRechargeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable slots in the base class, matching local field ids 0 to 3
        // in onFieldChange. Slot 18 holds the included binding object rather than a plain view.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[18]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.accountPicker.setTag(null);
        this.grMobileNumber.setTag(null);
        this.ivInstitutionLogo.setTag(null);
        // Registers the included error binding as contained in this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below each pass their work on
        // to it as well.
        setContainedBinding(this.layoutErrorAccount);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.offersSearchBar.setTag(null);
        this.progressOffers.setTag(null);
        this.rbgOffersType.setTag(null);
        this.rvOffers.setTag(null);
        this.tvContractNumber.setTag(null);
        this.tvContractRechargeNumberTitle.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvInstitutionDescription.setTag(null);
        this.tvInstitutionName.setTag(null);
        this.tvMobileRechargeNumberTitle.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is enough for a full pass because every mask tested in executeBindings
                // except the derived 0x100 contains it. The included binding is invalidated too,
                // so its views are rewritten as well.
                mDirtyFlags = 0x40L;
        }
        layoutErrorAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so the answer covers both bindings.
        if (layoutErrorAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Two variables are accepted, vm and accountsErrorViewState. Any other id returns false
        // without storing anything, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((TvRechargeDetailsViewModel) variable);
        }
        else if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TvRechargeDetailsViewModel Vm) {
        // Bit 0x10 appears in the masks 0x5e, 0x50, 0x54, 0x5a and 0x58. A new view model
        // therefore re-reads all of its properties and re-registers its three observables in the
        // next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable ErrorViewState AccountsErrorViewState) {
        // Bit 0x20 is tested only by mask 0x60, so a new error state touches just the account
        // picker's visibility and the included layout.
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 3 are the slots given to updateRegistration in executeBindings, and id 0 is
        // routed to the included error binding's handler. Returning true signals that a dirty bit
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorAccountChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onHasOffersChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onHasOfferTypesChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onOffersLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorAccountChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccount, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty, with bit 0x1. Any other field id is ignored
            // and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHasOfferTypesChanged(androidx.databinding.ObservableBoolean HasOfferTypes, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 belongs to masks 0x5e and 0x54, so a change re-evaluates the offer type
            // selector and the offer title.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHasOffersChanged(androidx.databinding.ObservableBoolean HasOffers, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 belongs to masks 0x5e and 0x5a, so a change re-runs the loading check. When
            // offers are not loading, it also re-reads hasOffers.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOffersLoadingStateChanged(androidx.databinding.ObservableBoolean OffersLoadingState, int fieldId) {
        switch (fieldId) {
            // Bit 0x8 belongs to masks 0x5e, 0x5a and 0x58, so the loading flag drives both the
            // progress view and the visibility of the offers.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so bits raised during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults remain whenever a link is null. With a null vm, the strings are null and the
        // mobile number group is GONE. Offer types count as absent, so the title is shown and the
        // selector hidden. Offers count as not loading but empty, so the list, the search bar and
        // the progress stay hidden.
        java.lang.String vmSelectedInstitutionInstitutionName = null;
        boolean vmHasOffersGetHasOffers = false;
        boolean vmHasOfferTypesGetHasOfferTypes = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution vmSelectedInstitution = null;
        java.lang.String vmStringProviderSearchOffers = null;
        java.lang.String vmContractNumber = null;
        al.com.bkt.mobile.util.StringProvider vmStringProvider = null;
        boolean layoutErrorAccountErrorViewStateIsError = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details.TvRechargeDetailsViewModel vm = mVm;
        java.lang.String vmMobileNumber = null;
        java.lang.String vmSelectedInstitutionResponseData = null;
        boolean vmHasOffersGetHasOffersVmOffersLoadingStateValueSelectVmOffersLoadingState0Vm1 = false;
        int vmSelectedInstitutionInstitutionNameEqualsDigitalb0FromViewGroup16 = 0;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        boolean vmOffersLoadingStateValueSelectVmOffersLoadingState01 = false;
        boolean noOfferTypes = false;
        boolean offersNotLoading = false;
        androidx.databinding.ObservableBoolean vmHasOfferTypes = null;
        androidx.databinding.ObservableBoolean vmHasOffers = null;
        boolean vmSelectedInstitutionInstitutionNameEqualsDigitalb = false;
        java.lang.String vmSelectedInstitutionInstitutionImagePath = null;
        androidx.databinding.ObservableBoolean vmOffersLoadingState = null;

        // Mask 0x5e gathers every bit that involves view model values: full pass, new vm, loading,
        // offer types and offers.
        if ((dirtyFlags & 0x5eL) != 0) {


            // These properties are not observable, so they are read again only on a new vm or a
            // full pass.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (vm != null) {
                        // read vm.mobileNumber
                        vmMobileNumber = vm.getMobileNumber();
                        // read vm.selectedInstitution
                        vmSelectedInstitution = vm.getSelectedInstitution();
                        // read vm.stringProvider
                        vmStringProvider = vm.getStringProvider();
                        // read vm.contractNumber
                        vmContractNumber = vm.getContractNumber();
                    }


                    if (vmSelectedInstitution != null) {
                        // read vm.selectedInstitution.institutionImagePath
                        vmSelectedInstitutionInstitutionImagePath = vmSelectedInstitution.getInstitutionImagePath();
                        // read vm.selectedInstitution.responseData
                        vmSelectedInstitutionResponseData = vmSelectedInstitution.getResponseData();
                        // read vm.selectedInstitution.institutionName
                        vmSelectedInstitutionInstitutionName = vmSelectedInstitution.getInstitutionName();
                    }


                    if (vmStringProvider != null) {
                        // read vm.stringProvider.searchOffers
                        vmStringProviderSearchOffers = vmStringProvider.getSearchOffers();
                    }


                // The match ignores case: "DigitalB" gives true, while any other name or a null
                // name gives false.
                if (vmSelectedInstitutionInstitutionName != null) {
                    // read vm.selectedInstitution.institutionName.equalsIgnoreCase("DIGITALB")
                    vmSelectedInstitutionInstitutionNameEqualsDigitalb = vmSelectedInstitutionInstitutionName.equalsIgnoreCase("DIGITALB");
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(vmSelectedInstitutionInstitutionNameEqualsDigitalb) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // the mobile number group is only shown for DIGITALB
                    if (vmSelectedInstitutionInstitutionNameEqualsDigitalb) {
                        // For example, a selected institution named "DIGITALB" shows the mobile
                        // number group; any other institution collapses it to GONE.
                        vmSelectedInstitutionInstitutionNameEqualsDigitalb0FromViewGroup16 = View.VISIBLE;
                    } else {
                        vmSelectedInstitutionInstitutionNameEqualsDigitalb0FromViewGroup16 = View.GONE;
                    }
            }
            // Mask 0x54 is a full pass, a new vm or a hasOfferTypes change.
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.hasOfferTypes
                        vmHasOfferTypes = vm.getHasOfferTypes();
                    }
                    // Registering in slot 2 is what makes later changes call
                    // onHasOfferTypesChanged and set 0x4. A null vm registers null here.
                    updateRegistration(2, vmHasOfferTypes);


                    if (vmHasOfferTypes != null) {
                        // read vm.hasOfferTypes.get()
                        vmHasOfferTypesGetHasOfferTypes = vmHasOfferTypes.get();
                    }
                    // read !vm.hasOfferTypes.get()
                    noOfferTypes = !vmHasOfferTypesGetHasOfferTypes;
            }
            // Mask 0x5a also covers a change in hasOffers alone (0x2), because the combined offers
            // visibility needs the loading state as well.
            if ((dirtyFlags & 0x5aL) != 0) {
                    if (vm != null) {
                        // read vm.offersLoadingState
                        vmOffersLoadingState = vm.getOffersLoadingState();
                    }
                    // Slot 3 routes later loading changes to onOffersLoadingStateChanged.
                    updateRegistration(3, vmOffersLoadingState);


                    if (vmOffersLoadingState != null) {
                        // read vm.offersLoadingState.get()
                        vmOffersLoadingStateValueSelectVmOffersLoadingState01 = vmOffersLoadingState.get();
                    }
                    // read !vm.offersLoadingState.get()
                    offersNotLoading = !vmOffersLoadingStateValueSelectVmOffersLoadingState01;
                    // The derived bit chosen here steers the next steps. 0x100 means offers are
                    // not loading, which allows hasOffers to be read below; 0x80 means they are
                    // loading.
                    if((dirtyFlags & 0x5aL) != 0) {
                        if(offersNotLoading) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
        }
        // Mask 0x60 is a full pass or a new error state.
        if ((dirtyFlags & 0x60L) != 0) {


                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.isError()
                    layoutErrorAccountErrorViewStateIsError = accountsErrorViewState.isError();
                }


                // read !accountsErrorViewState.isError()
                layoutErrorAccountErrorViewStateIsError = !layoutErrorAccountErrorViewStateIsError;
        }
        // hasOffers is read and registered only when offers are not loading. While they load it
        // stays false, so the offers views are hidden whatever its value.
        if ((dirtyFlags & 0x100L) != 0) {


                if (vm != null) {
                    // read vm.hasOffers
                    vmHasOffers = vm.getHasOffers();
                }
                // Slot 1 routes later hasOffers changes to onHasOffersChanged.
                updateRegistration(1, vmHasOffers);


                if (vmHasOffers != null) {
                    // read vm.hasOffers.get()
                    vmHasOffersGetHasOffers = vmHasOffers.get();
                }
        }
        // With loading false and hasOffers true, the result is true. With loading true, the result
        // is false even if offers exist. With loading false and hasOffers false, it is also false.
        if ((dirtyFlags & 0x5aL) != 0) {

                // offers are shown only when they are not loading and there are some
                vmHasOffersGetHasOffersVmOffersLoadingStateValueSelectVmOffersLoadingState0Vm1 = ((offersNotLoading) ? (vmHasOffersGetHasOffers) : (false));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, layoutErrorAccountErrorViewStateIsError);
                // The included error layout receives the state object itself, null included.
                this.layoutErrorAccount.setErrorViewState(accountsErrorViewState);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.offersSearchBar, vmHasOffersGetHasOffersVmOffersLoadingStateValueSelectVmOffersLoadingState0Vm1);
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvOffers, vmHasOffersGetHasOffersVmOffersLoadingStateValueSelectVmOffersLoadingState0Vm1);
        }
        if ((dirtyFlags & 0x54L) != 0) {

                // The selector and the offer title receive opposite flags, so each hasOfferTypes
                // value shows one and hides the other.
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rbgOffersType, vmHasOfferTypesGetHasOfferTypes);
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvOfferTitle, noOfferTypes);
        }
        if ((dirtyFlags & 0x58L) != 0) {

                // The progress view follows the loading flag directly. Its mask 0x58 leaves out
                // hasOffers and offer type changes, which do not affect it.
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressOffers, vmOffersLoadingStateValueSelectVmOffersLoadingState01);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                this.grMobileNumber.setVisibility(vmSelectedInstitutionInstitutionNameEqualsDigitalb0FromViewGroup16);
                al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivInstitutionLogo, vmSelectedInstitutionInstitutionImagePath, null);
                // The search hint comes from the view model's string provider and is null when
                // either of the two is missing.
                this.offersSearchBar.setHint(vmStringProviderSearchOffers);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractNumber, vmContractNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionDescription, vmSelectedInstitutionResponseData);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, vmSelectedInstitutionInstitutionName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, vmMobileNumber);
        }
        // The localized titles depend on no variable, so they are written only on a full pass.
        if ((dirtyFlags & 0x40L) != 0) {
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvContractRechargeNumberTitle, "tv_contract_recharge_number_title");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromTitle, "text_from");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvMobileRechargeNumberTitle, "pay_tv_subscription_phone_no");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvOfferTitle, "current_offer");
        }
        // Runs the included error layout's pending bindings after this binding's own. This happens
        // on every pass, whichever bits were set.
        executeBindingsOn(layoutErrorAccount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
