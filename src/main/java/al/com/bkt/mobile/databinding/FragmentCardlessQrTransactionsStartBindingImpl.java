/*
 * Binds a QRTransactionsStartViewModel to the start screen of a cardless QR flow. It shows or
 * hides the account picker, amount type selector, select-amount card, enter-amount group and two
 * info texts according to the flow type, the chosen amount input type and several error LiveData
 * values. Each observed LiveData or ObservableField is registered under a local index, and a
 * change on it sets one bit in mDirtyFlags; setVm and invalidateAll set the vm bit and the
 * full-refresh bit. executeBindings takes and clears those bits under the object lock, reads only
 * the values the dirty bits call for, and adds branch bits that tell later steps which values
 * still need reading. It then writes each view whose mask intersects the bits, and finally runs
 * the two included error-layout bindings it invalidates and configures alongside itself.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputOption;
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputType;
import al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsFlow;
import al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsStartViewModel;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

public class FragmentCardlessQrTransactionsStartBindingImpl extends FragmentCardlessQrTransactionsStartBinding  {

    /**
     * Describes the included layouts: the root at index 0 holds two copies of the small error
     * layout, whose bindings land at indexes 12 and 13 of the 18-slot view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; they take indexes 14 to 17, and no expression
     * writes to them here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {12, 13},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small,
                al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_selected_amount, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_arrow, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.amount_barrier, 17);
    }

    /**
     * The root and the group have no field in the base class, so they are kept here; the group's
     * visibility is applied to the views it references.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    private final androidx.constraintlayout.widget.Group enterAmountGroup;

    public FragmentCardlessQrTransactionsStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns an 18-slot array indexed as
        // sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCardlessQrTransactionsStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observable locals that onFieldChange distinguishes, indexes 0 to
        // 9. Each cast must match the slot its view was mapped to, so a layout change that moves a
        // view needs matching indexes here.
        super(bindingComponent, root, 10
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Clears the tags mapBindings used to locate these views.
        this.accountPicker.setTag(null);
        this.btnContinue.setTag(null);
        this.cvSelectAmount.setTag(null);
        // Makes this binding the container of each included error binding; they are executed at
        // the end of every pass of this one.
        setContainedBinding(this.layoutErrorAccounts);
        setContainedBinding(this.layoutErrorAmounts);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.enterAmountGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.enterAmountGroup.setTag(null);
        this.rbgAmountType.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvBalanceInfo.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvValidateInfo.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first full pass, replacing the all-ones initial flag value with just the
        // full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x800 is the full-refresh bit, and every view mask tested in executeBindings includes
        // it, so this one bit makes the next pass recompute and rewrite every view. Assigning
        // rather than OR-ing drops narrower bits, which the full pass covers anyway.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        layoutErrorAccounts.invalidateAll();
        layoutErrorAmounts.invalidateAll();
        // Schedules a pass instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in either included binding counts; the lock is the same one used
        // wherever the flags are written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorAmounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable is accepted; any other id returns false so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 230 is the generated id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsStartViewModel Vm) {
        // The field is written outside the lock; executeBindings copies it once into a local, so
        // one pass sees a single view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x400 is the vm bit, and every view mask includes it, so swapping the view model
            // re-reads each LiveData and moves the observers to the new instance.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so their LiveData observers are active over the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
        layoutErrorAmounts.setLifecycleOwner(lifecycleOwner);
    }
    // In the change handlers below, field id 0 means the whole observed object changed
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, like 0x1, only signals a change; the included binding renders its own views.
     */
    private boolean onChangeLayoutErrorAmounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAmounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the account picker visibility and the state handed to the accounts error
     * layout.
     */
    private boolean onChangeVmAccountListError(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmAccountListError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the amount type selector and the select-amount card, both of which require the
     * list to be non-null.
     */
    private boolean onChangeVmAccountListForPicker(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.uicomponents.accountpicker.AccountModel>> VmAccountListForPicker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the amounts error layout and the checks that gate the select card and the
     * enter group.
     */
    private boolean onChangeVmAllowedAmountsError(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmAllowedAmountsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the balance info text and its visibility.
     */
    private boolean onChangeVmCheckBalanceError(androidx.lifecycle.LiveData<java.lang.String> VmCheckBalanceError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the currency text.
     */
    private boolean onChangeVmCurrency(androidx.lifecycle.LiveData<java.lang.String> VmCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in every flow-dependent mask (those starting with 0xe or 0xf), since the
     * withdrawal test gates most visibilities.
     */
    private boolean onChangeVmFlowType(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsFlow> VmFlowType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the ENTER and SELECT type checks.
     */
    private boolean onChangeVmSelectedAmountInputOption(androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.cardless.AmountInputOption> VmSelectedAmountInputOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the validate info text and its visibility.
     */
    private boolean onChangeVmValidateAmountError(androidx.lifecycle.LiveData<java.lang.String> VmValidateAmountError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index each observable was registered under in executeBindings, so
        // these cases must match those registration calls; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeVmAccountListForPicker((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.uicomponents.accountpicker.AccountModel>>) object, fieldId);
            case 2 :
                return onChangeVmAccountListError((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onChangeLayoutErrorAmounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onChangeVmAllowedAmountsError((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 5 :
                return onChangeVmCurrency((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCheckBalanceError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSelectedAmountInputOption((androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.cardless.AmountInputOption>) object, fieldId);
            case 8 :
                return onChangeVmValidateAmountError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmFlowType((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsFlow>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x200 track the observables by local index, 0x400 the vm and 0x800 a full
        // refresh. Bits from 0x1000 up are only added to the local copy: they record, within this
        // pass, which branch each derived value took so later blocks know what to read.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QRTransactionsStartViewModel mVm = this.mVm;
        ErrorViewState accountListErrorValue = null;
        boolean vmAccountListErrorIsNotError = false;
        LiveData<ErrorViewState> allowedAmountsError = null;
        ErrorViewState allowedAmountsErrorValue = null;
        String currencyValue = null;
        LiveData<String> checkBalanceError = null;
        String checkBalanceErrorValue = null;
        LiveData<String> validateAmountError = null;
        String validateAmountErrorValue = null;
        boolean vmFlowTypeGetWITHDRAWALVar = false;
        String fromTitle = null;

        // 0xff6 is every source bit except the included-layout bits 0x1 and 0x8; when only an
        // included layout changed, nothing is read here.
        if ((dirtyFlags & 0xff6L) != 0) {
                // 0xc04 is the account error bit plus the vm and full-refresh bits; the same
                // pattern, 0xc00 plus one source bit, selects each plain read below.
                if ((dirtyFlags & 0xc04L) != 0) {
                    LiveData<ErrorViewState> accountListError = null;
                    if (mVm != null) {
                        accountListError = mVm.getAccountListErrorLiveData();
                    }
                    // Registering under index 2 makes later changes arrive as onFieldChange case
                    // 2; with a null vm the null value drops the earlier observer.
                    updateLiveDataRegistration(2, accountListError);
                    if (accountListError != null) {
                        accountListErrorValue = accountListError.getValue();
                    }
                    // A null error state counts as no error, so the account picker shows while the
                    // state is still unset.
                    boolean vmAccountListErrorGetValueIsError = false;
                    if (accountListErrorValue != null) {
                        vmAccountListErrorGetValueIsError = accountListErrorValue.isError();
                    }
                    vmAccountListErrorIsNotError = !vmAccountListErrorGetValueIsError;
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (mVm != null) {
                        allowedAmountsError = mVm.getAllowedAmountsErrorLiveData();
                    }
                    updateLiveDataRegistration(4, allowedAmountsError);
                    if (allowedAmountsError != null) {
                        allowedAmountsErrorValue = allowedAmountsError.getValue();
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    LiveData<String> currency = null;
                    if (mVm != null) {
                        currency = mVm.getCurrencyLiveData();
                    }
                    updateLiveDataRegistration(5, currency);
                    if (currency != null) {
                        currencyValue = currency.getValue();
                    }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (mVm != null) {
                        checkBalanceError = mVm.getCheckBalanceErrorLiveData();
                    }
                    updateLiveDataRegistration(6, checkBalanceError);
                    if (checkBalanceError != null) {
                        checkBalanceErrorValue = checkBalanceError.getValue();
                    }
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                    if (mVm != null) {
                        validateAmountError = mVm.getValidateAmountErrorLiveData();
                    }
                    updateLiveDataRegistration(8, validateAmountError);
                    if (validateAmountError != null) {
                        validateAmountErrorValue = validateAmountError.getValue();
                    }
                }
                // 0xfd2 covers every source whose view depends on the flow type; the flow is read
                // whenever any of them changed, because each visibility below combines its own
                // value with the withdrawal test.
                if ((dirtyFlags & 0xfd2L) != 0) {
                    ObservableField<QRTransactionsFlow> vmFlowType = null;
                    QRTransactionsFlow vmFlowTypeGetVar = null;
                    if (mVm != null) {
                        vmFlowType = mVm.getFlowType();
                    }
                    updateRegistration(9, vmFlowType);
                    if (vmFlowType != null) {
                        vmFlowTypeGetVar = vmFlowType.get();
                    }
                    // Any flow other than WITHDRAWAL, including a null field value or a null vm,
                    // takes the non-withdrawal branch.
                    vmFlowTypeGetWITHDRAWALVar = vmFlowTypeGetVar == QRTransactionsFlow.WITHDRAWAL;
                    // mark which branch of each flow-dependent expression has to be evaluated
                    if((dirtyFlags & 0xf80L) != 0) {
                        if(vmFlowTypeGetWITHDRAWALVar) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // For example, when the picker list, flow, vm or full-refresh bit is dirty, a
                    // withdrawal sets 0x8000, which makes the picker list be read below; otherwise
                    // 0x4000 is set and the list is never read.
                    if((dirtyFlags & 0xe02L) != 0) {
                        if(vmFlowTypeGetWITHDRAWALVar) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // 0x80000 later enables the ENTER check; in the non-withdrawal branch the
                    // ENTER type is never evaluated and stays false.
                    if((dirtyFlags & 0xe90L) != 0) {
                        if(vmFlowTypeGetWITHDRAWALVar) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(vmFlowTypeGetWITHDRAWALVar) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // 0x8000000 marks that the balance error must be tested for emptiness below.
                    if((dirtyFlags & 0xe40L) != 0) {
                        if(vmFlowTypeGetWITHDRAWALVar) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // 0x80000000 later enables the SELECT check; the non-withdrawal branch leaves
                    // SELECT false.
                    if((dirtyFlags & 0xe92L) != 0) {
                        if(vmFlowTypeGetWITHDRAWALVar) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                    // fromTitle is a key passed to localizedText, like the fixed keys in the
                    // full-refresh block.
                    if ((dirtyFlags & 0xe00L) != 0) {
                        fromTitle = vmFlowTypeGetWITHDRAWALVar ? "cardless_withdrawal_account_selection_title" : "cardless_deposit_account_selection_title";
                    }
                }
        }

        List<AccountModel> vmAccountListForPickerValue = null;
        LiveData<List<AccountModel>> vmAccountListForPicker = null;
        boolean vmAccountListForPickerValueIsNotNull = false;
        // Reached only for a withdrawal with a picker-related change; the list contents are not
        // inspected, only whether the value is null.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (mVm != null) {
                    vmAccountListForPicker = mVm.getAccountListForPickerLiveData();
                }
                updateLiveDataRegistration(1, vmAccountListForPicker);
                if (vmAccountListForPicker != null) {
                    vmAccountListForPickerValue = vmAccountListForPicker.getValue();
                }
                vmAccountListForPickerValueIsNotNull = vmAccountListForPickerValue != null;
        }

        boolean vmCheckBalanceErrorIsNotEmpty = false;
        if ((dirtyFlags & 0x8000000L) != 0) {
                if (mVm != null) {
                    // The earlier read under mask 0xc40 happens only when the error itself, the vm
                    // or a full refresh is dirty; when only the flow type changed, this re-read
                    // supplies the value.
                    checkBalanceError = mVm.getCheckBalanceErrorLiveData();
                }
                updateLiveDataRegistration(6, checkBalanceError);
                if (checkBalanceError != null) {
                    checkBalanceErrorValue = checkBalanceError.getValue();
                }
                // TextUtils.isEmpty treats null and the empty string alike, so a cleared error
                // hides the balance info.
                vmCheckBalanceErrorIsNotEmpty = !TextUtils.isEmpty(checkBalanceErrorValue);
        }

        AmountInputOption vmSelectedAmountInputOptionGetValue = null;
        LiveData<AmountInputOption> vmSelectedAmountInputOption = null;
        AmountInputType vmSelectedAmountInputOptionGetTypeType = null;
        boolean vmSelectedAmountInputOptionGetTypeSELECT = false;
        boolean vmSelectedAmountInputOptionGetTypeENTER = false;
        // 0x80080000 is the union of the SELECT and ENTER branch bits, so the option is read once
        // if either check is needed.
        if ((dirtyFlags & 0x80080000L) != 0) {
                if (mVm != null) {
                    vmSelectedAmountInputOption = mVm.getSelectedAmountInputOption();
                }
                updateLiveDataRegistration(7, vmSelectedAmountInputOption);
                if (vmSelectedAmountInputOption != null) {
                    vmSelectedAmountInputOptionGetValue = vmSelectedAmountInputOption.getValue();
                }
                if (vmSelectedAmountInputOptionGetValue != null) {
                    vmSelectedAmountInputOptionGetTypeType = vmSelectedAmountInputOptionGetValue.getType();
                }
                // Each type check is true only when its own branch bit is set; a null option or a
                // null type leaves both false.
                vmSelectedAmountInputOptionGetTypeSELECT = (dirtyFlags & 0x80000000L) != 0
                        && vmSelectedAmountInputOptionGetTypeType == AmountInputType.SELECT;
                vmSelectedAmountInputOptionGetTypeENTER = (dirtyFlags & 0x80000L) != 0
                        && vmSelectedAmountInputOptionGetTypeType == AmountInputType.ENTER;
        }

        boolean vmValidateAmountErrorIsNotEmpty = false;
        // Like the balance error re-read: set only for a withdrawal, and needed when the read
        // under mask 0xd00 did not happen.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (mVm != null) {
                    validateAmountError = mVm.getValidateAmountErrorLiveData();
                }
                updateLiveDataRegistration(8, validateAmountError);
                if (validateAmountError != null) {
                    validateAmountErrorValue = validateAmountError.getValue();
                }
                vmValidateAmountErrorIsNotEmpty = !TextUtils.isEmpty(validateAmountErrorValue);
        }
        // The validate text needs a withdrawal and a non-empty error; in that case 0x2000000
        // requests the ENTER check below, since the ENTER value may not have been computed in this
        // pass.
        if ((dirtyFlags & 0xf80L) != 0) {
                if (!vmFlowTypeGetWITHDRAWALVar) {
                    vmValidateAmountErrorIsNotEmpty = false;
                }
                if (vmValidateAmountErrorIsNotEmpty) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
        }
        else {
                vmValidateAmountErrorIsNotEmpty = false;
        }

        // Example: a withdrawal flow with a loaded account list gives true; a null list or a
        // non-withdrawal flow hides the amount type selector.
        boolean amountTypeVisible = (dirtyFlags & 0xe02L) != 0 && vmFlowTypeGetWITHDRAWALVar && vmAccountListForPickerValueIsNotNull;

        boolean enterAmountInWithdrawal = false;
        if ((dirtyFlags & 0xe90L) != 0) {
                // When true, 0x20000000 requests the allowed-amounts error, the last condition for
                // showing the enter-amount group.
                enterAmountInWithdrawal = vmFlowTypeGetWITHDRAWALVar && vmSelectedAmountInputOptionGetTypeENTER;
                if (enterAmountInWithdrawal) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
        }

        boolean balanceInfoVisible = (dirtyFlags & 0xe40L) != 0 && vmFlowTypeGetWITHDRAWALVar && vmCheckBalanceErrorIsNotEmpty;

        if ((dirtyFlags & 0xe92L) != 0) {
                // A SELECT result is discarded for non-withdrawal flows; a remaining true sets
                // 0x800000, which requests the allowed-amounts error for the select card.
                if (!vmFlowTypeGetWITHDRAWALVar) {
                    vmSelectedAmountInputOptionGetTypeSELECT = false;
                }
                if (vmSelectedAmountInputOptionGetTypeSELECT) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
        }
        else {
                vmSelectedAmountInputOptionGetTypeSELECT = false;
        }

        boolean vmAllowedAmountsErrorIsNotError = false;
        // 0x20800000 is the union of the enter-group and select-card requests, so the error state
        // is read once for either; a null state again counts as no error.
        if ((dirtyFlags & 0x20800000L) != 0) {
                if (mVm != null) {
                    allowedAmountsError = mVm.getAllowedAmountsErrorLiveData();
                }
                updateLiveDataRegistration(4, allowedAmountsError);
                if (allowedAmountsError != null) {
                    allowedAmountsErrorValue = allowedAmountsError.getValue();
                }
                boolean vmAllowedAmountsErrorIsError = false;
                if (allowedAmountsErrorValue != null) {
                    vmAllowedAmountsErrorIsError = allowedAmountsErrorValue.isError();
                }
                vmAllowedAmountsErrorIsNotError = !vmAllowedAmountsErrorIsError;
        }

        // Reads the option again when the validate text may be shown but the ENTER check was not
        // part of this pass, falling back to any type read earlier in the pass when no option
        // value is available.
        if ((dirtyFlags & 0x2000000L) != 0) {
                if (mVm != null) {
                    vmSelectedAmountInputOption = mVm.getSelectedAmountInputOption();
                }
                updateLiveDataRegistration(7, vmSelectedAmountInputOption);
                if (vmSelectedAmountInputOption != null) {
                    vmSelectedAmountInputOptionGetValue = vmSelectedAmountInputOption.getValue();
                }
                AmountInputType selectedType = vmSelectedAmountInputOptionGetValue != null
                        ? vmSelectedAmountInputOptionGetValue.getType() : vmSelectedAmountInputOptionGetTypeType;
                vmSelectedAmountInputOptionGetTypeENTER = selectedType == AmountInputType.ENTER;
        }

        boolean selectAmountWithoutError = false;
        if ((dirtyFlags & 0xe92L) != 0) {
                // When true, 0x20000 requests the picker list, the final condition for the
                // select-amount card.
                selectAmountWithoutError = vmSelectedAmountInputOptionGetTypeSELECT && vmAllowedAmountsErrorIsNotError;
                if (selectAmountWithoutError) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
        }

        // Example: a withdrawal with a non-empty validation message and the ENTER type shows
        // tvValidateInfo; with SELECT or an empty message it stays hidden.
        boolean validateInfoVisible = (dirtyFlags & 0xf80L) != 0 && vmValidateAmountErrorIsNotEmpty && vmSelectedAmountInputOptionGetTypeENTER;
        // The enter group needs a withdrawal, the ENTER type and no allowed-amounts error.
        boolean enterAmountGroupVisible = (dirtyFlags & 0xe90L) != 0 && enterAmountInWithdrawal && vmAllowedAmountsErrorIsNotError;

        if ((dirtyFlags & 0x20000L) != 0) {
                if (mVm != null) {
                    vmAccountListForPicker = mVm.getAccountListForPickerLiveData();
                }
                // Starts true and is cleared if the list value is null; when the LiveData is
                // missing, the value read earlier in this pass is used instead.
                vmAccountListForPickerValueIsNotNull = true;
                updateLiveDataRegistration(1, vmAccountListForPicker);
                List<AccountModel> pickerValue = vmAccountListForPicker != null
                        ? vmAccountListForPicker.getValue() : vmAccountListForPickerValue;
                if (pickerValue == null) {
                    vmAccountListForPickerValueIsNotNull = false;
                }
        }

        // The select card thus needs a withdrawal, the SELECT type, no allowed-amounts error and a
        // non-null account list.
        boolean selectAmountVisible = (dirtyFlags & 0xe92L) != 0 && selectAmountWithoutError && vmAccountListForPickerValueIsNotNull;

        // The writes below run only for views whose mask intersects the dirty bits, so views with
        // unchanged inputs are not touched.
        if ((dirtyFlags & 0xc04L) != 0) {
                ViewKt.isVisible(this.accountPicker, vmAccountListErrorIsNotError);
                // The included binding receives the state here and renders it when it is executed
                // at the end of this pass.
                this.layoutErrorAccounts.setErrorViewState(accountListErrorValue);
        }
        // Fixed texts and shadows depend on no observable, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x800L) != 0) {
                ExtensionKt.localizedText(this.btnContinue, "continue_text");
                ExtensionKt.localizedText(this.tvAmountTitle, "amount");
                // Dimensions and the shadow color are resolved from the view's resources at bind
                // time.
                ViewKt.addDropShadow(this.tvBalanceInfo, this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvBalanceInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
                ExtensionKt.localizedText(this.tvCurrencyTitle, "currency");
                ViewKt.addDropShadow(this.tvValidateInfo, this.tvValidateInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvValidateInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvValidateInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvValidateInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
        }
        if ((dirtyFlags & 0xe92L) != 0) {
                ViewKt.isVisible(this.cvSelectAmount, selectAmountVisible);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                this.layoutErrorAmounts.setErrorViewState(allowedAmountsErrorValue);
        }
        if ((dirtyFlags & 0xe90L) != 0) {
                ViewKt.isVisible(this.enterAmountGroup, enterAmountGroupVisible);
        }
        if ((dirtyFlags & 0xe02L) != 0) {
                ViewKt.isVisible(this.rbgAmountType, amountTypeVisible);
        }
        if ((dirtyFlags & 0xe40L) != 0) {
                ViewKt.isVisible(this.tvBalanceInfo, balanceInfoVisible);
        }
        // The text is set whenever the error changes, even while the view is hidden, so it is
        // current once visibility switches on.
        if ((dirtyFlags & 0xc40L) != 0) {
                TextViewBindingAdapter.setText(this.tvBalanceInfo, checkBalanceErrorValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                TextViewBindingAdapter.setText(this.tvCurrency, currencyValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                ExtensionKt.localizedText(this.tvFromTitle, fromTitle);
        }
        if ((dirtyFlags & 0xf80L) != 0) {
                ViewKt.isVisible(this.tvValidateInfo, validateInfoVisible);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
                TextViewBindingAdapter.setText(this.tvValidateInfo, validateAmountErrorValue);
        }
        // The included bindings run last so they pick up the error states set above within this
        // same pass.
        executeBindingsOn(layoutErrorAccounts);
        executeBindingsOn(layoutErrorAmounts);
    }
    // bit set of pending changes; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
