/*
 * Fills a transaction-detail screen from a TransferItem and passes its own lifecycle calls on to a
 * nested binding for the included item_transfer_messages layout. setTransferItem stores the item,
 * sets bit 0x2 and requests a rebind; invalidateAll sets 0x4 and also invalidates the nested
 * binding. executeBindings copies and clears the flags under the lock. It writes the amount,
 * description and both account numbers when 0x2 or 0x4 is set, and writes the fixed titles only on
 * 0x4. Every pass ends by running the nested binding's pending bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentBeneficiaryTransactionDetailBindingImpl extends FragmentBeneficiaryTransactionDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 matches the bindings array size. The view at index 1, the inner ConstraintLayout,
        // includes item_transfer_messages, whose binding goes to index 10 and becomes
        // transferMessagesLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"item_transfer_messages"},
            new int[] {10},
            new int[] {R.layout.item_transfer_messages});
        // These five views are found by resource id and fill slots 11 to 15; tv_transfer_date gets
        // no text from executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_download, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.iv_from_account, 13);
        sViewsWithIds.put(R.id.iv_to_account, 14);
        sViewsWithIds.put(R.id.tv_transfer_date, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentBeneficiaryTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBeneficiaryTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0, which onFieldChange treats as
        // transferMessagesLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (al.com.bkt.mobile.databinding.ItemTransferMessagesBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers transferMessagesLayout as contained in this binding, so a rebind the child
        // requests goes through this binding.
        setContainedBinding(this.transferMessagesLayout);
        this.tvAmount.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDescriptionTitle.setTag(null);
        this.tvFromAccountNumber.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvToAccount.setTag(null);
        this.tvToTitle.setTag(null);
        this.tvTransferDateTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well; without this, a full refresh would leave the messages
        // section unchanged.
        transferMessagesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding runs the child's
        // bindings.
        if (transferMessagesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only transferItem is accepted; any other id returns false and changes nothing.
        if (BR.transferItem == variableId) {
            setTransferItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem TransferItem) {
        // Example: a new item sets 0x2. Since 0x2 & 0x6 is nonzero, the amount and texts are
        // rewritten. Since 0x2 & 0x4 is zero, the titles stay as they are.
        this.mTransferItem = TransferItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transferItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData observed by the nested binding follows the same
        // lifecycle.
        transferMessagesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransferMessagesLayout((al.com.bkt.mobile.databinding.ItemTransferMessagesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransferMessagesLayout(al.com.bkt.mobile.databinding.ItemTransferMessagesBinding TransferMessagesLayout, int fieldId) {
        // Only BR._all sets bit 0x1. Because 0x1 & 0x6 and 0x1 & 0x4 are both zero, that bit alone
        // skips every view block and leaves only executeBindingsOn(transferMessagesLayout) to run.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataName = null;
        double vmDataAmountValue = 0.0;
        java.lang.String vmDataAmountCurrency = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferType vmDataType = null;
        java.lang.String vmDataTypeCode = null;
        java.lang.String vmDataToAccountNumber = null;
        java.lang.String vmDataFromAccountNumber = null;
        al.com.bkt.mobile.data.model.base.Amount vmDataAmount = null;
        // vm holds the transfer item, not a view model; all reads from it are null-guarded, so a
        // null item leaves every value at the defaults above.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem vm = mTransferItem;

        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read the transfer item's fields
                    vmDataAmount = vm.getAmount();
                    vmDataType = vm.getType();
                    vmDataFromAccountNumber = vm.getFromAccountNumber();
                    vmDataToAccountNumber = vm.getToAccountNumber();
                    vmDataName = vm.getName();
                }


                // With no amount, the value stays 0.0 and the currency stays null; with no type,
                // the code stays null. These defaults are what the amount view then receives.
                if (vmDataAmount != null) {
                    // read vm.amount.value
                    vmDataAmountValue = vmDataAmount.getValue();
                    // read vm.amount.currency
                    vmDataAmountCurrency = vmDataAmount.getCurrency();
                }


                if (vmDataType != null) {
                    // read vm.type.code
                    vmDataTypeCode = vmDataType.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the value, currency, type code and a fixed 0.58f to the extension, which
            // handles how tvAmount is shown.
            al.com.bkt.mobile.extensions.DoubleKt.setSignedAmountExponentResize(this.tvAmount, vmDataAmountValue, vmDataAmountCurrency, vmDataTypeCode, 0.58f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, vmDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccountNumber, vmDataFromAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToAccount, vmDataToAccountNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDescriptionTitle, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvToTitle, "text_to");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTransferDateTitle, "date");
        }
        // This call sits outside the flag checks, so the child's pending bindings run on every
        // pass of this binding.
        executeBindingsOn(transferMessagesLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transferMessagesLayout
        flag 1 (0x2L): transferItem
        flag 2 (0x4L): all bindings (set by invalidateAll)
    flag mapping end*/
}
