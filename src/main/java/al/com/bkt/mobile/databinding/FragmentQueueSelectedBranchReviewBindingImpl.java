/*
 * Binds a ticket review screen: two key-value labels for branch and service, a date title and a
 * primary button with localized texts, and a date value view found only by id. The values come
 * from a QueueTicketListingViewModel's selected branch name and selected service, read when setVm
 * or a full refresh marks the flags. Nothing is observed, so onFieldChange never asks for a pass.
 * The bits are 0x1 for vm and 0x2 for a full refresh.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentQueueSelectedBranchReviewBindingImpl extends FragmentQueueSelectedBranchReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the date value view is reached at index 5 only through
        // its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_ticket_date_value, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQueueSelectedBranchReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentQueueSelectedBranchReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero listener slots, since no observable is registered.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.kvBranch.setTag(null);
        this.kvService.setTag(null);
        this.txtTicketDate.setTag(null);
        this.btnPrimary.setTag(null);
        setRootTag(root);
        // A full refresh on creation fills the keys and the button text on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 matches both the key-text check and the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm id is recognized; any other id returns false.
        if (al.com.bkt.mobile.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel) variable);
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
            // Bit 0x1 belongs to mask 0x3, so the branch name and service are re-read on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable registered there is nothing to react to, and returning false
        // schedules no rebind.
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
        al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch vmSelectedBranch = null;
        java.lang.String vmSelectedBranchName = null;
        java.lang.String vmSelectedService = null;

        // Mask 0x3 covers a new vm or a full refresh; a null vm or a null selected branch leaves
        // the name and service null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                vmSelectedBranch = vm.getSelectedBranch();
            }
            if (vmSelectedBranch != null) {
                vmSelectedBranchName = vmSelectedBranch.getName();
            }
            if (vm != null) {
                vmSelectedService = vm.getSelectedService();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Uses the keys branch, service, date and button_take_ticket, written only on a full
            // refresh.
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvBranch, "branch");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvService, "service");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtTicketDate, "date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnPrimary, "button_take_ticket");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Values are written as read, including null; a changed selection in the same model
            // shows only after setVm or invalidateAll runs again.
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvBranch, vmSelectedBranchName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvService, vmSelectedService);
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
