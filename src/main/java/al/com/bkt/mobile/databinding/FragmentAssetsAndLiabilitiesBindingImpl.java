/*
 * Binds the assets and liabilities screen to its view model. The vm, three of its LiveData values
 * and an included small error layout each own a dirty bit, and executeBindings reapplies only the
 * views whose inputs changed. setVm marks bit 0x10 and schedules a pass. During that pass each
 * LiveData is re-read and registered for observation, so a later change arrives in onFieldChange,
 * sets its own bit and triggers another pass. The page type selects one of two tabs, the data's
 * total text fills the chart title, and the error state goes to the included layout, whose own
 * bindings run last.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAssetsAndLiabilitiesBindingImpl extends FragmentAssetsAndLiabilitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the LinearLayout in slot 1 includes layout_error_small, whose binding is
        // stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"layout_error_small"},
            new int[] {5},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Slots 6 to 8 are found by id; the texts at 2 to 4 and the containers at 0 and 1 come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.chart_progress, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_chart_amount, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_items, 8);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAssetsAndLiabilitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentAssetsAndLiabilitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 is the error include, and 1 to 3 are the page type, data
        // and error state LiveData, matching the onFieldChange cases.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.ChartProgress) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAssets.setTag(null);
        this.tvLiabilities.setTag(null);
        this.tvChartTitle.setTag(null);
        // Attaches the include to this binding so requests to rebind it go through this binding.
        setContainedBinding(this.layoutError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit; every mask in executeBindings includes it, so all
            // views are rebound.
            mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; a non-null value of another type fails the cast with
        // ClassCastException.
        if (al.com.bkt.mobile.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x10 sits in masks 0x32, 0x34 and 0x38, so a new vm re-reads all three LiveData
            // but skips the fixed labels under 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner, so the include gets the same one.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field id from updateLiveDataRegistration or from the include to
        // its dirty bit; returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1:
                return onChangeVmPageType((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeVmData((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeVmErrorViewState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutError, int fieldId) {
        // Only whole-object changes (BR._all) mark the bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPageType(androidx.lifecycle.LiveData VmPageType, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmData(androidx.lifecycle.LiveData VmData, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmErrorViewState(androidx.lifecycle.LiveData VmErrorViewState, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same vm even if setVm runs meanwhile.
        al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesViewModel vm = mVm;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesPageType> vmPageType = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesPageType vmPageTypeGetValue = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesData> vmData = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesData vmDataGetValue = null;
        java.lang.String vmDataGetValueTotalText = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorViewState = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorViewStateGetValue = null;
        boolean tvAssetsSelected = false;
        boolean tvLiabilitiesSelected = false;

        // Example: after setVm the snapshot is 0x10, and 0x10 & 0x32 is 0x10, so the page type is
        // re-read; after only a data change (0x4), this block is skipped.
        if ((dirtyFlags & 0x32L) != 0) {
            if (vm != null) {
                vmPageType = vm.getPageType();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Registering a null LiveData when vm is null drops the previous observer for field 1,
            // so an old vm stops triggering passes.
            updateLiveDataRegistration(1, vmPageType);
            if (vmPageType != null) {
                vmPageTypeGetValue = vmPageType.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (vm != null) {
                vmData = vm.getData();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateLiveDataRegistration(2, vmData);
            if (vmData != null) {
                vmDataGetValue = vmData.getValue();
            }
            // A LiveData with no value yet leaves the total text null, which clears the chart
            // title.
            if (vmDataGetValue != null) {
                vmDataGetValueTotalText = vmDataGetValue.getTotalText();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (vm != null) {
                vmErrorViewState = vm.getErrorViewState();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateLiveDataRegistration(3, vmErrorViewState);
            if (vmErrorViewState != null) {
                vmErrorViewStateGetValue = vmErrorViewState.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Reference comparison of enum constants; a null page type leaves both tabs
            // unselected.
            tvAssetsSelected = (vmPageTypeGetValue == al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesPageType.ASSETS);
            tvLiabilitiesSelected = (vmPageTypeGetValue == al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesPageType.LIABILITIES);
            this.tvAssets.setSelected(tvAssetsSelected);
            this.tvLiabilities.setSelected(tvLiabilitiesSelected);
        }
        // The labels depend on nothing, so only a full refresh (0x20) sets them.
        if ((dirtyFlags & 0x20L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAssets, "assets");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvLiabilities, "liabilities");
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChartTitle, vmDataGetValueTotalText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The include binds on its own; executeBindingsOn below runs its pending pass after
            // its state is set.
            this.layoutError.setErrorViewState(vmErrorViewStateGetValue);
        }
        // Runs on every pass, so bit 0x1 from the include gates no block here.
        executeBindingsOn(layoutError);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): vmPageType
        flag 2 (0x4L): vmData
        flag 3 (0x8L): vmErrorViewState
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
