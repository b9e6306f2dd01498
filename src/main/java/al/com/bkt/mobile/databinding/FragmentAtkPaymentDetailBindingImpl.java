/*
 * Binds a payment form. One variable, the accounts error state, decides whether the account picker
 * shows and what the included small error layout receives. The labels, date picker title,
 * description title and button text come from fixed localization keys. Bits are 0x1 for the
 * include, 0x2 for the variable and 0x4 for a full refresh; setAccountsErrorViewState marks 0x2
 * and schedules a pass, and the include's own bindings run at the end of each pass. No LiveData is
 * observed, so the form updates only when the variable is set again or everything is invalidated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Paying a tax declaration: paying account (or its error), amount, date and description.
 */
public class FragmentAtkPaymentDetailBindingImpl extends FragmentAtkPaymentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots; the LinearLayout in slot 1 includes layout_error_small, whose binding
        // lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Slots 10 to 14 are found by id; the others up to 8 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_atk, 10);
        sViewsWithIds.put(R.id.kvl_atk_details, 11);
        sViewsWithIds.put(R.id.edt_amount, 12);
        sViewsWithIds.put(R.id.tv_default_currency, 13);
        sViewsWithIds.put(R.id.tv_overdraft_info, 14);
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

    public FragmentAtkPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAtkPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the error include as id 0; the casts follow the base class
        // field order rather than slot order, starting with the picker from slot 3.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[6]
            , (com.seldalia.uicomponents.amount.AmountInputView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFrom.setTag(null);
        this.accountFrom.setTag(null);
        // Links the include to this binding so its rebind requests go through here.
        setContainedBinding(this.layoutErrorAccountFrom);
        this.tvAmount.setTag(null);
        this.tvAmountError.setTag(null);
        this.datePicker.setTag(null);
        this.etDescription.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside mask 0x6, so a fresh binding also
                // applies the error state.
                mDirtyFlags = 0x4L;
        }
        // The include tracks its own flags and must be invalidated on its own.
        this.layoutErrorAccountFrom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutErrorAccountFrom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only accountsErrorViewState is accepted; other ids return false so the caller can tell.
        if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, so a new state updates the picker and error layout
            // without reapplying the labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        this.layoutErrorAccountFrom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorAccountFromChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorAccountFromChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; that bit gates no block, while the
        // include is rebound on every pass anyway.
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
            mDirtyFlags = 0;
        }
        // Read once so the pass works on one value even if the setter runs meanwhile.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        boolean accountFromValue2 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorAccountFromValue3 = null;
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: a null state gives true, so the picker shows; a state whose isError()
                // is true gives false, hiding the picker, while the same state is passed to the
                // error layout.
                accountFromValue2 = !(accountsErrorViewState != null && accountsErrorViewState.isError());
                layoutErrorAccountFromValue3 = accountsErrorViewState;
        }
        // Fixed texts depend on no variable, so they are reapplied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmount, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountError, "insufficient_balance");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePicker, "payment_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountFrom, accountFromValue2);
            this.layoutErrorAccountFrom.setErrorViewState(layoutErrorAccountFromValue3);
        }
        // Runs after the include has received its state, so its pass sees the new value.
        executeBindingsOn(this.layoutErrorAccountFrom);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccountFrom
        flag 1 (0x2L): accountsErrorViewState
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
