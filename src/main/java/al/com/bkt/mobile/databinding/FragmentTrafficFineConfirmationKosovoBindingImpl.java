/*
 * Binds the Kosovo traffic fine confirmation screen. The view tree is mapped once into fields, and
 * executeBindings then sets the localized key text of the payment date row and the confirm
 * button's text. Setters and invalidateAll only record bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later reads and clears those bits and applies just the
 * groups they select, so several changes made before a frame collapse into one pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Confirming a traffic fine payment (Kosovo); the details and date are set by the fragment, only the texts are bound.
 */
public class FragmentTrafficFineConfirmationKosovoBindingImpl extends FragmentTrafficFineConfirmationKosovoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the details list is found by its view ID rather than by a binding tag; the value 3
        // is its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kvl_details, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTrafficFineConfirmationKosovoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root view: slots 0 to 2 come from tagged
        // views and slot 3 from the ID table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficFineConfirmationKosovoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this layout watches no observable fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags used to locate these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the bit for the constant texts, so the
                // next executeBindings reapplies them.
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
        // Returns true only for the vm id, telling a generic caller whether this layout accepts
        // the variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation.FinePaymentConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation.FinePaymentConfirmationViewModel Vm) {
        this.mVm = Vm;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set from another
        // thread is not lost between the two.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation.FinePaymentConfirmationViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvPaymentDate, "payment_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
