/*
 * Renders one e-Albania payment history entry from the view model's order. When the vm is set, or
 * on the first pass, executeBindings reads the order once and fills the information title, the
 * amount and four key-value rows. Each row also gets a visibility flag that is true only when its
 * text is non-empty. Nothing is observed, so dirty flags come only from setVm (0x1) and
 * invalidateAll (0x2), and later changes inside the order show only after setVm is called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail.EAlbaniaPaymentHistoryDetailViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEalbaniaPaymentHistoryDetailBindingImpl extends FragmentEalbaniaPaymentHistoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; all 14 view slots come from the root tree alone.
        sIncludes = null;
        // These five views have ids but no bound expressions. They are recorded in slots 9 to 13
        // so the base class can hold them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.iv_download, 10);
        sViewsWithIds.put(R.id.iv_share, 11);
        sViewsWithIds.put(R.id.expandable_liabilities, 12);
        sViewsWithIds.put(R.id.selected_account_view, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentEalbaniaPaymentHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array; slot 0 is the ScrollView root and slot 1 its
        // ConstraintLayout child.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEalbaniaPaymentHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer count 0: no LiveData or observable field is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[13]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.infoViewOrder.setTag(null);
        this.kvAccountNumber.setTag(null);
        this.kvDate.setTag(null);
        this.kvDescription.setTag(null);
        this.kvReferenceNumber.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAccountFromTitle.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned so the first pass reaches every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 triggers the localized keys and, because it is inside mask 0x3, also the
                // order values. A first pass with a null vm therefore still passes false row flags
                // and a zero amount.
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
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail.EAlbaniaPaymentHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EAlbaniaPaymentHistoryDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs bit 0x1 into the mask, so a vm set before the first pass keeps the pending 0x2
            // and both blocks run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observer slots there is nothing to react to, and returning false schedules no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, so a setVm arriving during a pass
            // sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        EAlbaniaPaymentHistoryDetailViewModel vm = this.mVm;
        java.lang.String orderDescription = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel order = null;
        java.lang.String vmOrderServiceName = null;
        boolean tmpBooleanOrderDescription = false;
        boolean booleanOrderDescription = false;
        java.lang.String orderTransactionDate = null;
        java.lang.String orderTransactionNumber = null;
        boolean tmpBooleanOrderTransactionDate = false;
        boolean booleanOrderTransactionDate = false;
        double vmOrderAmountValue = 0;
        java.lang.String vmOrderAmountCurrency = null;
        boolean booleanOrderTransactionNumber = false;
        al.com.bkt.mobile.data.model.base.Amount vmOrderAmount = null;
        java.lang.String orderAccountNumberOfPayer = null;
        boolean booleanOrderAccountNumberOfPayer = false;

        // Mask 0x3 matches either bit, so a new vm or the initial pass recomputes every value
        // derived from the order.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read vm.order
                    order = vm != null ? vm.getOrder() : null;

                    // With a null vm or a null order every string stays null, so TextUtils.isEmpty
                    // makes all four visibility flags false.
                    if (order != null) {
                        // read vm.order.description
                        orderDescription = order.getDescription();
                        // read vm.order.transactionDate
                        orderTransactionDate = order.getTransactionDate();
                        // read vm.order.amount
                        vmOrderAmount = order.getAmount();
                        // read vm.order.transactionNumber
                        orderTransactionNumber = order.getTransactionNumber();
                        // read vm.order.accountNumberOfPayer
                        orderAccountNumberOfPayer = order.getAccountNumberOfPayer();
                        // read vm.order.serviceName
                        vmOrderServiceName = order.getServiceName();
                    }


                // read TextUtils.isEmpty((vm.order != null) ? vm.order.description : null)
                tmpBooleanOrderDescription = android.text.TextUtils.isEmpty(orderDescription);
                // read !TextUtils.isEmpty((vm.order != null) ? vm.order.description : null)
                booleanOrderDescription = !tmpBooleanOrderDescription;
                // read TextUtils.isEmpty((vm.order != null) ? vm.order.transactionDate : null)
                tmpBooleanOrderTransactionDate = android.text.TextUtils.isEmpty(orderTransactionDate);
                // read !TextUtils.isEmpty((vm.order != null) ? vm.order.transactionDate : null)
                booleanOrderTransactionDate = !tmpBooleanOrderTransactionDate;
                // read TextUtils.isEmpty((vm.order != null) ? vm.order.transactionNumber : null)
                booleanOrderTransactionNumber = android.text.TextUtils.isEmpty(orderTransactionNumber);
                // read !TextUtils.isEmpty((vm.order != null) ? vm.order.transactionNumber : null)
                booleanOrderTransactionNumber = !booleanOrderTransactionNumber;
                // read TextUtils.isEmpty((vm.order != null) ? vm.order.accountNumberOfPayer : null)
                booleanOrderAccountNumberOfPayer = android.text.TextUtils.isEmpty(orderAccountNumberOfPayer);
                // read !TextUtils.isEmpty((vm.order != null) ? vm.order.accountNumberOfPayer : null)
                booleanOrderAccountNumberOfPayer = !booleanOrderAccountNumberOfPayer;


                // A null amount leaves value 0 and currency null for the amount view.
                if (vmOrderAmount != null) {
                    // read vm.order.amount.value
                    vmOrderAmountValue = vmOrderAmount.getValue();
                    // read vm.order.amount.currency
                    vmOrderAmountCurrency = vmOrderAmount.getCurrency();
                }
        }
        // Uses the same mask as the computation above, so the views get the values just computed.
        // Example: a description of "" gives isEmpty true, so kvDescription gets flag false with
        // the empty text, while "Tax" gives flag true.
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.uicomponents.InformationViewKt.bindInfoTitle(this.infoViewOrder, vmOrderServiceName);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvAccountNumber, booleanOrderAccountNumberOfPayer);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvAccountNumber, orderAccountNumberOfPayer);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDate, booleanOrderTransactionDate);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDate, orderTransactionDate);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDescription, booleanOrderDescription);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, orderDescription);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvReferenceNumber, booleanOrderTransactionNumber);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvReferenceNumber, orderTransactionNumber);
            // Value, currency and the fixed "D" and 0.58f arguments go to
            // setSignedAmountExponentResize; with no order the value is 0.
            al.com.bkt.mobile.extensions.DoubleKt.setSignedAmountExponentResize(this.tvAmount, vmOrderAmountValue, vmOrderAmountCurrency, "D", 0.58f);
        }
        // The localization keys are fixed strings, set only when invalidateAll has marked bit 0x2
        // and not on later setVm calls.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.mobile.uicomponents.InformationViewKt.localizedTitleText(this.infoViewOrder, "order_information");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAccountNumber, "account_number");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDate, "payment_date");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvReferenceNumber, "reference_number");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAccountFromTitle, "from");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
