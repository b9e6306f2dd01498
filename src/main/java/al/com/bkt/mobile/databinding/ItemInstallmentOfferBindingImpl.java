/*
 * Renders an installment offer card from an InstallmentOffer, with two kinds of update sharing one
 * dirty mask. The item values (image, description, installment count, fee amount, fee rate and end
 * date) are rewritten under the 0x3 mask, so they change whenever the item changes or a full
 * refresh runs. The four caption texts and the button text are set by localization key only under
 * 0x2, the full-refresh bit. setItem sets bit 0x1 and requests a rebind, and executeBindings
 * clears the mask under the lock before applying the matching branches.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * An installment offer: its picture and description, the number of installments, the fee (amount and rate), the
 * last date, and the button that takes it.
 */
public class ItemInstallmentOfferBindingImpl extends ItemInstallmentOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;

    public ItemInstallmentOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the root card at 0, the seven superclass views at 1, 2, 4, 6, 8,
        // 10 and 11, and the caption texts at 3, 5, 7 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemInstallmentOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.btnPay.setTag(null);
        this.ivOffer.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvFeeAmount.setTag(null);
        this.tvFeeRate.setTag(null);
        this.tvInstallmentsNumber.setTag(null);
        // The caption texts have no superclass field, so they are held here for executeBindings to
        // write their localized labels.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x2 still matches the 0x3 item masks, so a full refresh rewrites both
            // the labels and the item values.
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
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.data.model.card.InstallmentOffer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.data.model.card.InstallmentOffer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps every view in this pass on the same offer.
        final al.com.bkt.mobile.data.model.card.InstallmentOffer mItem = this.mItem;
        // A null item sends null to setImageUrl, and what the image view then shows is left to
        // that adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivOffer, (mItem != null) ? mItem.getImagePath() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, (mItem != null) ? mItem.getDescription() : null);
        }
        // For example, after setItem alone the flags are 0x1, and 0x1 & 0x2 is 0, so the labels
        // keep the text from the earlier full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView3, "installment_number");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item the count falls back to 0 and shows as the text "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallmentsNumber, String.valueOf((mItem != null) ? mItem.getInstalmentsNumber() : 0));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView5, "installment_fee_amount");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The fallback 0f becomes the text "0.0" through String.valueOf, because the value is
            // only converted to a string here, not formatted as an amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeAmount, String.valueOf((mItem != null) ? mItem.getFeeAmount() : 0f));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView7, "installment_fee_rate");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeRate, String.valueOf((mItem != null) ? mItem.getFeeRate() : 0f));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView9, "installment_end_date");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The raw end date is passed with two patterns from DateFormats, the default format
            // without time and a day-month-year format, and a null item passes a null date.
            al.com.bkt.mobile.util.BindingAdaptersKt.setFormattedDate(this.tvEndDate, (mItem != null) ? mItem.getEndDate() : null, al.com.bkt.mobile.util.DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.getFormat(), al.com.bkt.mobile.util.DateFormats.DAY_MONTH_YEAR_FORMAT.getFormat());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The button text comes from the "select" key and is set only on a full refresh.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnPay, "select");
        }
    }

    /**
     * Every bit starts set, and the constructor's invalidateAll narrows the mask to 0x2, which
     * still triggers both kinds of branch.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
