/*
 * Binds a biller view model to a layout showing the biller's icon and name, a cancel button with a
 * localized label, and a customer list. One observable field holds the biller and owns dirty bit
 * 0x1; the view model owns 0x2 and the button label 0x4. setVm, field callbacks and invalidateAll
 * only set bits and request a rebind. executeBindings then re-reads the biller and writes the
 * image and name whenever any bit is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A registered biller with its customers.
 */
public class FragmentBillerDetailBindingImpl extends FragmentBillerDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The customer list is found by id and passed to the base class only; nothing here fills
        // it.
        sViewsWithIds.put(R.id.rv_customers, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBillerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root layout, slots 1 to 3 are tagged views and slot 4 is the
        // customer list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBillerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, local id 0, for the biller field.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBiller.setTag(null);
        this.tvBillerName.setTag(null);
        this.btnCancel.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value; 0x4 also lies inside
                // mask 0x7, so the biller is read too.
                mDirtyFlags = 0x4L;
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
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside 0x7, so a new view model re-reads and re-registers the biller
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is mapped; other ids return false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onVmBillerChanged((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onVmBillerChanged(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem> value, int fieldId) {
        // Only a whole-value notification (BR._all) marks the biller dirty.
        if (fieldId == al.com.bkt.mobile.BR._all) {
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
            // Flags are copied and cleared under the lock so a change during this pass sets a bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerDetailViewModel vm = mVm;
        androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem> vmBillerObs = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem vmBiller = null;
        // Because 0x7 covers every bit, any pending change re-reads the biller and re-registers
        // slot 0; with no vm, null is registered.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.getBiller()
                vmBillerObs = vm.getBiller();
            }
            updateRegistration(0, vmBillerObs);
            if (vmBillerObs != null) {
                vmBiller = vmBillerObs.get();
            }
        }
        java.lang.String ivBillerValue2 = null;
        java.lang.String ivBillerValue3 = null;
        java.lang.String tvBillerNameValue4 = null;
        if ((dirtyFlags & 0x7L) != 0) {
                // Reads the icon here, where the confirmation screen reads a logo; the name feeds
                // both the image and the text view.
                ivBillerValue2 = vmBiller != null ? vmBiller.getBillerIcon() : null;
                ivBillerValue3 = vmBiller != null ? vmBiller.getBillerName() : null;
                tvBillerNameValue4 = vmBiller != null ? vmBiller.getBillerName() : null;
        }
        // The cancel label depends on no variable and is written only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnCancel, "cancel_biller");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivBiller, ivBillerValue2, ivBillerValue3, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillerName, tvBillerNameValue4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getBiller()
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
