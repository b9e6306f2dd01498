/*
 * Binds a QrAccountModel to a list item's views: the model's qr value goes to ivQr, its title and
 * relative creation time to two text views, and its iban joined with its currency to tvAccountNo.
 * setQrAccount stores the model and sets bit 0x1 in mDirtyFlags, invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings then copies and clears the flags under the object lock
 * and pushes the values to the views. The drop shadow on viewBg depends on bit 0x2 alone, so a
 * model change by itself does not redraw it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields and mQrAccount are inherited from ItemQrAccountBinding; this class only fills
 * them in and keeps them in step with the model.
 */
public class ItemQrAccountBindingImpl extends ItemQrAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // btn_qr is found by its id and stored at index 6 of the bindings array, while the root
        // and the other bound views take indices 0 to 5 from their layout tags.
        sViewsWithIds.put(R.id.btn_qr, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemQrAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, and the private constructor below casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQrAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false; each cast must match the view type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Tags are cleared only on the views that were found by tag; btnQr, found by id, is left
        // untouched.
        this.ivQr.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountNo.setTag(null);
        this.tvQrDate.setTag(null);
        this.tvTitle.setTag(null);
        this.viewBg.setTag(null);
        // Records this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings, which applies both the model values and the drop shadow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already satisfies both the 0x3 mask
                // for the model views and the 0x2 mask for the shadow.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.qrAccount is handled, and any other id returns false. A value that is not a
        // QrAccountModel fails the cast with ClassCastException, while null passes through.
        if (BR.qrAccount == variableId) {
            setQrAccount((al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrAccount(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel QrAccount) {
        // The field is written before the flag is set, so the next pass reads the new model; a
        // null model is accepted.
        this.mQrAccount = QrAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the qrAccount property before the rebind is scheduled. Several
        // calls before the rebind runs collapse into one pass, because they all OR the same bit,
        // and only the last model is shown.
        notifyPropertyChanged(BR.qrAccount);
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
            // Copying and clearing under the lock means that flags set by a setter while the views
            // are being updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // qrAccount
        al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel qrAccount = mQrAccount;
        // qrAccount.iban
        java.lang.String qrAccountIban = null;
        // qrAccount.currency
        java.lang.String qrAccountCurrency = null;
        // qrAccount.qr
        java.lang.String qrAccountQr = null;
        // qrAccount.title
        java.lang.String qrAccountTitle = null;
        // qrAccount.relativeCreatedTime
        java.lang.String qrAccountRelativeCreatedTime = null;
        // qrAccount.iban + " - "
        java.lang.String qrAccountIbanQrAccountCurrency = null;

        // The 0x3 mask covers both a model change and a full rebind. For example, flags 0x1 after
        // setQrAccount run this block but skip the shadow block below, while 0x2 after
        // invalidateAll runs both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every getter value stays null.
                if (qrAccount != null) {
                    // read qrAccount.iban
                    qrAccountIban = qrAccount.getIban();
                    // read qrAccount.currency
                    qrAccountCurrency = qrAccount.getCurrency();
                    // read qrAccount.qr
                    qrAccountQr = qrAccount.getQr();
                    // read qrAccount.title
                    qrAccountTitle = qrAccount.getTitle();
                    // read qrAccount.relativeCreatedTime
                    qrAccountRelativeCreatedTime = qrAccount.getRelativeCreatedTime();
                }


                // read qrAccount.iban + " - "
                qrAccountIbanQrAccountCurrency = qrAccountIban + " - ";


                // read (qrAccount.iban + " - ") + (qrAccount.currency)
                qrAccountIbanQrAccountCurrency = qrAccountIbanQrAccountCurrency + qrAccountCurrency;
        }
        // tvAccountNo receives the iban, then " - ", then the currency. For example, an iban of X1
        // and a currency of EUR give "X1 - EUR".
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.extensions.ImageViewKt.setSrcQR(this.ivQr, qrAccountQr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNo, qrAccountIbanQrAccountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQrDate, qrAccountRelativeCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, qrAccountTitle);
        }
        // The shadow depends only on resources, not on the model, so it is applied only after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // The dimensions space_large, space_normal and space_medium and the color silver are
            // resolved through viewBg's resources on every full rebind; addDropShadow defines what
            // each argument position means.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.viewBg, this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_normal), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.silver), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: qrAccount changed
        0x2L: full rebind (static bindings)
    */
}
