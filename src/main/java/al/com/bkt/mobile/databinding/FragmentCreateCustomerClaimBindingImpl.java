/*
 * Binds the new customer-claim form: a category radio group, a description label and text field,
 * and a send button wired to the view model. The view model is the only variable. Its setter marks
 * bit 0x1, and executeBindings then attaches a click listener that calls setCustomerClaim on it.
 * Static labels are localized on the full-invalidation pass (bit 0x2). No observables are
 * registered, so the screen changes only when the view model is set again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The new-claim form; the send button sends the claim through the view model.
 */
public class FragmentCreateCustomerClaimBindingImpl extends FragmentCreateCustomerClaimBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included; the message field is found by its id into slot 4 and has no bound
        // expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_message_description, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // variables
    @Nullable
    private VmSetCustomerClaimAndroidViewViewOnClickListenerImpl mVmSetCustomerClaimAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCreateCustomerClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCustomerClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.requestTypeComplaint.setTag(null);
        this.btnSendMessage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass, covering the localized labels and, through mask 0x3,
                // the click listener.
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
            setVm((al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
        al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsViewModel vm = mVm;
        VmSetCustomerClaimAndroidViewViewOnClickListenerImpl vmSetCustomerClaimAndroidViewViewOnClickListenerValue = null;

        // With a model, the cached listener is created on first use and pointed at it; with a null
        // model the value stays null.
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
                vmSetCustomerClaimAndroidViewViewOnClickListenerValue = (((mVmSetCustomerClaimAndroidViewViewOnClickListener == null) ? (mVmSetCustomerClaimAndroidViewViewOnClickListener = new VmSetCustomerClaimAndroidViewViewOnClickListenerImpl()) : mVmSetCustomerClaimAndroidViewViewOnClickListener).setValue(vm));
        }
        // The label keys never change, so they are applied only on the full pass.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.requestTypeComplaint, "category");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView2, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnSendMessage, "send");
        }
        // For example, setVm(model) attaches the listener, and a later setVm(null) passes null and
        // removes click handling from the button.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.btnSendMessage.setOnClickListener(vmSetCustomerClaimAndroidViewViewOnClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class VmSetCustomerClaimAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener {
        private al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsViewModel value;
        public VmSetCustomerClaimAndroidViewViewOnClickListenerImpl setValue(al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of attaching one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to the view model with no arguments; the clicked view is not used.
            this.value.setCustomerClaim();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
