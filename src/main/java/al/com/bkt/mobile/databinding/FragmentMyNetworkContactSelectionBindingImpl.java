/*
 * Connects the contact-selection layout to a MyNetworkContactSelectionViewModel. Five observables
 * read from the vm each have a local field id (0 to 4) and a dirty bit (0x1 to 0x10). The vm
 * itself has bit 0x20 and the constant texts have bit 0x40. A new vm or a full invalidation makes
 * executeBindings fetch all five observables again, register listeners on them, and push their
 * values into the progress bars, the count text and the empty message. A change reported by one
 * observable sets only its own bit through onFieldChange, so only the views that use that value
 * are touched.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyNetworkContactSelectionBindingImpl extends FragmentMyNetworkContactSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The select-all checkbox (slot 8) and the list (slot 9) are found by id only and have no
        // expression.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cb_select_all, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_items, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public FragmentMyNetworkContactSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the views with expressions at 1 to 7, and the two id-only
        // views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMyNetworkContactSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, and it must match ids 0 to 4 used in
        // onFieldChange and the registration calls.
        super(bindingComponent, root, 5
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.searchBar.setTag(null);
        this.tvSelectedCount.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pbFirstLoading.setTag(null);
        this.tvNoContact.setTag(null);
        this.btnAddToList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x40 is set, but every test mask in executeBindings includes 0x40, so a
            // full invalidation reruns each block, including the vm fetches.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (al.com.bkt.mobile.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection.MyNetworkContactSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection.MyNetworkContactSelectionViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x20 is part of the 0x60 fetch masks, so a new vm makes the next pass read all
            // five observables from it again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given when the observable was registered. Returning true asks for
        // a rebind, and an unknown id returns false with no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmProgressMax((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeVmIsProgressComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmSelectedContactCountTextLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeVmFirstLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmNoContactToAddState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmProgressMax(androidx.databinding.ObservableInt VmProgressMax, int fieldId) {
        // Only a change reported as BR._all sets the bit; a notification for any other property id
        // is ignored and returns false.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsProgressComplete(androidx.databinding.ObservableBoolean VmIsProgressComplete, int fieldId) {
        // Same pattern as above: bit 0x2 for the progress-complete flag.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSelectedContactCountTextLiveData(androidx.lifecycle.LiveData VmSelectedContactCountTextLiveData, int fieldId) {
        // Bit 0x4 tracks the selected-count text LiveData.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFirstLoadingState(androidx.databinding.ObservableBoolean VmFirstLoadingState, int fieldId) {
        // Bit 0x8 tracks the first-loading flag.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNoContactToAddState(androidx.databinding.ObservableBoolean VmNoContactToAddState, int fieldId) {
        // Bit 0x10 tracks the no-contact flag.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
        // The locals start as null, 0 or false. With a null vm the pass sets max 0, an empty count
        // and hidden loaders, while the progress bar is shown because !false is true.
        al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection.MyNetworkContactSelectionViewModel vm = mVm;
        androidx.databinding.ObservableInt vmProgressMax = null;
        int vmProgressMaxGet = 0;
        androidx.databinding.ObservableBoolean vmIsProgressComplete = null;
        boolean vmIsProgressCompleteGet = false;
        androidx.lifecycle.LiveData<java.lang.String> vmSelectedContactCountTextLiveData = null;
        java.lang.String vmSelectedContactCountTextLiveDataGetValue = null;
        androidx.databinding.ObservableBoolean vmFirstLoadingState = null;
        boolean vmFirstLoadingStateGet = false;
        androidx.databinding.ObservableBoolean vmNoContactToAddState = null;
        boolean vmNoContactToAddStateGet = false;
        boolean progressBarIsVisible = false;

        // The observable is fetched from the vm only when the vm or the constant bit is dirty;
        // otherwise the local stays null.
        if ((dirtyFlags & 0x60L) != 0) {
            if (vm != null) {
                vmProgressMax = vm.getProgressMax();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Registering under local field 0 attaches a listener, so later changes come back
            // through onFieldChange case 0. The current value is then read and defaults to 0 when
            // there is no observable.
            updateRegistration(0, vmProgressMax);
            if (vmProgressMax != null) {
                vmProgressMaxGet = vmProgressMax.get();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (vm != null) {
                vmIsProgressComplete = vm.isProgressComplete();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateRegistration(1, vmIsProgressComplete);
            if (vmIsProgressComplete != null) {
                vmIsProgressCompleteGet = vmIsProgressComplete.get();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (vm != null) {
                vmSelectedContactCountTextLiveData = vm.getSelectedContactCountTextLiveData();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // LiveData uses its own registration. The binding can only observe it once a lifecycle
            // owner has been set on the binding.
            updateLiveDataRegistration(2, vmSelectedContactCountTextLiveData);
            if (vmSelectedContactCountTextLiveData != null) {
                // getValue returns null until the LiveData has been given a value, so the count
                // text starts out null.
                vmSelectedContactCountTextLiveDataGetValue = vmSelectedContactCountTextLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (vm != null) {
                vmFirstLoadingState = vm.getFirstLoadingState();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            updateRegistration(3, vmFirstLoadingState);
            if (vmFirstLoadingState != null) {
                vmFirstLoadingStateGet = vmFirstLoadingState.get();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (vm != null) {
                vmNoContactToAddState = vm.getNoContactToAddState();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            updateRegistration(4, vmNoContactToAddState);
            if (vmNoContactToAddState != null) {
                vmNoContactToAddStateGet = vmNoContactToAddState.get();
            }
        }
        // The bar is shown while progress is incomplete. For example, if isProgressComplete holds
        // true, progressBarIsVisible becomes false and the bar is hidden.
        if ((dirtyFlags & 0x62L) != 0) {
            progressBarIsVisible = !vmIsProgressCompleteGet;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The maximum follows the vm value each time bit 0x1, 0x20 or 0x40 is set.
            this.progressBar.setMax(vmProgressMaxGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressBar, progressBarIsVisible);
        }
        // The constant hint and labels are applied only when bit 0x40 is set, which happens after
        // invalidateAll. Setting a vm alone does not reapply them.
        if ((dirtyFlags & 0x40L) != 0) {
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView4, "select_all");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoContact, "no_contacts");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnAddToList, "add_to_list");
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The count text view shows the LiveData's current string, or null when there is no vm
            // or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedCount, vmSelectedContactCountTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The first-loading indicator follows the ObservableBoolean, which defaults to false.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.pbFirstLoading, vmFirstLoadingStateGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The no-contacts message depends on the same view whose text is set in the constant
            // block above.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoContact, vmNoContactToAddStateGet);
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmProgressMax
        flag 1 (0x2L): vmIsProgressComplete
        flag 2 (0x4L): vmSelectedContactCountTextLiveData
        flag 3 (0x8L): vmFirstLoadingState
        flag 4 (0x10L): vmNoContactToAddState
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
