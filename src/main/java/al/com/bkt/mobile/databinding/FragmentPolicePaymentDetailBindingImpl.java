/*
 * Binds a payment detail form for vehicle insurance. It has an account picker with an error layout
 * included from the framework module, a currency label, a date picker, a description field and
 * static labels. Two things are observed through local fields: the accountCurrency ObservableField
 * (id 0, bit 0x1) and the included error binding (id 1, bit 0x2). accountsErrorViewState is set
 * directly and uses bit 0x4, and invalidateAll uses bit 0x8. executeBindings recomputes the
 * currency text on mask 0x9 and the error state on mask 0xc. It then runs the included binding, so
 * that the state it was just given is applied.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPolicePaymentDetailBindingImpl extends FragmentPolicePaymentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots match the mapBindings count. The included layout sits inside slot 1 and
        // its binding goes into slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {12},
            new int[] {R.layout.layout_error_small});
        // These five views (slots 13 to 17) are located by id and receive no binding values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_uniref_details, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_overdraft_info, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_uniref_detail, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPolicePaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPolicePaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields: 0 for accountCurrency and 1 for the included
        // error binding.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[14]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        this.datePicker.setTag(null);
        this.edtDescription.setTag(null);
        // Makes the included binding a child of this one, so that its pending state and lifecycle
        // are handled with this binding.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvCurrencyType.setTag(null);
        this.tvFrom.setTag(null);
        this.tvFundError.setTag(null);
        this.tvPaymentDetailsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both 0x9 and 0xc and in the static-text mask, so every binding below
                // runs.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, so its own values are refreshed on the next
        // pass.
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when this binding's own
        // bits are all zero.
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks each known variable id in turn; an unknown id returns false.
        if (BR.accountCurrency == variableId) {
            setAccountCurrency((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountCurrency(@Nullable androidx.databinding.ObservableField<java.lang.String> AccountCurrency) {
        // Moves the listener from any previous ObservableField to the new one under local id 0, so
        // set calls on it mark bit 0x1.
        updateRegistration(0, AccountCurrency);
        this.mAccountCurrency = AccountCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountCurrency);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        // The state is not observed, so changes inside it need another call to this setter to
        // show.
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware values it holds follow
        // this screen.
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the currency field and id 1 is the included layout, matching the
                // order used when they were registered.
                return onAccountCurrencyChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAccountsErrorLayoutChange((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAccountCurrencyChange(androidx.databinding.ObservableField<java.lang.String> AccountCurrency, int fieldId) {
        // Only whole-object notifications (BR._all) mark the currency dirty; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountsErrorLayoutChange(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding AccountsErrorLayout, int fieldId) {
        // A whole-object change in the included layout sets bit 0x2 and reports that it was
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableField<java.lang.String> accountCurrency = mAccountCurrency;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        java.lang.String accountCurrencyGet = null;
        boolean accountsErrorViewStateIsErrorBooleanFalse = false;

        // 0x9 is the currency bit (0x1) plus full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // A null ObservableField leaves the currency text null.
                if (accountCurrency != null) {
                    // read accountCurrency.get()
                    accountCurrencyGet = accountCurrency.get();
                }
        }
        // 0xc is the error-state bit (0x4) plus full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.isError()
                    accountsErrorViewStateIsErrorBooleanFalse = accountsErrorViewState.isError();
                }


                // read accountsErrorViewState.isError() ^ true
                accountsErrorViewStateIsErrorBooleanFalse = accountsErrorViewStateIsErrorBooleanFalse ^ true;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewKt.isVisible(this.accountPicker, accountsErrorViewStateIsErrorBooleanFalse);
            // The same state object, null included, goes to the included error layout, so the
            // picker and the error view are switched from one value.
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePicker, "payment_date");
            // The description field gets a secondary "optional" title as well as its main title.
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedSecondaryTitleText(this.edtDescription, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmount, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCurrency, "currency");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFundError, "error_not_enough_amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPaymentDetailsTitle, "vehicle_insurance_kosova_tpl_payment_details");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The currency label shows whatever string the ObservableField holds at bind time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyType, accountCurrencyGet);
        }
        // Runs after this binding has passed the state to the included layout, so the included
        // layout renders that new state in the same pass.
        executeBindingsOn(layoutErrorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
