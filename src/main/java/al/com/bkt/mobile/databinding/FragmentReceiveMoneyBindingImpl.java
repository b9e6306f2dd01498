/*
 * Keeps a GaussianTabView's initial index in step with the selectedTabIndex ObservableInt of a
 * ReceiveMoneyViewModel. Setting the view model, or a change to that observable, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then re-reads the index, registers the
 * observable in slot 0 and passes the value to setInitialIndex.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.ReceiveMoneyViewModel;
import al.com.bkt.mobile.uicomponents.GaussianTabView;
import al.com.bkt.mobile.uicomponents.GaussianTabViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class FragmentReceiveMoneyBindingImpl extends FragmentReceiveMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. pager_tab at index 2 is found by id only and handed to
        // the superclass without a binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_tab, 2);
    }
    /**
     * 0x1 marks the observable in slot 0, 0x2 the vm variable and 0x4 a full invalidation. All
     * bits start set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentReceiveMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReceiveMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (GaussianTabView) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.gaussianTabView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full invalidation reapplies the index.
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
            setVm((ReceiveMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReceiveMoneyViewModel Vm) {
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
                return onChangeVmSelectedTabIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedTabIndex(ObservableInt VmSelectedTabIndex, int fieldId) {
        // Only BR._all, which ObservableInt.set sends, marks the index as changed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiveMoneyViewModel vm = mVm;
        int vmSelectedTabIndexGet = 0;
        ObservableInt vmSelectedTabIndex = null;

        // Any of the three bits leads to the same single read and write, so the inner test repeats
        // the outer one.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.selectedTabIndex
                        vmSelectedTabIndex = vm.getSelectedTabIndex();
                    }
                    // A null observable here removes the listener from the previous view model's
                    // field.
                    updateRegistration(0, vmSelectedTabIndex);


                    if (vmSelectedTabIndex != null) {
                        // read vm.selectedTabIndex.get()
                        vmSelectedTabIndexGet = vmSelectedTabIndex.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // With no vm, or no observable, the index passed on is 0.
                GaussianTabViewKt.setInitialIndex(this.gaussianTabView, vmSelectedTabIndexGet);
        }
    }
}
