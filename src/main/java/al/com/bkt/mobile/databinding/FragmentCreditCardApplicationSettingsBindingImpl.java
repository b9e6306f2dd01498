/*
 * Binds the credit-card application settings screen to a CardApplicationSettingsViewModel. The
 * constructor maps the 32 tagged or id-located views of the inflated layout, and setVm stores the
 * view model and marks it dirty. executeBindings then reads the view model's LiveData values and
 * turns them into visibility, enabled state, text, images and error states. Each LiveData read is
 * registered under a local field id from 0 to 23; when one emits, onFieldChange sets that id's bit
 * in mDirtyFlags, and the next pass recomputes only the sections whose masks include that bit. Six
 * included error layouts are child bindings, and their lifecycle owner, invalidation, pending
 * state and execution are all forwarded from this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * mDirtyFlags holds one bit per source of change. Bit 1L << id covers each local field id 0 to 23
 * (0x1 to 0x800000), 0x1000000 stands for the vm variable and 0x2000000 for a full invalidation.
 * Its all-ones start value is replaced by 0x2000000 when the constructor calls invalidateAll. Bits
 * from 0x4000000 upward are only ever set on the local copy inside executeBindings, where they
 * record which side of a condition was taken. mboundView0 and mboundView1 hold the two root
 * containers of the layout.
 */
public class FragmentCreditCardApplicationSettingsBindingImpl extends FragmentCreditCardApplicationSettingsBinding  {

    /**
     * Include table with one entry per binding slot; only slot 1 has includes registered.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 32 to match the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // Slot 1, the LinearLayout, hosts six copies of layout_error_medium, and their bindings
        // are stored in slots 24 to 29 of the array built by mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium", "layout_error_medium", "layout_error_medium", "layout_error_medium", "layout_error_medium", "layout_error_medium"},
            new int[] {24, 25, 26, 27, 28, 29},
            new int[] {R.layout.layout_error_medium, R.layout.layout_error_medium, R.layout.layout_error_medium, R.layout.layout_error_medium, R.layout.layout_error_medium, R.layout.layout_error_medium});
        // Views found by resource id instead of a binding tag, each with the slot it is stored in;
        // these are not in the constructor's tag-clearing list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.layout_salary_separator, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_limit_title, 30);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_pre_approved_description, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and fills a 32-slot array using the binding
     * tags, the include table and the id table; the private constructor then picks each view or
     * included binding out of that array by index.
     */
    public FragmentCreditCardApplicationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardApplicationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 is the number of local observable field ids, matching cases 0 to 23 in
        // onFieldChange. Each cast index must match both the slot layout filled by mapBindings and
        // the superclass constructor's parameter order. A mismatch throws ClassCastException or
        // silently assigns the wrong view to a field.
        super(bindingComponent, root, 24
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[22]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[25]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[28]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[24]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[29]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[27]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[26]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate each bound view; the id-located views in
        // slots 23, 30 and 31 are absent from this list.
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        // The six included error layouts are binding objects, not views, so they are attached as
        // contained child bindings of this binding instead of having tags cleared.
        setContainedBinding(this.errorAccounts);
        setContainedBinding(this.errorInterestEffectiveRate);
        setContainedBinding(this.errorLimits);
        setContainedBinding(this.errorOnlineLimits);
        setContainedBinding(this.errorPaymentLimits);
        setContainedBinding(this.errorStatementOptions);
        this.hcvLimits.setTag(null);
        this.hcvOnlineLimit.setTag(null);
        this.ivCard.setTag(null);
        this.loadingAccounts.setTag(null);
        this.loadingInterestEffectiveRate.setTag(null);
        this.loadingLimits.setTag(null);
        this.loadingOnlineLimits.setTag(null);
        this.loadingPaymentLimits.setTag(null);
        this.loadingStatementOptions.setTag(null);
        // The root scroll view from slot 0 and the LinearLayout from slot 1 that hosts the
        // includes are kept in this class's own fields.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbgPaymentLimits.setTag(null);
        this.rbgPaymentMode.setTag(null);
        this.rbgStatementOptions.setTag(null);
        this.tvCardDescription.setTag(null);
        this.tvDebitAccountTitle.setTag(null);
        this.tvInterestEffectiveRate.setTag(null);
        this.tvOnlineLimitTitle.setTag(null);
        this.tvPaymentLimitDescription.setTag(null);
        this.tvStatementDescription.setTag(null);
        this.tvStatementPaymentDate.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass: invalidateAll sets mDirtyFlags to 0x2000000, and every
        // section mask in executeBindings contains that bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-invalidation bit, so any finer bits are dropped; the full
     * pass recomputes everything anyway. The six included error bindings are invalidated too, then
     * requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        errorLimits.invalidateAll();
        errorAccounts.invalidateAll();
        errorStatementOptions.invalidateAll();
        errorPaymentLimits.invalidateAll();
        errorInterestEffectiveRate.invalidateAll();
        errorOnlineLimits.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, under the lock, then each included error binding in
     * turn, and stops at the first one with pending work; returns false only when all seven are
     * clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLimits.hasPendingBindings()) {
            return true;
        }
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        if (errorStatementOptions.hasPendingBindings()) {
            return true;
        }
        if (errorPaymentLimits.hasPendingBindings()) {
            return true;
        }
        if (errorInterestEffectiveRate.hasPendingBindings()) {
            return true;
        }
        if (errorOnlineLimits.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; for any other id nothing is stored and false is returned, so the
     * caller can tell the variable does not belong to this layout. A BR.vm value of the wrong type
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.credit.application.settings.CardApplicationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 0x1000000; because every section mask includes that
     * bit, the next pass re-reads each LiveData from the new view model and moves its registration
     * there. The localized texts are not reapplied, since that block tests only 0x2000000. With a
     * null view model every read yields null, so loading views and lists hide and btnNext is
     * disabled.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.credit.application.settings.CardApplicationSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies listeners of this binding's own vm property; this is separate from scheduling
        // the rebind on the next line.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each included error binding, so their LiveData observation follows the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLimits.setLifecycleOwner(lifecycleOwner);
        errorAccounts.setLifecycleOwner(lifecycleOwner);
        errorStatementOptions.setLifecycleOwner(lifecycleOwner);
        errorPaymentLimits.setLifecycleOwner(lifecycleOwner);
        errorInterestEffectiveRate.setLifecycleOwner(lifecycleOwner);
        errorOnlineLimits.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. The local field id chosen at registration
     * selects the handler, and a true result makes the framework schedule a rebind. Ids 0, 2, 3,
     * 15, 16 and 17 receive the included error bindings; the rest receive view-model LiveData
     * registered in executeBindings. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstErrorBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onLoadingPaymentLimitsChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFourthErrorBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 3 :
                return onSecondErrorBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 4 :
                return onErrorAccountsChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 5 :
                return onLoadingAccountsChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onErrorLimitsChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 7 :
                return onErrorStatementOptionsChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 8 :
                return onNextButtonActiveChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onErrorInterestRatesChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 10 :
                return onLimitsChanged((androidx.lifecycle.LiveData<java.util.List<java.lang.Double>>) object, fieldId);
            case 11 :
                return onSalaryCustomerChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationSalaryCustomerResponse>) object, fieldId);
            case 12 :
                return onLoadingStatementOptionsChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onStatementOptionsChanged((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.data.model.card.credit.application.CreditCardStatementOption>>) object, fieldId);
            case 14 :
                return onAccountListForPickerChanged((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.uicomponents.accountpicker.AccountModel>>) object, fieldId);
            case 15 :
                return onSixthErrorBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 16 :
                return onFifthErrorBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 17 :
                return onThirdErrorBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 18 :
                return onLoadingInterestRatesChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onLoadingOnlineLimitsChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onOnlineLimitsChanged((androidx.lifecycle.LiveData<java.util.List<java.lang.Double>>) object, fieldId);
            case 21 :
                return onErrorPaymentLimitsChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 22 :
                return onLoadingLimitsChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onErrorOnlineLimitsChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: only BR._all, which signals a whole-object change,
     * sets the field's bit (1L << id, here 0x1 for id 0) and returns true; any other field id
     * returns false. The included-layout bits 0x1, 0x4, 0x8, 0x8000, 0x10000 and 0x20000 lie
     * outside every section mask in executeBindings, so they keep hasPendingBindings true only
     * until the next pass clears the flags.
     */
    private boolean onFirstErrorBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding FirstErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for id 1 belongs to mask 0x3000002, which re-reads loadingPaymentLimits and updates
     * that loading view's visibility.
     */
    private boolean onLoadingPaymentLimitsChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingPaymentLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthErrorBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding FourthErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondErrorBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding SecondErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for id 4 re-runs the errorAccounts section. It is also part of the salary mask
     * 0x3004810, because the debit account title depends on whether errorAccounts reports an
     * error.
     */
    private boolean onErrorAccountsChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingAccountsChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorLimitsChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorStatementOptionsChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorStatementOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextButtonActiveChanged(androidx.lifecycle.LiveData<java.lang.Boolean> NextButtonActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorInterestRatesChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorInterestRates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onLimitsChanged(androidx.lifecycle.LiveData<java.util.List<java.lang.Double>> Limits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 for id 11 is in both masks 0x3004810 and 0x3004800, so a salary-customer change
     * recomputes the account picker, its separator and the debit account title.
     */
    private boolean onSalaryCustomerChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationSalaryCustomerResponse> SalaryCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStatementOptionsChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingStatementOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatementOptionsChanged(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.data.model.card.credit.application.CreditCardStatementOption>> StatementOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 for id 14 is placed in the salary mask too, because the account list is read only
     * after notSalaryCustomer has been recomputed in that block.
     */
    private boolean onAccountListForPickerChanged(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.uicomponents.accountpicker.AccountModel>> AccountListForPicker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSixthErrorBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding SixthErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFifthErrorBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding FifthErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdErrorBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ThirdErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingInterestRatesChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingInterestRates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingOnlineLimitsChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingOnlineLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onOnlineLimitsChanged(androidx.lifecycle.LiveData<java.util.List<java.lang.Double>> OnlineLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorPaymentLimitsChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorPaymentLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingLimitsChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 for id 23 is the highest local field bit; the vm bit 0x1000000 sits directly
     * above it.
     */
    private boolean onErrorOnlineLimitsChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorOnlineLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * First reads every dirty source into locals, then applies the values to views, then runs the
     * included bindings. Each section is guarded by a mask of the bits that can change its inputs,
     * and every mask includes 0x1000000 and 0x2000000. For example, after only loadingLimits emits
     * (0x400000), only the sections whose masks contain 0x400000, such as 0x3400000, run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a change that arrives during this pass
        // sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every section of this pass works from the
        // same instance even if setVm runs meanwhile.
        al.com.bkt.mobile.ui.card.credit.application.settings.CardApplicationSettingsViewModel vm = mVm;
        java.lang.String vmDomainDataSelectedCardTypeDescription = null;
        java.lang.String vmDomainDataSelectedCardTypeBigImagePath = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorAccounts = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorAccountsValue = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorInterestRates = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorInterestRatesValue = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorLimitsValue = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorStatementOptionsValue = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorPaymentLimitsValue = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorOnlineLimitsValue = null;
        boolean safeUnboxVmLoadingPaymentLimitsValue = false;
        boolean safeUnboxVmLoadingAccountsValue = false;
        boolean safeUnboxVmNextButtonActiveValue = false;
        boolean safeUnboxVmLoadingStatementOptionsValue = false;
        boolean safeUnboxVmLoadingOnlineLimitsValue = false;
        boolean safeUnboxVmLoadingLimitsValue = false;
        // Every flag starts false. The view update that uses hasLimits, hasOnlineLimits,
        // hasStatementOptions or one of the safeUnbox values runs only under the same mask as the
        // section that computes it, so these defaults never reach a view.
        boolean hasLimits = false;
        boolean hasOnlineLimits = false;
        boolean hasStatementOptions = false;
        boolean hasAccountsForPicker = false;
        // true when the customer does not receive the salary at the bank
        boolean notSalaryCustomer = false;

        // Union of all view-model-driven section masks; when only included-layout bits are dirty,
        // the whole read phase is skipped.
        if ((dirtyFlags & 0x3f87ff2L) != 0) {


            if ((dirtyFlags & 0x3000002L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingPaymentLimits = null;
                    java.lang.Boolean vmLoadingPaymentLimitsValue = null;

                    if (vm != null) {
                        // read vm.loadingPaymentLimits
                        vmLoadingPaymentLimits = vm.getLoadingPaymentLimits();
                    }
                    // Observes the current LiveData under id 1 and replaces any earlier
                    // registration for that id; a null LiveData (no view model) drops the old
                    // observation.
                    updateLiveDataRegistration(1, vmLoadingPaymentLimits);


                    if (vmLoadingPaymentLimits != null) {
                        // read vm.loadingPaymentLimits.value
                        vmLoadingPaymentLimitsValue = vmLoadingPaymentLimits.getValue();
                    }


                    // safeUnbox turns a null Boolean (no view model, no LiveData or no value yet)
                    // into false, so a missing value hides the loading view.
                    safeUnboxVmLoadingPaymentLimitsValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingPaymentLimitsValue);
            }
            if ((dirtyFlags & 0x3000010L) != 0) {

                    if (vm != null) {
                        // read vm.errorAccounts
                        vmErrorAccounts = vm.getErrorAccounts();
                    }
                    // Id 4 here matches case 4 in onFieldChange, which sets bit 0x10 when this
                    // LiveData emits.
                    updateLiveDataRegistration(4, vmErrorAccounts);


                    if (vmErrorAccounts != null) {
                        // read vm.errorAccounts.value
                        vmErrorAccountsValue = vmErrorAccounts.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingAccounts = null;
                    java.lang.Boolean vmLoadingAccountsValue = null;

                    if (vm != null) {
                        // read vm.loadingAccounts
                        vmLoadingAccounts = vm.getLoadingAccounts();
                    }
                    updateLiveDataRegistration(5, vmLoadingAccounts);


                    if (vmLoadingAccounts != null) {
                        // read vm.loadingAccounts.value
                        vmLoadingAccountsValue = vmLoadingAccounts.getValue();
                    }


                    // Example: a LiveData holding true gives true and shows loadingAccounts;
                    // holding null gives false.
                    safeUnboxVmLoadingAccountsValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingAccountsValue);
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                    androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorLimits = null;

                    if (vm != null) {
                        // read vm.errorLimits
                        vmErrorLimits = vm.getErrorLimits();
                    }
                    // Registered under id 6; each id must stay paired with the same handler in
                    // onFieldChange and the same bit in these masks.
                    updateLiveDataRegistration(6, vmErrorLimits);


                    if (vmErrorLimits != null) {
                        // read vm.errorLimits.value
                        vmErrorLimitsValue = vmErrorLimits.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                    androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorStatementOptions = null;

                    if (vm != null) {
                        // read vm.errorStatementOptions
                        vmErrorStatementOptions = vm.getErrorStatementOptions();
                    }
                    updateLiveDataRegistration(7, vmErrorStatementOptions);


                    if (vmErrorStatementOptions != null) {
                        // read vm.errorStatementOptions.value
                        vmErrorStatementOptionsValue = vmErrorStatementOptions.getValue();
                    }
            }
            // domainData is read as a plain property, not LiveData, so it is re-read only after
            // setVm or a full invalidation; a change inside it alone does not refresh the card
            // image or description. Any null link in vm.domainData.selectedCardType leaves both
            // strings null.
            if ((dirtyFlags & 0x3000000L) != 0) {
                    al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData vmDomainData = null;
                    al.com.bkt.mobile.ui.card.credit.application.landing.SelectedCardType vmDomainDataSelectedCardType = null;

                    if (vm != null) {
                        // read vm.domainData
                        vmDomainData = vm.getDomainData();
                    }


                    if (vmDomainData != null) {
                        // read vm.domainData.selectedCardType
                        vmDomainDataSelectedCardType = vmDomainData.getSelectedCardType();
                    }


                    if (vmDomainDataSelectedCardType != null) {
                        // read vm.domainData.selectedCardType.bigImagePath
                        vmDomainDataSelectedCardTypeBigImagePath = vmDomainDataSelectedCardType.getBigImagePath();
                        // read vm.domainData.selectedCardType.description
                        vmDomainDataSelectedCardTypeDescription = vmDomainDataSelectedCardType.getDescription();
                    }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmNextButtonActive = null;
                    java.lang.Boolean vmNextButtonActiveValue = null;

                    if (vm != null) {
                        // read vm.nextButtonActive
                        vmNextButtonActive = vm.isNextButtonActive();
                    }
                    updateLiveDataRegistration(8, vmNextButtonActive);


                    if (vmNextButtonActive != null) {
                        // read vm.nextButtonActive.value
                        vmNextButtonActiveValue = vmNextButtonActive.getValue();
                    }


                    // A null or false value leaves btnNext disabled when applied below.
                    safeUnboxVmNextButtonActiveValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNextButtonActiveValue);
            }
            if ((dirtyFlags & 0x3000200L) != 0) {

                    if (vm != null) {
                        // read vm.errorInterestRates
                        vmErrorInterestRates = vm.getErrorInterestRates();
                    }
                    updateLiveDataRegistration(9, vmErrorInterestRates);


                    if (vmErrorInterestRates != null) {
                        // read vm.errorInterestRates.value
                        vmErrorInterestRatesValue = vmErrorInterestRates.getValue();
                    }
            }
            // hasLimits example: a value of [500.0, 1000.0] gives size 2 and true; null or an
            // empty list gives false, which hides hcvLimits.
            if ((dirtyFlags & 0x3000400L) != 0) {
                    androidx.lifecycle.LiveData<java.util.List<java.lang.Double>> vmLimits = null;
                    java.util.List<java.lang.Double> vmLimitsValue = null;

                    if (vm != null) {
                        // read vm.limits
                        vmLimits = vm.getLimits();
                    }
                    updateLiveDataRegistration(10, vmLimits);


                    if (vmLimits != null) {
                        // read vm.limits.value
                        vmLimitsValue = vmLimits.getValue();
                    }


                    // read vm.limits.value.size() > 0
                    hasLimits = (vmLimitsValue != null ? vmLimitsValue.size() : 0) > 0;
            }
            // Runs when salaryCustomer, accountListForPicker or errorAccounts changes, because
            // notSalaryCustomer gates both of the views that depend on those sources.
            if ((dirtyFlags & 0x3004810L) != 0) {
                    androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationSalaryCustomerResponse> vmSalaryCustomer = null;
                    al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationSalaryCustomerResponse vmSalaryCustomerValue = null;
                    boolean vmSalaryCustomerValueSalaryCustomer = false;

                    if (vm != null) {
                        // read vm.salaryCustomer
                        vmSalaryCustomer = vm.getSalaryCustomer();
                    }
                    updateLiveDataRegistration(11, vmSalaryCustomer);


                    if (vmSalaryCustomer != null) {
                        // read vm.salaryCustomer.value
                        vmSalaryCustomerValue = vmSalaryCustomer.getValue();
                    }


                    // With no response value the flag stays false, so a missing response makes
                    // notSalaryCustomer true.
                    if (vmSalaryCustomerValue != null) {
                        // read vm.salaryCustomer.value.salaryCustomer
                        vmSalaryCustomerValueSalaryCustomer = vmSalaryCustomerValue.getSalaryCustomer();
                    }


                    // read !vm.salaryCustomer.value.salaryCustomer
                    notSalaryCustomer = !(vmSalaryCustomerValueSalaryCustomer);


                    // Branch bits for the debit account title logic later in this pass: 0x20000000
                    // means notSalaryCustomer is true, and 0x10000000 means it is false.
                    if((dirtyFlags & 0x3004810L) != 0) {
                        if(notSalaryCustomer) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // A second pair of branch bits for mask 0x3004800: 0x2000000000 for true and
                    // 0x1000000000 for false; 0x2000000000 is one of the bits that lets the
                    // account list be read below.
                    if((dirtyFlags & 0x3004800L) != 0) {
                        if(notSalaryCustomer) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingStatementOptions = null;
                    java.lang.Boolean vmLoadingStatementOptionsValue = null;

                    if (vm != null) {
                        // read vm.loadingStatementOptions
                        vmLoadingStatementOptions = vm.getLoadingStatementOptions();
                    }
                    updateLiveDataRegistration(12, vmLoadingStatementOptions);


                    if (vmLoadingStatementOptions != null) {
                        // read vm.loadingStatementOptions.value
                        vmLoadingStatementOptionsValue = vmLoadingStatementOptions.getValue();
                    }


                    safeUnboxVmLoadingStatementOptionsValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingStatementOptionsValue);
            }
            // Statement options use the same null-or-empty rule: two options give true, and null
            // or an empty list gives false.
            if ((dirtyFlags & 0x3002000L) != 0) {
                    androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.data.model.card.credit.application.CreditCardStatementOption>> vmStatementOptions = null;
                    java.util.List<al.com.bkt.mobile.data.model.card.credit.application.CreditCardStatementOption> vmStatementOptionsValue = null;

                    if (vm != null) {
                        // read vm.statementOptions
                        vmStatementOptions = vm.getStatementOptions();
                    }
                    updateLiveDataRegistration(13, vmStatementOptions);


                    if (vmStatementOptions != null) {
                        // read vm.statementOptions.value
                        vmStatementOptionsValue = vmStatementOptions.getValue();
                    }


                    // read vm.statementOptions.value.size() > 0
                    hasStatementOptions = (vmStatementOptionsValue != null ? vmStatementOptionsValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingOnlineLimits = null;
                    java.lang.Boolean vmLoadingOnlineLimitsValue = null;

                    if (vm != null) {
                        // read vm.loadingOnlineLimits
                        vmLoadingOnlineLimits = vm.getLoadingOnlineLimits();
                    }
                    updateLiveDataRegistration(19, vmLoadingOnlineLimits);


                    if (vmLoadingOnlineLimits != null) {
                        // read vm.loadingOnlineLimits.value
                        vmLoadingOnlineLimitsValue = vmLoadingOnlineLimits.getValue();
                    }


                    safeUnboxVmLoadingOnlineLimitsValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingOnlineLimitsValue);
            }
            // Online limits: [0.0, 50.0] gives true and shows hcvOnlineLimit; null gives false.
            if ((dirtyFlags & 0x3100000L) != 0) {
                    androidx.lifecycle.LiveData<java.util.List<java.lang.Double>> vmOnlineLimits = null;
                    java.util.List<java.lang.Double> vmOnlineLimitsValue = null;

                    if (vm != null) {
                        // read vm.onlineLimits
                        vmOnlineLimits = vm.getOnlineLimits();
                    }
                    updateLiveDataRegistration(20, vmOnlineLimits);


                    if (vmOnlineLimits != null) {
                        // read vm.onlineLimits.value
                        vmOnlineLimitsValue = vmOnlineLimits.getValue();
                    }


                    // read vm.onlineLimits.value.size() > 0
                    hasOnlineLimits = (vmOnlineLimitsValue != null ? vmOnlineLimitsValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                    androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorPaymentLimits = null;

                    if (vm != null) {
                        // read vm.errorPaymentLimits
                        vmErrorPaymentLimits = vm.getErrorPaymentLimits();
                    }
                    updateLiveDataRegistration(21, vmErrorPaymentLimits);


                    if (vmErrorPaymentLimits != null) {
                        // read vm.errorPaymentLimits.value
                        vmErrorPaymentLimitsValue = vmErrorPaymentLimits.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLimits = null;
                    java.lang.Boolean vmLoadingLimitsValue = null;

                    if (vm != null) {
                        // read vm.loadingLimits
                        vmLoadingLimits = vm.getLoadingLimits();
                    }
                    updateLiveDataRegistration(22, vmLoadingLimits);


                    if (vmLoadingLimits != null) {
                        // read vm.loadingLimits.value
                        vmLoadingLimitsValue = vmLoadingLimits.getValue();
                    }


                    safeUnboxVmLoadingLimitsValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLimitsValue);
            }
            // The last read section; after it, each view-model value this pass needs is in a
            // local.
            if ((dirtyFlags & 0x3800000L) != 0) {
                    androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorOnlineLimits = null;

                    if (vm != null) {
                        // read vm.errorOnlineLimits
                        vmErrorOnlineLimits = vm.getErrorOnlineLimits();
                    }
                    updateLiveDataRegistration(23, vmErrorOnlineLimits);


                    if (vmErrorOnlineLimits != null) {
                        // read vm.errorOnlineLimits.value
                        vmErrorOnlineLimitsValue = vmErrorOnlineLimits.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x3040200L) != 0) {

            if((dirtyFlags & 0x3040000L) != 0) {
                    dirtyFlags |= 0x4000000L;
            }
            if((dirtyFlags & 0x3040200L) != 0) {
                    dirtyFlags |= 0x400000000L;
            }
            if((dirtyFlags & 0x3000200L) != 0) {
                    dirtyFlags |= 0x4000000000L;
            }
        }

        if ((dirtyFlags & 0xa828000000L) != 0) {

            if ((dirtyFlags & 0x8000000000L) != 0) {

                    if (vm != null) {
                        // read vm.errorInterestRates
                        vmErrorInterestRates = vm.getErrorInterestRates();
                    }
                    updateLiveDataRegistration(9, vmErrorInterestRates);


                    if (vmErrorInterestRates != null) {
                        // read vm.errorInterestRates.value
                        vmErrorInterestRatesValue = vmErrorInterestRates.getValue();
                    }


                    if (vmErrorInterestRatesValue != null) {
                        // read vm.errorInterestRates.value.isError()
                        vmErrorInterestRatesValue.isError();
                    }
            }
            // The account list is read only when notSalaryCustomer is true (bit 0x20000000 or
            // 0x2000000000). For a salary customer it is not read on that pass, and
            // hasAccountsForPicker stays false.
            if ((dirtyFlags & 0x2020000000L) != 0) {
                    androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.uicomponents.accountpicker.AccountModel>> vmAccountListForPicker = null;
                    java.util.List<al.com.bkt.mobile.uicomponents.accountpicker.AccountModel> vmAccountListForPickerValue = null;

                    if (vm != null) {
                        // read vm.accountListForPicker
                        vmAccountListForPicker = vm.getAccountListForPicker();
                    }
                    updateLiveDataRegistration(14, vmAccountListForPicker);


                    if (vmAccountListForPicker != null) {
                        // read vm.accountListForPicker.value
                        vmAccountListForPickerValue = vmAccountListForPicker.getValue();
                    }


                    // read vm.accountListForPicker.value.size() > 0
                    hasAccountsForPicker = (vmAccountListForPickerValue != null ? vmAccountListForPickerValue.size() : 0) > 0;


                    // Records the branch the list count took: 0x80000000 for a non-empty list,
                    // 0x40000000 for an empty one; only the empty case reads errorAccounts further
                    // down.
                    if((dirtyFlags & 0x20000000L) != 0) {
                        if(hasAccountsForPicker) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x808000000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingInterestRates = null;
                    java.lang.Boolean vmLoadingInterestRatesValue = null;

                    if (vm != null) {
                        // read vm.loadingInterestRates
                        vmLoadingInterestRates = vm.getLoadingInterestRates();
                    }
                    updateLiveDataRegistration(18, vmLoadingInterestRates);


                    if (vmLoadingInterestRates != null) {
                        // read vm.loadingInterestRates.value
                        vmLoadingInterestRatesValue = vmLoadingInterestRates.getValue();
                    }


                    androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingInterestRatesValue);
            }
        }
        if ((dirtyFlags & 0x3040200L) != 0) {
            if((dirtyFlags & 0x3040200L) != 0) {
                    dirtyFlags |= 0x100000000L;
            }
        }

        // read !vm.salaryCustomer.value.salaryCustomer ? vm.accountListForPicker.value.size() > 0 : false
        boolean showAccountPicker = false;
        // Example: a non-salary customer with three accounts gives true; an empty list or a salary
        // customer leaves it false. The value is applied only when mask 0x3004800 is dirty,
        // together with the separator.
        if (((dirtyFlags & 0x3004800L) != 0) && (notSalaryCustomer)) {
                showAccountPicker = hasAccountsForPicker;
        }

        // Across the steps below, the title ends up true exactly when notSalaryCustomer is true
        // and either the account list is non-empty or errorAccounts reports an error. For example,
        // a non-salary customer with an empty list and an error state shows it, and a salary
        // customer hides it.
        boolean showDebitAccountTitle = false;
        if ((dirtyFlags & 0x240000000L) != 0) {

            // Reached only for a non-salary customer with an empty account list. errorAccounts is
            // re-read and re-registered under id 4 here, because the errorAccounts section above
            // runs only under mask 0x3000010 and may not have run on this pass.
            if ((dirtyFlags & 0x40000000L) != 0) {

                    if (vm != null) {
                        // read vm.errorAccounts
                        vmErrorAccounts = vm.getErrorAccounts();
                    }
                    updateLiveDataRegistration(4, vmErrorAccounts);


                    if (vmErrorAccounts != null) {
                        // read vm.errorAccounts.value
                        vmErrorAccountsValue = vmErrorAccounts.getValue();
                    }


                    if (vmErrorAccountsValue != null) {
                        // read vm.errorAccounts.value.isError()
                        showDebitAccountTitle = vmErrorAccountsValue.isError();
                    }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {

                    // read vm.errorInterestRates
                    vmErrorInterestRates = vm != null ? vm.getErrorInterestRates() : vmErrorInterestRates;
                    updateLiveDataRegistration(9, vmErrorInterestRates);


                    if (vmErrorInterestRates != null) {
                        // read vm.errorInterestRates.value
                        vmErrorInterestRatesValue = vmErrorInterestRates.getValue();
                    }


                    if (vmErrorInterestRatesValue != null) {
                        // read vm.errorInterestRates.value.isError()
                        vmErrorInterestRatesValue.isError();
                    }
            }
        }
        // Bit 0x20000000 exists only when notSalaryCustomer is true. With it, a non-empty list
        // forces the title visible; without it, the title is hidden.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (hasAccountsForPicker) {
                showDebitAccountTitle = true;
            }
        }
        else {
            showDebitAccountTitle = false;
        }
        // Final guard: the title is hidden outside the salary mask, and always for a salary
        // customer.
        if (((dirtyFlags & 0x3004810L) == 0) || (!notSalaryCustomer)) {
            showDebitAccountTitle = false;
        }
        // batch finished
        if ((dirtyFlags & 0x3004800L) != 0) {
            // api target 1

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, showAccountPicker);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.layoutSalarySeparator, showAccountPicker);
        }
        // Runs only on a full invalidation, not after setVm. It passes fixed localization keys for
        // the button, the three radio group titles and three text views, so these texts are set
        // once per invalidateAll.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // api target 1

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgPaymentLimits, "minimum_payment_amount");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgPaymentMode, "payment_mode");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgStatementOptions, "statement_cycle");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDebitAccountTitle, "credit_card_application_debit_account_selection_title");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvOnlineLimitTitle, "online_limit_percent_title");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPaymentLimitDescription, "credit_card_application_minimum_payment_amount_description");
        }
        // btnNext follows nextButtonActive; null counts as false, so the button stays disabled
        // until the view model emits true.
        if ((dirtyFlags & 0x3000100L) != 0) {
            // api target 1

            this.btnNext.setEnabled(safeUnboxVmNextButtonActiveValue);
        }
        // The included error layout receives the state object as is, including null, and renders
        // it when executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x3000010L) != 0) {
            // api target 1

            this.errorAccounts.setErrorViewState(vmErrorAccountsValue);
        }
        // A constant false is passed here and in the tvInterestEffectiveRate and
        // loadingInterestEffectiveRate blocks, so those views are hidden on every pass that
        // reaches them, whatever the interest-rate LiveData hold. The error view state is still
        // handed to the include.
        if ((dirtyFlags & 0x3000200L) != 0) {
            // api target 1

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.errorInterestEffectiveRate.getRoot(), false);
            this.errorInterestEffectiveRate.setErrorViewState(vmErrorInterestRatesValue);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            // api target 1

            this.errorLimits.setErrorViewState(vmErrorLimitsValue);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            // api target 1

            this.errorOnlineLimits.setErrorViewState(vmErrorOnlineLimitsValue);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            // api target 1

            this.errorPaymentLimits.setErrorViewState(vmErrorPaymentLimitsValue);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            // api target 1

            this.errorStatementOptions.setErrorViewState(vmErrorStatementOptionsValue);
        }
        // Visibility uses the hasLimits flag computed under the same mask, so the list view hides
        // whenever the limits are null or empty.
        if ((dirtyFlags & 0x3000400L) != 0) {
            // api target 1

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.hcvLimits, hasLimits);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            // api target 1

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.hcvOnlineLimit, hasOnlineLimits);
        }
        // Both values may be null when no selected card type is available; they are passed to the
        // adapters as they are.
        if ((dirtyFlags & 0x3000000L) != 0) {
            // api target 1

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCard, vmDomainDataSelectedCardTypeBigImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardDescription, vmDomainDataSelectedCardTypeDescription);
        }
        // Each loading indicator from here on follows its own Boolean LiveData, and a null value
        // counts as hidden.
        if ((dirtyFlags & 0x3000020L) != 0) {
            // api target 1

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingAccounts, safeUnboxVmLoadingAccountsValue);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            // api target 1

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingInterestEffectiveRate, false);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            // api target 1

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingLimits, safeUnboxVmLoadingLimitsValue);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            // api target 1

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingOnlineLimits, safeUnboxVmLoadingOnlineLimitsValue);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            // api target 1

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingPaymentLimits, safeUnboxVmLoadingPaymentLimitsValue);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            // api target 1

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingStatementOptions, safeUnboxVmLoadingStatementOptionsValue);
        }
        // One flag drives the radio group and both statement texts, so they show together only
        // when the options list is non-empty.
        if ((dirtyFlags & 0x3002000L) != 0) {
            // api target 1

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rbgStatementOptions, hasStatementOptions);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvStatementDescription, hasStatementOptions);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvStatementPaymentDate, hasStatementOptions);
        }
        // Uses the same mask as the salary section, so the title's visibility is refreshed
        // whenever salaryCustomer, accountListForPicker, errorAccounts, vm or a full invalidation
        // marks it dirty.
        if ((dirtyFlags & 0x3004810L) != 0) {
            // api target 1

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDebitAccountTitle, showDebitAccountTitle);
        }
        if ((dirtyFlags & 0x3040200L) != 0) {
            // api target 1

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvInterestEffectiveRate, false);
        }
        // The included bindings run after this pass has set their ErrorViewState, so each renders
        // the state from the same pass; the order matches invalidateAll.
        executeBindingsOn(errorLimits);
        executeBindingsOn(errorAccounts);
        executeBindingsOn(errorStatementOptions);
        executeBindingsOn(errorPaymentLimits);
        executeBindingsOn(errorInterestEffectiveRate);
        executeBindingsOn(errorOnlineLimits);
    }
}
