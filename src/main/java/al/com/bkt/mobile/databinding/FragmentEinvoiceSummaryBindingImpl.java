/*
 * Binds the e-invoice summary screen to an EInvoiceSummaryViewModel. The constructor finds 16
 * views under the root and then calls invalidateAll. setVm stores the model and sets bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears those bits, writes the
 * localized labels when 0x2 is set, and writes the model's values when either bit is set. All
 * callers share mDirtyFlags, and every read or write of it happens inside synchronized(this).
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEinvoiceSummaryBindingImpl extends FragmentEinvoiceSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression of their own are listed here, so that
     * mapBindings still puts them in array slots 14 and 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.sav_from, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public FragmentEinvoiceSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 16 entries. Slots 0 to
        // 13 come from the layout's tagged views, and slots 14 and 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEinvoiceSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields. Each cast picks a view from its slot,
        // so slot 13 becomes btnNext and slot 15 becomes the selected-account view.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[13]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[11]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[15]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // The tags were only needed for mapBindings to find the views, so they are cleared once
        // every view is held in a field.
        this.btnNext.setTag(null);
        this.infoView.setTag(null);
        this.kvCreditAmount.setTag(null);
        this.kvDebitAmount.setTag(null);
        this.kvDescription.setTag(null);
        this.kvExchangeRate.setTag(null);
        this.kvFee.setTag(null);
        this.kvIban.setTag(null);
        this.kvTotalAmount.setTag(null);
        this.kvTransferDate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbgFeePaidBy.setTag(null);
        this.tvSelectedAccountTitle.setTag(null);
        // Attaching this binding to the root view lets it be looked up again from the view later.
        setRootTag(root);
        // This runs last, so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than OR-ed. Any pending 0x1 is not lost, because
                // executeBindings tests 0x3 and therefore still reads the model when only 0x2 is
                // set.
                mDirtyFlags = 0x2L;
        }
        // This schedules executeBindings instead of running it at once, so several changes in a
        // row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still due. There are no included bindings to check
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id returns false, which tells the caller the
        // layout has no such variable.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryViewModel Vm) {
        // The field is assigned before the flag is set, so the scheduled pass reads the new model.
        // A null model is allowed, and the pass then writes its default values.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model is observed. Changes to its data reach the views only through a
        // later setVm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setVm arriving during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or vm.data is null: null texts, false
        // for the shared flag and 0 for the rate.
        java.lang.String vmDataCreditAmount = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryModel vmData = null;
        java.lang.String vmDataDebitAmount = null;
        boolean vmDataShowDebitAmountAndRate = false;
        java.lang.String vmDataDescription = null;
        java.lang.String vmDataIban = null;
        double vmDataExchangeRate = 0;
        java.lang.String vmDataDate = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryViewModel vm = mVm;
        java.lang.String stringVmDataExchangeRate = null;

        // 0x3 covers both a new model (0x1) and a full invalidation (0x2). For example, setVm
        // alone leaves 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                }


                if (vmData != null) {
                    // read vm.data.debitAmount
                    vmDataDebitAmount = vmData.getDebitAmount();
                    // read vm.data.showDebitAmountAndRate
                    vmDataShowDebitAmountAndRate = vmData.getShowDebitAmountAndRate();
                    // read vm.data.creditAmount
                    vmDataCreditAmount = vmData.getCreditAmount();
                    // read vm.data.description
                    vmDataDescription = vmData.getDescription();
                    // read vm.data.exchangeRate
                    vmDataExchangeRate = vmData.getExchangeRate();
                    // read vm.data.date
                    vmDataDate = vmData.getDate();
                    // read vm.data.iban
                    vmDataIban = vmData.getIban();
                }


                // read String.valueOf(vm.data.exchangeRate)
                stringVmDataExchangeRate = java.lang.String.valueOf(vmDataExchangeRate);
        }
        // Label keys are applied only on a full invalidation, which means the first pass or a
        // later invalidateAll. A pass caused by setVm alone leaves the labels as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.InformationViewKt.localizedTitleText(this.infoView, "einvoice_summary");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvCreditAmount, "credit_amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDebitAmount, "debit_amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvExchangeRate, "exchange_rate");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvFee, "fee");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvIban, "iban");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvTotalAmount, "total_debit_amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvTransferDate, "title_transfer_date");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgFeePaidBy, "fee_paid_by");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSelectedAccountTitle, "from");
        }
        // This block uses the same mask as the read block above, so the values written here are
        // always the ones just read.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvCreditAmount, vmDataCreditAmount);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDebitAmount, vmDataDebitAmount);
            // The debit-amount row and the exchange-rate row receive the same flag. With no data
            // both receive false. The fee, total and fee-paid-by views get only their labels in
            // this pass.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDebitAmount, vmDataShowDebitAmountAndRate);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, vmDataDescription);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvExchangeRate, stringVmDataExchangeRate);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvExchangeRate, vmDataShowDebitAmountAndRate);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvIban, vmDataIban);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTransferDate, vmDataDate);
        }
    }
}
