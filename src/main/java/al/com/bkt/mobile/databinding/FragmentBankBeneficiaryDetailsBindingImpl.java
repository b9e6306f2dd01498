/*
 * Binds a beneficiary's details screen. Bank name, SWIFT code and image, user name, nickname and
 * an international badge come from a BeneficiaryItem. The transfers list, its spinner, an error
 * layout and a warning message are driven by observables from the view model. Changes arrive
 * through setVm, setBeneficiaryItem, invalidateAll and the observer callbacks behind
 * onFieldChange. Each one ORs a bit into mDirtyFlags and requests a rebind. executeBindings copies
 * and clears those flags under a lock, recomputes only the groups whose mask matches, and adds
 * branch bits to its local copy to carry results between steps. It then updates the views and
 * finally runs the two included bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

public class FragmentBankBeneficiaryDetailsBindingImpl extends FragmentBankBeneficiaryDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the inner constraint layout, hosts two included layouts whose bindings land in
        // slots 16 and 17. The size 25 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1
                , new String[]{"item_overview_message", "layout_error_small"}
                , new int[]{16, 17}
                , new int[]{al.com.bkt.mobile.R.layout.item_overview_message, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views located by ID only take slots 14, 15 and 18 to 24. executeBindings writes none of
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.upper_divider, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.bottom_divider, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_profile_image, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.mv_user_address, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_bank, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sv_beneficiary_account_no, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_beneficiary_account_no, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_beneficiary_bank_address, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_last_transfer_ccy, 24);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentBankBeneficiaryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentBankBeneficiaryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 5 is the number of local observable slots, ids 0 to 4, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 5
                , (android.view.View) bindings[15]
                , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[11]
                , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[9]
                , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[4]
                , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[18]
                , (LayoutErrorSmallBinding) bindings[17]
                , (ItemOverviewMessageBinding) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.HorizontalScrollView) bindings[21]
                , (com.google.android.material.textview.MaterialTextView) bindings[22]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[23]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[24]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.view.View) bindings[14]
        );
        this.btnDeleteBeneficiary.setTag(null);
        this.btnSendMoney.setTag(null);
        this.btnUpdateBeneficiary.setTag(null);
        this.imgBank.setTag(null);
        this.ivInternational.setTag(null);
        // Links each included binding to this one as its container, so the two are rebound
        // together with this binding.
        setContainedBinding(this.layoutErrorTransfers);
        setContainedBinding(this.llWarningMessage);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mvUserName.setTag(null);
        this.progressTransfers.setTag(null);
        this.rvTransfers.setTag(null);
        this.tvBeneficiaryBank.setTag(null);
        this.tvBeneficiaryBankSwift.setTag(null);
        this.tvLastTransfer.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 appears in every mask executeBindings tests, so this one bit recomputes
            // every view group. The included bindings keep their own flags, so they are
            // invalidated separately.
            mDirtyFlags = 0x80L;
        }
        llWarningMessage.invalidateAll();
        layoutErrorTransfers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also pending while either included binding still has unbound changes.
        if (llWarningMessage.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorTransfers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel) variable);
        } else if (BR.beneficiaryItem == variableId) {
            setBeneficiaryItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x20 is in the error, progress and warning masks but not in 0xc0. A new view
            // model therefore recomputes those groups and leaves the beneficiary views untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setBeneficiaryItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem BeneficiaryItem) {
        this.mBeneficiaryItem = BeneficiaryItem;
        synchronized (this) {
            // Bit 0x40 appears only in mask 0xc0, so a new item rebinds the bank, user and
            // nickname views only.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.beneficiaryItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so any LiveData they bind is observed
        // under the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llWarningMessage.setLifecycleOwner(lifecycleOwner);
        layoutErrorTransfers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the registration slots. 0 is the error LiveData, 2 the progress
        // LiveData and 4 the ObservableBoolean, all registered in executeBindings. Slots 1 and 3
        // are the included bindings.
        switch (localFieldId) {
            case 0:
                return onErrorLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onLayoutErrorSmallChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2:
                return onProgressLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onItemOverviewMessageChanged((ItemOverviewMessageBinding) object, fieldId);
            case 4:
                return onShowExpiredIdMessageChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onErrorLiveDataChanged(androidx.lifecycle.LiveData ErrorLiveData, int fieldId) {
        // Each handler reacts only to a whole-object change (BR._all). It ORs its bit and returns
        // true to ask for a rebind. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 is in masks 0xa5 and 0xa1, so an error change recomputes the list
                // visibility and the error layout.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLayoutErrorSmallChanged(LayoutErrorSmallBinding layoutErrorSmall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressLiveDataChanged(LiveData progressLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 is in 0xa5 as well as 0xa4, because the list's visibility depends on
                // progress as well as on the error.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemOverviewMessageChanged(ItemOverviewMessageBinding itemOverviewMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowExpiredIdMessageChanged(ObservableBoolean showExpiredIdMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x10 is in mask 0xb0 only, so it affects just the warning message
                // visibility.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Changes that arrive during the pass set
        // fresh bits and cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeneficiaryDetailsViewModel vm = this.mVm;
        BeneficiaryItem beneficiaryItem = this.mBeneficiaryItem;
        ErrorViewState errorViewState = null;
        boolean hasNoError = false;
        LiveData<Boolean> progressLiveData = null;
        Boolean progressValue = null;
        boolean progressVisible = false;
        int warningMessageVisibility = 0;
        // 0xb5 is the union of the error (0xa5), progress (0xa4) and warning (0xb0) masks.
        if ((dirtyFlags & 0xb5L) != 0) {
            // Includes the progress bit as well as the error bit, since showTransfers needs both
            // values.
            if ((dirtyFlags & 0xa5L) != 0) {
                LiveData<ErrorViewState> errorLiveData = null;
                if (vm != null) {
                    errorLiveData = vm.getErrorBeneficiaryTransfersLiveData();
                }
                // Registering slot 0 again on every pass moves observation to the current view
                // model's LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, errorLiveData);
                if (errorLiveData != null) {
                    errorViewState = errorLiveData.getValue();
                }
                // A null LiveData or a null value both count as no error. For example, a state
                // whose isError() is true gives hasNoError false, and the list stays hidden.
                hasNoError = !(errorViewState != null ? errorViewState.isError() : false);
                if (hasNoError) {
                    // These branch bits exist only in the local copy. 0x800 later gates the
                    // recomputation of showTransfers.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (vm != null) {
                    progressLiveData = vm.getProgressBeneficiaryTransfersLiveData();
                }
                updateLiveDataRegistration(2, progressLiveData);
                if (progressLiveData != null) {
                    progressValue = progressLiveData.getValue();
                }
                // safeUnbox turns a null value into false, so the spinner stays hidden until
                // progress reports true.
                progressVisible = safeUnbox(progressValue);
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableBoolean showExpiredIdMessage = null;
                if (vm != null) {
                    showExpiredIdMessage = vm.getShowExpiredIdMessage();
                }
                updateRegistration(4, showExpiredIdMessage);
                boolean showWarning = showExpiredIdMessage != null ? showExpiredIdMessage.get() : false;
                dirtyFlags |= showWarning ? 0x2000L : 0x1000L;
                // False hides the warning with GONE, so it takes no layout space.
                warningMessageVisibility = showWarning ? View.VISIBLE : View.GONE;
            }
        }
        String bankName = null;
        String userName = null;
        boolean hasNickname = false;
        int internationalVisibility = 0;
        String nickname = null;
        String bankSwiftCode = null;
        String bankImagePath = null;
        int bankImageVisibility = 0;
        // Mask 0xc0 covers invalidateAll and setBeneficiaryItem. A null item leaves every derived
        // value null or false.
        if ((dirtyFlags & 0xc0L) != 0) {
            List<BeneficiaryDetail> details = null;
            ProfileImageView.User user = null;
            if (beneficiaryItem != null) {
                nickname = beneficiaryItem.getNickname();
                bankSwiftCode = beneficiaryItem.getBankSwiftCode();
                bankImagePath = beneficiaryItem.getBankImagePath();
                details = beneficiaryItem.getDetail();
                user = beneficiaryItem.getUser();
                bankName = beneficiaryItem.getBankName();
            }
            boolean nicknameEmpty = TextUtils.isEmpty(nickname);
            // Unlike the nickname check, a null path is not treated as empty: null keeps the image
            // visible, while an empty path hides it.
            boolean bankImageEmpty = bankImagePath != null ? bankImagePath.isEmpty() : false;
            dirtyFlags |= bankImageEmpty ? 0x20000L : 0x10000L;
            BeneficiaryDetail firstDetail = null;
            if (details != null) {
                // getFromList returns null for an empty list. Only the first detail decides
                // whether the international badge shows.
                firstDetail = getFromList(details, 0);
            }
            if (user != null) {
                userName = user.getName();
            }
            hasNickname = !nicknameEmpty;
            bankImageVisibility = bankImageEmpty ? View.GONE : View.VISIBLE;
            // Bit 0x200 records that a nickname exists and enables the name comparison on the next
            // line.
            dirtyFlags |= hasNickname ? 0x200L : 0x100L;
            boolean international = firstDetail != null ? firstDetail.isInternational() : false;
            dirtyFlags |= international ? 0x8000L : 0x4000L;
            internationalVisibility = international ? View.VISIBLE : View.GONE;
        }
        // the nickname is shown only when it differs from the user's name
        boolean showNickname = (dirtyFlags & 0x200L) != 0
                ? !(nickname != null ? nickname.equals(userName) : false) : false;
        boolean showTransfers = false;
        // Bit 0x800 is set only when the error group ran and found no error. Progress is fetched
        // again here because a change to the error alone (bit 0x1) skips the 0xa4 block and leaves
        // progressLiveData null.
        if ((dirtyFlags & 0x800L) != 0) {
            if (vm != null) {
                progressLiveData = vm.getProgressBeneficiaryTransfersLiveData();
            }
            updateLiveDataRegistration(2, progressLiveData);
            // Falls back to the value read earlier when the view model gives no LiveData.
            progressVisible = safeUnbox(progressLiveData != null ? progressLiveData.getValue() : progressValue);
            // With no error, progress true hides the list and progress false shows it.
            showTransfers = !progressVisible;
        }
        long beneficiaryFlags = dirtyFlags & 0xc0L;
        // Forced false when the beneficiary group did not run or when the nickname is empty. For
        // example, nickname "Mom" with user "Ana" is shown, while an empty nickname is hidden.
        if (beneficiaryFlags == 0 || !hasNickname) {
            showNickname = false;
        }
        long transfersFlags = dirtyFlags & 0xa5L;
        // Forced false whenever there is an error, or when neither error nor progress inputs
        // changed in this pass.
        if (transfersFlags == 0 || !hasNoError) {
            showTransfers = false;
        }
        // Only invalidateAll sets 0x80, so these fixed labels are written once per invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            ButtonsWithTitleKt.localizedTitleText(this.btnDeleteBeneficiary, "delete_beneficiary");
            ButtonsWithTitleKt.localizedTitleText(this.btnSendMoney, "send_money");
            ButtonsWithTitleKt.localizedTitleText(this.btnUpdateBeneficiary, "update_beneficiary");
            ExtensionKt.localizedText(this.tvLastTransfer, "last_transfer_currency");
        }
        if (beneficiaryFlags != 0) {
            // Visibility is set from the emptiness check before the circular image is loaded from
            // the same path.
            this.imgBank.setVisibility(bankImageVisibility);
            BindingAdaptersKt.setImageUrlCircular(this.imgBank, bankImagePath, null);
            this.ivInternational.setVisibility(internationalVisibility);
            TextViewBindingAdapter.setText(this.mvUserName, userName);
            TextViewBindingAdapter.setText(this.tvBeneficiaryBank, bankName);
            TextViewBindingAdapter.setText(this.tvBeneficiaryBankSwift, bankSwiftCode);
            // Visibility and text are written in the same pass, so a nickname matching the user
            // name is still set as text but stays hidden.
            ViewKt.isVisible(this.tvNickname, showNickname);
            TextViewBindingAdapter.setText(this.tvNickname, nickname);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Mask 0xa1 covers error changes, a new view model and invalidateAll. The included
            // error layout renders this state in its own pass.
            this.layoutErrorTransfers.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // Shows or hides the whole included message layout through its root view.
            this.llWarningMessage.getRoot().setVisibility(warningMessageVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewKt.isVisible(this.progressTransfers, progressVisible);
        }
        if (transfersFlags != 0) {
            ViewKt.isVisible(this.rvTransfers, showTransfers);
        }
        // The included bindings run after this pass has set their error state and visibility, so
        // they render this pass's values.
        executeBindingsOn(llWarningMessage);
        executeBindingsOn(layoutErrorTransfers);
    }
}
