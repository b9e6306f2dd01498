/*
 * Binds the review screen of a transfer to a phone number from a review item, plus an included
 * debited/credited amount layout. setReviewItem and setVm store their value, OR a bit into
 * mDirtyFlags and request a rebind; executeBindings takes and clears the flags under the lock and
 * refreshes the review texts only when the review item changed or on a full refresh. The included
 * binding is invalidated, queried for pending work, given the lifecycle owner and executed at the
 * end of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The review of a transfer to a phone number: the account paid from, the date and the details.
 */
public class FragmentTransferToMobileReviewBindingImpl extends FragmentTransferToMobileReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1, the inner linear layout, includes layout_debited_credited_amount, whose binding
        // fills slot 9 of the 17-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_debited_credited_amount"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.R.layout.layout_debited_credited_amount});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 10 to 16 are views with ids but no expressions, such as the beneficiary name and
        // number and the exchange info.
        sViewsWithIds.put(R.id.tv_to, 10);
        sViewsWithIds.put(R.id.img_profile, 11);
        sViewsWithIds.put(R.id.tv_beneficiary_name, 12);
        sViewsWithIds.put(R.id.tv_beneficiary_mobile_no, 13);
        sViewsWithIds.put(R.id.tv_from, 14);
        sViewsWithIds.put(R.id.tv_amount_value, 15);
        sViewsWithIds.put(R.id.tv_exchange_info, 16);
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

    public FragmentTransferToMobileReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTransferToMobileReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed: id 0, the included amount binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[11]
            , (LayoutDebitedCreditedAmountBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFromAccountName.setTag(null);
        this.tvFromAccountNumber.setTag(null);
        this.tvAmountTitle.setTag(null);
        // The included amount layout is a binding, not a view, so it is attached as contained
        // rather than having a tag cleared.
        setContainedBinding(this.layoutDebitedCreditedAmount);
        this.tvTransferDateTitle.setTag(null);
        this.tvTransferDateValue.setTag(null);
        this.tvDetailsValue.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone covers a full refresh: the static-text block tests it, and the
                // review-item mask 0xc includes it.
                mDirtyFlags = 0x8L;
        }
        // Also invalidating the included layout makes a full refresh reach the amount views.
        this.layoutDebitedCreditedAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included amount binding counts as pending for this one.
        if (this.layoutDebitedCreditedAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only vm and reviewItem; other ids return false, and a value of the wrong type
        // fails at the cast.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel) variable);
        }
        else if (BR.reviewItem == variableId) {
            setReviewItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules the pass instead of updating views at once, so several setters
        // called in a row lead to one executeBindings.
        super.requestRebind();
    }

    public void setReviewItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileReviewItem ReviewItem) {
        this.mReviewItem = ReviewItem;
        synchronized(this) {
            // Bit 0x4 makes the next pass read every field of the review item again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reviewItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner so it observes lifecycle-aware
        // data with it.
        this.layoutDebitedCreditedAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutDebitedCreditedAmountChanged((al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutDebitedCreditedAmountChanged(al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding value, int fieldId) {
        // Only a whole-object change (BR._all) from the included binding sets 0x1; no block below
        // tests it, and executeBindingsOn updates that binding.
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
            // Taking and clearing the flags in one locked step lets a setter called during the
            // view updates request a fresh pass instead of having its bit cleared.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel vm = mVm;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileReviewItem reviewItem = mReviewItem;
        java.lang.String tvFromAccountNameValue1 = null;
        java.lang.String tvFromAccountNumberValue3 = null;
        java.lang.String tvTransferDateValueValue4 = null;
        java.lang.String tvDetailsValueValue5 = null;
        boolean tvDetailsValueValue7 = false;
        // 0xc is the review item (0x4) or a full refresh (0x8); a null review item sets all four
        // texts to null.
        if ((dirtyFlags & 0xcL) != 0) {
                // The account name and the IBAN both come from the item's selected from-account.
                tvFromAccountNameValue1 = reviewItem != null ? reviewItem.getSelectedFromAccount().getDescription() : null;
                tvFromAccountNumberValue3 = reviewItem != null ? reviewItem.getSelectedFromAccount().getIban() : null;
                tvTransferDateValueValue4 = reviewItem != null ? reviewItem.getDate() : null;
                tvDetailsValueValue5 = reviewItem != null ? reviewItem.getDetails() : null;
                // Details show only when non-empty: a null item, null details or "" all give false
                // and hide the row, while "Rent" shows it.
                tvDetailsValueValue7 = !android.text.TextUtils.isEmpty(reviewItem != null ? reviewItem.getDetails() : null);
        }
        // The titles and the confirm label depend on no variable, so they are written only on a
        // full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTransferDateTitle, "transfer_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccountName, tvFromAccountNameValue1);
            // The IBAN goes through formatAsIban instead of plain setText.
            al.com.bkt.mobile.extensions.TextViewKt.formatAsIban(this.tvFromAccountNumber, tvFromAccountNumberValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferDateValue, tvTransferDateValueValue4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsValue, tvDetailsValueValue5);
            // Visibility is set after the text, from the same details value checked for emptiness.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDetailsValue, tvDetailsValueValue7);
        }
        // Runs the included amount binding's pending work after this binding's views are set.
        executeBindingsOn(this.layoutDebitedCreditedAmount);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDebitedCreditedAmount
        flag 1 (0x2L): vm
        flag 2 (0x4L): reviewItem
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
