/*
 * Binds the smart pension details screen to a PensionDetailsViewModel. It fills the company image
 * and the pension-name text from the view model's pension item, and sets the localized add-funds
 * label on a full invalidation. An included transactions binding is nested inside: it is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding. State lives in mDirtyFlags, where 0x1 marks the included binding, 0x2 the view model
 * and 0x4 a full invalidation. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings consumes the bits and clears them.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A smart pension: company, name and amount (set by the fragment), summary, details, add funds and its contributions.
 */
public class FragmentMySmartPensionDetailsBindingImpl extends FragmentMySmartPensionDetailsBinding  {

    /**
     * Records that view slot 1 (the LinearLayout) includes layout_base_transactions, whose binding
     * is stored in slot 5. The capacity of 10 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_transactions"},
            new int[] {5},
            new int[] {al.com.bkt.mobile.R.layout.layout_base_transactions});
        // These views carry no binding expressions, so mapBindings finds them by id and places
        // them in slots 6 to 9. The slot numbers here must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_amount, 6);
        sViewsWithIds.put(R.id.iv_settings, 7);
        sViewsWithIds.put(R.id.rv_summary, 8);
        sViewsWithIds.put(R.id.kv_detail_list, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMySmartPensionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-element array. Each slot from 0
        // to 9 is then cast to its view type in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMySmartPensionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included transactions binding is local
        // field 0. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (LayoutBaseTransactionsBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Once a bound view has been captured, the tag that mapBindings used to locate it is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivCompany.setTag(null);
        this.txtPensionName.setTag(null);
        this.btnAddFunds.setTag(null);
        // Links the included binding as a child of this one, so that rebind requests it raises are
        // routed through this parent.
        setContainedBinding(this.transactionsView);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Only bit 0x4 is set, yet it still refreshes everything: 0x4 & 0x6 is nonzero, so the
     * view-model values are recomputed along with the static text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child must be invalidated separately. Otherwise its own views would not rebind on
        // the next pass.
        this.transactionsView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending means either this binding has dirty bits or the included transactions binding still
     * has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted, and any other id returns false. A value of the wrong type fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not observed. The texts refresh only when a view model is set here
     * or invalidateAll runs, not when its pension item changes later.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The included binding receives the same lifecycle owner, so any LiveData it observes follows
     * this fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding. Returning true makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTransactionsViewChanged((al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0x1. A change to any specific field id returns false and is
     * ignored here.
     */
    private boolean onTransactionsViewChanged(al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and cleared under the lock. A change that arrives while binding sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsViewModel vm = mVm;
        java.lang.String ivCompanyValue2 = null;
        java.lang.String txtPensionNameValue3 = null;
        // Mask 0x6 covers both a new view model and a full invalidation. A null view model or a
        // null pension item yields null for both strings.
        if ((dirtyFlags & 0x6L) != 0) {
                ivCompanyValue2 = vm != null && vm.getPensionItem() != null ? vm.getPensionItem().getCompanyName() : null;
                txtPensionNameValue3 = vm != null && vm.getPensionItem() != null ? vm.getPensionItem().getPensionNameTitle() : null;
        }
        // The label depends on no variable, so it is applied only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnAddFunds, "add_funds");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivCompany, null, ivCompanyValue2, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPensionName, txtPensionNameValue3);
        }
        // This runs the child's pending bindings on every pass, whatever the dirty flags say.
        executeBindingsOn(this.transactionsView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionsView
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
