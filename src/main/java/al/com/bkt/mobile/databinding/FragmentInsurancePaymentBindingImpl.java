/*
 * Binds the insurance payment form: category name; offer logo, name and price; the paying account
 * picker with its included error layout; and the constant localized from title, balance error,
 * e-mail label and pay button. setCategory, setOffer and setAccountsErrorViewState each OR one bit
 * into mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits and
 * refreshes only the views whose mask matches. Bit 0x10, set by invalidateAll, is part of every
 * mask and alone drives the constant texts. The included error binding follows this one through
 * invalidation, pending checks, lifecycle owner and execution.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Paying an insurance: the offer, paying account (or its error), balance notes, e-mail, pay.
 */
public class FragmentInsurancePaymentBindingImpl extends FragmentInsurancePaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots. The small error layout sits inside the view at slot 1, and its
        // binding is stored in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {11},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The overdraft info text has an id but no binding expression, so mapBindings places it in
        // the last slot, 12.
        sViewsWithIds.put(R.id.tv_overdraft_info, 12);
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

    public FragmentInsurancePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInsurancePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included error binding is local field
        // 0, handled by onErrorAccountsChanged.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivOfferLogo.setTag(null);
        this.tvOfferName.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvOfferPrice.setTag(null);
        this.tvFromTitle.setTag(null);
        this.accountPicker.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed here.
        setContainedBinding(this.errorAccounts);
        this.tvAmountError.setTag(null);
        this.etMail.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces all bits and matches every mask below (0x10, 0x12, 0x14,
                // 0x18), so each view is rewritten. The child is invalidated separately because
                // its flags are its own.
                mDirtyFlags = 0x10L;
        }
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
        // The binding is also pending when the included error layout has work. That work runs only
        // through executeBindingsOn at the end of executeBindings.
        if (this.errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. A value of the wrong type for a known id
        // fails at the cast.
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((al.com.bkt.mobile.data.model.insurance.InsuranceCategory) variable);
        }
        else if (BR.offer == variableId) {
            setOffer((al.com.bkt.mobile.data.model.insurance.Quote) variable);
        }
        else if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable al.com.bkt.mobile.data.model.insurance.InsuranceCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    public void setOffer(@Nullable al.com.bkt.mobile.data.model.insurance.Quote Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }

    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // For example, setAccountsErrorViewState alone leaves 0x8. Only the 0x18 blocks match,
            // so picker visibility and the error layout update while the offer and category views
            // stay as they were.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error binding is given the same lifecycle owner.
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
        // Only a whole-binding change counts. Bit 0x1 fits none of the masks in executeBindings,
        // so the pass it causes just runs the child through executeBindingsOn.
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
            // The snapshot is taken and cleared under the setters' lock, so a bit raised after
            // this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.insurance.InsuranceCategory category = mCategory;
        al.com.bkt.mobile.data.model.insurance.Quote offer = mOffer;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        java.lang.String ivOfferLogoValue2 = null;
        java.lang.String ivOfferLogoValue3 = null;
        java.lang.String tvOfferNameValue4 = null;
        java.lang.String tvCategoryNameValue5 = null;
        double tvOfferPriceValue7 = 0.0;
        java.lang.String tvOfferPriceValue8 = null;
        boolean accountPickerValue10 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorAccountsValue11 = null;
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null offer every string is null and the price is 0.0, and setUser and
                // setAmount still run with those values.
                ivOfferLogoValue2 = offer != null ? offer.getSmallCompanyIconPath() : null;
                ivOfferLogoValue3 = offer != null ? offer.getCompany() : null;
                tvOfferNameValue4 = offer != null ? offer.getName() : null;
                tvOfferPriceValue7 = offer != null ? offer.getPrice() : 0.0;
                tvOfferPriceValue8 = offer != null ? offer.getCurrency() : null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                tvCategoryNameValue5 = category != null ? category.getName() : null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The value is true when no error state is set or when the state reports no error,
                // and false when it reports an error. The state itself, null included, is passed
                // on to the included layout.
                accountPickerValue10 = accountsErrorViewState == null || !accountsErrorViewState.isError();
                errorAccountsValue11 = accountsErrorViewState;
        }
        // The constant texts are written only when 0x10 is present, and no setter raises that bit.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountError, "insufficient_balance");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etMail, "email");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "pay");
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, tvCategoryNameValue5);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivOfferLogo, ivOfferLogoValue2, ivOfferLogoValue3, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferName, tvOfferNameValue4);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvOfferPrice, tvOfferPriceValue7, tvOfferPriceValue8);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerValue10);
            this.errorAccounts.setErrorViewState(errorAccountsValue11);
        }
        // This comes after setErrorViewState, so the included layout applies the new state in this
        // same pass.
        executeBindingsOn(this.errorAccounts);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorAccounts
        flag 1 (0x2L): category
        flag 2 (0x4L): offer
        flag 3 (0x8L): accountsErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
