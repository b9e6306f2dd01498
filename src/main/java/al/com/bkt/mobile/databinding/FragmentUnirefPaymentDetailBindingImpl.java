/*
 * Binds the Uniref payment detail views to two variables and an included small error layout: an
 * observable account currency string and an accounts error view state. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. Bit 0x1
 * is the currency field, 0x2 the included error binding, 0x4 the error state and 0x8 the fixed
 * localized labels. The included binding is invalidated, given the lifecycle owner and rebound
 * together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUnirefPaymentDetailBindingImpl extends FragmentUnirefPaymentDetailBinding  {

    /**
     * Describes 18 binding slots, with layout_error_small included inside the view at slot 1 and
     * its binding stored in slot 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {12},
            new int[] {R.layout.layout_error_small});
        // Views that have ids but no binding expressions are mapped by id to slots 13 to 17, so
        // they can be found without a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_uniref_details, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_overdraft_info, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_uniref_detail, 17);
    }
    @Nullable
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentUnirefPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills an 18-element array indexed by the
        // slot numbers above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUnirefPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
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
        // Clears the tags that marked these views for binding lookup, now that they have been
        // mapped into fields.
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        this.datePicker.setTag(null);
        this.edtDescription.setTag(null);
        // Registers the included error binding so its changes reach onFieldChange as local field
        // 1.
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
        // Schedules the first binding pass with only the invalidate-all bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x8 bit. Because the masks 0x9 and 0xc both contain
                // 0x8, the next pass reruns every branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included error layout also counts, so a caller waiting on this
        // binding waits for the nested one too.
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only accountCurrency and accountsErrorViewState are accepted; any other id returns false
        // and changes nothing.
        boolean variableSet = true;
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
        // Observes the new field as local field 0, replacing whatever was registered there, so
        // later set() calls on it come back through onFieldChange.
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
        // The error state is stored without observation. A rebind happens only when a new state is
        // passed here, not when the existing object changes.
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
        // Passes the same lifecycle owner to the included binding.
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a local field id to the handler that sets its dirty bit; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountCurrency(androidx.databinding.ObservableField<java.lang.String> AccountCurrency, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-binding change of the included layout sets bit 0x2; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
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
        // Copies and clears the flags under the lock the setters use. A change arriving during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> AccountCurrency = mAccountCurrency;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAccountCurrency = null;
        boolean accountsErrorViewStateIsError = false;

        // 0x9 covers a newly set currency field, a change inside it, or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {

                // With no currency field, the text passed to tvCurrencyType stays null.
                if (AccountCurrency != null) {
                    // read AccountCurrency.get()
                    androidxDatabindingViewDataBindingSafeUnboxAccountCurrency = AccountCurrency.get();
                }
        }
        // A null error state counts as no error, so after the negation the picker gets true;
        // isError() true instead gives false.
        if ((dirtyFlags & 0xcL) != 0) {

                    if (accountsErrorViewState != null) {
                        accountsErrorViewStateIsError = accountsErrorViewState.isError();
                    }
                    // the account picker is shown only while there is no error
                    accountsErrorViewStateIsError = !accountsErrorViewStateIsError;
        }
        // These labels use fixed localization keys and depend on no variable, so they are applied
        // only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePicker, "bill_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedSecondaryTitleText(this.edtDescription, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmount, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCurrency, "currency");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFundError, "error_not_enough_amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPaymentDetailsTitle, "uniref_payment_details");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountsErrorViewStateIsError);
            // The included layout receives the same error state object, null included.
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyType, androidxDatabindingViewDataBindingSafeUnboxAccountCurrency);
        }
        // Runs the included error layout's pending bindings after this layout's own.
        executeBindingsOn(layoutErrorAccounts);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
