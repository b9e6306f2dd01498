/*
 * Fills the confirmation screen from one OnlineLimitReview: card icon, name, masked number, owner
 * and formatted actual limit, plus fixed localized labels. setLimitReview and invalidateAll set
 * bits in mDirtyFlags under the lock and request a rebind. executeBindings later takes and clears
 * the mask and writes the groups it names. No observable fields are watched, so the views change
 * only when a new review is set or everything is invalidated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreditCardOnlineLimitConfirmationBindingImpl extends FragmentCreditCardOnlineLimitConfirmationBinding {

    /**
     * No included layouts on this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvCardTotalLimit carries an id but no expression, so mapBindings finds it by id and puts
        // it in slot 11; it is the one view field that gets no setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_card_total_limit, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCreditCardOnlineLimitConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: slots 0 to 10 hold tagged views and slot 11 holds the id-only
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardOnlineLimitConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside the review is observed, so onFieldChange has nothing
        // to dispatch.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.btnConfirm.setTag(null);
        this.imgCreditCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleCreditCardName.setTag(null);
        this.titleCreditCardNo.setTag(null);
        this.tvCardActualLimit.setTag(null);
        this.tvCardActualLimitTitle.setTag(null);
        this.tvCardInformation.setTag(null);
        this.tvCardOwner.setTag(null);
        this.tvCardOwnerName.setTag(null);
        this.tvCardTotalLimitTitle.setTag(null);
        // The first full bind is scheduled at construction, so the labels are written even if no
        // review is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant-label bit; the review group tests mask 0x3, which includes it,
                // so a full refresh rewrites the review text too.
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
        // Accepts only limitReview; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.limitReview == variableId) {
            setLimitReview((al.com.bkt.mobile.ui.card.credit.details.onlinelimit.OnlineLimitReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLimitReview(@Nullable al.com.bkt.mobile.ui.card.credit.details.onlinelimit.OnlineLimitReview LimitReview) {
        this.mLimitReview = LimitReview;
        synchronized(this) {
            // No comparison with the old value: setting the same review again still reruns the
            // review group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.limitReview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int limitReviewActualLimit = 0;
        java.lang.String stringValueOfLimitReviewActualLimit = null;
        java.lang.String limitReviewCardNo = null;
        java.lang.String limitReviewCardName = null;
        java.lang.String limitReviewCardIcon = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setLimitReview during this pass sets bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.card.credit.details.onlinelimit.OnlineLimitReview limitReview = mLimitReview;
        java.lang.String limitReviewCardOwner = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null review leaves every string null and the actual limit 0, so each text and
                // image adapter receives null, while the actual-limit text is still the
                // interes_value format filled with 0, read through tvCardActualLimit's resources.
                if (limitReview != null) {
                    // read limitReview.getCardOwner()
                    limitReviewCardOwner = limitReview.getCardOwner();
                    // read limitReview.getCardNo()
                    limitReviewCardNo = limitReview.getCardNo();
                    // read limitReview.getCardName()
                    limitReviewCardName = limitReview.getCardName();
                    // read limitReview.getCardIcon()
                    limitReviewCardIcon = limitReview.getCardIcon();
                    // read limitReview.getActualLimit()
                    limitReviewActualLimit = limitReview.getActualLimit();
                }


                // read String.format(tvCardActualLimit.getResources().getString(R.string.interes_value), limitReview.getActualLimit())
                stringValueOfLimitReviewActualLimit = java.lang.String.format(tvCardActualLimit.getResources().getString(al.com.bkt.localization.R.string.interes_value), limitReviewActualLimit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // maskCardNo gets the masked_credit_card_no_format resource string along with the raw
            // card number; the other text views receive the review values as they are.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgCreditCard, limitReviewCardIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCreditCardName, limitReviewCardName);
            al.com.bkt.mobile.extensions.TextViewKt.maskCardNo(this.titleCreditCardNo, this.titleCreditCardNo.getResources().getString(al.com.bkt.localization.R.string.masked_credit_card_no_format), limitReviewCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardActualLimit, stringValueOfLimitReviewActualLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardOwnerName, limitReviewCardOwner);
        }
        // Label keys are constants, so this group runs only after invalidateAll, never on a review
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCardActualLimitTitle, "actual_online_limit");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCardInformation, "card_information");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCardOwner, "card_owner");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCardTotalLimitTitle, "total_credit_card_limit");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): limitReview
        flag 1 (0x2L): null
    flag mapping end*/
}
