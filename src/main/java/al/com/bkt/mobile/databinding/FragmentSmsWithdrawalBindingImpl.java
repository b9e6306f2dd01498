/*
 * Binds the SMS withdrawal screen: the total amount, the visibility of the hide button, progress
 * view, list and expired-withdrawal card, two error layouts and fixed localized labels. Six values
 * are read from the view model, five ObservableFields and one LiveData, each registered in its own
 * local slot 0 to 5. A change calls onFieldChange, which sets that slot's dirty bit and leads to a
 * new pass. Bits 0x1 to 0x20 mark those six values, 0x40 a new view model, 0x80 a new withdrawals
 * error state and 0x100 a full refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The SMS withdrawals: the total of the active ones with their count, the cards of the active withdrawals (shown or
 * hidden), the last expired one, and the buttons for a new withdrawal and the history.
 */
public class FragmentSmsWithdrawalBindingImpl extends FragmentSmsWithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots; the three includes inside view 1 take slots 10, 11 and 12 in the order listed:
        // a small-error layout, the withdrawal item layout, then another small-error layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"layout_error_small", "item_sms_withdrawal", "layout_error_small"}, new int[] {10, 11, 12}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.R.layout.item_sms_withdrawal, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        // Found by id only, and bound by no expression in this class.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_withdrawals_count, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public FragmentSmsWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 matches the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSmsWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (al.com.bkt.mobile.databinding.ItemSmsWithdrawalBinding) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the markers that were used to locate the tagged views.
        this.btnHideWithdrawals.setTag(null);
        this.btnNewWithdrawal.setTag(null);
        this.btnShowAllHistory.setTag(null);
        // Each included binding takes this one as its container, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutErrorMyWithdrawals);
        setContainedBinding(this.layoutErrorWithdrawals);
        setContainedBinding(this.nonActiveWithdrawalLayout);
        this.nonBlockingProgress.setTag(null);
        this.rvWithdrawals.setTag(null);
        this.txtTotalAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so every label and value is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // An assignment is enough, because every mask in executeBindings contains 0x100, so no
            // pending bit is missed.
            mDirtyFlags = 0x100L;
        }
        // The three included bindings are invalidated too, so a full refresh reaches them.
        layoutErrorMyWithdrawals.invalidateAll();
        nonActiveWithdrawalLayout.invalidateAll();
        layoutErrorWithdrawals.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included layout with pending work makes this binding report pending work.
        if (layoutErrorMyWithdrawals.hasPendingBindings()) {
            return true;
        }
        if (nonActiveWithdrawalLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorWithdrawals.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are known; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalViewModel) variable);
        }
        else if (BR.withdrawalsErrorViewState == variableId) {
            setWithdrawalsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in the mask of all six view-model blocks (0x141 to 0x160), so a new view
            // model re-reads and re-registers every value.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setWithdrawalsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState WithdrawalsErrorViewState) {
        this.mWithdrawalsErrorViewState = WithdrawalsErrorViewState;
        synchronized(this) {
            // 0x80 affects only the block with mask 0x180, which feeds layoutErrorMyWithdrawals.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.withdrawalsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to all three included bindings. LiveData registered through
        // updateLiveDataRegistration is observed only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorMyWithdrawals.setLifecycleOwner(lifecycleOwner);
        nonActiveWithdrawalLayout.setLifecycleOwner(lifecycleOwner);
        layoutErrorWithdrawals.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 total
        // amount, 1 withdrawals exist, 2 loading state, 3 show withdrawals, 4 expired exist, 5
        // balance-check error.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalAmountOfWithdrawals(fieldId);
            case 1:
                return onChangeViewModelWithdrawalsExists(fieldId);
            case 2:
                return onChangeViewModelWithdrawalsLoadingState(fieldId);
            case 3:
                return onChangeViewModelShowWithdrawals(fieldId);
            case 4:
                return onChangeViewModelExpiredWithdrawalsExist(fieldId);
            case 5:
                return onChangeViewModelErrorCheckBalance(fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }

    private boolean onChangeViewModelTotalAmountOfWithdrawals(int fieldId) {
        // ObservableField reports a new value with BR._all; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 reruns only the total-amount block (mask 0x141) on the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWithdrawalsExists(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 reruns only the hide-button visibility block (mask 0x142).
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWithdrawalsLoadingState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 reruns only the progress-visibility block (mask 0x144).
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowWithdrawals(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 reruns only the list-visibility block (mask 0x148).
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpiredWithdrawalsExist(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x10 reruns only the expired-card visibility block (mask 0x150).
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorCheckBalance(int fieldId) {
        // The LiveData observer also reports with BR._all, so each new value sets 0x20 and
        // refreshes layoutErrorWithdrawals.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a field change arriving mid-pass sets
            // a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalViewModel mViewModel = this.mViewModel;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mWithdrawalsErrorViewState = this.mWithdrawalsErrorViewState;
        // Each value stays null unless its block runs. The block that applies it tests the same
        // mask, so a null left here is never applied.
        androidx.databinding.ObservableField<String> viewModelTotalAmountOfWithdrawals = null;
        // Example: a new view model sets 0x40, and 0x40 & 0x141 = 0x40, so the field is fetched
        // again and slot 0 moves its listener to the new object.
        if ((dirtyFlags & 0x141L) != 0) {
            viewModelTotalAmountOfWithdrawals = (mViewModel != null) ? mViewModel.getTotalAmountOfWithdrawals() : null;
            // Replaces the listener held in slot 0; with a null view model the slot becomes empty
            // and the old listener is dropped.
            updateRegistration(0, viewModelTotalAmountOfWithdrawals);
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWithdrawalsExists = null;
        if ((dirtyFlags & 0x142L) != 0) {
            viewModelWithdrawalsExists = (mViewModel != null) ? mViewModel.getWithdrawalsExists() : null;
            updateRegistration(1, viewModelWithdrawalsExists);
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWithdrawalsLoadingState = null;
        if ((dirtyFlags & 0x144L) != 0) {
            viewModelWithdrawalsLoadingState = (mViewModel != null) ? mViewModel.getWithdrawalsLoadingState() : null;
            updateRegistration(2, viewModelWithdrawalsLoadingState);
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowWithdrawals = null;
        if ((dirtyFlags & 0x148L) != 0) {
            viewModelShowWithdrawals = (mViewModel != null) ? mViewModel.getShowWithdrawals() : null;
            updateRegistration(3, viewModelShowWithdrawals);
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelExpiredWithdrawalsExist = null;
        if ((dirtyFlags & 0x150L) != 0) {
            viewModelExpiredWithdrawalsExist = (mViewModel != null) ? mViewModel.getExpiredWithdrawalsExist() : null;
            updateRegistration(4, viewModelExpiredWithdrawalsExist);
        }
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> viewModelErrorCheckBalance = null;
        if ((dirtyFlags & 0x160L) != 0) {
            viewModelErrorCheckBalance = (mViewModel != null) ? mViewModel.getErrorCheckBalance() : null;
            // LiveData uses its own registration, so it is observed through the lifecycle owner
            // rather than through a property callback.
            updateLiveDataRegistration(5, viewModelErrorCheckBalance);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView2, "total_withdrawals_amount");
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // A missing field or a null value is passed as null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalAmount, (viewModelTotalAmountOfWithdrawals != null ? viewModelTotalAmountOfWithdrawals.get() : null));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnHideWithdrawals, "show_hide_withdrawals");
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // safeUnbox turns a missing field or a null value into false before it reaches
            // isVisible.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnHideWithdrawals, androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (viewModelWithdrawalsExists != null ? viewModelWithdrawalsExists.get() : null)));
        }
        if ((dirtyFlags & 0x144L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (viewModelWithdrawalsLoadingState != null ? viewModelWithdrawalsLoadingState.get() : null)));
        }
        if ((dirtyFlags & 0x148L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvWithdrawals, androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (viewModelShowWithdrawals != null ? viewModelShowWithdrawals.get() : null)));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Fed by setWithdrawalsErrorViewState, not by the view model.
            this.layoutErrorMyWithdrawals.setErrorViewState(mWithdrawalsErrorViewState);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // Acts on the root view of the included item layout, because the included binding is
            // not itself a View.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonActiveWithdrawalLayout.getRoot(), androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (viewModelExpiredWithdrawalsExist != null ? viewModelExpiredWithdrawalsExist.get() : null)));
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // getValue is null until the LiveData holds a value, and null is passed on unchanged.
            this.layoutErrorWithdrawals.setErrorViewState((viewModelErrorCheckBalance != null ? viewModelErrorCheckBalance.getValue() : null));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNewWithdrawal, "new_withdrawal");
        }
        if ((dirtyFlags & 0x100L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnShowAllHistory, "withdrawal_history");
        }
        // The included layouts run their own pending bindings after this pass has set their
        // states, so those changes appear in the same pass.
        executeBindingsOn(layoutErrorMyWithdrawals);
        executeBindingsOn(nonActiveWithdrawalLayout);
        executeBindingsOn(layoutErrorWithdrawals);
    }

    /**
     * invalidateAll at the end of the constructor replaces this with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
