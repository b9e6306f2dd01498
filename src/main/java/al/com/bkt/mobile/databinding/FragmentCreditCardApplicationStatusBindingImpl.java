/*
 * Binds the credit card application status screen: card image, card name, status text, a key-value
 * info list and two included layouts, one for errors and one for the customer's decision. The view
 * model exposes two LiveData sources, status data and error state, each observed in its own
 * registration slot so that a new value marks only its own dirty bit. executeBindings re-reads a
 * source when the model or that source changes. It unpacks the status data into four strings and a
 * flag, pushes them into the views and the decision layout, then runs both included bindings.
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
import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps no state beyond the view model reference and the dirty bits; everything shown is re-read
 * from the model's LiveData on each pass.
 */
public class FragmentCreditCardApplicationStatusBindingImpl extends FragmentCreditCardApplicationStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; both layouts are included inside the ConstraintLayout at slot 1, not the
        // root, with their bindings in slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"layout_error_large", "layout_my_applications_customer_decision"}, new int[] {6, 7}, new int[] {R.layout.layout_error_large, R.layout.layout_my_applications_customer_decision});
        sViewsWithIds = new SparseIntArray();
        // The info list is found by id into slot 5 and gets no bound values here.
        sViewsWithIds.put(R.id.kv_info_list, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCreditCardApplicationStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardApplicationStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: slot 0 for the status-data LiveData and slot 1 for the error
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[5]
            , (al.com.bkt.mobile.databinding.LayoutMyApplicationsCustomerDecisionBinding) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.ivApplication.setTag(null);
        // Both included bindings are linked so they share lifecycle and are rebound from this
        // binding's pass.
        setContainedBinding(this.layoutCustomerDecision);
        setContainedBinding(this.layoutError);
        this.tvCardName.setTag(null);
        this.tvStatus.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets all four bits at once. Bit 0x8 is in neither mask, so bits 0x1 to 0x4 are
                // what make every block run on a full pass.
                mDirtyFlags = 0xfL;
        }
        layoutError.invalidateAll();
        layoutCustomerDecision.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included layout having pending work counts, since both are only rebound from this
        // binding's pass.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomerDecision.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in both masks 0x3 and 0x5, so a new model re-reads and re-registers both LiveData
     * sources.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        // Both included layouts get the same owner that the LiveData observers here are registered
        // against.
        layoutCustomerDecision.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 routes to the status-data handler and slot 1 to the error handler,
                // matching the registrations in executeBindings.
                return onChangeVmApplicationStatusDataLiveData1Value2((androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusData>) object, fieldId);
            case 1 :
                return onChangeVmErrorApplicationStatusLiveData6Value7((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmApplicationStatusDataLiveData1Value2(androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusData> vmApplicationStatusDataLiveData1Value2Container, int fieldId) {
        // Marks only the status-data bit 0x2, so an error emission does not reload the card fields
        // and a status emission does not touch the error layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorApplicationStatusLiveData6Value7(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorApplicationStatusLiveData6Value7Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so a bit set concurrently is either in this
            // snapshot or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusViewModel mVm = this.mVm;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusData> vmApplicationStatusDataLiveData1 = null;
        java.lang.String vmApplicationStatusDataLiveData1Value2Im3 = null;
        java.lang.String vmApplicationStatusDataLiveData1Value2Ca4 = null;
        java.lang.String vmApplicationStatusDataLiveData1Value2St5 = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorApplicationStatusLiveData6 = null;
        java.lang.String vmApplicationStatusDataLiveData1Value2De8 = null;
        boolean vmApplicationStatusDataLiveData1Value2Ne9 = false;
        al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusData vmApplicationStatusDataLiveData1Value2 = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorApplicationStatusLiveData6Value7 = null;
        // Mask 0x3 means the model or the status data changed.
        if ((dirtyFlags & 0x3L) != 0) {
            vmApplicationStatusDataLiveData1 = mVm != null ? mVm.getApplicationStatusDataLiveData() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Observes the current LiveData in slot 0, replacing any earlier one, then takes its
            // value, which may still be null before anything is posted.
            updateLiveDataRegistration(0, vmApplicationStatusDataLiveData1);
            if (vmApplicationStatusDataLiveData1 != null) {
                vmApplicationStatusDataLiveData1Value2 = vmApplicationStatusDataLiveData1.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each getter is skipped when there is no data, leaving the string null.
            vmApplicationStatusDataLiveData1Value2Im3 = vmApplicationStatusDataLiveData1Value2 != null ? vmApplicationStatusDataLiveData1Value2.getImageUrl() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            vmApplicationStatusDataLiveData1Value2Ca4 = vmApplicationStatusDataLiveData1Value2 != null ? vmApplicationStatusDataLiveData1Value2.getCardName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            vmApplicationStatusDataLiveData1Value2St5 = vmApplicationStatusDataLiveData1Value2 != null ? vmApplicationStatusDataLiveData1Value2.getStatusMessage() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means the model or the error LiveData changed.
            vmErrorApplicationStatusLiveData6 = mVm != null ? mVm.getErrorApplicationStatusLiveData() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            updateLiveDataRegistration(1, vmErrorApplicationStatusLiveData6);
            if (vmErrorApplicationStatusLiveData6 != null) {
                vmErrorApplicationStatusLiveData6Value7 = vmErrorApplicationStatusLiveData6.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            vmApplicationStatusDataLiveData1Value2De8 = vmApplicationStatusDataLiveData1Value2 != null ? vmApplicationStatusDataLiveData1Value2.getDecisionMessage() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // needDecision falls back to false without data. For example, data with needDecision
            // true and a message passes both to the decision layout; no data passes null and
            // false.
            vmApplicationStatusDataLiveData1Value2Ne9 = vmApplicationStatusDataLiveData1Value2 != null ? vmApplicationStatusDataLiveData1Value2.getNeedDecision() : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five status-derived values are pushed together; the image goes through the app's
            // setImageUrl binding adapter.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivApplication, vmApplicationStatusDataLiveData1Value2Im3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, vmApplicationStatusDataLiveData1Value2Ca4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmApplicationStatusDataLiveData1Value2St5);
            this.layoutCustomerDecision.setDecisionMessage(vmApplicationStatusDataLiveData1Value2De8);
            this.layoutCustomerDecision.setNeedDecision(vmApplicationStatusDataLiveData1Value2Ne9);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null LiveData or an unset value gives the error layout a null state.
            this.layoutError.setErrorViewState(vmErrorApplicationStatusLiveData6Value7);
        }
        // The included layouts run after their variables were set above, so they see this pass's
        // values.
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutCustomerDecision);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vmApplicationStatusDataLiveData1
        flag 2 (0x4L): vmErrorApplicationStatusLiveData6
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
