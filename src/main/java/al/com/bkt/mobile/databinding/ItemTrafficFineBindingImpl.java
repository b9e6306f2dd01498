/*
 * Fills a traffic fine card from a TrafficFineItem and a separate owner-name string. Each has its
 * own dirty bit (fine 0x1, ownerName 0x2), and invalidateAll sets 0x4. executeBindings first
 * derives every display value from the snapshot, then writes the views in three groups.
 * Fine-derived views are written when 0x5 overlaps, the owner name when 0x6 overlaps, and the
 * localized labels and button text only when 0x4 is set. So a new fine or owner name never
 * re-applies the labels; that happens only on construction or an explicit invalidateAll. All flag
 * access is inside synchronized(this).
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An unpaid traffic fine: plate, total, the masked owner name, number, date, place and discount note; pay.
 */
public class ItemTrafficFineBindingImpl extends ItemTrafficFineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTrafficFineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the card root at 0 and eight child views, with no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTrafficFineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type at any of these indices throws ClassCastException here.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarPlate.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvOwnerName.setTag(null);
        this.kvFineNumber.setTag(null);
        this.kvDate.setTag(null);
        this.kvPlace.setTag(null);
        this.tvDiscount.setTag(null);
        this.btnPay.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone gives a full bind, since each write group tests a mask that
                // contains it.
                mDirtyFlags = 0x4L;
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
        // Two variables are accepted; any other id returns false and changes nothing.
        if (BR.fine == variableId) {
            setFine((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem) variable);
        }
        else if (BR.ownerName == variableId) {
            setOwnerName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFine(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem Fine) {
        this.mFine = Fine;
        synchronized(this) {
            // Bit 0x1 reaches every fine-derived view through the 0x5 mask but leaves the owner
            // name and the labels alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fine);
        super.requestRebind();
    }

    public void setOwnerName(@Nullable String OwnerName) {
        this.mOwnerName = OwnerName;
        synchronized(this) {
            // The owner name has its own bit 0x2, so changing it rewrites only tvOwnerName and
            // none of the fine fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ownerName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch falls through to false for every field, so edits inside the fine object
        // show only after a new setFine call.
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
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem fine = mFine;
        String ownerName = mOwnerName;
        java.lang.String tvCarPlateValue1 = null;
        double tvTotalAmountValue3 = 0.0;
        java.lang.String tvTotalAmountValue4 = null;
        java.lang.String tvOwnerNameValue5 = null;
        java.lang.String kvFineNumberValue7 = null;
        java.lang.String kvDateValue9 = null;
        java.lang.String kvPlaceValue11 = null;
        java.lang.String tvDiscountValue12 = null;
        boolean tvDiscountValue14 = false;
        // Mask 0x5 means the fine changed or a full bind is pending; a change to ownerName alone
        // (0x2) skips this block, and the defaults above go unused.
        if ((dirtyFlags & 0x5L) != 0) {
                tvCarPlateValue1 = fine != null ? fine.getCarPlate() : null;
                // A null fine or a null total shows 0.0, and a null currency becomes "" rather
                // than null.
                tvTotalAmountValue3 = fine != null && fine.getTotalAmount() != null ? fine.getTotalAmount() : 0.0;
                tvTotalAmountValue4 = fine != null && fine.getCurrency() != null ? fine.getCurrency() : "";
                kvFineNumberValue7 = fine != null ? fine.getNumber() : null;
                kvDateValue9 = fine != null ? fine.getDate() : null;
                kvPlaceValue11 = fine != null ? fine.getPlace() : null;
                tvDiscountValue12 = fine != null ? fine.getDiscountDistributionText() : null;
                // The discount is visible only for non-null, non-empty text; text "" sets
                // tvDiscount to "" and hides it, and null text sets null and hides it.
                tvDiscountValue14 = fine != null && fine.getDiscountDistributionText() != null && !fine.getDiscountDistributionText().isEmpty();
        }
        if ((dirtyFlags & 0x6L) != 0) {
                tvOwnerNameValue5 = ownerName;
        }
        // Labels and the button text come from fixed localization keys and are applied only when
        // bit 0x4 is set, so setFine and setOwnerName never rewrite them.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvFineNumber, "fine_number");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDate, "date");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvPlace, "place");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnPay, "pay");
        }
        // Same 0x5 mask as the block that computed these values, so every view here gets a value
        // derived in this pass, with text and discount visibility kept in step.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPlate, tvCarPlateValue1);
            // The total and its currency go to setAmount together; a fine with a null total and
            // currency "EUR" passes 0.0 and "EUR".
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvTotalAmount, tvTotalAmountValue3, tvTotalAmountValue4);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvFineNumber, kvFineNumberValue7);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDate, kvDateValue9);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvPlace, kvPlaceValue11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, tvDiscountValue12);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDiscount, tvDiscountValue14);
        }
        // The owner name is written as given, null included, whenever bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerName, tvOwnerNameValue5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fine
        flag 1 (0x2L): ownerName
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
