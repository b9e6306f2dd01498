/*
 * Binds the payment-plan layout to a DigitalLoanPaymentPlanViewModel and switches the details link
 * between "hide_details" and "show_details" according to the view model's showPayments
 * ObservableBoolean. A new view model or a change to that boolean sets a dirty bit and requests a
 * rebind. executeBindings reads the boolean, moves its listener registration to the current
 * instance under local id 0, and picks the text key. A null view model or null boolean leaves the
 * value false, so the link reads "show_details".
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

public class FragmentDigitalLoanPaymentPlanBindingImpl extends FragmentDigitalLoanPaymentPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The count and list views only need id lookup; slots 2 and 3 feed the superclass, while
        // tvShowDetails at slot 1 is the one bound view.
        sViewsWithIds.put(R.id.tv_payment_count, 2);
        sViewsWithIds.put(R.id.rv_payment_plan, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDigitalLoanPaymentPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalLoanPaymentPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked observables: the single ObservableBoolean registered
        // under local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.tvShowDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets all three bits, so the next pass re-reads the view model and its
                // boolean.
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
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((al.com.bkt.mobile.ui.digitalloan.paymentplan.DigitalLoanPaymentPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable al.com.bkt.mobile.ui.digitalloan.paymentplan.DigitalLoanPaymentPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask tested in executeBindings, so a new view model
            // always refreshes the link text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the ObservableBoolean registered in executeBindings; any other id
                // is ignored.
                return onChangeViewModelShowPayments1Value2((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPayments1Value2(androidx.databinding.ObservableBoolean viewModelShowPayments1Value2Container, int fieldId) {
        // ObservableBoolean reports its changes with the whole-object id BR._all. Only that id
        // sets bit 0x2 and returns true; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        al.com.bkt.mobile.ui.digitalloan.paymentplan.DigitalLoanPaymentPlanViewModel mViewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowPayments1 = null;
        boolean viewModelShowPayments1Value2 = false;
        // 0x3 covers the view-model bit and the boolean bit. For example, after the boolean flips
        // the flags are 0x2, and 0x2 & 0x3 is non-zero, so the value is re-read. The invalidateAll
        // value 0x7 matches as well.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelShowPayments1 = mViewModel != null ? mViewModel.getShowPayments() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Registration moves the listener to the current boolean; passing null drops the old
            // one when there is no view model.
            updateRegistration(0, viewModelShowPayments1);
            if (viewModelShowPayments1 != null) {
                viewModelShowPayments1Value2 = viewModelShowPayments1.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, showPayments true gives "hide_details", while false or no value gives
            // "show_details".
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvShowDetails, ((viewModelShowPayments1Value2) ? ("hide_details") : ("show_details")));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModelShowPayments1
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
