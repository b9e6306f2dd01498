/*
 * Binds a pension offer card in which a PensionOffer supplies a logo URL, an offer name, a company
 * name, a price line and a description, while the two buttons get fixed localization keys.
 * setOffer raises bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings
 * applies the offer fields when either bit is set (mask 0x3) but writes the button labels only
 * when 0x2 is set, so offer changes leave the labels as they were.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A smart pension offer: company logo, offer, company, minimum amount and description; read more and select.
 */
public class ItemPensionOfferBindingImpl extends ItemPensionOfferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, each of the eight slots mapBindings fills comes from a binding tag: 0 is
        // the card, 1 the logo, 2 to 5 the texts, and 6 and 7 the buttons.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPensionOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPensionOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.tvOfferName.setTag(null);
        this.tvCompany.setTag(null);
        this.tvPrice.setTag(null);
        this.tvDescription.setTag(null);
        this.btnReadMore.setTag(null);
        this.btnSelect.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 triggers the button labels, so the constructor's call to invalidateAll
                // is what first puts read_more and select onto the buttons.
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
        // Only BR.offer is recognised; other ids return false.
        if (BR.offer == variableId) {
            setOffer((al.com.bkt.mobile.data.model.pension.newpension.PensionOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffer(@Nullable al.com.bkt.mobile.data.model.pension.newpension.PensionOffer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offer);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock lets a setOffer that arrives during the
            // view writes schedule a fresh pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.pension.newpension.PensionOffer offer = mOffer;
        java.lang.String ivCompanyLogoValue2 = null;
        java.lang.String tvOfferNameValue3 = null;
        java.lang.String tvCompanyValue4 = null;
        java.lang.String tvPriceValue5 = null;
        java.lang.String tvDescriptionValue6 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null offer leaves all five values null, so the logo adapter and the four text
                // views receive null.
                ivCompanyLogoValue2 = offer != null ? offer.getCompanyImage() : null;
                tvOfferNameValue3 = offer != null ? offer.getOfferName() : null;
                tvCompanyValue4 = offer != null ? offer.getCompanyName() : null;
                // The price line joins the minimum amount and the currency with one space; for
                // example, an offer with minimum amount 500 and currency EUR shows 500 EUR.
                tvPriceValue5 = offer != null ? offer.getMinimumAmount() + " " + offer.getCurrency() : null;
                tvDescriptionValue6 = offer != null ? offer.getDescription() : null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnReadMore, "read_more");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnSelect, "select");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, ivCompanyLogoValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferName, tvOfferNameValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, tvCompanyValue4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceValue5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionValue6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
