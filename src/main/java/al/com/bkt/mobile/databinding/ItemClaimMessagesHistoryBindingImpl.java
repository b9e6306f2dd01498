/*
 * Fills one claim-history row from a Communication: the feedback entity and text go into two title
 * views, and the bank flag picks both the icon and a status key. setItem stores the message and
 * sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags
 * under the lock, derives every value from the message and then writes all four bound views in one
 * branch. The guideline and the date view are only found by id, and the date gets no bound value.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemClaimMessagesHistoryBindingImpl extends ItemClaimMessagesHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_vertical_50, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
    }

    public ItemClaimMessagesHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: slot 0 is the root ConstraintLayout, slot 1 the icon, slot 2 the
        // status, slots 3 and 4 the two titles, and slots 5 and 6 the guideline and date from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClaimMessagesHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // clLimitInfo is the root from slot 0, so its tag is reset here; tvDate and the guideline
        // are not bound and keep their tags.
        this.clLimitInfo.setTag(null);
        this.icBarcodeTitle.setTag(null);
        this.tvCaseTitle.setTag(null);
        this.tvCaseTitle2.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with 0x2 alone, which still matches the 0x3
        // mask, so the first pass fills the row from a null item: the customer icon, the
        // "customer" status key and empty titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((al.com.bkt.mobile.data.model.customerclaims.Communication) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than BR.item returns false and leaves the binding unchanged.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.data.model.customerclaims.Communication Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any bits still pending from earlier calls.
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
            // Copying and clearing happen together, so a setItem during this pass leaves a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemFeedbackEntity = null;
        java.lang.String itemText = null;
        android.graphics.drawable.Drawable icBarcodeTitleDrawable = null;
        boolean itemBank = false;
        java.lang.String tvStatusItemBankStatus_departmentStatus_customer = null;
        al.com.bkt.mobile.data.model.customerclaims.Communication item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, bank stays false and both texts stay null, so the customer
                // branch is taken.
                if (item != null) {
                    // read item.bank
                    itemBank = item.getBank();
                    // read item.feedbackEntity
                    itemFeedbackEntity = item.getFeedbackEntity();
                    // read item.text
                    itemText = item.getText();
                }
            // Bits 0x4, 0x8, 0x10 and 0x20 only mark the bank outcome in the local copy; no later
            // branch reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBank) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(icBarcodeTitle.getContext(), item.bank ? R.drawable.ic_bxs_bank : R.drawable.ic_customer)
                icBarcodeTitleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(icBarcodeTitle.getContext(), itemBank ? al.com.bkt.mobile.R.drawable.ic_bxs_bank : al.com.bkt.mobile.R.drawable.ic_customer);
                // read item.bank ? "department" : "customer"
                tvStatusItemBankStatus_departmentStatus_customer = ((itemBank) ? ("department") : ("customer"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The drawable was resolved from the icon's context: ic_bxs_bank when item.bank is
                // true and ic_customer when it is false.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icBarcodeTitle, icBarcodeTitleDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaseTitle, itemFeedbackEntity);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaseTitle2, itemText);
                // "department" when item.bank is true and "customer" otherwise is passed to
                // localizedText as a key rather than set as literal text.
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvStatus, tvStatusItemBankStatus_departmentStatus_customer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): item.bank is false
        flag 3 (0x8L), flag 5 (0x20L): item.bank is true
    flag mapping end*/
}
