/*
 * Binds the unpaid bills views to an UnpaidBillsViewModel, switching between a list with bill
 * count and total and a "no bill" group. The choice follows the model's hasUnpaidBills
 * ObservableBoolean. Setting the model sets bit 0x2, a change of the boolean arrives as local
 * field 0 and sets bit 0x1, and 0x4 marks the fixed button text. executeBindings rereads and
 * re-registers the boolean whenever any of these bits is set, so the field of a replaced model is
 * the one observed. No layouts are included, so nothing is forwarded to a nested binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUnpaidBillsSelectionBindingImpl extends FragmentUnpaidBillsSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the three views with ids but no expressions sit in slots 6 to 8 of
        // the nine slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_bill_info, 6);
        sViewsWithIds.put(R.id.iv_no_bill, 7);
        sViewsWithIds.put(R.id.btn_scan, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUnpaidBillsSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUnpaidBillsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, vm.hasUnpaidBills.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.btnNewPayment.setTag(null);
        this.groupNoBill.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvUnpaidBills.setTag(null);
        this.tvNumberOfBills.setTag(null);
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside 0x7, so invalidation also rereads the view model and reapplies
                // every visibility.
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
        // Only vm is accepted; any other variable id returns false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment.UnpaidBillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment.UnpaidBillsViewModel Vm) {
        // The model itself is not observed; its hasUnpaidBills field is registered later, during
        // executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasUnpaidBills((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the boolean sets bit 0x1; other field ids return false.
     */
    private boolean onChangeHasUnpaidBills(androidx.databinding.ObservableBoolean HasUnpaidBills, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the setters' lock, so a change during this pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmHasUnpaidBillsGroupNoBillAndroidVisibilityVISIBLEGroupNoBillAndroidVisibilityGONE = 0;
        boolean vmHasUnpaidBillsGet = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment.UnpaidBillsViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasUnpaidBills = false;
        androidx.databinding.ObservableBoolean vmHasUnpaidBills = null;

        // 0x7 covers a new model, a change of its boolean, or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the field stays null and the flag stays false.
                if (vm != null) {
                    // read vm.hasUnpaidBills
                    vmHasUnpaidBills = vm.getHasUnpaidBills();
                }
                // Runs even when the field is null, so local field 0 always follows the current
                // model.
                updateRegistration(0, vmHasUnpaidBills);


                if (vmHasUnpaidBills != null) {
                    // read vm.hasUnpaidBills.get()
                    vmHasUnpaidBillsGet = vmHasUnpaidBills.get();
                }
            // Sets 0x10 for true and 0x8 for false, in the local copy of the flags only;
            // mDirtyFlags is left as cleared.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmHasUnpaidBillsGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasUnpaidBills.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmHasUnpaidBills = androidx.databinding.ViewDataBinding.safeUnbox(vmHasUnpaidBillsGet);
            if ((dirtyFlags & 0x7L) != 0) {

                // the "no bill" group is hidden while there are unpaid bills
                androidxDatabindingViewDataBindingSafeUnboxVmHasUnpaidBillsGroupNoBillAndroidVisibilityVISIBLEGroupNoBillAndroidVisibilityGONE = androidxDatabindingViewDataBindingSafeUnboxVmHasUnpaidBills ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // The button label uses a fixed key and is set only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNewPayment, "new_payment");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The group and the list views get opposite states: true makes the group GONE and
            // shows list, count and total, while false or a null model shows only the group.
            this.groupNoBill.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmHasUnpaidBillsGroupNoBillAndroidVisibilityVISIBLEGroupNoBillAndroidVisibilityGONE);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvUnpaidBills, androidxDatabindingViewDataBindingSafeUnboxVmHasUnpaidBills);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNumberOfBills, androidxDatabindingViewDataBindingSafeUnboxVmHasUnpaidBills);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvTotalAmount, androidxDatabindingViewDataBindingSafeUnboxVmHasUnpaidBills);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
