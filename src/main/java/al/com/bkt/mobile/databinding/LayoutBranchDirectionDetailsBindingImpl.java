/*
 * Binds a card for one queue-ticket branch: the branch detail supplies the name, address and time
 * texts, a boolean shows or hides the take-ticket label, and that label's text is a localized
 * string. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears the bits and refreshes only the views
 * whose bits were set. invalidateAll sets the bit that stands for the parts that depend on no
 * variable, and every mask in executeBindings includes that bit, so a full rebind refreshes every
 * bound view.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBranchDirectionDetailsBindingImpl extends LayoutBranchDirectionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_duration has no bound value, so it is found by its id rather than by a binding tag;
        // it lands at index 5 and is handed to the base class.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_duration, 5);
    }

    public LayoutBranchDirectionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root card at index 0 and the five child views
        // at indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutBranchDirectionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]);
        // These views were located through their binding tags; clearing the tags after lookup
        // leaves the views without them.
        this.cvBranchDirectionsDetails.setTag(null);
        this.tvBranchName.setTag(null);
        this.tvBranchAddress.setTag(null);
        this.tvBranchTime.setTag(null);
        this.tvTakeTicket.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point; invalidateAll replaces
        // that with 0x4, and 0x4 still matches all three blocks in executeBindings, so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (al.com.bkt.mobile.BR.branchDetail == variableId) {
            setBranchDetail((al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch) variable);
        }
        else if (al.com.bkt.mobile.BR.canTakeTicket == variableId) {
            setCanTakeTicket((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBranchDetail(@Nullable al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch BranchDetail) {
        this.mBranchDetail = BranchDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.branchDetail);
        super.requestRebind();
    }

    @Override
    public void setCanTakeTicket(@Nullable boolean CanTakeTicket) {
        this.mCanTakeTicket = CanTakeTicket;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.canTakeTicket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch branchDetail = mBranchDetail;
        boolean canTakeTicket = mCanTakeTicket;
        java.lang.String branchDetailName = null;
        java.lang.String branchDetailAddress = null;
        java.lang.String branchDetailTime = null;

        // Mask 0x5 means branchDetail changed or a full rebind. Example: after only
        // setCanTakeTicket the flags are 0x2, so 0x2 & 0x5 is 0 and the three texts keep their
        // values, while 0x2 & 0x6 is 2 and the visibility is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null branch all three strings stay null and are still passed to setText, so
            // the views are emptied instead of keeping a previous branch's text.
            if (branchDetail != null) {
                branchDetailName = branchDetail.getName();
            }
            if (branchDetail != null) {
                branchDetailAddress = branchDetail.getAddress();
            }
            if (branchDetail != null) {
                branchDetailTime = branchDetail.getTime();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchName, branchDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchAddress, branchDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchTime, branchDetailTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvTakeTicket, canTakeTicket);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The localized label depends on no variable, so it is written only when bit 0x4 is
            // set, meaning on a full rebind.
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTakeTicket, "take_ticket");
        }
    }

    /**
     * Starts with every bit set; the comment below maps each bit to its variable.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): branchDetail
        flag 1 (0x2L): canTakeTicket
        flag 2 (0x4L): null
    flag mapping end*/
}
