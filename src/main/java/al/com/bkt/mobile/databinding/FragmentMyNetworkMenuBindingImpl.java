/*
 * Connects the my-network menu layout: three ButtonsWithTitle actions, a search bar, a loading
 * bar, an empty-list message, a RecyclerView, an included small error layout and a FrameLayout
 * whose visibility follows the vm's progress LiveData. Four variables (vm, error state, empty flag
 * and loading flag) each have a dirty bit. Two local fields are observed: the included binding (0)
 * and the progress LiveData (1). invalidateAll, hasPendingBindings and setLifecycleOwner are
 * passed on to the included binding, and executeBindings ends by running that binding's own
 * pending work.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyNetworkMenuBindingImpl extends FragmentMyNetworkMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout is a child of view 1, the inner LinearLayout, and its root takes
        // slot 9 of the eleven-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        // The beneficiary list is found by id only and takes slot 10.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_mobile_beneficiaries, 10);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public FragmentMyNetworkMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMyNetworkMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the local observable fields: the included binding with id 0 and the
        // progress LiveData with id 1.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[3]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[2]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.btnSendMoney.setTag(null);
        this.btnRequestMoney.setTag(null);
        this.btnAddFromContactList.setTag(null);
        this.searchBar.setTag(null);
        // Registers the included binding as a child so that its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutErrorMobileBeneficiaries);
        this.pbMobileBeneficiaries.setTag(null);
        this.tvEmptyMobileBeneficiaries.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every test mask in executeBindings includes 0x40, so a full invalidation reruns each
            // block, including the vm fetch.
            mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same cycle as
        // this binding's views.
        layoutErrorMobileBeneficiaries.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts, even when this binding's own mask is
        // zero.
        if (layoutErrorMobileBeneficiaries.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Four variable ids are accepted and every other id returns false. A value of the wrong
        // type, such as a non-Boolean for either flag, fails its cast.
        if (al.com.bkt.mobile.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.mynetwork.menu.MyNetworkMenuViewModel) variable);
        }
        else if (al.com.bkt.mobile.BR.mobileBeneficiariesErrorViewState == variableId) {
            setMobileBeneficiariesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (al.com.bkt.mobile.BR.mobileBeneficiariesEmptyViewState == variableId) {
            setMobileBeneficiariesEmptyViewState((Boolean) variable);
        }
        else if (al.com.bkt.mobile.BR.mobileBeneficiariesLoadingViewState == variableId) {
            setMobileBeneficiariesLoadingViewState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.mynetwork.menu.MyNetworkMenuViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 is part of the 0x44 fetch mask, so a new vm makes the next pass read its
            // progress LiveData again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setMobileBeneficiariesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState MobileBeneficiariesErrorViewState) {
        this.mMobileBeneficiariesErrorViewState = MobileBeneficiariesErrorViewState;
        synchronized (this) {
            // Bit 0x8 controls only the error state that is passed to the included layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.mobileBeneficiariesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setMobileBeneficiariesEmptyViewState(@Nullable Boolean MobileBeneficiariesEmptyViewState) {
        this.mMobileBeneficiariesEmptyViewState = MobileBeneficiariesEmptyViewState;
        synchronized (this) {
            // Bit 0x10 controls only the visibility of the empty-list message.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.mobileBeneficiariesEmptyViewState);
        super.requestRebind();
    }

    @Override
    public void setMobileBeneficiariesLoadingViewState(@Nullable Boolean MobileBeneficiariesLoadingViewState) {
        this.mMobileBeneficiariesLoadingViewState = MobileBeneficiariesLoadingViewState;
        synchronized (this) {
            // Bit 0x20 controls only the visibility of the loading bar.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.mobileBeneficiariesLoadingViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorMobileBeneficiaries.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration id, 0 for the included binding and 1 for the progress
        // LiveData. true requests a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutErrorMobileBeneficiaries((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1:
                return onChangeVmProgressLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutErrorMobileBeneficiaries(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorMobileBeneficiaries, int fieldId) {
        // Only a BR._all change from the included binding sets bit 0x1.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmProgressLiveData(androidx.lifecycle.MutableLiveData VmProgressLiveData, int fieldId) {
        // Only a BR._all change from the progress LiveData sets bit 0x2.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        al.com.bkt.mobile.ui.dashboard.mynetwork.menu.MyNetworkMenuViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mobileBeneficiariesErrorViewState = mMobileBeneficiariesErrorViewState;
        Boolean mobileBeneficiariesEmptyViewState = mMobileBeneficiariesEmptyViewState;
        Boolean mobileBeneficiariesLoadingViewState = mMobileBeneficiariesLoadingViewState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmProgressLiveData = null;
        java.lang.Boolean vmProgressLiveDataGetValue = null;

        // The LiveData is fetched only when the vm or the constant bit is dirty; otherwise the
        // local stays null.
        if ((dirtyFlags & 0x44L) != 0) {
            if (vm != null) {
                vmProgressLiveData = vm.getProgressLiveData();
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Registering under local field 1 routes the LiveData's changes to
            // onChangeVmProgressLiveData. Observing it needs a lifecycle owner on the binding.
            updateLiveDataRegistration(1, vmProgressLiveData);
            if (vmProgressLiveData != null) {
                vmProgressLiveDataGetValue = vmProgressLiveData.getValue();
            }
        }
        // The constant titles, hint and empty text are set only on a full invalidation, never by
        // variable setters.
        if ((dirtyFlags & 0x40L) != 0) {
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnSendMoney, "send_money");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnRequestMoney, "request_money");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnAddFromContactList, "add_from_contact_list");
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvEmptyMobileBeneficiaries, "no_contacts");
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The error state is given to the included binding's own variable. That binding
            // applies it in its own pass.
            this.layoutErrorMobileBeneficiaries.setErrorViewState(mobileBeneficiariesErrorViewState);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // safeUnbox turns a null Boolean into false, so a loading flag that was never set
            // leaves the bar hidden.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.pbMobileBeneficiaries, androidx.databinding.ViewDataBinding.safeUnbox(mobileBeneficiariesLoadingViewState));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // As above, a null empty flag gives false and the message stays hidden.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvEmptyMobileBeneficiaries, androidx.databinding.ViewDataBinding.safeUnbox(mobileBeneficiariesEmptyViewState));
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // The FrameLayout's visibility follows the progress LiveData value, and null or no vm
            // both give false.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView8, androidx.databinding.ViewDataBinding.safeUnbox(vmProgressLiveDataGetValue));
        }
        // Runs the included binding's pending work in this same pass, so an error state passed in
        // just above reaches its views now.
        executeBindingsOn(layoutErrorMobileBeneficiaries);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorMobileBeneficiaries
        flag 1 (0x2L): vmProgressLiveData
        flag 2 (0x4L): vm
        flag 3 (0x8L): mobileBeneficiariesErrorViewState
        flag 4 (0x10L): mobileBeneficiariesEmptyViewState
        flag 5 (0x20L): mobileBeneficiariesLoadingViewState
        flag 6 (0x40L): null
    flag mapping end*/
}
