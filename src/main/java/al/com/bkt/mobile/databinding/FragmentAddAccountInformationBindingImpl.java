/*
 * Binds the account-information screen's views to an AddAccountViewModel and two ErrorViewState
 * values, tracking what changed as bits in mDirtyFlags. The setters and the observer callback set
 * bits and ask for a rebind. executeBindings then takes and clears the bits under the object lock
 * and writes only the views whose inputs are marked. The two included small-error layouts are
 * nested bindings, so invalidation, pending checks, the lifecycle owner and execution are passed
 * on to both. The view model's next-button-enabled observable field is the one value watched for
 * its own changes, through local field slot 0.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The view references filled in by the constructor live in the superclass; the two outer
 * containers are kept here only so their tags can be cleared.
 */
public class FragmentAddAccountInformationBindingImpl extends FragmentAddAccountInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen binding slots in all. Both included error layouts hang off the view in
        // slot 1 and take slots 11 and 12. The id entries below are views found only by id, in
        // slots 13 to 15, with no bound expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[] {"layout_error_small", "layout_error_small"}, new int[] {11, 12}, new int[] {R.layout.layout_error_small, R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_statement_fields_container, 13);
        sViewsWithIds.put(R.id.drop_down_frequency, 14);
        sViewsWithIds.put(R.id.drop_down_period, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddAccountInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 16 views and nested
        // bindings, indexed by the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddAccountInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the table of observable registrations; only slot 0 is used, for the
        // next-button-enabled field.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker) bindings[4]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppMenuButtons) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags on bound views are cleared once the views are captured, leaving the root tag set by
        // setRootTag as the one that identifies this binding.
        this.btnNext.setTag(null);
        this.currencyPicker.setTag(null);
        this.etAccountName.setTag(null);
        this.etMail.setTag(null);
        this.iconsContainer.setTag(null);
        // Registering the included layouts as children lets their own bindings take part in this
        // binding's passes.
        setContainedBinding(this.layoutErrorAccountIcons);
        setContainedBinding(this.layoutErrorCurrencies);
        this.swSendStatement.setTag(null);
        this.tvAccountIconTitle.setTag(null);
        this.tvSendStatement.setTag(null);
        this.tvSubtitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f marks all five flags, so the next pass recomputes every expression,
                // including the flag-4 localized texts that nothing else sets. It also replaces
                // the all-ones start value of the field.
                mDirtyFlags = 0x1fL;
        }
        // The included layouts keep their own dirty state, so each is invalidated separately.
        layoutErrorCurrencies.invalidateAll();
        layoutErrorAccountIcons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any flag is set here or in either included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCurrencies.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorAccountIcons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a known id with a value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel) variable);
        }
        else if (BR.currencyErrorViewState == variableId) {
            setCurrencyErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.accountIconsErrorViewState == variableId) {
            setAccountIconsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Each setter ORs in its own bit inside the lock (vm 0x1, currency error 0x2, icon
            // error 0x4), so several setter calls before one pass merge into a single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setCurrencyErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CurrencyErrorViewState) {
        this.mCurrencyErrorViewState = CurrencyErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currencyErrorViewState);
        super.requestRebind();
    }

    public void setAccountIconsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountIconsErrorViewState) {
        this.mAccountIconsErrorViewState = AccountIconsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accountIconsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to both included layouts so bindings inside them follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCurrencies.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccountIcons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Only slot 0, the
        // next-button-enabled field, is registered here; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInformationNextButtonEnabled4Value5((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInformationNextButtonEnabled4Value5(androidx.databinding.ObservableField<java.lang.Boolean> vmInformationNextButtonEnabled4Value5Container, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x8 and returns true to request a rebind;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel mVm = this.mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mCurrencyErrorViewState = this.mCurrencyErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mAccountIconsErrorViewState = this.mAccountIconsErrorViewState;
        boolean currencyErrorViewStateIsError1 = false;
        boolean accountIconsErrorViewStateIsError2 = false;
        boolean vmRetail3 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmInformationNextButtonEnabled4 = null;
        java.lang.Boolean vmInformationNextButtonEnabled4Value5 = null;
        if ((dirtyFlags & 0x2L) != 0) {
            currencyErrorViewStateIsError1 = mCurrencyErrorViewState != null ? mCurrencyErrorViewState.isError() : false;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            accountIconsErrorViewStateIsError2 = mAccountIconsErrorViewState != null ? mAccountIconsErrorViewState.isError() : false;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            vmRetail3 = mVm != null ? mVm.isRetail() : false;
        }
        // Mask 0x9 covers both a new view model (0x1) and a change inside its observable (0x8),
        // since either can change the Boolean read below.
        if ((dirtyFlags & 0x9L) != 0) {
            vmInformationNextButtonEnabled4 = mVm != null ? mVm.isInformationNextButtonEnabled() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Re-registering slot 0 moves the listener to the current view model's field, or drops
            // it when the view model or the field is null.
            updateRegistration(0, vmInformationNextButtonEnabled4);
            if (vmInformationNextButtonEnabled4 != null) {
                vmInformationNextButtonEnabled4Value5 = vmInformationNextButtonEnabled4.get();
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvSendStatement, vmRetail3);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.swSendStatement, vmRetail3);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The picker is hidden only when a non-null state reports an error; a null state or
            // isError false leaves it visible. The same state, null included, goes to the included
            // error layout.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.currencyPicker, !(((mCurrencyErrorViewState) != (null)) ? (currencyErrorViewStateIsError1) : (false)));
            this.layoutErrorCurrencies.setErrorViewState(mCurrencyErrorViewState);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.iconsContainer, !(((mAccountIconsErrorViewState) != (null)) ? (accountIconsErrorViewStateIsError2) : (false)));
            this.layoutErrorAccountIcons.setErrorViewState(mAccountIconsErrorViewState);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so the button is disabled while there is
            // no view model, no field or no value.
            this.btnNext.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmInformationNextButtonEnabled4Value5));
        }
        // Bit 0x10 is set only by invalidateAll, so these localization keys are applied on the
        // first pass and after each full invalidation, never on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSubtitle, "account_information");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etAccountName, "account_name");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAccountIconTitle, "account_icon");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSendStatement, "send_account_statement");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etMail, "email");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // The nested bindings run last, after their ErrorViewState was set above, so they render
        // the state from this same pass.
        executeBindingsOn(layoutErrorCurrencies);
        executeBindingsOn(layoutErrorAccountIcons);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): currencyErrorViewState
        flag 2 (0x4L): accountIconsErrorViewState
        flag 3 (0x8L): vmInformationNextButtonEnabled4
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
