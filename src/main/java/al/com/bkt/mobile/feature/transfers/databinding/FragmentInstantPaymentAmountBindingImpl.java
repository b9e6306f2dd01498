/*
 * Binds the fragment layout for the amount of an instant payment. It shows the receiver's name,
 * address and IBAN, along with the source-account picker, a date picker, a details field, the Next
 * button and an included small error layout. Three variables feed it, each with its own dirty bit.
 * The EasyAddressResult gives the name and IBAN, and the searched address string is shown as
 * entered. The account error state goes into the included error binding and decides whether the
 * picker is shown. invalidateAll's bit 0x10 reruns every block, including the constant localized
 * titles.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.BR;
import al.com.bkt.mobile.feature.transfers.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The amount of an instant payment to the receiver found for the address; the account picker gives
 * way to its error view.
 */
public class FragmentInstantPaymentAmountBindingImpl extends FragmentInstantPaymentAmountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The error layout is included inside the view in slot 1 and its binding goes in slot 11,
        // out of 17 slots in all.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {11},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 16 hold the amount input and four text views, all found by id and taking no
        // expressions here.
        sViewsWithIds.put(R.id.edt_amount, 12);
        sViewsWithIds.put(R.id.tv_currency_value, 13);
        sViewsWithIds.put(R.id.tv_amount_error, 14);
        sViewsWithIds.put(R.id.tv_amount_conversion_info, 15);
        sViewsWithIds.put(R.id.tv_overdraft_info, 16);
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

    public FragmentInstantPaymentAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentInstantPaymentAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the included error binding, which onFieldChange handles as case
        // 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[8]
            , (com.seldalia.uicomponents.amount.AmountInputView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvToTitle.setTag(null);
        this.tvReceiverName.setTag(null);
        this.tvReceiverAddress.setTag(null);
        this.tvReceiverIban.setTag(null);
        this.tvFromTitle.setTag(null);
        this.accountPicker.setTag(null);
        // Makes the included binding a child, so its own changes are reported through
        // onFieldChange.
        setContainedBinding(this.errorAccounts);
        this.datePicker.setTag(null);
        this.edtDetails.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit is set, but every mask below contains 0x10. All texts,
                // receiver details and error state are therefore reapplied from the current
                // variables.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the child too makes it redo its bindings when executeBindingsOn runs.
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
        if (this.errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter, and any other id returns false.
        if (BR.easyAddress == variableId) {
            setEasyAddress((al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult) variable);
        }
        else if (BR.searchAddress == variableId) {
            setSearchAddress((String) variable);
        }
        else if (BR.accountErrorViewState == variableId) {
            setAccountErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEasyAddress(@Nullable al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult EasyAddress) {
        this.mEasyAddress = EasyAddress;
        synchronized(this) {
            // 0x2 feeds the receiver-name and IBAN mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.easyAddress);
        super.requestRebind();
    }

    public void setSearchAddress(@Nullable String SearchAddress) {
        this.mSearchAddress = SearchAddress;
        synchronized(this) {
            // 0x4 feeds the address mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchAddress);
        super.requestRebind();
    }

    public void setAccountErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountErrorViewState) {
        this.mAccountErrorViewState = AccountErrorViewState;
        synchronized(this) {
            // 0x8 feeds the picker and error mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe LiveData under the same
        // lifecycle.
        this.errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        // Flag 0x1 is in none of the masks in executeBindings. A change inside the included
        // binding therefore only leads to the child's own pass through executeBindingsOn.
        if (fieldId == al.com.bkt.mobile.feature.transfers.BR._all) {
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
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult easyAddress = mEasyAddress;
        String searchAddress = mSearchAddress;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountErrorViewState = mAccountErrorViewState;
        java.lang.String tvReceiverNameValue1 = null;
        java.lang.String tvReceiverAddressValue2 = null;
        java.lang.String tvReceiverIbanValue4 = null;
        boolean accountPickerValue6 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorAccountsValue7 = null;
        // 0x12 = 0x10 | 0x2, meaning a full rebind or a new easyAddress. A null easyAddress yields
        // null for both the name and the IBAN.
        if ((dirtyFlags & 0x12L) != 0) {
                tvReceiverNameValue1 = easyAddress != null ? easyAddress.getFullName() : null;
                tvReceiverIbanValue4 = easyAddress != null ? easyAddress.getIban() : null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                tvReceiverAddressValue2 = searchAddress;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The picker is shown unless an error state is present and reports an error. A
                // null state gives true (shown). A state whose isError() is true gives false
                // (hidden), and that same state goes to the error view.
                accountPickerValue6 = !(accountErrorViewState != null && accountErrorViewState.isError());
                errorAccountsValue7 = accountErrorViewState;
        }
        // The titles and button text use fixed keys, so they run only on the 0x10 flag.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvToTitle, "transfer_to");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromTitle, "text_from");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePicker, "transfer_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDetails, "transfer_details");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverName, tvReceiverNameValue1);
            // formatAsIban turns a null IBAN into empty text.
            al.com.bkt.mobile.extensions.TextViewKt.formatAsIban(this.tvReceiverIban, tvReceiverIbanValue4);
        }
        // The address is shown exactly as searched, not taken from easyAddress.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverAddress, tvReceiverAddressValue2);
        }
        // The picker flag and the error view get the same state in one pass, so they cannot
        // disagree.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerValue6);
            this.errorAccounts.setErrorViewState(errorAccountsValue7);
        }
        // Runs the child's pending pass last, after it has been given the error state.
        executeBindingsOn(this.errorAccounts);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorAccounts
        flag 1 (0x2L): easyAddress
        flag 2 (0x4L): searchAddress
        flag 3 (0x8L): accountErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
