/*
 * Binds the profile settings screen's views to a ProfileSettingsViewModel and an ErrorViewState,
 * using a bit mask of dirty flags to choose which views to refresh. Setters and onFieldChange
 * callbacks from the observed LiveData and ObservableField only set bits and request a rebind.
 * executeBindings later takes the mask, clears it under a lock and updates just the views whose
 * bits are set. Bit 0x40 marks a full refresh, which also applies the fixed localized texts and
 * card styling. An included small error layout is kept in step: it gets the same lifecycle owner,
 * is invalidated with this binding and has its bindings run at the end of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProfileSettingsBindingImpl extends FragmentProfileSettingsBinding {

    /**
     * Describes the one included layout. Slot 1 of the bindings array, a ConstraintLayout, hosts a
     * layout_error_small include whose binding is stored at slot 32.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 33 to 52, for views that mapBindings finds by id rather than
     * by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 53 is the size of the bindings array, slots 0 to 52, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {32},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_profile_image, 33);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.profile_image_progress, 34);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 35);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_edit, 36);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_no_clickable_address, 37);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_address, 38);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_email_edit, 39);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_no_clickable_email, 40);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_email, 41);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ll_remember_me, 42);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sw_remember_me, 43);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ll_biometric_login, 44);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ic_fingerprint, 45);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sw_biometric_login, 46);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ll_smartfnp_login, 47);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sw_smart_fnp_login, 48);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ll_soft_otp_activate, 49);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sw_soft_otp_activate, 50);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_app_version, 51);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_application_settings, 52);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1 of the bindings array; according to sIncludes, the included error layout sits inside
     * this container.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated root once and returns the 53-slot array that the private
     * constructor then casts into typed fields.
     */
    public FragmentProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches cases 0 to 3 in onFieldChange.
        // Each later argument is the bindings slot for one view, so these slot numbers must agree
        // with sIncludes, sViewsWithIds and the layout's binding tags.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (androidx.constraintlayout.widget.Barrier) bindings[41]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[24]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[28]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[30]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[26]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[23]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[29]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow) bindings[33]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[32]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[49]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[46]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[43]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[48]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Each view that was located through its binding tag has that tag set to null here, once
        // mapBindings has used it.
        this.btnChangePassword.setTag(null);
        this.btnFaq.setTag(null);
        this.btnLogout.setTag(null);
        this.btnNotifications.setTag(null);
        this.btnSoftOtp.setTag(null);
        this.btnTerms.setTag(null);
        this.cbUsePhotoInTransactionDetails.setTag(null);
        this.clEmail.setTag(null);
        this.kvlCustomerNumber.setTag(null);
        // layoutErrorProfile is the binding object taken from slot 32. It is registered as
        // contained in this binding.
        setContainedBinding(this.layoutErrorProfile);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.profileInformationContainer.setTag(null);
        this.profileInformationProgress.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressNoClickable.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvAddressTitleNoClickable.setTag(null);
        this.tvApplicationSettingsTitle.setTag(null);
        this.tvEmailText.setTag(null);
        this.tvEmailTextNoClickable.setTag(null);
        this.tvEmailTitle.setTag(null);
        this.tvEmailTitleNoClickable.setTag(null);
        this.tvHelpTitle.setTag(null);
        this.tvMobile.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvProfileInformationTitle.setTag(null);
        this.tvRememberMe.setTag(null);
        this.tvSecurityTitle.setTag(null);
        this.tvSignInWithBiometric.setTag(null);
        this.tvSignInWithSmartFnp.setTag(null);
        this.tvSoftOtpActivate.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds it.
        setRootTag(root);
        // Sets bit 0x40, so the first pass of executeBindings runs every block, including the
        // fixed texts and styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it. Every mask tested in executeBindings
        // includes 0x40, so this one bit makes the next pass refresh all views.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included error layout is invalidated as well, so it also rebinds fully.
        layoutErrorProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending. Otherwise the answer depends on whether the
            // included layout still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than vm and profileErrorViewState, which lets
        // callers tell that the id does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel) variable);
        }
        else if (BR.profileErrorViewState == variableId) {
            setProfileErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel Vm) {
        // The reference is stored before the flag is set, so a pass that sees bit 0x10 reads the
        // new view model. Bit 0x10 reruns the profile data, address and progress blocks.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setProfileErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ProfileErrorViewState) {
        // Bit 0x20 reruns only the error-state block, which updates the included error layout and
        // the user name visibility.
        this.mProfileErrorViewState = ProfileErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.profileErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner, so its LiveData observation follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 is profile data, 1 the profile error, 2 the full address and 3 the
        // included error binding. Any other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProfileDataLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeVmErrorProfileLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeVmFullAddress((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeLayoutErrorProfile((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProfileDataLiveData(androidx.lifecycle.LiveData VmProfileDataLiveData, int fieldId) {
        // Only a whole-object change (BR._all) counts. The bit 0x1 then reruns the profile text
        // and progress blocks, and returning true tells the caller that a rebind is needed. The
        // three methods below follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorProfileLiveData(androidx.lifecycle.LiveData VmErrorProfileLiveData, int fieldId) {
        // Bit 0x2 is part of mask 0x53, so an error change also rereads the profile value and
        // recomputes the progress visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullAddress(androidx.databinding.ObservableField VmFullAddress, int fieldId) {
        // Bit 0x4 appears only in masks 0x57 and 0x54, so an address change refreshes just the two
        // address texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorProfile(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorProfile, int fieldId) {
        // Bit 0x8 marks this binding dirty, so hasPendingBindings reports true. The included
        // layout's views are refreshed by executeBindingsOn at the end of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost. dirtyFlags is local, so
        // bits 0x80 and 0x100 added below never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmProfileDataLiveDataGetValueNull = false;
        java.lang.String vmProfileDataLiveDataGetValuePhoneNumber = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.profile.CustomerInformationResponse> vmProfileDataLiveData = null;
        androidx.databinding.ObservableField<java.lang.String> vmFullAddress = null;
        java.lang.String vmProfileDataLiveDataGetValueEmail = null;
        java.lang.String vmProfileDataLiveDataGetValueFullName = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorProfileLiveData = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorProfileLiveDataGetValue = null;
        boolean vmErrorProfileLiveDataGetValueNull = false;
        boolean profileErrorViewStateNotError = false;
        // vm and profileErrorViewState are read once into locals, so the whole pass works from one
        // snapshot even if a setter runs meanwhile.
        al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel vm = mVm;
        al.com.bkt.mobile.data.model.profile.CustomerInformationResponse vmProfileDataLiveDataGetValue = null;
        boolean profileInformationProgressVisible = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState profileErrorViewState = mProfileErrorViewState;
        java.lang.String vmFullAddress1Get = null;

        // 0x57 joins every bit that needs the view model's observables: 0x1, 0x2, 0x4, 0x10 and
        // 0x40.
        if ((dirtyFlags & 0x57L) != 0) {

            // 0x53 covers a profile data change, a profile error change, a new vm or a full
            // refresh. The profile value is read even on an error-only change, because the
            // progress visibility depends on both.
            if ((dirtyFlags & 0x53L) != 0) {

                if (vm != null) {
                    // read vm::profileDataLiveData
                    vmProfileDataLiveData = vm.getProfileDataLiveData();
                }
                // Runs even when vm is null, so local field 0 follows whatever LiveData the
                // current vm provides; its changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, vmProfileDataLiveData);


                if (vmProfileDataLiveData != null) {
                    // read vm::profileDataLiveData.getValue()
                    vmProfileDataLiveDataGetValue = vmProfileDataLiveData.getValue();
                }

                // 0x51 leaves out 0x2, so an error-only change does not reread the name, email and
                // phone. When there is no profile value, those three stay null.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (vmProfileDataLiveDataGetValue != null) {
                            // read vm::profileDataLiveData.getValue().getPhoneNumber()
                            vmProfileDataLiveDataGetValuePhoneNumber = vmProfileDataLiveDataGetValue.getPhoneNumber();
                            // read vm::profileDataLiveData.getValue().getEmail()
                            vmProfileDataLiveDataGetValueEmail = vmProfileDataLiveDataGetValue.getEmail();
                            // read vm::profileDataLiveData.getValue().getFullName()
                            vmProfileDataLiveDataGetValueFullName = vmProfileDataLiveDataGetValue.getFullName();
                        }
                }

                // read vm::profileDataLiveData.getValue() == null
                vmProfileDataLiveDataGetValueNull = (vmProfileDataLiveDataGetValue) == (null);
                // the error live data is only read while there is no profile data
                if(vmProfileDataLiveDataGetValueNull) {
                        // Bit 0x100 makes the error block below read the error LiveData, and 0x80
                        // records the other branch. Example: a vm with a null profile value gives
                        // 0x100, so the error is read. Once a profile value arrives, 0x80 is set
                        // instead, and in that pass the error LiveData is neither read nor
                        // re-registered.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // 0x54 covers an address change, a new vm or a full refresh.
                if ((dirtyFlags & 0x54L) != 0) {

                        if (vm != null) {
                            // read vm::fullAddress
                            vmFullAddress = vm.getFullAddress();
                        }
                        // Registers the ObservableField as local field 2, so changes to it reach
                        // onChangeVmFullAddress.
                        updateRegistration(2, vmFullAddress);


                        if (vmFullAddress != null) {
                            // read vm::fullAddress.get()
                            vmFullAddress1Get = vmFullAddress.get();
                        }
                }
        }
        // A null error state counts as not an error. Example: with a null state, isError is
        // treated as false, profileErrorViewStateNotError becomes true and the user name stays
        // visible.
        if ((dirtyFlags & 0x60L) != 0) {

                // read !profileErrorViewState.isError()
                profileErrorViewStateNotError = !((profileErrorViewState != null) ? profileErrorViewState.isError() : false);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (vm != null) {
                    // read vm::errorProfileLiveData
                    vmErrorProfileLiveData = vm.getErrorProfileLiveData();
                }
                // Local field 1 is registered only on this branch, that is, only while the profile
                // value is null.
                updateLiveDataRegistration(1, vmErrorProfileLiveData);


                if (vmErrorProfileLiveData != null) {
                    // read vm::errorProfileLiveData.getValue()
                    vmErrorProfileLiveDataGetValue = vmErrorProfileLiveData.getValue();
                }
                vmErrorProfileLiveDataGetValueNull = (vmErrorProfileLiveDataGetValue) == (null);
        }
        // Example: a null profile value and a null error value give true, meaning loading. A null
        // profile value with an error present gives false. Any profile value gives false without
        // consulting the error.
        if ((dirtyFlags & 0x53L) != 0) {

                // loading while neither profile data nor a profile error has arrived
                profileInformationProgressVisible = ((vmProfileDataLiveDataGetValueNull) ? (vmErrorProfileLiveDataGetValueNull) : (false));
        }

        // Runs only on a full refresh, either initially or after invalidateAll. It applies the
        // fixed localization keys and the shadow and corner styling; nothing here depends on the
        // view model.
        if ((dirtyFlags & 0x40L) != 0) {

            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnChangePassword, "change_password");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnFaq, "title_faq");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnLogout, "logout");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnNotifications, "notifications");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnSoftOtp, "soft_otp_settings");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnTerms, "terms_conditions");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.cbUsePhotoInTransactionDetails, "use_photo_in_transaction");
            // The dimensions and colours are resolved through each view's own resources; the
            // profile information card below gets the identical styling.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.clEmail, this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clEmail, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlCustomerNumber, "customer_number");
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.profileInformationContainer, this.profileInformationContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.profileInformationContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.profileInformationContainer, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.profileInformationContainer, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.profileInformationContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.profileInformationContainer, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.profileInformationContainer, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAddressTitle, "address");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAddressTitleNoClickable, "address");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvApplicationSettingsTitle, "app_settings");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvEmailTitle, "email");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvEmailTitleNoClickable, "email");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvHelpTitle, "help");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvMobile, "mobile_phone");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvProfileInformationTitle, "profile_info");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvRememberMe, "remember_me");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSecurityTitle, "security");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSignInWithBiometric, "signin_faceid");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSignInWithSmartFnp, "title_smart_fnp_login");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSoftOtpActivate, "activate_soft_otp");
        }
        // The included error layout and the user name visibility both follow the same error state,
        // and are updated on a new state or a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutErrorProfile.setErrorViewState(profileErrorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvUserName, profileErrorViewStateNotError);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // Uses the value computed above: the animation is visible only while both the profile
            // value and the error value are null.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.profileInformationProgress, profileInformationProgressVisible);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Both address views receive the same text, so whichever variant of the row is showing
            // displays the address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmFullAddress1Get);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressNoClickable, vmFullAddress1Get);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // All four texts come from the same profile value, and each is set to null when that
            // value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailText, vmProfileDataLiveDataGetValueEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailTextNoClickable, vmProfileDataLiveDataGetValueEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNumber, vmProfileDataLiveDataGetValuePhoneNumber);
            // tvUserName gets its text here, on bits 0x51, but its visibility from the error
            // block, on bits 0x60.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmProfileDataLiveDataGetValueFullName);
        }
        // Runs the included error layout's pending bindings after this layout's own, so it already
        // holds the error state passed to it by setErrorViewState in this pass.
        executeBindingsOn(layoutErrorProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
