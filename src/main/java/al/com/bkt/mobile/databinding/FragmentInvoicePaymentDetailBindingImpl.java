/*
 * Binds the invoice detail layout to two variables. An ErrorViewState for the accounts is handed
 * to an included layout_error_small binding, and a Boolean isQrCompanyCustomer drives the account
 * picker through ViewKt.isVisible. Each setter marks its own bit (0x1 or 0x2) and requests a
 * rebind, while bit 0x4, set only by invalidateAll, covers the constant localized keys.
 * executeBindings reads both variables once, applies the work chosen by the masks, then runs the
 * included binding so the new error state reaches its views in the same pass. Lifecycle owner,
 * invalidation and pending checks are forwarded to that included binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * A scanned invoice: the company (picture, name, address), the information line, the items (first ones, with a
 * show-more link), the account to pay from with its notes, and the next button.
 */
public class FragmentInvoicePaymentDetailBindingImpl extends FragmentInvoicePaymentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The small error layout is included inside slot 1, the inner LinearLayout, and its
        // binding occupies slot 12 of fourteen.
        sIncludes.setIncludes(1, new String[] {"layout_error_small"}, new int[] {12}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        // These views carry no expressions and are located by id into slots 6 to 11 and 13.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.profile_company, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_company_name, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_company_address, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_information, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_background, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.expandable_items, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_overdraft_info, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentInvoicePaymentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentInvoicePaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.CardKeyValueInfoView) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        // Registers errorAccounts as a child of this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.errorAccounts);
        this.tvAmountError.setTag(null);
        this.tvShowMoreItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set here, yet the masks 0x5 and 0x6 both include it, so a full
            // invalidation recomputes the picker visibility and the error state along with the
            // texts.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        errorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included error binding still has work, even when
        // this binding's own flags are zero.
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted; a value of the wrong type makes its cast throw
        // ClassCastException, and unknown ids return false.
        if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.isQrCompanyCustomer == variableId) {
            setIsQrCompanyCustomer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask, so a new error state reaches the child without
            // touching the picker or the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setIsQrCompanyCustomer(@Nullable java.lang.Boolean IsQrCompanyCustomer) {
        this.mIsQrCompanyCustomer = IsQrCompanyCustomer;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so only the picker's visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isQrCompanyCustomer);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error binding shares this binding's lifecycle owner.
        errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mAccountsErrorViewState = this.mAccountsErrorViewState;
        final java.lang.Boolean mIsQrCompanyCustomer = this.mIsQrCompanyCustomer;
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvShowMoreItem, "show_more");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps null to false, so a null isQrCompanyCustomer passes false just as
            // Boolean.FALSE does; with flags 0x2 alone, 0x2 & 0x6 is 0x2, non-zero, so this call
            // runs.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, androidx.databinding.ViewDataBinding.safeUnbox(mIsQrCompanyCustomer));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The state, which may be null, is stored on the child here and applied to its views
            // when the child runs below.
            this.errorAccounts.setErrorViewState(mAccountsErrorViewState);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountError, "insufficient_funds");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // Runs after the error state was set above, so the error layout reflects it within this
        // same pass.
        executeBindingsOn(errorAccounts);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows this to 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
