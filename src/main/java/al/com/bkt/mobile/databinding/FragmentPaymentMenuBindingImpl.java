/*
 * Binds the payment menu layout, whose only bound values are fixed localized titles on the card
 * buttons. The constructor maps fourteen slots (the ScrollView root and thirteen buttons), clears
 * the mapping tags and calls invalidateAll, which sets the single dirty bit. The next
 * executeBindings pass sees that bit, applies every title key once and clears the flags. Later
 * passes change nothing unless invalidateAll sets the bit again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentMenuBindingImpl extends FragmentPaymentMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // btn_education is the one button mapped by id, to slot 13. It is not among the tags
        // cleared below, and executeBindings gives it no title key.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_education, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPaymentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, btnCardPayment takes slot 3 and
        // btnEinvoice takes slot 1, so each cast must stay matched to the layout's slot numbering.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[11]
            );
        this.btnCardPayment.setTag(null);
        this.btnCustoms.setTag(null);
        this.btnDigitalbTv.setTag(null);
        this.btnEalbania.setTag(null);
        this.btnEinvoice.setTag(null);
        this.btnGiroPayment.setTag(null);
        this.btnInsurance.setTag(null);
        this.btnMobileRecharge.setTag(null);
        this.btnTax.setTag(null);
        this.btnTaxKs.setTag(null);
        this.btnTrafficFine.setTag(null);
        this.btnUniref.setTag(null);
        // Slot 0 is the root, a ScrollView held privately because the base class has no field for
        // it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 replaces the all-ones starting value, so each pass after
                // construction or a full refresh starts from exactly that bit.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count is 0), so no field change
        // can mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so an invalidateAll arriving
            // mid-pass sets the bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnCardPayment, "title_card_payment");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnCustoms, "customs");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnDigitalbTv, "digitAlbTV");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnEalbania, "e_albania");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnEinvoice, "button_einvoice");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnGiroPayment, "giro_payment");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnInsurance, "insurance");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnMobileRecharge, "title_mobile_recharge");
            // btnTax and btnTaxKs use the same key, so they show the same title text.
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnTax, "tax");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnTaxKs, "tax");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnTrafficFine, "title_traffic_fine");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnUniref, "uniref");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
