/*
 * Binds the confirmation screen for a reference-code payment from one UnirefReviewItem: the paying
 * account's description, the amount with its currency, and an optional description row. The item
 * arrives through setVariable or setUnirefReview, which sets bit 0x1 and requests a rebind.
 * executeBindings then reads the item once per pass and pushes the values into the key-value
 * labels. Field captions and the date and confirm texts are localized only when bit 0x2, the full
 * invalidation, is set. No observables are registered, so the views change only when a new item is
 * set or the whole binding is invalidated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Confirming a uniref payment: paying account, amount and description (details and date are set by the fragment).
 */
public class FragmentUnirefPaymentConfirmationBindingImpl extends FragmentUnirefPaymentConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views carry no binding tag and are found by id, at array slots 6 and 7. This
        // class writes nothing to the details list or to that date text.
        sViewsWithIds.put(R.id.kvl_uniref_details, 6);
        sViewsWithIds.put(R.id.tv_payment_date_txt, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUnirefPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the NestedScrollView root, 1 to 5 are the tagged views and 6 and 7 are
        // the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUnirefPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable registration slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.kvAccount.setTag(null);
        this.kvAmount.setTag(null);
        this.kvDescription.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. It is checked on its own for the captions
                // and inside the 0x3 mask for the values.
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
        if (BR.unirefReview == variableId) {
            setUnirefReview((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model.UnirefReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnirefReview(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model.UnirefReviewItem UnirefReview) {
        this.mUnirefReview = UnirefReview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unirefReview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations there is no local field id to handle, so each callback returns
        // false and requests no rebind.
        switch (localFieldId) {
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
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model.UnirefReviewItem unirefReview = mUnirefReview;
        java.lang.String kvAccountValue2 = null;
        double kvAmountValue4 = 0.0;
        java.lang.String kvAmountValue5 = null;
        java.lang.String kvDescriptionValue7 = null;
        boolean kvDescriptionValue9 = false;
        if ((dirtyFlags & 0x3L) != 0) {
                // Each step of the chain is null-checked, so a null item or a null selected
                // account gives a null account text.
                kvAccountValue2 = unirefReview != null && unirefReview.getSelectedAccount() != null ? unirefReview.getSelectedAccount().getDescription() : null;
                // A null item or a null amount yields 0.0 and a null currency, and setAmount still
                // receives both.
                kvAmountValue4 = unirefReview != null && unirefReview.getAmount() != null ? unirefReview.getAmount().getValue() : 0.0;
                kvAmountValue5 = unirefReview != null && unirefReview.getAmount() != null ? unirefReview.getAmount().getCurrency() : null;
                kvDescriptionValue7 = unirefReview != null ? unirefReview.getDescription() : null;
                // The description row is shown only for a non-null, non-empty string. For example,
                // an empty string gives false and hides the row, while setValueText still receives
                // that empty string.
                kvDescriptionValue9 = unirefReview != null && unirefReview.getDescription() != null && !unirefReview.getDescription().isEmpty();
        }
        // Captions are applied only on a full invalidation, not when the item changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAccount, "text_from");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPaymentDate, "payment_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
        // Values are refreshed when the item changed (0x1) or when a full pass runs (0x2). With a
        // null item, setValueText and setAmount receive null and 0.0.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvAccount, kvAccountValue2);
            al.com.bkt.mobile.util.BindingAdaptersKt.setAmount(this.kvAmount, kvAmountValue4, kvAmountValue5);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, kvDescriptionValue7);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDescription, kvDescriptionValue9);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unirefReview
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
