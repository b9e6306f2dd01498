/*
 * Fills a policy screen from two variables: the insurance record, and a view model used only to
 * format the record's start and end dates. Each setter ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings takes the bits under the lock and recomputes only the groups
 * whose masks match, so record values, date rows and fixed labels refresh independently. No
 * observable fields are watched, so changes inside a record or view model that is already set show
 * only after a setter call or invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An insurance policy: company, product, amount, serial, customer, period and description; read more and download.
 */
public class FragmentInsuranceDetailBindingImpl extends FragmentInsuranceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInsuranceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 binding slots: the scroll root at 0 and the eleven views at 1 to 11 that are handed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched fields, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.tvInsuranceName.setTag(null);
        this.tvCompany.setTag(null);
        this.kvAmount.setTag(null);
        this.kvSerialNumber.setTag(null);
        this.kvCustomerId.setTag(null);
        this.kvStartDate.setTag(null);
        this.kvEndDate.setTag(null);
        this.tvDescription.setTag(null);
        this.btnReadMore.setTag(null);
        this.btnDownload.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in every check in executeBindings (0x4, 0x6 and 0x7), so it alone
                // triggers a full pass.
                mDirtyFlags = 0x4L;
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
        // vm and insurance may be set in either order, since each setter marks only its own bit;
        // any other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail.InsuranceDetailViewModel) variable);
        }
        else if (BR.insurance == variableId) {
            setInsurance((al.com.bkt.mobile.data.model.insurance.Insurance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail.InsuranceDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 lies only in the 0x7 mask, so a new view model recomputes just the two
            // formatted dates. For example, bits 0x1 skip the labels and the record values and
            // rewrite only the start and end date rows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setInsurance(@Nullable al.com.bkt.mobile.data.model.insurance.Insurance Insurance) {
        this.mInsurance = Insurance;
        synchronized(this) {
            // Bit 0x2 is in 0x6 and 0x7, so a new record refreshes every record value and both
            // dates, but not the labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.insurance);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so no field change ever requests a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail.InsuranceDetailViewModel vm = mVm;
        al.com.bkt.mobile.data.model.insurance.Insurance insurance = mInsurance;
        java.lang.String ivCompanyLogoValue2 = null;
        java.lang.String tvInsuranceNameValue3 = null;
        java.lang.String tvCompanyValue4 = null;
        double kvAmountValue6 = 0.0;
        java.lang.String kvAmountValue7 = null;
        java.lang.String kvSerialNumberValue9 = null;
        java.lang.String kvCustomerIdValue11 = null;
        java.lang.String kvStartDateValue13 = null;
        java.lang.String kvEndDateValue15 = null;
        java.lang.String tvDescriptionValue16 = null;
        boolean tvDescriptionValue18 = false;
        boolean btnDownloadValue20 = false;
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null record, every text in this block becomes null, the amount 0.0, and
                // both visibility flags false.
                ivCompanyLogoValue2 = insurance != null ? insurance.getMediumCompanyIconPath() : null;
                tvInsuranceNameValue3 = insurance != null ? insurance.getProductName() : null;
                tvCompanyValue4 = insurance != null ? insurance.getCompany() : null;
                kvAmountValue6 = insurance != null ? insurance.getAmount() : 0.0;
                kvAmountValue7 = insurance != null ? insurance.getCurrency() : null;
                kvSerialNumberValue9 = insurance != null ? insurance.getSerialNumber() : null;
                // The customer id row is filled from getSsn().
                kvCustomerIdValue11 = insurance != null ? insurance.getSsn() : null;
                tvDescriptionValue16 = insurance != null ? insurance.getShortDescription() : null;
                // Visibility tests only for null, so any non-null short description, including an
                // empty one, makes the description visible.
                tvDescriptionValue18 = insurance != null && insurance.getShortDescription() != null;
                btnDownloadValue20 = insurance != null ? insurance.getHasContent() : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Dates need both variables, because the view model formats and the record
                // supplies the date; if either is null, both rows get null. For example, setting
                // insurance first with no view model leaves the dates null until setVm sets bit
                // 0x1 and this block runs again.
                kvStartDateValue13 = vm != null && insurance != null ? vm.getFormattedDate(insurance.getStartDate()) : null;
                kvEndDateValue15 = vm != null && insurance != null ? vm.getFormattedDate(insurance.getEndDate()) : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvSerialNumber, "serial_number");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvCustomerId, "customer_id");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvStartDate, "start_date");
            // The end date row uses the "due_date" label key, while its value comes from
            // getEndDate().
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvEndDate, "due_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnReadMore, "read_more");
            // These labels carry only the 0x4 check, so after the first pass they are set again
            // only by invalidateAll; the read-more button gets its text here and no other binding.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnDownload, "download_policy");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, ivCompanyLogoValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceName, tvInsuranceNameValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, tvCompanyValue4);
            al.com.bkt.mobile.util.BindingAdaptersKt.setAmount(this.kvAmount, kvAmountValue6, kvAmountValue7);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvSerialNumber, kvSerialNumberValue9);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvCustomerId, kvCustomerIdValue11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionValue16);
            // isVisible receives the flags computed above, so the description and the download
            // button get fresh visibility on each 0x6 pass.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDescription, tvDescriptionValue18);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnDownload, btnDownloadValue20);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvStartDate, kvStartDateValue13);
            // Both dates are written in one block, so start and end are always formatted by the
            // same view model.
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvEndDate, kvEndDateValue15);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): insurance
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
