/*
 * Binds a selected-branch screen: the branch name and address from a QueueTicketListingViewModel,
 * a localized service title, three localized service buttons, and an included large error layout
 * driven by an ErrorViewState variable. The view model is stored but not observed, so the name and
 * address are read only when setVm or invalidateAll marks bit 0x2 or 0x8. A later change of the
 * selected branch inside the same model therefore shows only after one of those runs again.
 * executeBindings applies each group of views under its own mask and then runs the included
 * binding.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentQueueSelectedBranchBindingImpl extends FragmentQueueSelectedBranchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root at 0, the texts at 1 to 3, the buttons at 4 to 6 and the
        // included error layout at 7. Every view here has a binding expression, so no id-only
        // table is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_large"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQueueSelectedBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentQueueSelectedBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one listener slot, which onFieldChange handles as the included error layout
        // binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBranchName.setTag(null);
        this.txtBranchAddress.setTag(null);
        this.txtServiceTitle.setTag(null);
        setContainedBinding(this.layoutErrorBranchDetails);
        this.btnCashDesk.setTag(null);
        this.btnCustomerService.setTag(null);
        this.btnLoanService.setTag(null);
        setRootTag(root);
        // A full refresh on creation gives the labels and buttons their localized text on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone matches all three masks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        layoutErrorBranchDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included error layout count as pending here too.
        if (layoutErrorBranchDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Recognizes vm and branchDetailsErrorViewState; any other id returns false.
        if (al.com.bkt.mobile.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel) variable);
        }
        else if (al.com.bkt.mobile.BR.branchDetailsErrorViewState == variableId) {
            setBranchDetailsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 belongs to mask 0xa, so the name and address are re-read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setBranchDetailsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState BranchDetailsErrorViewState) {
        this.mBranchDetailsErrorViewState = BranchDetailsErrorViewState;
        synchronized (this) {
            // Bit 0x4 belongs to mask 0xc, so only the error layout is updated for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.branchDetailsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error layout gets the same lifecycle owner as this binding.
        layoutErrorBranchDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutErrorBranchDetails((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutErrorBranchDetails(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorBranchDetails, int fieldId) {
        // A whole-object change of the included binding marks 0x1 and schedules a pass; other
        // field ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState branchDetailsErrorViewState = mBranchDetailsErrorViewState;
        al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch vmSelectedBranch = null;
        java.lang.String vmSelectedBranchName = null;
        java.lang.String vmSelectedBranchAddress = null;

        // Mask 0xa covers a full refresh or a new view model.
        if ((dirtyFlags & 0xaL) != 0) {
            if (vm != null) {
                vmSelectedBranch = vm.getSelectedBranch();
            }
            // Each read is guarded, so a null vm or a null selected branch gives a null name and
            // address.
            if (vmSelectedBranch != null) {
                vmSelectedBranchName = vmSelectedBranch.getName();
            }
            if (vmSelectedBranch != null) {
                vmSelectedBranchAddress = vmSelectedBranch.getAddress();
            }
            // Both texts are written even when the values are null; with no vm set, the first pass
            // still passes null for both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBranchName, vmSelectedBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBranchAddress, vmSelectedBranchAddress);
        }
        // Uses the keys service, cash_desk, customer_service and loan_service. They depend on no
        // variable, so they are written only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtServiceTitle, "service");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnCashDesk, "cash_desk");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnCustomerService, "customer_service");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnLoanService, "loan_service");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The error state is forwarded unchanged, including null.
            this.layoutErrorBranchDetails.setErrorViewState(branchDetailsErrorViewState);
        }
        // The included binding is processed after its state is set, in this same pass.
        executeBindingsOn(layoutErrorBranchDetails);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorBranchDetails
        flag 1 (0x2L): vm
        flag 2 (0x4L): branchDetailsErrorViewState
        flag 3 (0x8L): null
    flag mapping end*/
}
