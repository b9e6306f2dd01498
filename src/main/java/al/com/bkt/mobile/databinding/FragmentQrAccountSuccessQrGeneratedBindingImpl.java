/*
 * Binds a QrTicketModel to a scroll-view screen that shows the QR image, the customer name and an
 * iban-plus-currency line, and puts localized labels on the return, save and share buttons.
 * setItem stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2; each then
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * writes only the views that the set bits cover. No field inside the model is observed, so the
 * views change only after setItem or invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentQrAccountSuccessQrGeneratedBindingImpl extends FragmentQrAccountSuccessQrGeneratedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 and 8 hold txt_amount and txt_expire, which are found by id only; executeBindings
     * never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_amount, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_expire, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentQrAccountSuccessQrGeneratedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root scroll view, slots 1 to 6 are the bound views and slots 7
        // and 8 are the id-only text views. The private constructor casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQrAccountSuccessQrGeneratedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.btnReturn.setTag(null);
        this.btnSave.setTag(null);
        this.btnShare.setTag(null);
        this.imgQr.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAccountName.setTag(null);
        this.txtAccountNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value instead of adding to it. 0x2
                // alone still passes both the 0x2 label check and the 0x3 model check in
                // executeBindings.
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
            setItem((al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is set under the lock because executeBindings reads and zeroes mDirtyFlags
            // under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so no field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter call made during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringIbanSelectedCurrency = null;
        java.lang.String itemCustomerName = null;
        java.lang.String itemIban = null;
        java.lang.String itemCurrency = null;
        java.lang.String itemIbanJavaLangStringSelectedCurrency = null;
        java.lang.String itemQr = null;
        al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel Item = mItem;

        // Mask 0x3 holds for a new model (0x1) or a full invalidate (0x2). With a null model, all
        // four strings stay null. For iban ABC and currency EUR, the account line becomes "ABC -
        // EUR"; Java concatenation writes a null part as the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.customerName
                    itemCustomerName = Item.getCustomerName();
                    // read Item.currency
                    itemCurrency = Item.getCurrency();
                    // read Item.qr
                    itemQr = Item.getQr();
                    // read Item.iban
                    itemIban = Item.getIban();
                }


                // read Item.iban + " - "
                itemIbanJavaLangStringSelectedCurrency = itemIban + " - ";
                // read Item.iban + " - " + Item.currency
                javaLangStringIbanSelectedCurrency = itemIbanJavaLangStringSelectedCurrency + itemCurrency;
        }
        // The localized labels depend on no variable, so only a full invalidate writes them, and
        // setItem alone leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            ExtensionKt.localizedText(this.btnReturn, "return_to_qr_accounts");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnSave, "save");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnShare, "share");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setSrcQR receives the QR string as it is, which is null when no model is set.
            al.com.bkt.mobile.util.extensions.ImageViewKt.setSrcQR(this.imgQr, itemQr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountName, itemCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountNo, javaLangStringIbanSelectedCurrency);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
