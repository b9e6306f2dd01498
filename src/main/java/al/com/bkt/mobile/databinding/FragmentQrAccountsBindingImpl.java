/*
 * Drives a QR accounts screen from a QRAccountsViewModel and an ErrorViewState. It watches the
 * view model's account-list LiveData and its loading ObservableBoolean, and from these decides
 * which of the list, the empty-state container, the progress animation and an included error
 * layout are visible. Setters and observed changes add bits to mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, derives branch bits 0x40 to 0x2000 locally from
 * the list and error values, and writes only the views that are affected. The included error
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QRAccountsViewModel;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

public class FragmentQrAccountsBindingImpl extends FragmentQrAccountsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root frame layout, and the error layout included in it fills slot 7 as a
        // child binding. Slot 8 is an image view that is found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.imageView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentQrAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQrAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves local field ids 0 to 2, which match the cases in onFieldChange: the
        // account list LiveData, the included error binding and the loading flag.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.btnCreate.setTag(null);
        this.clEmptyViewContainer.setTag(null);
        // Marking the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.layoutErrorQrAccounts);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressAccounts.setTag(null);
        this.rvQrAccounts.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every view mask tested in executeBindings (0x3d,
                // 0x2c, 0x30 and 0x20) contains it, so one pass rewrites every view.
                mDirtyFlags = 0x20L;
        }
        // The child is refreshed as well, because this binding's pass writes its error state and
        // visibility.
        layoutErrorQrAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings ends
        // by running the child's bindings.
        if (layoutErrorQrAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.vm and BR.errorQrAccountsLiveData. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QRAccountsViewModel) variable);
        }
        else if (BR.errorQrAccountsLiveData == variableId) {
            setErrorQrAccountsLiveData((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QRAccountsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls under masks 0x3d and 0x2c. A new view model therefore reruns the list
            // and loading reads and moves the observers to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setErrorQrAccountsLiveData(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorQrAccountsLiveData) {
        this.mErrorQrAccountsLiveData = ErrorQrAccountsLiveData;
        synchronized(this) {
            // Bit 0x10 falls under mask 0x3d, which recomputes visibility, and under mask 0x30,
            // which hands the new state to the included layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorQrAccountsLiveData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner, so its own LiveData bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorQrAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given when the field was registered; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQrAccountsLiveData((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel>>) object, fieldId);
            case 1 :
                return onChangeLayoutErrorQrAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 2 :
                return onChangeVmAccountsLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQrAccountsLiveData(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel>> VmQrAccountsLiveData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which triggers a
        // rebind; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorQrAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorQrAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountsLoadingState(androidx.databinding.ObservableBoolean VmAccountsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reruns the loading-flag reads under mask 0x2c and the list and
                    // empty-view results under mask 0x3d.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmQrAccountsLiveDataListEmptyLayoutErrorQrAccountsErrorVmAccountsLoadingStateGet = false;
        List<QrAccountModel> vmQrAccountsLiveDataValue = null;
        boolean vmQrAccountsLiveDataListEmpty = false;
        boolean vmQrAccountsLiveDataListEmptyLayoutErrorQrAccountsErrorVmAccountsLoadingStateGetRn = false;
        ObservableBoolean vmAccountsLoadingState = null;
        QRAccountsViewModel Vm = mVm;
        LiveData<List<QrAccountModel>> vmQrAccountsLiveData = null;
        boolean vmQrAccountsLiveDataListEmptyRn1 = false;
        boolean vmQrAccountsLiveDataListEmptyRn1Rn2 = false;
        ErrorViewState ErrorQrAccountsLiveData = mErrorQrAccountsLiveData;
        boolean layoutErrorQrAccountsErrorVmQrAccountsLiveDataListEmpty = false;
        boolean showEmptyView = false;
        boolean showList = false;

        // Mask 0x3d covers a change to the list, the loading flag, the view model or the error
        // state, and a full refresh; any of these recomputes whether the list or the empty view
        // shows.
        if ((dirtyFlags & 0x3dL) != 0) {

            if (Vm != null) {
                // read Vm.qrAccountsLiveData
                vmQrAccountsLiveData = Vm.getQrAccountsLiveData();
            }
            // Registering again on every pass moves the observer to the current model's LiveData,
            // or drops it when that LiveData is null. Updates are delivered only once a lifecycle
            // owner is set.
            updateLiveDataRegistration(0, vmQrAccountsLiveData);

            // read Vm.qrAccountsLiveData.value
            vmQrAccountsLiveDataValue = vmQrAccountsLiveData != null ? vmQrAccountsLiveData.getValue() : null;

            // read Vm.qrAccountsLiveData.value.empty
            vmQrAccountsLiveDataListEmpty = androidx.databinding.ViewDataBinding.safeUnbox(vmQrAccountsLiveDataValue != null ? vmQrAccountsLiveDataValue.isEmpty() : null);
            if((dirtyFlags & 0x3dL) != 0) {
                // These local bits record the empty test for the later steps: 0x800 (empty) asks
                // for the negated error value and 0x100 (not empty) for the raw one. Both fall
                // under mask 0x900.
                if(vmQrAccountsLiveDataListEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // Mask 0x2c reads the loading flag here only when the view model, the flag or a full
            // refresh changed. Otherwise bits 0x80 or 0x2000 may still cause it to be read further
            // down.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (Vm != null) {
                        // read Vm.accountsLoadingState
                        vmAccountsLoadingState = Vm.getAccountsLoadingState();
                    }
                    updateRegistration(2, vmAccountsLoadingState);


                    if (vmAccountsLoadingState != null) {
                        // read Vm.accountsLoadingState.get()
                        vmQrAccountsLiveDataListEmptyLayoutErrorQrAccountsErrorVmAccountsLoadingStateGet = vmAccountsLoadingState.get();
                    }

                    // read !Vm.accountsLoadingState.get()
                    vmQrAccountsLiveDataListEmptyLayoutErrorQrAccountsErrorVmAccountsLoadingStateGetRn = !vmQrAccountsLiveDataListEmptyLayoutErrorQrAccountsErrorVmAccountsLoadingStateGet;
            }
        }
        // isError is read only when one of the branch bits asks for it; a null ErrorViewState
        // reads as no error.
        if ((dirtyFlags & 0x900L) != 0) {

                if (ErrorQrAccountsLiveData != null) {
                    // read ErrorQrAccountsLiveData.error
                    layoutErrorQrAccountsErrorVmQrAccountsLiveDataListEmpty = ErrorQrAccountsLiveData.isError();
                }

                if ((dirtyFlags & 0x800L) != 0) {
                    // read !ErrorQrAccountsLiveData.error
                    vmQrAccountsLiveDataListEmptyRn1Rn2 = !layoutErrorQrAccountsErrorVmQrAccountsLiveDataListEmpty;
                }
        }

        // Worked case: an empty list with no error while not loading gives showEmptyView true and
        // showList false. A non-empty list with isError true hides both of them.
        if ((dirtyFlags & 0x3dL) != 0) {

                    // the list counts as failed when it is empty; the empty view needs an empty list without an error
                    if (vmQrAccountsLiveDataListEmpty) {
                        layoutErrorQrAccountsErrorVmQrAccountsLiveDataListEmpty = true;
                    }
                    else {
                        vmQrAccountsLiveDataListEmptyRn1Rn2 = false;
                    }

                    if((dirtyFlags & 0x3dL) != 0) {
                        if(vmQrAccountsLiveDataListEmptyRn1Rn2) {
                                // Bit 0x80 (empty with no error) and bit 0x2000 (the list may
                                // show) each need the loading flag, which is fetched under mask
                                // 0x2080.
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    vmQrAccountsLiveDataListEmptyRn1 = !layoutErrorQrAccountsErrorVmQrAccountsLiveDataListEmpty;

                    if((dirtyFlags & 0x3dL) != 0) {
                        if(vmQrAccountsLiveDataListEmptyRn1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
        }
        // The flag is fetched again because the 0x2c block is skipped when only the list (0x1) or
        // the error state (0x10) changed, and both results below still depend on loading.
        if ((dirtyFlags & 0x2080L) != 0) {

                if (Vm != null) {
                    // read Vm.accountsLoadingState
                    vmAccountsLoadingState = Vm.getAccountsLoadingState();
                }
                updateRegistration(2, vmAccountsLoadingState);


                if (vmAccountsLoadingState != null) {
                    // read Vm.accountsLoadingState.get()
                    vmQrAccountsLiveDataListEmptyLayoutErrorQrAccountsErrorVmAccountsLoadingStateGet = vmAccountsLoadingState.get();
                }

                // read !Vm.accountsLoadingState.get()
                vmQrAccountsLiveDataListEmptyLayoutErrorQrAccountsErrorVmAccountsLoadingStateGetRn = !vmQrAccountsLiveDataListEmptyLayoutErrorQrAccountsErrorVmAccountsLoadingStateGet;
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // Each result is true only when its branch value holds and loading is off; in every
            // other case the ternary yields false.
            showEmptyView = vmQrAccountsLiveDataListEmptyRn1Rn2 ? vmQrAccountsLiveDataListEmptyLayoutErrorQrAccountsErrorVmAccountsLoadingStateGetRn : false;
            showList = vmQrAccountsLiveDataListEmptyRn1 ? vmQrAccountsLiveDataListEmptyLayoutErrorQrAccountsErrorVmAccountsLoadingStateGetRn : false;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            ExtensionKt.localizedText(this.btnCreate, "get_started");
            ExtensionKt.localizedText(this.tvDescription, "open_qr_account_appear");
            ExtensionKt.localizedText(this.tvTitle, "no_qr_account");
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            ViewKt.isVisible(this.clEmptyViewContainer, showEmptyView);
            ViewKt.isVisible(this.rvQrAccounts, showList);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The error layout's root is shown whenever loading is off, and the progress animation
            // whenever it is on. A null loading flag counts as off.
            ViewKt.isVisible(this.layoutErrorQrAccounts.getRoot(), vmQrAccountsLiveDataListEmptyLayoutErrorQrAccountsErrorVmAccountsLoadingStateGetRn);
            ViewKt.isVisible(this.progressAccounts, vmQrAccountsLiveDataListEmptyLayoutErrorQrAccountsErrorVmAccountsLoadingStateGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // The error state, which may be null, is handed to the included layout before that
                // layout's bindings run.
                this.layoutErrorQrAccounts.setErrorViewState(ErrorQrAccountsLiveData);
        }
        // Runs the child's pending bindings last, after this pass has set its error state and
        // visibility.
        executeBindingsOn(layoutErrorQrAccounts);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
