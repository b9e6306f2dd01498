/*
 * Binds the money-request confirmation screen to a PendingMoneyRequestViewModel. The beneficiary
 * name and the from-account, transfer-date and details values come from the view model, and fixed
 * localized labels and the confirm text are set on top. The screen also drives an included
 * debited/credited amount layout. mDirtyFlags is a bit mask: setVm sets 0x2, a whole-object change
 * of the included layout sets 0x1, and invalidateAll resets it to 0x4. executeBindings takes and
 * clears the mask under the object lock, then applies only the groups whose bits are set. The
 * included binding is invalidated, queried and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMoneyRequestConfirmationBindingImpl extends FragmentMoneyRequestConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots; slot 1, the inner LinearLayout, holds one include,
        // layout_debited_credited_amount, whose binding is stored at index 7 of the bindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"layout_debited_credited_amount"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.R.layout.layout_debited_credited_amount});
        sViewsWithIds = new SparseIntArray();
        // img_profile has no binding expression but is still found by id and placed at index 8, so
        // the superclass field gets a reference to it.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 8);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMoneyRequestConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-entry array indexed as set up in the
        // static block; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMoneyRequestConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included layout, which is
        // why onFieldChange handles only local field 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (LayoutDebitedCreditedAmountBinding) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBeneficiaryName.setTag(null);
        this.kvFromAccount.setTag(null);
        this.kvTransferDate.setTag(null);
        this.kvDetails.setTag(null);
        // Registers the included binding as a child of this one, so lifecycle owner and rebinds
        // can be forwarded to it.
        setContainedBinding(this.layoutDebitedCreditedAmount);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation so the first pass applies both the constant texts and
        // the view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment replaces any pending bits with 0x4 alone; the view-model group
            // tests mask 0x6, so it is re-read on a full invalidation too.
            mDirtyFlags = 0x4L;
        }
        layoutDebitedCreditedAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the included layout still counts as pending for this binding.
        if (layoutDebitedCreditedAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm id is handled; any other id returns false so the caller knows the variable
        // was not set here.
        if (al.com.bkt.mobile.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel Vm) {
        // The field is stored before the dirty bit is raised, so the pass scheduled by
        // requestRebind reads the new view model.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this
        // screen.
        layoutDebitedCreditedAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutDebitedCreditedAmount((LayoutDebitedCreditedAmountBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutDebitedCreditedAmount(LayoutDebitedCreditedAmountBinding LayoutDebitedCreditedAmount, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and asks for a rebind; any other
        // field id returns false.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setVm during this pass raises bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel vm = mVm;
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem vmTransactionItem = null;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User vmTransactionItemUser = null;
        java.lang.String vmTransactionItemUserName = null;
        al.com.bkt.mobile.data.model.dashboard.Account vmSelectedAccount = null;
        java.lang.String vmSelectedAccountNumber = null;
        java.lang.String vmTransferDate = null;
        java.lang.String vmDescription = null;

        // Mask 0x6 covers a new vm (0x2) and a full invalidation (0x4). Example: after setVm alone
        // dirtyFlags is 0x2, so these values refresh while the 0x4 label group below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each step is null-guarded, so a null view model, transaction item, user or account
            // leaves the matching string null instead of throwing.
            if (vm != null) {
                vmTransactionItem = vm.getTransactionItem();
            }
            if (vmTransactionItem != null) {
                vmTransactionItemUser = vmTransactionItem.getUser();
            }
            if (vmTransactionItemUser != null) {
                vmTransactionItemUserName = vmTransactionItemUser.getName();
            }
            if (vm != null) {
                vmSelectedAccount = vm.getSelectedAccount();
            }
            if (vmSelectedAccount != null) {
                vmSelectedAccountNumber = vmSelectedAccount.getNumber();
            }
            if (vm != null) {
                vmTransferDate = vm.getTransferDate();
            }
            if (vm != null) {
                vmDescription = vm.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryName, vmTransactionItemUserName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvFromAccount, vmSelectedAccountNumber);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTransferDate, vmTransferDate);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDetails, vmDescription);
        }
        // The localization keys are constants, so they are reapplied only when everything is
        // invalidated.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvFromAccount, "from_account");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvTransferDate, "transfer_date");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDetails, "details");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
        // The included binding's pending work runs in this same pass, after this layout's own
        // views.
        executeBindingsOn(layoutDebitedCreditedAmount);
    }

    /**
     * Begins with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDebitedCreditedAmount
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
