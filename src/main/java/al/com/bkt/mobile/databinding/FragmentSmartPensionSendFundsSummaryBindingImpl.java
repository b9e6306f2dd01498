/*
 * Fills the pension send-funds summary screen from a SendFundsSummaryViewModel through plain
 * getters: account details, company logo and plan name, description, and fixed localized labels.
 * No LiveData is observed. Values are read only when a rebind runs after setVm or invalidateAll.
 * Flag 0x1 marks the vm and flag 0x2 marks a full invalidation. Together they select either the vm
 * block alone or both blocks.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmartPensionSendFundsSummaryBindingImpl extends FragmentSmartPensionSendFundsSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views exist, so each of the 10 slots comes from a
        // tagged view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSmartPensionSendFundsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSmartPensionSendFundsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, a change to the view model's values does not reach this
        // binding. Only a new setVm or invalidateAll refreshes the screen.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnConfirm.setTag(null);
        this.infoView.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.kvAmount.setTag(null);
        this.kvDescription.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.savFrom.setTag(null);
        this.tvCompanyPlanName.setTag(null);
        this.tvSelectedAccountTitle.setTag(null);
        this.tvSelectedPlanTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both the 0x2 label mask and the 0x3 vm mask, so a full
                // invalidation rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((SendFundsSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SendFundsSummaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 meets only the 0x3 mask, so replacing the vm refreshes the data views but leaves
            // the labels alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every notification is ignored.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAccountName = null;
        java.lang.String vmCompanyPlanName = null;
        java.lang.String vmDomainDataPlanName = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryViewModel vm = mVm;
        java.lang.String vmDomainDataDescription = null;
        java.lang.String vmDomainDataCompanyName = null;
        boolean vmIsEmptyBoolean = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryDomainData vmDomainData = null;
        java.lang.String vmDomainDataCompanyImage = null;
        java.lang.String vmAccountIconUrl = null;
        java.lang.String vmAccountAvailableBalance = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm, every value stays null. Java string concatenation then produces
                // the plan text "null - null".
                if (vm != null) {
                    // read vm.accountIconUrl
                    vmAccountIconUrl = vm.getAccountIconUrl();
                    // read vm.accountAvailableBalance
                    vmAccountAvailableBalance = vm.getAccountAvailableBalance();
                    // read vm.domainData
                    vmDomainData = vm.getDomainData();
                    // read vm.accountName
                    vmAccountName = vm.getAccountName();
                }




                // Example: companyName "Alpha" and planName "Plus" give "Alpha - Plus" for
                // tvCompanyPlanName.
                if (vmDomainData != null) {
                    // read vm.domainData.companyImage
                    vmDomainDataCompanyImage = vmDomainData.getCompanyImage();
                    // read vm.domainData.planName
                    vmDomainDataPlanName = vmDomainData.getPlanName();
                    // read vm.domainData.description
                    vmDomainDataDescription = vmDomainData.getDescription();
                    // read vm.domainData.companyName
                    vmDomainDataCompanyName = vmDomainData.getCompanyName();
                }


                // read vm.domainData.companyName + " - " + vm.domainData.planName
                vmCompanyPlanName = ((vmDomainDataCompanyName) + (" - ")) + (vmDomainDataPlanName);
                // read TextUtils.isEmpty(vm.domainData.description)
                vmIsEmptyBoolean = android.text.TextUtils.isEmpty(vmDomainDataDescription);
        }
        // These labels depend only on fixed keys, so they run on full invalidation and not on
        // setVm.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.InformationViewKt.localizedTitleText(this.infoView, "pension_info");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSelectedAccountTitle, "from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSelectedPlanTitle, "selected_company_plan");
        }
        // TextUtils.isEmpty treats null and "" alike, so the description row is hidden in both
        // cases. The selected-account view receives null for its last two arguments.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, vmDomainDataCompanyImage);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDescription, !vmIsEmptyBoolean);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, vmDomainDataDescription);
            al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt.setSelectedAccount(this.savFrom, vmAccountIconUrl, vmAccountName, vmAccountAvailableBalance, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyPlanName, vmCompanyPlanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
