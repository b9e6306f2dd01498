/*
 * Binds a decision panel. A message string fills the decision text, a boolean shows or hides the
 * whole panel, and the approve and reject buttons get localized labels. setDecisionMessage and
 * setNeedDecision each mark their own bit, and the labels hang on a third bit that only
 * invalidateAll sets. executeBindings tests each bit on its own, so a change to one variable
 * touches only its own view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutMyApplicationsCustomerDecisionBindingImpl extends LayoutMyApplicationsCustomerDecisionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutMyApplicationsCustomerDecisionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root at 0, the text at 1 and the two buttons at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMyApplicationsCustomerDecisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnApprove.setTag(null);
        this.btnReject.setTag(null);
        this.tvDecision.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets all three bits (0x1, 0x2, 0x4), so a full rebind runs every block.
                mDirtyFlags = 0x7L;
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
        // decisionMessage and needDecision are accepted; any other id returns false.
        if (BR.decisionMessage == variableId) {
            setDecisionMessage((String) variable);
        }
        else if (BR.needDecision == variableId) {
            setNeedDecision((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which executeBindings uses only for the decision text.
     */
    public void setDecisionMessage(@Nullable String DecisionMessage) {
        this.mDecisionMessage = DecisionMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.decisionMessage);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2, which executeBindings uses only for the panel's visibility.
     */
    public void setNeedDecision(@Nullable boolean NeedDecision) {
        this.mNeedDecision = NeedDecision;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.needDecision);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied after the flags are taken, so this pass uses the values current at
        // that moment.
        String mDecisionMessage = this.mDecisionMessage;
        boolean mNeedDecision = this.mNeedDecision;
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDecision, mDecisionMessage);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The visibility is applied to the root layout, so needDecision false hides the
            // message and both buttons together.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView0, mNeedDecision);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The button labels depend on no variable and are set only on a full rebind (bit 0x4).
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnApprove, "approve");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnReject, "reject");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decisionMessage
        flag 1 (0x2L): needDecision
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
