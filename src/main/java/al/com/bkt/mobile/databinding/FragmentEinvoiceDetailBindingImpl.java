/*
 * Binds the e-invoice detail layout to its view model. Three LiveData sources (detail error,
 * accounts error, accounts loading) drive the info view and account picker visibility, the
 * picker's loading indicator, and two included small-error layouts. Fixed localized keys label the
 * IBAN field, the from text, the description field and the next button. Each source has its own
 * dirty bit, and the vm bit and the full-invalidation bit are in every read mask. executeBindings
 * re-reads only dirty sources, hands the error states to the included bindings and then runs those
 * bindings in the same pass. A lifecycle owner must be set for LiveData updates, and it is
 * forwarded to both includes.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The e-invoice to pay: its details or their error, and the account picker with its loading and
 * error states.
 */
public class FragmentEinvoiceDetailBindingImpl extends FragmentEinvoiceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. Both small-error includes sit inside the LinearLayout at slot 1
        // and take slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {8, 9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The balance info, the currency and the amount input are mapped by id only; no value is
        // bound to them.
        sViewsWithIds.put(R.id.tv_balance_info, 10);
        sViewsWithIds.put(R.id.tv_currency, 11);
        sViewsWithIds.put(R.id.edt_amount, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEinvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEinvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five tracked observables: the three LiveData sources at ids 0 to 2 and the two included
        // bindings at ids 3 and 4. The superclass parameters follow its own field order, so
        // errorAccounts takes slot 9 and errorDetailData takes slot 8.
        super(bindingComponent, root, 5
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.infoView.setTag(null);
        // Linking each include lets this binding forward invalidation, pending-binding checks and
        // the lifecycle owner to it.
        setContainedBinding(this.errorDetailData);
        this.etIban.setTag(null);
        this.tvFrom.setTag(null);
        this.accountPicker.setTag(null);
        setContainedBinding(this.errorAccounts);
        this.etDescription.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every tested mask (0x61, 0x62, 0x64 and 0x40), so a full
                // invalidation re-reads all three sources and rewrites the fixed labels.
                mDirtyFlags = 0x40L;
        }
        // Both includes are invalidated too, so their own views are recomputed on the same rebind.
        this.errorDetailData.invalidateAll();
        this.errorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen.
        if (this.errorDetailData.hasPendingBindings()) {
            return true;
        }
        if (this.errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; other ids return false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail.EInvoiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail.EInvoiceDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 lies in 0x61, 0x62 and 0x64, so a new view model re-reads all three
            // LiveData sources but leaves the fixed labels alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorDetailData.setLifecycleOwner(lifecycleOwner);
        this.errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the LiveData sources registered in executeBindings; ids 3 and 4 are the
        // included bindings. The cast chooses the same-named overload for each type.
        switch (localFieldId) {
            case 0 :
                return onErrorDetailDataChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 1 :
                return onErrorAccountsChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 2 :
                return onLoadingAccountsChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onErrorDetailDataChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onErrorDetailDataChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> value, int fieldId) {
        // Only the whole-object id BR._all marks the detail-error bit 0x1; other field ids are
        // ignored and return false.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorAccountsChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingAccountsChanged(androidx.lifecycle.LiveData<java.lang.Boolean> value, int fieldId) {
        // The loading source sets bit 0x4, which is tested only by the 0x64 mask.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorDetailDataChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail.EInvoiceDetailViewModel vm = mVm;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> errorDetailDataObs = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorDetailData = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> errorAccountsObs = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorAccounts = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingAccountsObs = null;
        java.lang.Boolean loadingAccounts = null;
        // 0x61 is 0x40 | 0x20 | 0x1: full invalidation, a new view model, or a change in the
        // detail-error LiveData.
        if ((dirtyFlags & 0x61L) != 0) {
            if (vm != null) {
                // read vm.getErrorDetailData()
                errorDetailDataObs = vm.getErrorDetailData();
            }
            // Registering under id 0 moves the observer to the current LiveData; null removes it
            // when there is no view model.
            updateLiveDataRegistration(0, errorDetailDataObs);
            if (errorDetailDataObs != null) {
                errorDetailData = errorDetailDataObs.getValue();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (vm != null) {
                // read vm.getErrorAccounts()
                errorAccountsObs = vm.getErrorAccounts();
            }
            updateLiveDataRegistration(1, errorAccountsObs);
            if (errorAccountsObs != null) {
                errorAccounts = errorAccountsObs.getValue();
            }
        }
        // 0x64 covers the loading source together with the vm and full-invalidation bits.
        if ((dirtyFlags & 0x64L) != 0) {
            if (vm != null) {
                // read vm.getLoadingAccounts()
                loadingAccountsObs = vm.getLoadingAccounts();
            }
            updateLiveDataRegistration(2, loadingAccountsObs);
            if (loadingAccountsObs != null) {
                loadingAccounts = loadingAccountsObs.getValue();
            }
        }
        boolean infoViewValue2 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorDetailDataValue3 = null;
        java.lang.Boolean accountPickerValue5 = null;
        boolean accountPickerValue7 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorAccountsValue8 = null;
        if ((dirtyFlags & 0x61L) != 0) {
                // The info view is visible unless the detail state exists and reports an error. A
                // null state or one with isError false gives true; only a non-null state with
                // isError true hides it.
                infoViewValue2 = !(errorDetailData != null && errorDetailData.isError());
                errorDetailDataValue3 = errorDetailData;
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // The Boolean is passed on as read and may be null if the LiveData has no value
                // yet.
                accountPickerValue5 = loadingAccounts;
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // The same rule applies to the account picker: it is hidden only while the
                // accounts error state reports an error.
                accountPickerValue7 = !(errorAccounts != null && errorAccounts.isError());
                errorAccountsValue8 = errorAccounts;
        }
        // The fixed labels are written only on a full invalidation, not when the view model or a
        // source changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etIban, "iban");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "text_from");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.infoView, infoViewValue2);
            // The included layout receives the detail error state, which may be null, to render it
            // inside that include.
            this.errorDetailData.setErrorViewState(errorDetailDataValue3);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerValue7);
            this.errorAccounts.setErrorViewState(errorAccountsValue8);
        }
        // Only the loading state decides the picker's loading display; its visibility is set
        // separately from the accounts error.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.accountpicker.AccountPickerKt.showLoading(this.accountPicker, accountPickerValue5);
        }
        // Running the includes after the parent lets them apply the error states set above within
        // this same pass.
        executeBindingsOn(this.errorDetailData);
        executeBindingsOn(this.errorAccounts);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getErrorDetailData()
        flag 1 (0x2L): vm.getErrorAccounts()
        flag 2 (0x4L): vm.getLoadingAccounts()
        flag 3 (0x8L): errorDetailData
        flag 4 (0x10L): errorAccounts
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
