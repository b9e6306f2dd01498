/*
 * Binds the split review screen to one review model. The participant text and the amount with its
 * currency come from the model's bill information, and the confirm label is localized once. Bit
 * 0x1 marks the model and 0x2 the constant text. onFieldChange always returns false, so the views
 * update only when setReviewModel is called again or the binding is invalidated.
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
 * Reviews a bill split: the bill (logo, who was paid, amount), the shares of the participants (set by the adapter)
 * with the warning when they do not add up, the details, and the confirm button.
 */
public class FragmentReviewSplitBindingImpl extends FragmentReviewSplitBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The logo, participants title, list, warning and details field have no expressions and
        // are found by id into slots 4 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_bill_logo, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_participants_title, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_participants, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_total_amount_warning_message, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_details, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReviewSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the bound views at 1 to 3, and the views found by id at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentReviewSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.btnConfirm.setTag(null);
        this.tvBillAmount.setTag(null);
        this.tvBillParticipant.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the constant bit is set, but the model mask 0x3 includes it, so the bill texts
            // are written again too.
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
        if (BR.reviewModel == variableId) {
            setReviewModel((al.com.bkt.mobile.data.model.card.credit.splitbill.SplitReviewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewModel(@Nullable al.com.bkt.mobile.data.model.card.credit.splitbill.SplitReviewModel ReviewModel) {
        this.mReviewModel = ReviewModel;
        synchronized(this) {
            // Marks the model changed; the next pass rewrites the participant and amount but not
            // the confirm label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewModel);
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
        final al.com.bkt.mobile.data.model.card.credit.splitbill.SplitReviewModel mReviewModel = this.mReviewModel;
        // 0x3 covers model or constants. The text is null, and so cleared, when the model or its
        // bill information is missing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillParticipant, (mReviewModel != null && mReviewModel.getBillInformation() != null) ? mReviewModel.getBillInformation().getParticipant() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Value and currency fall back on their own. With no model, bill information or
            // amount, setAmount gets 0.0 and a null currency; with an amount of value 12.5, it
            // gets 12.5 and that amount's currency.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvBillAmount, (mReviewModel != null && mReviewModel.getBillInformation() != null && mReviewModel.getBillInformation().getAmount() != null) ? mReviewModel.getBillInformation().getAmount().getValue() : 0.0, (mReviewModel != null && mReviewModel.getBillInformation() != null && mReviewModel.getBillInformation().getAmount() != null) ? mReviewModel.getBillInformation().getAmount().getCurrency() : null);
        }
        // The confirm label is written on the first pass and after invalidateAll only.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
    }

    /**
     * It starts as all ones, but the constructor's invalidateAll sets it to 0x2 before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
