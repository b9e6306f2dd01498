/*
 * Shows one insurance Quote on a card: logo, offer name, company, price with currency and
 * description, plus two buttons with localized captions. setQuote stores the quote, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads all six values
 * from the single quote when either bit is set. It writes the button captions only on bit 0x2, so
 * a new quote refreshes the content without retouching the buttons. Click handling is not bound
 * here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An insurance offer: company logo, name, company, price and description; read more and select.
 */
public class ItemInsuranceOfferBindingImpl extends ItemInsuranceOfferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by ID; all seven children are reached through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemInsuranceOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the card root at 0 and the seven tagged views at 1 to 7, in the order given
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Here the root is a MaterialCardView rather than a plain layout.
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
                // Bit 0x2 alone satisfies the 0x3 masks, so the first pass binds captions and
                // quote values together, the latter as nulls and 0.0 while no quote is set.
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
        // Only the quote id is accepted, and any other id returns false without touching the
        // flags.
        if (BR.quote == variableId) {
            setQuote((al.com.bkt.mobile.data.model.insurance.Quote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuote(@Nullable al.com.bkt.mobile.data.model.insurance.Quote Quote) {
        this.mQuote = Quote;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit, so setting a quote before the first pass
            // does not drop the button captions.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quote);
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
            // Resetting under the lock lets hasPendingBindings turn false as soon as the pass
            // starts.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.insurance.Quote quote = mQuote;
        java.lang.String ivCompanyLogoValue2 = null;
        java.lang.String tvOfferNameValue3 = null;
        java.lang.String tvCompanyValue4 = null;
        // The price is a primitive double, so a missing quote becomes 0.0 rather than null.
        // Example: with mQuote null, setAmount is called with tvPrice, 0.0 and a null currency.
        double tvPriceValue6 = 0.0;
        java.lang.String tvPriceValue7 = null;
        java.lang.String tvDescriptionValue8 = null;
        // All six values come from one read of the quote field, so the views reflect a single
        // quote even if setQuote runs again during this pass.
        if ((dirtyFlags & 0x3L) != 0) {
                ivCompanyLogoValue2 = quote != null ? quote.getSmallCompanyIconPath() : null;
                tvOfferNameValue3 = quote != null ? quote.getName() : null;
                tvCompanyValue4 = quote != null ? quote.getCompany() : null;
                tvPriceValue6 = quote != null ? quote.getPrice() : 0.0;
                tvPriceValue7 = quote != null ? quote.getCurrency() : null;
                tvDescriptionValue8 = quote != null ? quote.getDescription() : null;
        }
        // The captions are fixed keys and are written only on a full rebind; after setQuote alone
        // (flags 0x1) this block is skipped.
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
            // Amount and currency reach the price view in one call, so both are always written
            // together from the same quote.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvPrice, tvPriceValue6, tvPriceValue7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionValue8);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quote
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
