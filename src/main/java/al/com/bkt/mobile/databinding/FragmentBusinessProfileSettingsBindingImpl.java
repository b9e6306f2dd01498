/*
 * Connects the profile settings screen to a ProfileSettingsViewModel, a customer number string and
 * two ErrorViewState objects, and turns each into text, visibility and the state of two included
 * small error layouts. Setters and change callbacks mark bits in mDirtyFlags under a lock and
 * request a rebind; executeBindings later snapshots those bits and, for each group of views,
 * re-reads only the inputs whose bits are set. The view model's corporate profile LiveData and
 * full-address ObservableField are registered as observed fields 0 and 1, so their changes mark
 * bits 0x10 and 0x20 without any setter call. Static localized labels and card shadows are applied
 * only on a full invalidate (bit 0x100), and each pass ends by running both included error
 * bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Business profile settings: the corporate user and company, address and email (hidden while the profile is in
 * error), the company users (hidden while they are in error), and the settings buttons.
 */
public class FragmentBusinessProfileSettingsBindingImpl extends FragmentBusinessProfileSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifty binding slots; the ConstraintLayout at index 1 contains two layout_error_small
        // includes, whose bindings fill slots 36 and 37.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1,
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {36, 37},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views that have ids but no binding expressions get slots 38 to 49, so mapBindings can
        // still hand them to the base class as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile_image, 38);
        sViewsWithIds.put(R.id.profile_image_progress, 39);
        sViewsWithIds.put(R.id.ll_remember_me, 40);
        sViewsWithIds.put(R.id.sw_remember_me, 41);
        sViewsWithIds.put(R.id.ll_biometric_login, 42);
        sViewsWithIds.put(R.id.ic_fingerprint, 43);
        sViewsWithIds.put(R.id.sw_biometric_login, 44);
        sViewsWithIds.put(R.id.ll_smartfnp_login, 45);
        sViewsWithIds.put(R.id.sw_smart_fnp_login, 46);
        sViewsWithIds.put(R.id.ll_soft_otp_activate, 47);
        sViewsWithIds.put(R.id.sw_soft_otp_activate, 48);
        sViewsWithIds.put(R.id.tv_app_version, 49);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBusinessProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids are reserved: 0 and 1 for the view model's LiveData and
        // ObservableField registered in executeBindings, and 2 and 3 for the included error
        // bindings, as mapped in onFieldChange. Each cast must match the view type at its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[28]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[33]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[35]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[30]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[31]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[19]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[20]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[17]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[21]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[18]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[15]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[27]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[34]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[43]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow) bindings[38]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[37]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[47]
            , (com.airbnb.lottie.LottieAnimationView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[44]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[41]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[46]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Makes this binding the parent of both error includes, so their rebinds run through it.
        setContainedBinding(this.layoutErrorProfile);
        setContainedBinding(this.layoutErrorCorporateUsers);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each view that receives a value in executeBindings has its lookup tag cleared once
        // mapBindings has located it.
        this.cbUsePhotoInTransactionDetails.setTag(null);
        this.clCorporateInfo.setTag(null);
        this.tvFullName.setTag(null);
        this.kvlCustomerNumber.setTag(null);
        this.kvlCompanyNumber.setTag(null);
        this.clAddress.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvAddress.setTag(null);
        this.emailContainer.setTag(null);
        this.tvEmailTitle.setTag(null);
        this.tvEmail.setTag(null);
        this.tvUsersTitle.setTag(null);
        this.rvUsers.setTag(null);
        this.btnShowMore.setTag(null);
        this.tvRightsTitle.setTag(null);
        this.btnRightsMonetary.setTag(null);
        this.btnRightsNonMonetary.setTag(null);
        this.btnRightsAuthorizer.setTag(null);
        this.btnRightsChecker.setTag(null);
        this.btnRightsMonitoring.setTag(null);
        this.tvSecurityTitle.setTag(null);
        this.tvRememberMe.setTag(null);
        this.tvSignInWithBiometric.setTag(null);
        this.tvSignInWithSmartFnp.setTag(null);
        this.tvSoftOtpActivate.setTag(null);
        this.btnSoftOtp.setTag(null);
        this.btnChangePassword.setTag(null);
        this.tvApplicationSettingsTitle.setTag(null);
        this.btnNotifications.setTag(null);
        this.btnReceiveInvoicePayments.setTag(null);
        this.tvHelpTitle.setTag(null);
        this.btnFaq.setTag(null);
        this.btnTerms.setTag(null);
        this.btnLogout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x100, the full-rebind bit. Every group mask in executeBindings
                // includes it, so the next pass recomputes everything and also reapplies the
                // static labels and shadows; the included error bindings are invalidated on their
                // own below.
                mDirtyFlags = 0x100L;
        }
        layoutErrorProfile.invalidateAll();
        layoutErrorCorporateUsers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included error binding counts as pending here.
        if (layoutErrorProfile.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCorporateUsers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the matching setter; an unknown id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel) variable);
        }
        else if (BR.customerNumber == variableId) {
            setCustomerNumber((java.lang.String) variable);
        }
        else if (BR.profileErrorViewState == variableId) {
            setProfileErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.corporateUsersErrorViewState == variableId) {
            setCorporateUsersErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets one dirty bit, notifies observers of the property and
     * requests a rebind; the views change only when executeBindings runs. A new view model sets
     * 0x1, which falls in masks 0x111 and 0x121, so both of its observed fields are re-registered
     * and their text is read again.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Bit 0x2 appears only in mask 0x102, so a new customer number updates just kvlCustomerNumber.
     */
    public void setCustomerNumber(@Nullable java.lang.String CustomerNumber) {
        this.mCustomerNumber = CustomerNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customerNumber);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives mask 0x104: the visibility of the profile cards and the state of the profile
     * error include.
     */
    public void setProfileErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ProfileErrorViewState) {
        this.mProfileErrorViewState = ProfileErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profileErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives mask 0x108: the users list, the show-more button and the users error include.
     */
    public void setCorporateUsersErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CorporateUsersErrorViewState) {
        this.mCorporateUsersErrorViewState = CorporateUsersErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.corporateUsersErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes as well. LiveData registered through
        // updateLiveDataRegistration is observed only while a lifecycle owner is set, so without
        // one, corporate profile changes do not trigger a rebind.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorProfile.setLifecycleOwner(lifecycleOwner);
        layoutErrorCorporateUsers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the registrations made in executeBindings, and ids 2 and 3 are the
        // included error bindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onVmCorporateProfileDataLiveDataChanged((androidx.lifecycle.MutableLiveData<al.com.bkt.mobile.data.model.profile.CorporateProfileInformation>) object, fieldId);
            case 1 :
                return onVmFullAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLayoutErrorProfileChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onLayoutErrorCorporateUsersChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmCorporateProfileDataLiveDataChanged(androidx.lifecycle.MutableLiveData<al.com.bkt.mobile.data.model.profile.CorporateProfileInformation> VmCorporateProfileDataLiveData, int fieldId) {
        // Only a whole-object notification marks bit 0x10 and returns true; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmFullAddressChanged(androidx.databinding.ObservableField<java.lang.String> VmFullAddress, int fieldId) {
        // Marks 0x20 on a whole-object change, which mask 0x121 turns into a fresh read of the
        // address.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorProfileChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorProfile, int fieldId) {
        // Marks 0x40 on a whole-object change of the profile error include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorCorporateUsersChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCorporateUsers, int fieldId) {
        // Marks 0x80 in the same way for the users error include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits set during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every group in this pass on the same variable values, even if a setter
        // runs meanwhile.
        al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel vm = mVm;
        java.lang.String customerNumber = mCustomerNumber;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState profileErrorViewState = mProfileErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState corporateUsersErrorViewState = mCorporateUsersErrorViewState;
        androidx.lifecycle.MutableLiveData<al.com.bkt.mobile.data.model.profile.CorporateProfileInformation> vmCorporateProfileDataLiveData = null;
        androidx.databinding.ObservableField<java.lang.String> vmFullAddress = null;
        java.lang.String fullName = null;
        java.lang.String email = null;
        java.lang.String companyNumber = null;
        java.lang.String fullAddress = null;
        boolean profileNoError = false;
        boolean usersNoError = false;

        // Example: calling only setVm gives flags 0x1. Since 0x1 & 0x111 is nonzero, the LiveData
        // is fetched again, while 0x1 & 0x104 is zero, so the error visibility is left as it was.
        if ((dirtyFlags & 0x111L) != 0) {
                if (vm != null) {
                    vmCorporateProfileDataLiveData = vm.getCorporateProfileDataLiveData();
                }
                // With a null vm this passes null, which drops the old registration at id 0, so a
                // previous view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, vmCorporateProfileDataLiveData);
        }
        if ((dirtyFlags & 0x121L) != 0) {
                if (vm != null) {
                    vmFullAddress = vm.getFullAddress();
                }
                // Does the same for the address field at id 1; registering it also lets its later
                // changes set bit 0x20.
                updateRegistration(1, vmFullAddress);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // A null LiveData value leaves name, email and company number null, and those nulls
            // are still written to the views below, which clears them.
            al.com.bkt.mobile.data.model.profile.CorporateProfileInformation corporate = vmCorporateProfileDataLiveData != null ? vmCorporateProfileDataLiveData.getValue() : null;
            if (corporate != null) {
                fullName = corporate.getCustomerInformation().getFullName();
                email = corporate.getCustomerInformation().getEmail();
                companyNumber = corporate.getCompanyInformation().getCompanyNumber();
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {
            if (vmFullAddress != null) {
                // Stays null when the view model or its address field is absent, which clears
                // tvAddress.
                fullAddress = vmFullAddress.get();
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // A null state counts as no error. Example: a state whose isError() returns true gives
            // profileNoError false, which hides the three profile cards.
            profileNoError = !(profileErrorViewState != null ? profileErrorViewState.isError() : false);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The same rule applies to the users state: a null state, or one not in error, shows
            // the list.
            usersNoError = !(corporateUsersErrorViewState != null ? corporateUsersErrorViewState.isError() : false);
        }
        // Bit 0x100 is set only by invalidateAll and by the initial all-ones value, so these
        // labels and card styles are applied on a full rebind, not when variables change. Each
        // string is a lookup key passed to a localizedText helper, not display text.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnRightsMonetary, "monetary_rights");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnRightsNonMonetary, "non_monetary_rights");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnRightsAuthorizer, "authorizer_rights");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnRightsChecker, "checker_rights");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnRightsMonitoring, "monitoring_rights");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnSoftOtp, "soft_otp_settings");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnChangePassword, "change_password");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnNotifications, "notifications");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnReceiveInvoicePayments, "receive_money");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnFaq, "title_faq");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnTerms, "terms_conditions");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAddressTitle, "address");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvEmailTitle, "email");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvUsersTitle, "users");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnShowMore, "show_more");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvRightsTitle, "user_rights");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSecurityTitle, "security");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvRememberMe, "remember_me");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSignInWithBiometric, "signin_faceid");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSignInWithSmartFnp, "title_smart_fnp_login");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSoftOtpActivate, "activate_soft_otp");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvApplicationSettingsTitle, "app_settings");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvHelpTitle, "help");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnLogout, "logout");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.cbUsePhotoInTransactionDetails, "use_photo_in_transaction");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlCustomerNumber, "customer_number");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlCompanyNumber, "company_number");
            // The three cards get identical dimensions and colors, read from each view's own
            // resources; a styling change must be made in all three calls to keep the cards alike.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.clCorporateInfo, this.clCorporateInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clCorporateInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clCorporateInfo, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clCorporateInfo, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clCorporateInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clCorporateInfo, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.clCorporateInfo, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.clAddress, this.clAddress.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clAddress.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clAddress, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clAddress, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clAddress.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clAddress, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.clAddress, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.emailContainer, this.emailContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.emailContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.emailContainer, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.emailContainer, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.emailContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.emailContainer, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.emailContainer, al.com.bkt.mobile.uicomponents.R.color.white));
        }
        // These values are written even when null, so an empty profile blanks these views.
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, fullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, email);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlCompanyNumber, companyNumber);
        }
        // The customer number comes from its own variable, not from the view model.
        if ((dirtyFlags & 0x102L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlCustomerNumber, customerNumber);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, fullAddress);
        }
        // The card visibility and the profile error include's state are updated in the same pass,
        // from the same snapshot.
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.clCorporateInfo, profileNoError);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.clAddress, profileNoError);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.emailContainer, profileNoError);
            this.layoutErrorProfile.setErrorViewState(profileErrorViewState);
        }
        // The users list, the show-more button and the users error include follow the users state
        // together.
        if ((dirtyFlags & 0x108L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvUsers, usersNoError);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnShowMore, usersNoError);
            this.layoutErrorCorporateUsers.setErrorViewState(corporateUsersErrorViewState);
        }
        // Runs after this binding's own updates, so the error states set above are bound in this
        // same pass.
        executeBindingsOn(layoutErrorProfile);
        executeBindingsOn(layoutErrorCorporateUsers);
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): customerNumber
        flag 2 (0x4L): profileErrorViewState
        flag 3 (0x8L): corporateUsersErrorViewState
        flag 4 (0x10L): vmCorporateProfileDataLiveData
        flag 5 (0x20L): vmFullAddress
        flag 6 (0x40L): layoutErrorProfile
        flag 7 (0x80L): layoutErrorCorporateUsers
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
