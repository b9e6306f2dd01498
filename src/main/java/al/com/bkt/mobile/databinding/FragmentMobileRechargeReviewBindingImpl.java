/*
 * Binds the mobile recharge review screen from a single vm variable. It shows the institution
 * image and name, the recharge number and optional name, the paying account's description and the
 * offer name. No observable fields are registered, so views refresh only when setVm or
 * invalidateAll is called, and later changes inside the view model reach the screen only through
 * one of those calls. executeBindings null-guards every link of each getter chain and applies all
 * values together under mask 0x3.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Reviewing a mobile recharge: provider, number and name, paying account, offer (titles, balance and amount are set by the fragment).
 */
public class FragmentMobileRechargeReviewBindingImpl extends FragmentMobileRechargeReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 11 capture the titles, the account amount, the amount views and the confirm
        // button, none of which an expression binds.
        sViewsWithIds.put(R.id.tv_mobile_recharge_number_title, 6);
        sViewsWithIds.put(R.id.tv_from_title, 7);
        sViewsWithIds.put(R.id.tv_account_amount, 8);
        sViewsWithIds.put(R.id.tv_amount_title, 9);
        sViewsWithIds.put(R.id.tv_amount_value, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMobileRechargeReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMobileRechargeReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ivInstitution.setTag(null);
        this.tvMobileRechargeNumber.setTag(null);
        this.tvRechargeName.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvOfferName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) and the vm bit both fall in mask 0x3, so invalidation and a new vm
                // do the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm returns false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review.MobileRechargeReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review.MobileRechargeReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every change report returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review.MobileRechargeReviewViewModel vm = mVm;
        java.lang.String ivInstitutionValue2 = null;
        java.lang.String ivInstitutionValue3 = null;
        java.lang.String tvMobileRechargeNumberValue4 = null;
        java.lang.String tvRechargeNameValue5 = null;
        boolean tvRechargeNameValue7 = false;
        java.lang.String tvAccountNameValue8 = null;
        java.lang.String tvOfferNameValue9 = null;
        boolean tvOfferNameValue11 = false;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null vm or null selected institution makes both the image path and the
                // institution name null.
                ivInstitutionValue2 = vm != null && vm.getSelectedInstitution() != null ? vm.getSelectedInstitution().getInstitutionImagePath() : null;
                ivInstitutionValue3 = vm != null && vm.getSelectedInstitution() != null ? vm.getSelectedInstitution().getInstitutionName() : null;
                tvMobileRechargeNumberValue4 = vm != null && vm.getSelectedRecharge() != null ? vm.getSelectedRecharge().getPhone() : null;
                tvRechargeNameValue5 = vm != null && vm.getSelectedRecharge() != null ? vm.getSelectedRecharge().getName() : null;
                // The name is visible only when it is non-null and non-empty; for a name of "" the
                // view is hidden while setText still receives "".
                tvRechargeNameValue7 = vm != null && vm.getSelectedRecharge() != null && vm.getSelectedRecharge().getName() != null && !vm.getSelectedRecharge().getName().isEmpty();
                tvAccountNameValue8 = vm != null && vm.getSelectedAccount() != null ? vm.getSelectedAccount().getDescription() : null;
                tvOfferNameValue9 = vm != null && vm.getProductInformation() != null ? vm.getProductInformation().getOfferName() : null;
                // Without product information the offer name is hidden and its text is null.
                tvOfferNameValue11 = vm != null && vm.getProductInformation() != null ? vm.getProductInformation().isOffer() : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivInstitution, ivInstitutionValue2, ivInstitutionValue3, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileRechargeNumber, tvMobileRechargeNumberValue4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeName, tvRechargeNameValue5);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvRechargeName, tvRechargeNameValue7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, tvAccountNameValue8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferName, tvOfferNameValue9);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvOfferName, tvOfferNameValue11);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
