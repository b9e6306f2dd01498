/*
 * Binds the transfer-summary screen of a QR scan flow. A selected account model and a summary
 * model feed the account view and the description row, while fixed localization keys fill the
 * titles and the confirm button. Setters record bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose inputs
 * changed. The included debited/credited amount layout keeps its own binding, which this one
 * invalidates, passes the lifecycle owner to and executes last.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmartpayQrScanTransferSummaryBindingImpl extends FragmentSmartpayQrScanTransferSummaryBinding  {

    /**
     * The inner ConstraintLayout in slot 1 includes layout_debited_credited_amount, bound into
     * slot 8 of the 13-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_debited_credited_amount"},
            new int[] {8},
            new int[] {R.layout.layout_debited_credited_amount});
        // Views with an id but no expression go into slots 9 to 12, so mapBindings can hand them
        // to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_to_icon, 9);
        sViewsWithIds.put(R.id.tv_to_name, 10);
        sViewsWithIds.put(R.id.kvl_to_info, 11);
        sViewsWithIds.put(R.id.tv_value_amount, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSmartpayQrScanTransferSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSmartpayQrScanTransferSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registrations: index 0, used for the included amount
        // binding.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[11]
            , (LayoutDebitedCreditedAmountBinding) bindings[8]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Clears the layout markers mapBindings used to locate each bound view.
        this.btnConfirm.setTag(null);
        this.kvDescription.setTag(null);
        setContainedBinding(this.layoutDebitedCreditedAmount);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedAccount.setTag(null);
        this.tvFromAccount.setTag(null);
        this.tvTitleAmount.setTag(null);
        this.tvToTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls in every mask tested (0xc, 0xa and 0x8). A full invalidation
                // therefore rebinds the description row, the selected account and the localized
                // texts.
                mDirtyFlags = 0x8L;
        }
        layoutDebitedCreditedAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included amount layout also counts as pending for this binding.
        if (layoutDebitedCreditedAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectedAccountData == variableId) {
            setSelectedAccountData((al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel) variable);
        }
        else if (BR.summaryModel == variableId) {
            setSummaryModel((al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferSummary) variable);
        }
        else {
            // Unknown variable ids return false so the caller knows the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedAccountData(@Nullable al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel SelectedAccountData) {
        this.mSelectedAccountData = SelectedAccountData;
        synchronized(this) {
            // Bit 0x2 only feeds mask 0xa, so a new account model updates just the selected
            // account view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedAccountData);
        super.requestRebind();
    }
    @Override
    public void setSummaryModel(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferSummary SummaryModel) {
        this.mSummaryModel = SummaryModel;
        synchronized(this) {
            // Bit 0x4 only feeds mask 0xc, so a new summary model updates just the description
            // row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summaryModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDebitedCreditedAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDebitedCreditedAmount((LayoutDebitedCreditedAmountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDebitedCreditedAmount(LayoutDebitedCreditedAmountBinding LayoutDebitedCreditedAmount, int fieldId) {
        // Only whole-object notifications (BR._all) mark the flag. Other field ids return false
        // and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel selectedAccountData = mSelectedAccountData;
        al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferSummary summaryModel = mSummaryModel;
        java.lang.String summaryModelDescription = null;
        boolean summaryModelDescriptionNotEmpty = false;

        if ((dirtyFlags & 0xcL) != 0) {


                if (summaryModel != null) {
                    // read summaryModel.description
                    summaryModelDescription = summaryModel.getDescription();
                }


                // Despite its name, the variable first holds isEmpty and is inverted on the next
                // step. For example, a description of "" gives true then false, so the row hides,
                // while "Rent" gives false then true and the row shows. A null summary or
                // description leaves the first read false, so the result is true.
                if (summaryModelDescription != null) {
                    // read summaryModel.description.isEmpty()
                    summaryModelDescriptionNotEmpty = summaryModelDescription.isEmpty();
                }
                // read !summaryModel.description.isEmpty()
                summaryModelDescriptionNotEmpty = !summaryModelDescriptionNotEmpty;
        }
        // The fixed localization keys are set only on a full invalidation, since no variable feeds
        // them.
        if ((dirtyFlags & 0x8L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromAccount, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitleAmount, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvToTitle, "text_to");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDescription, summaryModelDescriptionNotEmpty);
            // Passes the description as read, which is null when no summary model or description
            // is set.
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, summaryModelDescription);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs for a new account model or a full invalidation, passing null through when no
            // account data has been set.
            al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt.setSelectedAccount(this.selectedAccount, selectedAccountData);
        }
        // Binds the included amount layout last, after this layout's own views are updated.
        executeBindingsOn(layoutDebitedCreditedAmount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDebitedCreditedAmount
        flag 1 (0x2L): selectedAccountData
        flag 2 (0x4L): summaryModel
        flag 3 (0x8L): null
    flag mapping end*/
}
