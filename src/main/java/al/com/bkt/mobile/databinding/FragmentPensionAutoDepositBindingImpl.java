/*
 * Binds a PensionAutoDepositViewModel to the pension auto-deposit screen. The screen shows the
 * chosen source account, a next or update button, a payment-mode radio group, a frequency-period
 * card, a first-payment value and a last-payment date picker, and loading and error state decides
 * which of them are shown. Setting vm, or a change in any observed LiveData or ObservableBoolean,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads only the view-model
 * values whose bits are set and pushes them to the views. Three nested error bindings (payment
 * type, frequency, first payment day) get their error states from here, and invalidation,
 * lifecycle owner and pending-binding checks are passed on to them.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit.PensionAutoDepositViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

/**
 * Keeps one dirty bit per observed source: 0x1, 0x4 and 0x400 for the three nested error bindings,
 * 0x2 through 0x200 for view-model observables in slot order, 0x800 for vm and 0x1000 for a full
 * refresh. Bits from 0x2000 up are set only inside executeBindings, to record which side of a
 * condition was taken during that pass.
 */
public class FragmentPensionAutoDepositBindingImpl extends FragmentPensionAutoDepositBinding  {

    /**
     * Places the three nested error layouts inside the view at index 1, at indices 18, 19 and 20
     * of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression, each mapped to its index in the bindings array, so
     * mapBindings still returns them for the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-refresh bit 0x1000. Every read and write of it happens under this instance's lock.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small", "layout_error_small"},
            new int[] {18, 19, 20},
            new int[] {R.layout.layout_error_small, R.layout.layout_error_small, R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_payment_type, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_frequency_period_value, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_expand, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.frequency_barrier, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.hcv_payment_date, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_first_payment_day, 26);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sw_last_payment, 27);
    }

    /**
     * Collects the 28 views under root, including the three includes and the id-only views, into
     * an array indexed as in the static tables.
     */
    public FragmentPensionAutoDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPensionAutoDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observer slots (0 to 10) used by updateRegistration,
        // updateLiveDataRegistration and onFieldChange. The array indices must match the static
        // tables: for example index 18 is the payment-type error include and index 26 the
        // first-payment-day barrier.
        super(bindingComponent, root, 11
            , (Barrier) bindings[26]
            , (Barrier) bindings[21]
            , (AppButton) bindings[16]
            , (MaterialCardView) bindings[8]
            , (AppDatePicker) bindings[15]
            , (View) bindings[17]
            , (LayoutErrorSmallBinding) bindings[18]
            , (Barrier) bindings[24]
            , (HorizontalCollectionView) bindings[25]
            , (ImageView) bindings[23]
            , (KeyValueLabel) bindings[4]
            , (LayoutErrorSmallBinding) bindings[20]
            , (LayoutErrorSmallBinding) bindings[19]
            , (LottieAnimationView) bindings[13]
            , (LottieAnimationView) bindings[9]
            , (LottieAnimationView) bindings[6]
            , (RadioButtonsGroupView) bindings[5]
            , (SelectedAccountView) bindings[3]
            , (SwitchMaterial) bindings[27]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[22]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[2]
            );
        // Removes the marker tags that mapBindings used to find each bound view.
        this.btnNext.setTag(null);
        this.cvFrequencyPeriod.setTag(null);
        this.datePicker.setTag(null);
        // Makes the nested error binding a child of this binding, so changes in it reach
        // onFieldChange as slot 0.
        setContainedBinding(this.errorPaymentType);
        this.kvAmount.setTag(null);
        setContainedBinding(this.layoutErrorFirstPaymentDay);
        setContainedBinding(this.layoutErrorFrequency);
        this.loadingFirstPaymentDay.setTag(null);
        this.loadingFrequency.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rbgPaymentMode.setTag(null);
        this.savFrom.setTag(null);
        this.tvFirstPaymentTitle.setTag(null);
        this.tvFirstPaymentValue.setTag(null);
        this.tvFrequencyPeriodTitle.setTag(null);
        this.tvLastPaymentTitle.setTag(null);
        this.tvPaymentDateTitle.setTag(null);
        this.tvSelectedAccountTitle.setTag(null);
        // Attaches this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view, including the
        // fixed localized titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x1000 is part of every mask in executeBindings, so this one
        // bit alone forces every view to be rebound.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The nested error bindings keep their own dirty state, so each has to be invalidated on
        // its own.
        errorPaymentType.invalidateAll();
        layoutErrorFrequency.invalidateAll();
        layoutErrorFirstPaymentDay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, under the lock. The nested bindings are checked after that,
        // because their pending work runs only at the end of executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorPaymentType.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorFrequency.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorFirstPaymentDay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable exists in this layout, and any other id returns false so the caller
        // can tell it was ignored. A vm of another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((PensionAutoDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PensionAutoDepositViewModel Vm) {
        // The field is written before the bit is set. executeBindings copies mVm only after it has
        // taken and cleared the flags, so a later pass always sees this value.
        this.mVm = Vm;
        synchronized(this) {
            // 0x800 is part of every view-model mask, so a new vm rereads and re-registers all of
            // its observables.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of running it at once, so several setter calls in a
        // row cost a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so that LiveData observed inside the nested error bindings follows the same
        // lifecycle as the LiveData observed here.
        super.setLifecycleOwner(lifecycleOwner);
        errorPaymentType.setLifecycleOwner(lifecycleOwner);
        layoutErrorFrequency.setLifecycleOwner(lifecycleOwner);
        layoutErrorFirstPaymentDay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, or
        // the slot of a nested binding, and each handler sets its matching dirty bit. Returning
        // true asks the base class to schedule a rebind; an unknown slot returns false and nothing
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                return onErrorPaymentTypeChanged((LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onErrorFirstPaymentDayChanged((LiveData<ErrorViewState>) object, fieldId);
            case 2 :
                return onLayoutErrorFrequencyChanged((LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onPaymentTypeLoadingChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onLoadingPaymentFrequencyChanged((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onLoadingFirstPaymentDayChanged((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onLastPaymentActiveChanged((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onErrorPaymentFrequencyChanged((LiveData<ErrorViewState>) object, fieldId);
            case 8 :
                return onFirstPaymentDayChanged((LiveData<String>) object, fieldId);
            case 9 :
                return onPaymentTypesErrorChanged((LiveData<ErrorViewState>) object, fieldId);
            case 10 :
                return onLayoutErrorFirstPaymentDayChanged((LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the slot dirty. A change reported for a single
     * named property returns false and schedules nothing. Every handler below follows the same
     * pattern with its own bit.
     */
    private boolean onErrorPaymentTypeChanged(LayoutErrorSmallBinding ErrorPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so a new error value for the first payment day always
     * sets 0x2.
     */
    private boolean onErrorFirstPaymentDayChanged(LiveData<ErrorViewState> ErrorFirstPaymentDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorFrequencyChanged(LayoutErrorSmallBinding LayoutErrorFrequency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set notifies with BR._all, so each change of the payment-type loading flag
     * sets 0x8.
     */
    private boolean onPaymentTypeLoadingChanged(ObservableBoolean PaymentTypeLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingPaymentFrequencyChanged(LiveData<Boolean> LoadingPaymentFrequency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingFirstPaymentDayChanged(LiveData<Boolean> LoadingFirstPaymentDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastPaymentActiveChanged(LiveData<Boolean> LastPaymentActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorPaymentFrequencyChanged(LiveData<ErrorViewState> ErrorPaymentFrequency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a new string in the first-payment-day LiveData sets 0x100, and only the
     * first-payment value text is rebound.
     */
    private boolean onFirstPaymentDayChanged(LiveData<String> FirstPaymentDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaymentTypesErrorChanged(LiveData<ErrorViewState> PaymentTypesError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorFirstPaymentDayChanged(LayoutErrorSmallBinding LayoutErrorFirstPaymentDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during binding then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. Every branch below tests it for null and treats a missing vm as
        // null values and false flags.
        PensionAutoDepositViewModel vm = mVm;
        LiveData<Boolean> vmLoadingFrequencyPeriods = null;
        String vmButtonTitle;
        ErrorViewState vmErrorFirstPaymentDayValue;
        boolean vmNoFirstPaymentDayError;
        boolean vmPaymentTypeLoadingGet;
        boolean vmPaymentTypeNotLoading;
        Boolean vmLoadingFrequencyPeriodsValue;
        boolean vmNoFrequencyPeriodsError;
        String vmAccountName;
        String vmAccountAvailableBalance;
        boolean vmIsLastPaymentActiveValue;
        String vmAccountIconUrl;
        ErrorViewState vmErrorPaymentFrequencyPeriodsValue;
        boolean vmLoadingFrequencyPeriodsUnboxed;
        Boolean vmLoadingFirstPaymentDayValue;
        LiveData<Boolean> vmLoadingFirstPaymentDay;
        boolean vmLoadingFirstPaymentDayUnboxed;
        LiveData<ErrorViewState> vmPaymentTypesErrorLiveData;
        ErrorViewState vmPaymentTypesErrorValue;
        String vmFirstPaymentDayLiveDataGetValue;

        // 0x1bfa joins every view-model bit with 0x800 and 0x1000. It leaves out 0x1, 0x4 and
        // 0x400, whose nested bindings are run at the end.
        if ((dirtyFlags & 0x1bfaL) != 0) {

            // The account fields and flow mode come from plain getters and are not observed, so
            // they are reread only when vm is replaced or on a full refresh.
            if ((dirtyFlags & 0x1800L) != 0) {
                SmartPensionPaymentFlowType vmFlowMode;
                if (vm != null) {
                    vmAccountIconUrl = vm.getAccountIconUrl();
                    vmFlowMode = vm.getFlowMode();
                    vmAccountName = vm.getAccountName();
                    vmAccountAvailableBalance = vm.getAccountAvailableBalance();
                } else {
                    vmAccountIconUrl = null;
                    vmFlowMode = null;
                    vmAccountName = null;
                    vmAccountAvailableBalance = null;
                }
                boolean vmFlowModeIsModify = vmFlowMode == SmartPensionPaymentFlowType.MODIFY;
                if ((dirtyFlags & 0x1800L) != 0) {
                    if (vmFlowModeIsModify) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The title is a localization key: flow mode MODIFY gives "update", while any
                // other mode or a null vm gives "next".
                vmButtonTitle = vmFlowModeIsModify ? "update" : "next";
            } else {
                vmAccountIconUrl = null;
                vmButtonTitle = null;
                vmAccountName = null;
                vmAccountAvailableBalance = null;
            }

            // Runs on a first-payment-day error change (0x2) and also on a loading change (0x20).
            // The first-payment value's visibility needs the error result even when only the
            // loading state moved.
            if ((dirtyFlags & 0x1822L) != 0) {
                LiveData<ErrorViewState> vmErrorFirstPaymentDay;
                if (vm != null) {
                    vmErrorFirstPaymentDay = vm.getErrorFirstPaymentDay();
                } else {
                    vmErrorFirstPaymentDay = null;
                }
                // Points slot 1 at the current LiveData, so the observer on a previous vm's
                // LiveData is replaced; null stops observing.
                updateLiveDataRegistration(1, vmErrorFirstPaymentDay);
                if (vmErrorFirstPaymentDay != null) {
                    vmErrorFirstPaymentDayValue = vmErrorFirstPaymentDay.getValue();
                } else {
                    vmErrorFirstPaymentDayValue = null;
                }
                // A null state counts as no error. For example, a value whose isError() is true
                // gives false here, which sets 0x20000 and later hides both the first-payment
                // title and value.
                vmNoFirstPaymentDayError = !(vmErrorFirstPaymentDayValue != null ? vmErrorFirstPaymentDayValue.isError() : false);
                if ((dirtyFlags & 0x1822L) != 0) {
                    // The no-error case sets 0x40000, and only then is the loading state read
                    // again for the value's visibility.
                    if (vmNoFirstPaymentDayError) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                vmErrorFirstPaymentDayValue = null;
                vmNoFirstPaymentDayError = false;
            }

            // Also runs when the payment-types error changes (0x200), because the radio group's
            // visibility combines both.
            if ((dirtyFlags & 0x1a08L) != 0) {
                ObservableBoolean vmPaymentTypeLoading;
                if (vm != null) {
                    vmPaymentTypeLoading = vm.getPaymentTypeLoadingState();
                } else {
                    vmPaymentTypeLoading = null;
                }
                // ObservableBoolean is observed through updateRegistration, not the LiveData
                // variant, in slot 3.
                updateRegistration(3, vmPaymentTypeLoading);
                if (vmPaymentTypeLoading != null) {
                    vmPaymentTypeLoadingGet = vmPaymentTypeLoading.get();
                } else {
                    vmPaymentTypeLoadingGet = false;
                }
                vmPaymentTypeNotLoading = !vmPaymentTypeLoadingGet;
                if ((dirtyFlags & 0x1a08L) != 0) {
                    // The not-loading case sets 0x100000, which makes the second stage read the
                    // payment-types error.
                    if (vmPaymentTypeNotLoading) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                vmPaymentTypeLoadingGet = false;
                vmPaymentTypeNotLoading = false;
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                if (vm != null) {
                    vmLoadingFrequencyPeriods = vm.getLoadingPaymentFrequencyPeriods();
                } else {
                    vmLoadingFrequencyPeriods = null;
                }
                updateLiveDataRegistration(4, vmLoadingFrequencyPeriods);
                if (vmLoadingFrequencyPeriods != null) {
                    vmLoadingFrequencyPeriodsValue = vmLoadingFrequencyPeriods.getValue();
                } else {
                    vmLoadingFrequencyPeriodsValue = null;
                }
                // safeUnbox turns a null LiveData value into false, so an unset loading flag hides
                // the frequency spinner.
                vmLoadingFrequencyPeriodsUnboxed = ViewDataBinding.safeUnbox(vmLoadingFrequencyPeriodsValue);
            } else {
                vmLoadingFrequencyPeriods = null;
                vmLoadingFrequencyPeriodsValue = null;
                vmLoadingFrequencyPeriodsUnboxed = false;
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                if (vm != null) {
                    vmLoadingFirstPaymentDay = vm.getLoadingFirstPaymentDay();
                } else {
                    vmLoadingFirstPaymentDay = null;
                }
                updateLiveDataRegistration(5, vmLoadingFirstPaymentDay);
                if (vmLoadingFirstPaymentDay != null) {
                    vmLoadingFirstPaymentDayValue = vmLoadingFirstPaymentDay.getValue();
                } else {
                    vmLoadingFirstPaymentDayValue = null;
                }
                // A null value likewise counts as not loading, which hides the first-payment-day
                // spinner.
                vmLoadingFirstPaymentDayUnboxed = ViewDataBinding.safeUnbox(vmLoadingFirstPaymentDayValue);
            } else {
                vmLoadingFirstPaymentDay = null;
                vmLoadingFirstPaymentDayValue = null;
                vmLoadingFirstPaymentDayUnboxed = false;
            }

            // Drives the date picker, which is visible only when this LiveData holds true; a null
            // or false value hides it.
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Boolean> vmIsLastPaymentActive;
                if (vm != null) {
                    vmIsLastPaymentActive = vm.isLastPaymentActive();
                } else {
                    vmIsLastPaymentActive = null;
                }
                updateLiveDataRegistration(6, vmIsLastPaymentActive);
                vmIsLastPaymentActiveValue = ViewDataBinding.safeUnbox(vmIsLastPaymentActive != null ? vmIsLastPaymentActive.getValue() : null);
            } else {
                vmIsLastPaymentActiveValue = false;
            }

            // Also runs on a frequency loading change (0x10), because the card's visibility
            // depends on both.
            if ((dirtyFlags & 0x1890L) != 0) {
                LiveData<ErrorViewState> vmErrorPaymentFrequencyPeriods;
                if (vm != null) {
                    vmErrorPaymentFrequencyPeriods = vm.getErrorPaymentFrequencyPeriods();
                } else {
                    vmErrorPaymentFrequencyPeriods = null;
                }
                updateLiveDataRegistration(7, vmErrorPaymentFrequencyPeriods);
                if (vmErrorPaymentFrequencyPeriods != null) {
                    vmErrorPaymentFrequencyPeriodsValue = vmErrorPaymentFrequencyPeriods.getValue();
                } else {
                    vmErrorPaymentFrequencyPeriodsValue = null;
                }
                vmNoFrequencyPeriodsError = !(vmErrorPaymentFrequencyPeriodsValue != null ? vmErrorPaymentFrequencyPeriodsValue.isError() : false);
                if ((dirtyFlags & 0x1890L) != 0) {
                    // The no-error case sets 0x4000, and only then is the loading state needed for
                    // the frequency card.
                    if (vmNoFrequencyPeriodsError) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                vmErrorPaymentFrequencyPeriodsValue = null;
                vmNoFrequencyPeriodsError = false;
            }

            // Supplies the text of the first-payment value and nothing else.
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<String> vmFirstPaymentDayLiveData;
                if (vm != null) {
                    vmFirstPaymentDayLiveData = vm.getFirstPaymentDayLiveData();
                } else {
                    vmFirstPaymentDayLiveData = null;
                }
                updateLiveDataRegistration(8, vmFirstPaymentDayLiveData);
                if (vmFirstPaymentDayLiveData != null) {
                    vmFirstPaymentDayLiveDataGetValue = vmFirstPaymentDayLiveData.getValue();
                } else {
                    vmFirstPaymentDayLiveDataGetValue = null;
                }
            } else {
                vmFirstPaymentDayLiveDataGetValue = null;
            }

            // Feeds the payment-type error include. Its isError() is checked only in the second
            // stage, when 0x100000 is set.
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (vm != null) {
                    vmPaymentTypesErrorLiveData = vm.getPaymentTypesErrorLiveData();
                } else {
                    vmPaymentTypesErrorLiveData = null;
                }
                updateLiveDataRegistration(9, vmPaymentTypesErrorLiveData);
                vmPaymentTypesErrorValue = vmPaymentTypesErrorLiveData != null ? vmPaymentTypesErrorLiveData.getValue() : null;
            } else {
                vmPaymentTypesErrorLiveData = null;
                vmPaymentTypesErrorValue = null;
            }
        } else {
            // Nothing from the view model is dirty, so every value stays null or false and only
            // the nested bindings may have work.
            vmFirstPaymentDayLiveDataGetValue = null;
            vmPaymentTypesErrorValue = null;
            vmButtonTitle = null;
            vmErrorPaymentFrequencyPeriodsValue = null;
            vmErrorFirstPaymentDayValue = null;
            vmLoadingFirstPaymentDay = null;
            vmLoadingFirstPaymentDayValue = null;
            vmPaymentTypesErrorLiveData = null;
            vmLoadingFrequencyPeriodsValue = null;
            vmAccountIconUrl = null;
            vmAccountName = null;
            vmAccountAvailableBalance = null;
            vmIsLastPaymentActiveValue = false;
            vmNoFrequencyPeriodsError = false;
            vmPaymentTypeLoadingGet = false;
            vmPaymentTypeNotLoading = false;
            vmNoFirstPaymentDayError = false;
            vmLoadingFrequencyPeriodsUnboxed = false;
            vmLoadingFirstPaymentDayUnboxed = false;
        }

        // Values read only when the preceding condition is true
        boolean vmFrequencyPeriodsNotLoading;
        // Needed even when only the error bit 0x80 changed. The loading block above was skipped
        // then, so the LiveData is fetched from vm again and slot 4 re-registered. With a null vm
        // both values are null, so the card counts as not loading.
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<Boolean> loadingFrequencyPeriods = vm != null ? vm.getLoadingPaymentFrequencyPeriods() : vmLoadingFrequencyPeriods;
            updateLiveDataRegistration(4, loadingFrequencyPeriods);
            vmLoadingFrequencyPeriodsUnboxed = ViewDataBinding.safeUnbox(loadingFrequencyPeriods != null ? loadingFrequencyPeriods.getValue() : vmLoadingFrequencyPeriodsValue);
            vmFrequencyPeriodsNotLoading = !vmLoadingFrequencyPeriodsUnboxed;
        } else {
            vmFrequencyPeriodsNotLoading = false;
        }
        boolean vmFirstPaymentDayNotLoading;
        // Set when there is no first-payment-day error. The loading LiveData is fetched again,
        // because an error-only change (0x2) skipped the block at 0x1820.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (vm != null) {
                vmLoadingFirstPaymentDay = vm.getLoadingFirstPaymentDay();
            }
            updateLiveDataRegistration(5, vmLoadingFirstPaymentDay);
            vmLoadingFirstPaymentDayUnboxed = ViewDataBinding.safeUnbox(vmLoadingFirstPaymentDay != null ? vmLoadingFirstPaymentDay.getValue()
                    : vmLoadingFirstPaymentDayValue);
            vmFirstPaymentDayNotLoading = !vmLoadingFirstPaymentDayUnboxed;
        } else {
            vmFirstPaymentDayNotLoading = false;
        }
        boolean vmNoPaymentTypesError;
        // Reached when payment types are not loading. The error LiveData is fetched again, because
        // a loading-only change (0x8) skips the block at 0x1a00 and leaves these locals null.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (vm != null) {
                vmPaymentTypesErrorLiveData = vm.getPaymentTypesErrorLiveData();
            }
            updateLiveDataRegistration(9, vmPaymentTypesErrorLiveData);
            if (vmPaymentTypesErrorLiveData != null) {
                vmPaymentTypesErrorValue = vmPaymentTypesErrorLiveData.getValue();
            }
            vmNoPaymentTypesError = !(vmPaymentTypesErrorValue != null ? vmPaymentTypesErrorValue.isError() : false);
        } else {
            vmNoPaymentTypesError = false;
        }

        long frequencyFlags = dirtyFlags & 0x1890L;
        // The card shows only with no frequency error and no loading. For example, error null and
        // loading false give true, while a present error gives false without checking loading.
        boolean frequencyPeriodVisible = frequencyFlags != 0 ? (!vmNoFrequencyPeriodsError ? false : vmFrequencyPeriodsNotLoading) : false;
        long firstPaymentDayFlags = dirtyFlags & 0x1822L;
        boolean firstPaymentValueVisible;
        if (firstPaymentDayFlags != 0) {
            // Same rule for the first-payment value: any error hides it, and otherwise it is shown
            // only once loading is false.
            firstPaymentValueVisible = !vmNoFirstPaymentDayError ? false : vmFirstPaymentDayNotLoading;
        } else {
            firstPaymentValueVisible = false;
        }
        long paymentTypeFlags = dirtyFlags & 0x1a08L;
        // The radio group shows only when payment types are not loading and their error state is
        // absent or not an error. Loading true hides it whatever the error holds.
        boolean paymentModeVisible = paymentTypeFlags != 0 ? (!vmPaymentTypeNotLoading ? false : vmNoPaymentTypesError) : false;

        // The button title and the selected account both come from unobserved getters, so they
        // share the vm and refresh bits only.
        if ((dirtyFlags & 0x1800L) != 0) {
            ExtensionKt.localizedText(this.btnNext, vmButtonTitle);
            SelectedAccountViewKt.setSelectedAccount(this.savFrom, vmAccountIconUrl, vmAccountName, vmAccountAvailableBalance, null, null);
        }
        // Each view is touched only when a bit it depends on is set, so views fed by clean
        // observables keep their current state.
        if (frequencyFlags != 0) {
            ViewKt.isVisible(this.cvFrequencyPeriod, frequencyPeriodVisible);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // The last-payment date picker is visible only while isLastPaymentActive holds true.
            ViewKt.isVisible(this.datePicker, vmIsLastPaymentActiveValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // The nested binding stores this state, and its own views are updated when
            // executeBindingsOn runs at the end.
            this.errorPaymentType.setErrorViewState(vmPaymentTypesErrorValue);
        }
        // The fixed localized labels depend on no data, so they are set only on a full refresh
        // from invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            RadioButtonsGroupViewKt.localizedTitleText(this.rbgPaymentMode, "payment_mode");
            ExtensionKt.localizedText(this.tvFirstPaymentTitle, "first_payment");
            ExtensionKt.localizedText(this.tvFrequencyPeriodTitle, "frequency_period");
            ExtensionKt.localizedText(this.tvLastPaymentTitle, "last_payment");
            ExtensionKt.localizedText(this.tvPaymentDateTitle, "payment_date");
            ExtensionKt.localizedText(this.tvSelectedAccountTitle, "from");
        }
        // The title follows only the error (0x2), while the value below also waits for loading to
        // finish.
        if ((dirtyFlags & 0x1802L) != 0) {
            this.layoutErrorFirstPaymentDay.setErrorViewState(vmErrorFirstPaymentDayValue);
            ViewKt.isVisible(this.tvFirstPaymentTitle, vmNoFirstPaymentDayError);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.layoutErrorFrequency.setErrorViewState(vmErrorPaymentFrequencyPeriodsValue);
        }
        // The spinner follows the loading flag directly: true shows it, and false or null hides
        // it.
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewKt.isVisible(this.loadingFirstPaymentDay, vmLoadingFirstPaymentDayUnboxed);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewKt.isVisible(this.loadingFrequency, vmLoadingFrequencyPeriodsUnboxed);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The progress indicator follows the payment-type loading flag directly, the inverse
            // of the radio group's not-loading condition.
            ViewKt.isVisible(this.nonBlockingProgress, vmPaymentTypeLoadingGet);
        }
        if (paymentTypeFlags != 0) {
            ViewKt.isVisible(this.rbgPaymentMode, paymentModeVisible);
        }
        if (firstPaymentDayFlags != 0) {
            ViewKt.isVisible(this.tvFirstPaymentValue, firstPaymentValueVisible);
        }
        // Sets the text independently of visibility, so the value is already filled in when it
        // becomes visible.
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvFirstPaymentValue, vmFirstPaymentDayLiveDataGetValue);
        }
        // Runs last, so the error states set above are applied by the nested bindings in this same
        // pass.
        ViewDataBinding.executeBindingsOn(errorPaymentType);
        ViewDataBinding.executeBindingsOn(layoutErrorFrequency);
        ViewDataBinding.executeBindingsOn(layoutErrorFirstPaymentDay);
    }
}
