/*
 * Binds the cardless-withdrawal form's views to a NewSmsWithdrawalViewModel and to four included
 * small-error layouts. Observer callbacks and setViewModel only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then takes those bits, reads just the view-model fields they
 * cover, derives combined visibility rules, and pushes results into views and the included error
 * bindings. Every view update is guarded by a mask that also contains the view-model bit 0x10000
 * and the full-invalidation bit 0x20000, so either one refreshes every dependent view.
 * setViewModel must be called, and a lifecycle owner set, before LiveData-backed values reach the
 * screen.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.cardless.sms.NewSmsWithdrawalViewModel;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class FragmentNewCardlessWithdrawalBindingImpl extends FragmentNewCardlessWithdrawalBinding  {

    /**
     * Describes the layouts included under the view at index 1 of the 28-slot bindings array.
     * mapBindings uses it to create the four nested error bindings at indices 18 to 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their fixed slots in the bindings array,
     * so mapBindings can find them and hand them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total number of slots in the bindings array; the constructor casts each index
        // to its view type, so these indices must stay in step with it.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // All four includes reuse the same small error layout, so one binding class serves the
        // account, amount, ATM and validity-time error areas.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small"},
            new int[] {18, 19, 20, 21},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rbg_amount_type, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_selected_amount, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_arrow, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.amount_barrier, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 26);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_atm, 27);
    }
    /**
     * Bit word of pending work: bits 0x1 to 0x8000 match observable slots 0 to 15 in
     * onFieldChange, 0x10000 means the view model changed, and 0x20000 means a full invalidation.
     * The constructor calls invalidateAll, which replaces the initial -1 with 0x20000 before the
     * first bind. Higher bits are set only in executeBindings' local copy and are never stored
     * back here.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container at bindings[1] that hosts the four included error layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Public entry point: mapBindings walks the inflated root once and fills a 28-slot array. The
     * private constructor then consumes that array.
     */
    public FragmentNewCardlessWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 16 to the superclass as the count of observable slots, which matches cases 0 to 15 in
     * onFieldChange and the registration ids used in executeBindings.
     */
    private FragmentNewCardlessWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[26]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[19]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[20]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[18]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[22]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Clearing the tags removes the binding markers that mapBindings relied on, so they do not
        // remain on the live views.
        this.accountPicker.setTag(null);
        this.btnContinue.setTag(null);
        this.cvAtms.setTag(null);
        this.cvSelectAmount.setTag(null);
        this.edtValidityTime.setTag(null);
        // Links each nested error binding to this parent so they run their pending bindings
        // together with it.
        setContainedBinding(this.layoutAmountSelectionError);
        setContainedBinding(this.layoutAtmsPickerErrors);
        setContainedBinding(this.layoutErrorAccounts);
        setContainedBinding(this.layoutValidityTimeError);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgressAmountSelection.setTag(null);
        this.nonBlockingProgressValidity.setTag(null);
        this.otherAmountGroup.setTag(null);
        this.tvAmountInfo.setTag(null);
        this.tvAtmsHeader.setTag(null);
        this.tvBalanceInfo.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvSecondaryTitle.setTag(null);
        this.tvValidityTimeInfo.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, views keep their inflated defaults.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20000. Any pending bits are dropped, which is harmless because
     * every update mask in executeBindings contains 0x20000. The nested error layouts are
     * invalidated too, so they also rebind fully.
     */
    @Override
    public void invalidateAll() {
        // Guards the flag word against concurrent observer callbacks that OR bits into it.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        layoutErrorAccounts.invalidateAll();
        layoutAmountSelectionError.invalidateAll();
        layoutAtmsPickerErrors.invalidateAll();
        layoutValidityTimeError.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any nested error binding still has work. The parent's own
     * bits are checked first under the lock, then each included layout in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        if (layoutAmountSelectionError.hasPendingBindings()) {
            return true;
        }
        if (layoutAtmsPickerErrors.hasPendingBindings()) {
            return true;
        }
        if (layoutValidityTimeError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false so the caller can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((al.com.bkt.mobile.ui.dashboard.cardless.sms.NewSmsWithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x10000, which is part of every update mask. A new or null model
     * therefore recomputes every view-model-driven view on the next pass. The rebind is scheduled
     * rather than run here.
     */
    @Override
    public void setViewModel(@Nullable al.com.bkt.mobile.ui.dashboard.cardless.sms.NewSmsWithdrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each nested error binding as well. Without an owner, the LiveData
     * sources registered in executeBindings and in those layouts are not observed, so their
     * changes never reach the views.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
        layoutAmountSelectionError.setLifecycleOwner(lifecycleOwner);
        layoutAtmsPickerErrors.setLifecycleOwner(lifecycleOwner);
        layoutValidityTimeError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration or updateLiveDataRegistration in executeBindings, and the switch routes
     * it to the handler that owns that slot's bit. Unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtherAmountSelectionVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAtmsErrorViewState((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 2 :
                return onChangeAccountPickerErrorLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onChangeErrorLayoutThree((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onChangeErrorLayoutFour((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 5 :
                return onChangeValidityTimesErrorViewState((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 6 :
                return onChangeAllowedAmountsLoadingState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeNextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSelectedCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeOtherAmountGroupVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeErrorLayoutTen((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 11 :
                return onChangeAllowedAmountsErrorViewState((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 12 :
                return onChangeErrorLayoutTwelve((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 13 :
                return onChangeValidateAmountErrorLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeValidityLoadingState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeCheckBalanceErrorLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks slot 0 dirty only when the whole object changed (BR._all), which is the id an
     * ObservableField or LiveData reports on a new value. Any other field id returns false, so no
     * rebind happens. Every handler below repeats this rule for its own bit.
     */
    private boolean onChangeOtherAmountSelectionVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAtmsErrorViewState(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountPickerErrorLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayoutThree(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmallBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayoutFour(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmallBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidityTimesErrorViewState(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllowedAmountsLoadingState(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedCurrency(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherAmountGroupVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayoutTen(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmallBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllowedAmountsErrorViewState(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayoutTwelve(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmallBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidateAmountErrorLiveData(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidityLoadingState(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckBalanceErrorLiveData(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a snapshot: the flags are copied and cleared under the lock. Changes that
        // arrive during this pass set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewSmsWithdrawalViewModel vmValue = mViewModel;
        ErrorViewState vmAccountPickerErrorLiveDataGetValue = null;
        Boolean vmAllowedAmountsLoadingStateGetValue = null;
        boolean vmNextEnabledGetValue = false;
        LiveData<ErrorViewState> vmAllowedAmountsErrorViewState = null;
        ObservableField<Boolean> vmValidityLoadingState = null;
        boolean validityTimesNoError = false;
        ErrorViewState vmValidityTimesErrorViewStateGetValue = null;
        boolean accountPickerVisible = false;
        Boolean vmValidityLoadingStateGetValue = null;
        int otherAmountGroupVisibility = 0;
        boolean otherAmountSelectionHidden = false;
        ErrorViewState vmAtmsErrorViewStateGetValue = null;
        boolean atmsVisible = false;
        String vmSelectedCurrencyGetValue = null;
        boolean checkBalanceErrorVisible = false;
        String vmCheckBalanceErrorLiveDataGetValue = null;
        ObservableField<Boolean> vmAllowedAmountsLoadingState = null;
        boolean allowedAmountsLoading = false;
        String vmValidateAmountErrorLiveDataGetValue = null;
        boolean validityLoading = false;
        ErrorViewState vmAllowedAmountsErrorViewStateGetValue = null;
        boolean validateAmountErrorVisible = false;

        // 0x3ebe7 is the union of the view-model-driven slot bits (0, 1, 2, 5, 6, 7, 8, 9, 11, 13,
        // 14, 15) plus 0x10000 and 0x20000. When none of these are dirty, every read below is
        // skipped.
        if ((dirtyFlags & 0x3ebe7L) != 0) {
            // 0x30841 groups the three inputs to the select-amount card: slot 0 (other-amount
            // visibility), slot 6 (allowed-amounts loading) and slot 11 (allowed-amounts error),
            // plus the model and invalidation bits.
            if ((dirtyFlags & 0x30841L) != 0) {
                ObservableField<Boolean> vmOtherAmountSelectionVisible = null;
                if (vmValue != null) {
                    vmOtherAmountSelectionVisible = vmValue.isOtherAmountSelectionVisible();
                }
                updateRegistration(0, vmOtherAmountSelectionVisible);
                // safeUnbox turns a null Boolean into false. A missing model or a null field value
                // therefore counts as hidden.
                otherAmountSelectionHidden = !ViewDataBinding.safeUnbox(vmOtherAmountSelectionVisible != null ? vmOtherAmountSelectionVisible.get() : null);
                // Records the outcome as a private high bit. Later, 0x8000000 means the
                // other-amount input is hidden and amount selection may proceed.
                if (otherAmountSelectionHidden) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData<ErrorViewState> vmAtmsErrorViewState = null;
                if (vmValue != null) {
                    vmAtmsErrorViewState = vmValue.getAtmsErrorViewState();
                }
                updateLiveDataRegistration(1, vmAtmsErrorViewState);
                if (vmAtmsErrorViewState != null) {
                    vmAtmsErrorViewStateGetValue = vmAtmsErrorViewState.getValue();
                }
                // The ATM card is hidden only when the current ErrorViewState reports an error. A
                // null state or null LiveData leaves it visible.
                atmsVisible = !(vmAtmsErrorViewStateGetValue != null ? vmAtmsErrorViewStateGetValue.isError() : false);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData<ErrorViewState> vmAccountPickerErrorLiveData = null;
                if (vmValue != null) {
                    vmAccountPickerErrorLiveData = vmValue.getAccountPickerErrorLiveData();
                }
                updateLiveDataRegistration(2, vmAccountPickerErrorLiveData);
                if (vmAccountPickerErrorLiveData != null) {
                    vmAccountPickerErrorLiveDataGetValue = vmAccountPickerErrorLiveData.getValue();
                }
                // Same rule for the account picker: shown unless its error state reports isError.
                accountPickerVisible = !(vmAccountPickerErrorLiveDataGetValue != null ? vmAccountPickerErrorLiveDataGetValue.isError() : false);
            }
            // The mask includes slot 14 (validity loading) as well as slot 5. A loading change
            // therefore also recomputes validityTimesNoError and the 0x200000 bit that drives the
            // validity-time block further down.
            if ((dirtyFlags & 0x34020L) != 0) {
                LiveData<ErrorViewState> vmValidityTimesErrorViewState = null;
                if (vmValue != null) {
                    vmValidityTimesErrorViewState = vmValue.getValidityTimesErrorViewState();
                }
                updateLiveDataRegistration(5, vmValidityTimesErrorViewState);
                if (vmValidityTimesErrorViewState != null) {
                    vmValidityTimesErrorViewStateGetValue = vmValidityTimesErrorViewState.getValue();
                }
                validityTimesNoError = !(vmValidityTimesErrorViewStateGetValue != null ? vmValidityTimesErrorViewStateGetValue.isError() : false);
                // 0x200000 marks no validity error, and 0x100000 marks an error; the visibility
                // step below checks only 0x200000.
                if (validityTimesNoError) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                if (vmValue != null) {
                    vmAllowedAmountsLoadingState = vmValue.getAllowedAmountsLoadingState();
                }
                updateRegistration(6, vmAllowedAmountsLoadingState);
                if (vmAllowedAmountsLoadingState != null) {
                    vmAllowedAmountsLoadingStateGetValue = vmAllowedAmountsLoadingState.get();
                }
                // Null or missing loading state unboxes to false, so the amount progress indicator
                // stays hidden.
                allowedAmountsLoading = ViewDataBinding.safeUnbox(vmAllowedAmountsLoadingStateGetValue);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField<Boolean> vmNextEnabled = null;
                if (vmValue != null) {
                    vmNextEnabled = vmValue.isNextEnabled();
                }
                updateRegistration(7, vmNextEnabled);
                // A null model or null value leaves the continue button disabled.
                vmNextEnabledGetValue = ViewDataBinding.safeUnbox(vmNextEnabled != null ? vmNextEnabled.get() : null);
                dirtyFlags |= vmNextEnabledGetValue ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableField<String> vmSelectedCurrency = null;
                if (vmValue != null) {
                    vmSelectedCurrency = vmValue.getSelectedCurrency();
                }
                updateRegistration(8, vmSelectedCurrency);
                if (vmSelectedCurrency != null) {
                    vmSelectedCurrencyGetValue = vmSelectedCurrency.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<Boolean> vmOtherAmountGroupVisible = null;
                if (vmValue != null) {
                    // Reads the same observable as slot 0 but registers it again under slot 9. A
                    // change to it then sets both 0x1 and 0x200, refreshing both the card logic
                    // and the group visibility.
                    vmOtherAmountGroupVisible = vmValue.isOtherAmountSelectionVisible();
                }
                updateRegistration(9, vmOtherAmountGroupVisible);
                boolean vmOtherAmountGroupVisibleGetValueBoolean = ViewDataBinding.safeUnbox(vmOtherAmountGroupVisible != null ? vmOtherAmountGroupVisible.get() : null);
                dirtyFlags |= vmOtherAmountGroupVisibleGetValueBoolean ? 0x800000L : 0x400000L;
                // Uses GONE rather than INVISIBLE, so the hidden group takes up no layout space.
                otherAmountGroupVisibility = vmOtherAmountGroupVisibleGetValueBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                if (vmValue != null) {
                    vmAllowedAmountsErrorViewState = vmValue.getAllowedAmountsErrorViewState();
                }
                updateLiveDataRegistration(11, vmAllowedAmountsErrorViewState);
                if (vmAllowedAmountsErrorViewState != null) {
                    vmAllowedAmountsErrorViewStateGetValue = vmAllowedAmountsErrorViewState.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData<String> vmValidateAmountErrorLiveData = null;
                if (vmValue != null) {
                    vmValidateAmountErrorLiveData = vmValue.getValidateAmountErrorLiveData();
                }
                updateLiveDataRegistration(13, vmValidateAmountErrorLiveData);
                if (vmValidateAmountErrorLiveData != null) {
                    vmValidateAmountErrorLiveDataGetValue = vmValidateAmountErrorLiveData.getValue();
                }
                // TextUtils.isEmpty is true for both null and "". The amount message view is
                // therefore shown only when there is actual error text.
                validateAmountErrorVisible = !TextUtils.isEmpty(vmValidateAmountErrorLiveDataGetValue);
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                if (vmValue != null) {
                    vmValidityLoadingState = vmValue.getValidityLoadingState();
                }
                updateRegistration(14, vmValidityLoadingState);
                if (vmValidityLoadingState != null) {
                    vmValidityLoadingStateGetValue = vmValidityLoadingState.get();
                }
                validityLoading = ViewDataBinding.safeUnbox(vmValidityLoadingStateGetValue);
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData<String> vmCheckBalanceErrorLiveData = null;
                if (vmValue != null) {
                    vmCheckBalanceErrorLiveData = vmValue.getCheckBalanceErrorLiveData();
                }
                updateLiveDataRegistration(15, vmCheckBalanceErrorLiveData);
                if (vmCheckBalanceErrorLiveData != null) {
                    vmCheckBalanceErrorLiveDataGetValue = vmCheckBalanceErrorLiveData.getValue();
                }
                // Same empty-or-null rule for the balance-check message.
                checkBalanceErrorVisible = !TextUtils.isEmpty(vmCheckBalanceErrorLiveDataGetValue);
            }
        }

        // amount selection can only show while the other amount input is hidden and amounts are not loading
        boolean amountSelectionReady;
        // Runs only when the other-amount input was found hidden. The loading field is read again
        // and its registration renewed, falling back to the value read earlier when the field
        // itself is null.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (vmValue != null) {
                vmAllowedAmountsLoadingState = vmValue.getAllowedAmountsLoadingState();
            }
            updateRegistration(6, vmAllowedAmountsLoadingState);
            allowedAmountsLoading = ViewDataBinding.safeUnbox(vmAllowedAmountsLoadingState != null ? vmAllowedAmountsLoadingState.get() : vmAllowedAmountsLoadingStateGetValue);
            amountSelectionReady = !allowedAmountsLoading;
        } else {
            // This false is a placeholder. The final decision is made below, and the card is only
            // touched when its mask is dirty.
            amountSelectionReady = false;
        }

        // validity time shows only without error and while not loading
        boolean validityTimeVisible;
        // Runs only when the validity state has no error. It then hides the validity field while
        // its loading flag is true: for example, no error with loading true gives
        // validityTimeVisible false.
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableField<Boolean> validityLoadingField = vmValue != null ? vmValue.getValidityLoadingState() : vmValidityLoadingState;
            updateRegistration(14, validityLoadingField);
            validityLoading = ViewDataBinding.safeUnbox(validityLoadingField != null ? validityLoadingField.get() : vmValidityLoadingStateGetValue);
            validityTimeVisible = !validityLoading;
        } else {
            validityTimeVisible = false;
        }
        // Forces the field hidden when its inputs were not recomputed this pass or when an error
        // exists. Example: isError true makes validityTimesNoError false, so both the field and
        // its info text are hidden.
        if ((dirtyFlags & 0x34020L) == 0 || !validityTimesNoError) {
            validityTimeVisible = false;
        }

        // Combines the rules: the card is ready only when the other-amount input is hidden and
        // amounts are not loading. Example: visible false, so hidden true, with loading false
        // gives ready true and sets 0x80000; loading true gives ready false and sets 0x40000.
        if ((dirtyFlags & 0x30841L) != 0) {
            if (!otherAmountSelectionHidden) {
                amountSelectionReady = false;
            }
            if (amountSelectionReady) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
        } else {
            amountSelectionReady = false;
        }

        boolean selectAmountVisible;
        // Only when ready is the allowed-amounts error state read again. The card then shows
        // unless that state reports isError.
        if ((dirtyFlags & 0x80000L) != 0) {
            LiveData<ErrorViewState> allowedAmountsErrorData = vmValue != null ? vmValue.getAllowedAmountsErrorViewState() : vmAllowedAmountsErrorViewState;
            updateLiveDataRegistration(11, allowedAmountsErrorData);
            if (allowedAmountsErrorData != null) {
                vmAllowedAmountsErrorViewStateGetValue = allowedAmountsErrorData.getValue();
            }
            selectAmountVisible = !(vmAllowedAmountsErrorViewStateGetValue != null ? vmAllowedAmountsErrorViewStateGetValue.isError() : false);
        } else {
            selectAmountVisible = false;
        }
        // Kept in a variable because the same mask decides below whether cvSelectAmount is touched
        // at all. When it is zero, the false values above are never applied to the view.
        long selectAmountFlags = dirtyFlags & 0x30841L;
        if (selectAmountFlags == 0 || !amountSelectionReady) {
            selectAmountVisible = false;
        }

        if ((dirtyFlags & 0x30004L) != 0) {
            // The nested error layout gets the same state that hid the picker, so the error
            // appears in place of the picker.
            ViewKt.isVisible(this.accountPicker, accountPickerVisible);
            this.layoutErrorAccounts.setErrorViewState(vmAccountPickerErrorLiveDataGetValue);
        }
        // 0x20000 is set only by invalidateAll. The localized labels and drop shadows are
        // therefore applied on full invalidation, not on every model change.
        if ((dirtyFlags & 0x20000L) != 0) {
            ExtensionKt.localizedText(this.btnContinue, "continue_text");
            AppTextFieldKt.localizedTitleText(this.edtValidityTime, "validity_time");
            // The shadow dimensions and colour come from resources at bind time, so they follow
            // the current configuration when a full rebind happens.
            ViewKt.addDropShadow(this.tvAmountInfo, this.tvAmountInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvAmountInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.tvAmountInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvAmountInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            ExtensionKt.localizedText(this.tvAtmsHeader, "atms");
            ViewKt.addDropShadow(this.tvBalanceInfo, this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.tvBalanceInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            ExtensionKt.localizedText(this.tvFromTitle, "cardless_withdrawal_account_selection_title");
            ExtensionKt.localizedText(this.tvSecondaryTitle, "optional");
            ViewKt.addDropShadow(this.tvValidityTimeInfo, this.tvValidityTimeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvValidityTimeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.tvValidityTimeInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvValidityTimeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // Bound on every change to slot 7 or to the model, so the button follows isNextEnabled
            // directly.
            this.btnContinue.setEnabled(vmNextEnabledGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            ViewKt.isVisible(this.cvAtms, atmsVisible);
            this.layoutAtmsPickerErrors.setErrorViewState(vmAtmsErrorViewStateGetValue);
        }
        // Updates the card only when one of its three inputs, the model or a full invalidation is
        // dirty. This keeps the placeholder false from hiding it on unrelated passes.
        if (selectAmountFlags != 0) {
            ViewKt.isVisible(this.cvSelectAmount, selectAmountVisible);
        }
        // The input field and its info text share one visibility value, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x34020L) != 0) {
            ViewKt.isVisible(this.edtValidityTime, validityTimeVisible);
            ViewKt.isVisible(this.tvValidityTimeInfo, validityTimeVisible);
        }
        // The amount error layout always receives the latest allowed-amounts state, even when the
        // card itself is hidden for another reason.
        if ((dirtyFlags & 0x30800L) != 0) {
            this.layoutAmountSelectionError.setErrorViewState(vmAllowedAmountsErrorViewStateGetValue);
        }
        // Uses 0x30020 rather than 0x34020, so a change to validity loading alone does not resend
        // the error state.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.layoutValidityTimeError.setErrorViewState(vmValidityTimesErrorViewStateGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // The progress indicators mirror the raw loading flags, independent of the error
            // checks.
            ViewKt.isVisible(this.nonBlockingProgressAmountSelection, allowedAmountsLoading);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgressValidity, validityLoading);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.otherAmountGroup.setVisibility(otherAmountGroupVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Visibility and text come from the same value. The text is written even when empty,
            // so an old message does not linger after the error clears.
            ViewKt.isVisible(this.tvAmountInfo, validateAmountErrorVisible);
            TextViewBindingAdapter.setText(this.tvAmountInfo, vmValidateAmountErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            ViewKt.isVisible(this.tvBalanceInfo, checkBalanceErrorVisible);
            TextViewBindingAdapter.setText(this.tvBalanceInfo, vmCheckBalanceErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrency, vmSelectedCurrencyGetValue);
        }
        // Runs the nested bindings last, after this pass has given them their error states, so
        // they render those states in the same frame.
        executeBindingsOn(layoutErrorAccounts);
        executeBindingsOn(layoutAmountSelectionError);
        executeBindingsOn(layoutAtmsPickerErrors);
        executeBindingsOn(layoutValidityTimeError);
    }
}
