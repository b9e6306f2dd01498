/*
 * Binds the eAlbania payment summary view model to its views. These are localized labels for the
 * button, title and key/value rows, plus the order's service name, signed amount and description.
 * setVm and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock and pushes values into the views, walking vm,
 * summaryData, order and amount with a null check at each step. No observable fields are tracked,
 * so a change inside the model only shows after setVm or invalidateAll is called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEalbaniaPaymentSummaryBindingImpl extends FragmentEalbaniaPaymentSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here are found by id and placed in slots 7, 8 and 9 of the bindings
        // array, which the constructor casts to the separator, the expandable list and the account
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.expandable_liabilities, 8);
        sViewsWithIds.put(R.id.selected_account_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentEalbaniaPaymentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 10 slots, indices 0 to 9, which the private
        // constructor splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEalbaniaPaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable listeners, which is
        // why onFieldChange handles no ids.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[9]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing the tags on bound views drops the layout markers mapBindings used to find them;
        // setRootTag then records this binding on the root view.
        this.btnConfirm.setTag(null);
        this.infoViewOrder.setTag(null);
        this.kvAmount.setTag(null);
        this.kvDescription.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollView.setTag(null);
        this.tvAccountFromTitle.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation so that the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces the initial all-ones value. Bit 0x2
                // selects the static localized texts and, through mask 0x3, the view-model reads
                // as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setVm or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves the binding untouched and returns false so
        // the caller knows the variable was not consumed.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary.EAlbaniaPaymentSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary.EAlbaniaPaymentSummaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting bit 0x1 alone skips the label block on the next pass: 0x1 & 0x2 is 0, so
            // only the service name, amount and description are rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observables are registered, so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock means a setVm that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary.EAlbaniaPaymentSummaryViewModel vm = mVm;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.SummaryData vmSummaryData = null;
        java.lang.String stringValueOrderModelServiceNameVmSummaryData = null;
        java.lang.String kvDescriptionValueText = null;
        boolean kvDescriptionVisibilityOrder = false;
        al.com.bkt.mobile.data.model.base.Amount orderModelAmount = null;
        double kvAmountAmountValue = 0.0;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel orderModel = null;
        java.lang.String kvAmountAmountCurrency = null;

        // Mask 0x3 covers both a new vm and a full invalidation. Each getter runs only when its
        // parent is non-null, and a missing link leaves the locals at their defaults. For example,
        // a vm without summaryData yields a null service name, amount 0.0, a null currency and a
        // hidden description.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.summaryData
                    vmSummaryData = vm.getSummaryData();
                }


                if (vmSummaryData != null) {
                    // read vm.summaryData.order
                    orderModel = vmSummaryData.getOrder();
                    // read vm.summaryData.description
                    kvDescriptionValueText = vmSummaryData.getDescription();
                }


                if (orderModel != null) {
                    // read vm.summaryData.order.serviceName
                    stringValueOrderModelServiceNameVmSummaryData = orderModel.getServiceName();
                    // read vm.summaryData.order.amount
                    orderModelAmount = orderModel.getAmount();
                }


                // read !TextUtils.isEmpty(vm.summaryData.description)
                kvDescriptionVisibilityOrder = !TextUtils.isEmpty(kvDescriptionValueText);


                // A null amount keeps value 0.0 and currency null, and both are still passed to
                // setSignedAmount below.
                if (orderModelAmount != null) {
                    // read vm.summaryData.order.amount.value
                    kvAmountAmountValue = orderModelAmount.getValue();
                    // read vm.summaryData.order.amount.currency
                    kvAmountAmountCurrency = orderModelAmount.getCurrency();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // This block runs only when the full-invalidation bit is set, because these
            // localization keys are constants passed to each view helper.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.InformationViewKt.localizedTitleText(this.infoViewOrder, "order_information");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAccountFromTitle, "from");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility follows TextUtils.isEmpty, so both a null and an empty description hide
            // the row, while its value text is still set.
            al.com.bkt.mobile.uicomponents.InformationViewKt.bindInfoTitle(this.infoViewOrder, stringValueOrderModelServiceNameVmSummaryData);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvAmount, kvAmountAmountValue, kvAmountAmountCurrency);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDescription, kvDescriptionVisibilityOrder);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, kvDescriptionValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
