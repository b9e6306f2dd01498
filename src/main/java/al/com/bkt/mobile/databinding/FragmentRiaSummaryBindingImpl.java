/*
 * Binds a scrolling summary screen: the sender's name and location, an amount with currency, the
 * destination account's name and IBAN, an available-balance string, and a confirm button whose
 * enabled state follows an ObservableBoolean on the view model. Each of four setters stores a
 * value, raises one dirty bit and schedules a rebind. executeBindings snapshots and clears the
 * bits under the lock, then recomputes and writes only the view groups whose mask overlaps the
 * snapshot. The view model's observable is subscribed through updateRegistration, so flipping it
 * raises bit 0x1 through onFieldChange and re-runs only the button group.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Ria summary: sender, amount and the account that receives it; confirm is enabled once the
 * account is valid.
 */
public class FragmentRiaSummaryBindingImpl extends FragmentRiaSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the progress bar and profile image carry no expressions
        // and are found by id into slots 11 and 12 of the 13-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_progress_bar, 11);
        sViewsWithIds.put(R.id.iv_profile, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRiaSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRiaSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments after the observer count must follow the superclass field order; each
        // index picks that view out of the mapped array.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvSenderName.setTag(null);
        this.tvSenderCountry.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmount.setTag(null);
        this.tvToTitle.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvAvailableBalance.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so this one bit makes
                // the next pass rewrite every view from the current fields.
                mDirtyFlags = 0x20L;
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
        // Dispatches by BR id; an unknown id changes nothing and returns false, and a value of the
        // wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary.RiaSummaryViewModel) variable);
        }
        else if (BR.riaModel == variableId) {
            setRiaModel((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain) variable);
        }
        else if (BR.accModel == variableId) {
            setAccModel((al.com.bkt.mobile.data.model.dashboard.Account) variable);
        }
        else if (BR.availableBalance == variableId) {
            setAvailableBalance((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary.RiaSummaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x23, so replacing the view model re-subscribes the
            // observable and updates the button without touching sender or account text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setRiaModel(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain RiaModel) {
        this.mRiaModel = RiaModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x24, which covers the sender name, sender location and
            // amount.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.riaModel);
        super.requestRebind();
    }

    public void setAccModel(@Nullable al.com.bkt.mobile.data.model.dashboard.Account AccModel) {
        this.mAccModel = AccModel;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x28, which covers the account name and IBAN.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accModel);
        super.requestRebind();
    }

    public void setAvailableBalance(@Nullable String AvailableBalance) {
        this.mAvailableBalance = AvailableBalance;
        synchronized(this) {
            // Bit 0x10 falls only in mask 0x30, the available-balance text, which is shown exactly
            // as passed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.availableBalance);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsNextButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIsNextButtonEnabledChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // Any change notification from the observable arrives as _all and raises bit 0x1, which
        // selects the button group; other ids are ignored.
        if (fieldId == al.com.bkt.mobile.BR._all) {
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
            // Because the flags are cleared inside the lock, a setter that runs during the pass
            // raises fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary.RiaSummaryViewModel vm = mVm;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain riaModel = mRiaModel;
        al.com.bkt.mobile.data.model.dashboard.Account accModel = mAccModel;
        String availableBalance = mAvailableBalance;
        androidx.databinding.ObservableBoolean isNextButtonEnabledObs = null;
        boolean isNextButtonEnabled = false;
        // For example, setVm alone gives 0x2: 0x2 & 0x23 is non-zero, so the observable is fetched
        // again, while 0x2 & 0x24 is zero, so the sender fields keep their old text.
        if ((dirtyFlags & 0x23L) != 0) {
            if (vm != null) {
                // read vm.isNextButtonEnabled()
                isNextButtonEnabledObs = vm.isNextButtonEnabled();
            }
            // This is called even when the observable is null so that the previous subscription is
            // dropped; a non-null value is listened to under local id 0.
            updateRegistration(0, isNextButtonEnabledObs);
            if (isNextButtonEnabledObs != null) {
                // With no view model or no observable the button stays disabled, because
                // isNextButtonEnabled starts as false.
                isNextButtonEnabled = isNextButtonEnabledObs.get();
            }
        }
        java.lang.String tvSenderNameValue1 = null;
        java.lang.String tvSenderCountryValue2 = null;
        double tvAmountValue4 = 0.0;
        java.lang.String tvAmountValue5 = null;
        java.lang.String tvAccountNameValue6 = null;
        java.lang.String tvAccountNumberValue8 = null;
        java.lang.String tvAvailableBalanceValue9 = null;
        boolean btnConfirmValue10 = false;
        if ((dirtyFlags & 0x24L) != 0) {
                tvSenderNameValue1 = riaModel != null ? riaModel.getSenderFullName() : null;
                // Java concatenation renders a null city or country as the word null; only a null
                // model yields a null text.
                tvSenderCountryValue2 = riaModel != null ? riaModel.getSenderCity() + ", " + riaModel.getSenderCountry() : null;
                // A null model gives an amount of 0.0 and a null currency, and both are still
                // passed to setAmount below.
                tvAmountValue4 = riaModel != null ? riaModel.getAmount() : 0.0;
                tvAmountValue5 = riaModel != null ? riaModel.getCurrency() : null;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                tvAccountNameValue6 = accModel != null ? accModel.getDescription() : null;
                tvAccountNumberValue8 = accModel != null ? accModel.getIban() : null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                tvAvailableBalanceValue9 = availableBalance;
        }
        if ((dirtyFlags & 0x23L) != 0) {
                btnConfirmValue10 = isNextButtonEnabled;
        }
        // Labels are applied only when the constant bit is set, which happens after invalidateAll
        // and not after setter calls.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvToTitle, "transfer_to");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1
            this.btnConfirm.setEnabled(btnConfirmValue10);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, tvSenderNameValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderCountry, tvSenderCountryValue2);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmount, tvAmountValue4, tvAmountValue5);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, tvAccountNameValue6);
            al.com.bkt.mobile.extensions.TextViewKt.formatAsIban(this.tvAccountNumber, tvAccountNumberValue8);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableBalance, tvAvailableBalanceValue9);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNextButtonEnabled()
        flag 1 (0x2L): vm
        flag 2 (0x4L): riaModel
        flag 3 (0x8L): accModel
        flag 4 (0x10L): availableBalance
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
