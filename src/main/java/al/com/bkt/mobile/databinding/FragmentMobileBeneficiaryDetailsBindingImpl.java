/*
 * Binds the mobile beneficiary details screen: a beneficiary item fills the name, phone number and
 * receive-money button, and a view model's error and progress LiveData drive an included error
 * layout, a progress animation and the transfers list. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Bit 0x1 marks an error LiveData change, 0x2 an
 * included-layout change, 0x4 a progress LiveData change, 0x10 a new view model, 0x20 a new
 * beneficiary item and 0x40 a full refresh. Bits 0x80 to 0x400 are set only inside executeBindings
 * to record which branch a condition took.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class FragmentMobileBeneficiaryDetailsBindingImpl extends FragmentMobileBeneficiaryDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each of the 18 views in the layout gets a slot in the bindings array; slot 1 (the inner
        // ConstraintLayout) includes layout_error_small, whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {10},
            new int[] {R.layout.layout_error_small});
        // Views that have ids but no binding expressions are mapped to slots 11 to 17 so the
        // superclass can still receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_profile_image, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_mobile, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_bank_logo, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.mv_bank_name, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.transfer_currency, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.top_divider, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.bottom_divider, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMobileBeneficiaryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 18-element array by the slot numbers
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMobileBeneficiaryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is the error LiveData, 1 is the included
        // error layout and 2 is the progress LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[17]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[7]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[6]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // The bound views' tags are cleared after mapping, so the tags do not stay on the views
        // once the binding holds them.
        this.btnDeleteBeneficiary.setTag(null);
        this.btnReceieveMoney.setTag(null);
        this.btnSendMoney.setTag(null);
        // Registers the included error binding as a child, so its changes reach onFieldChange as
        // local field 1.
        setContainedBinding(this.layoutErrorTransfers);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mvLastTransfer.setTag(null);
        this.mvPhone.setTag(null);
        this.mvUserName.setTag(null);
        this.progressTransfers.setTag(null);
        this.rvTransfers.setTag(null);
        setRootTag(root);
        // Forces the first binding pass, so every view is filled once even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 alone is enough, because every block in
                // executeBindings tests a mask that includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The included layout keeps its own dirty state, so it must be invalidated separately.
        layoutErrorTransfers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout counts too, because executeBindings refreshes
        // it at the end of each pass.
        if (layoutErrorTransfers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by generated variable id; any id not handled here returns false so the caller
        // knows this layout has no such variable.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel) variable);
        }
        else if (BR.beneficiaryItem == variableId) {
            setBeneficiaryItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel Item) {
        // Only stores the value; unlike the other two setters it sets no dirty bit and requests no
        // rebind.
        this.mItem = Item;
    }
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 feeds the masks 0x55, 0x54 and 0x51, so a new view model re-reads both
            // LiveData, re-registers their observers and refreshes the error layout, progress and
            // list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBeneficiaryItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem BeneficiaryItem) {
        this.mBeneficiaryItem = BeneficiaryItem;
        synchronized(this) {
            // Bit 0x20 together with 0x40 forms mask 0x60, the only block that reads the
            // beneficiary item.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.beneficiaryItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its own LiveData with the same lifecycle.
        layoutErrorTransfers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field reports a change; the return value says whether this
        // binding became dirty, and an unknown local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeErrorLayout((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onChangeProgressLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLiveData(androidx.lifecycle.LiveData ErrorLiveData, int fieldId) {
        // Only a BR._all notification marks the binding dirty; any other fieldId is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorLayout, int fieldId) {
        // No expression in executeBindings tests bit 0x2 on its own; the included layout is
        // refreshed by executeBindingsOn at the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLiveData(androidx.lifecycle.LiveData ProgressLiveData, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        BeneficiaryDetailsViewModel vm = mVm;
        // beneficiaryItem
        MobileBeneficiaryItem beneficiaryItem = mBeneficiaryItem;
        // vm.errorBeneficiaryTransfersLiveData.getValue()
        ErrorViewState vmErrorBeneficiaryTransfersLiveDataGetValue = null;
        // !vm.errorBeneficiaryTransfersLiveData.getValue().isError()
        boolean vmErrorBeneficiaryTransfersLiveDataGetValueIsErrorInverter = false;
        // vm.progressBeneficiaryTransfersLiveData
        LiveData<Boolean> vmProgressBeneficiaryTransfersLiveData = null;
        // vm.progressBeneficiaryTransfersLiveData.getValue()
        Boolean vmProgressBeneficiaryTransfersLiveDataGetValue = null;
        boolean vmProgressBeneficiaryTransfersLiveDataGetValueBoolean = false;
        // !vm.progressBeneficiaryTransfersLiveData.getValue()
        boolean vmProgressBeneficiaryTransfersLiveDataGetValueInverter = false;
        // beneficiaryItem.getUser().getName()
        String beneficiaryItemUserName = null;
        // beneficiaryItem.getPhoneNumber()
        String beneficiaryItemPhoneNumber = null;
        // beneficiaryItem.getRegistered() ? View.VISIBLE : View.GONE
        int beneficiaryItemRegisteredViewVISIBLEViewGONE = 0;

        // Mask 0x55 covers the error LiveData, the progress LiveData, a new view model and a full
        // refresh.
        if ((dirtyFlags & 0x55L) != 0) {
            LiveData<ErrorViewState> vmErrorBeneficiaryTransfersLiveData = null;
            if (vm != null) {
                // read vm.errorBeneficiaryTransfersLiveData
                vmErrorBeneficiaryTransfersLiveData = vm.getErrorBeneficiaryTransfersLiveData();
            }
            // Switches the slot-0 observer to the current view model's LiveData, or removes it
            // when vm is null, so later changes call onChangeErrorLiveData.
            updateLiveDataRegistration(0, vmErrorBeneficiaryTransfersLiveData);
            if (vmErrorBeneficiaryTransfersLiveData != null) {
                // read vm.errorBeneficiaryTransfersLiveData.getValue()
                vmErrorBeneficiaryTransfersLiveDataGetValue = vmErrorBeneficiaryTransfersLiveData.getValue();
            }
            // read !vm.errorBeneficiaryTransfersLiveData.getValue().isError()
            vmErrorBeneficiaryTransfersLiveDataGetValueIsErrorInverter = !(vmErrorBeneficiaryTransfersLiveDataGetValue != null ? vmErrorBeneficiaryTransfersLiveDataGetValue.isError() : false);
            if ((dirtyFlags & 0x55L) != 0) {
                // Records the branch: 0x400 when there is no error (a null value counts as no
                // error), 0x200 when there is one; only the 0x400 path goes on to read the
                // inverted progress value.
                if (vmErrorBeneficiaryTransfersLiveDataGetValueIsErrorInverter) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Mask 0x54 leaves out the error bit, so an error-only change does not re-read
            // progress here.
            if ((dirtyFlags & 0x54L) != 0) {
                if (vm != null) {
                    // read vm.progressBeneficiaryTransfersLiveData
                    vmProgressBeneficiaryTransfersLiveData = vm.getProgressBeneficiaryTransfersLiveData();
                }
                updateLiveDataRegistration(2, vmProgressBeneficiaryTransfersLiveData);
                if (vmProgressBeneficiaryTransfersLiveData != null) {
                    // read vm.progressBeneficiaryTransfersLiveData.getValue()
                    vmProgressBeneficiaryTransfersLiveDataGetValue = vmProgressBeneficiaryTransfersLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet hides
                // the progress view.
                vmProgressBeneficiaryTransfersLiveDataGetValueBoolean = ViewDataBinding.safeUnbox(vmProgressBeneficiaryTransfersLiveDataGetValue);
            }
        }
        // Mask 0x60 is a new beneficiary item or a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            boolean beneficiaryItemRegisteredBoolean = false;
            ProfileImageView.User beneficiaryItemGetUser = null;

            // With a null item, registered stays false and the phone number and name stay null, so
            // the receive button is gone and both texts are cleared.
            if (beneficiaryItem != null) {
                // read beneficiaryItem.getRegistered()
                beneficiaryItemRegisteredBoolean = beneficiaryItem.getRegistered();
                // read beneficiaryItem.getPhoneNumber()
                beneficiaryItemPhoneNumber = beneficiaryItem.getPhoneNumber();
                // read beneficiaryItem.getUser()
                beneficiaryItemGetUser = beneficiaryItem.getUser();
            }

            // read !beneficiaryItem.getRegistered()
            boolean beneficiaryItemRegisteredInverter = !beneficiaryItemRegisteredBoolean;
            if ((dirtyFlags & 0x60L) != 0) {
                if(beneficiaryItemRegisteredInverter) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if (beneficiaryItemGetUser != null) {
                // read beneficiaryItem.getUser().getName()
                beneficiaryItemUserName = beneficiaryItemGetUser.getName();
            }
            // Registered leads to VISIBLE and not registered to GONE; for example getRegistered()
            // false gives the inverter true, which sets 0x100 and picks GONE.
            beneficiaryItemRegisteredViewVISIBLEViewGONE = ((beneficiaryItemRegisteredInverter) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only when there is no error, so the inverted progress value used for the list is
        // computed only where the list could show.
        if ((dirtyFlags & 0x400L) != 0) {
            if (vm != null) {
                // read vm.progressBeneficiaryTransfersLiveData
                vmProgressBeneficiaryTransfersLiveData = vm.getProgressBeneficiaryTransfersLiveData();
            }
            // Re-registering slot 2 with the same LiveData as before keeps the existing observer.
            updateLiveDataRegistration(2, vmProgressBeneficiaryTransfersLiveData);
            if (vmProgressBeneficiaryTransfersLiveData != null) {
                // read vm.progressBeneficiaryTransfersLiveData.getValue()
                vmProgressBeneficiaryTransfersLiveDataGetValue = vmProgressBeneficiaryTransfersLiveData.getValue();
            }
            vmProgressBeneficiaryTransfersLiveDataGetValueBoolean = ViewDataBinding.safeUnbox(vmProgressBeneficiaryTransfersLiveDataGetValue);

            // read !vm.progressBeneficiaryTransfersLiveData.getValue()
            vmProgressBeneficiaryTransfersLiveDataGetValueInverter = !vmProgressBeneficiaryTransfersLiveDataGetValueBoolean;
        }
        // the list shows only when there is neither an error nor a running load
        boolean rvTransfersVisible = ((dirtyFlags & 0x55L) != 0) ? ((vmErrorBeneficiaryTransfersLiveDataGetValueIsErrorInverter) ? (vmProgressBeneficiaryTransfersLiveDataGetValueInverter) : (false)) : (false);

        // The localized labels do not depend on any variable, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            ButtonsWithTitleKt.localizedTitleText(this.btnDeleteBeneficiary, "delete_beneficiary");
            ButtonsWithTitleKt.localizedTitleText(this.btnReceieveMoney, "receive_money");
            ButtonsWithTitleKt.localizedTitleText(this.btnSendMoney, "send_money");
            ExtensionKt.localizedText(this.mvLastTransfer, "last_transfer_currency");
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnReceieveMoney.setVisibility(beneficiaryItemRegisteredViewVISIBLEViewGONE);
            // The phone number is formatted with the region code "AL"; a null number is passed
            // through as it is.
            TextViewKt.formatAsMobileNo(this.mvPhone, beneficiaryItemPhoneNumber, "AL");
            TextViewBindingAdapter.setText(this.mvUserName, beneficiaryItemUserName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Mask 0x51 leaves out the progress bit, so a progress-only change does not reset the
            // error state.
            this.layoutErrorTransfers.setErrorViewState(vmErrorBeneficiaryTransfersLiveDataGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ViewKt.isVisible(this.progressTransfers, vmProgressBeneficiaryTransfersLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            ViewKt.isVisible(this.rvTransfers, rvTransfersVisible);
        }
        // Runs the included layout's own pending bindings on every pass, whichever bits were set
        // here.
        ViewDataBinding.executeBindingsOn(layoutErrorTransfers);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
