/*
 * Binds one account row from a BeneficiaryDetail: a circular bank logo loaded from a URL string,
 * the account number passed through formatAsIban, and an icon shown only for international
 * accounts. setDetail stores the detail, sets bit 0x1 and requests a rebind. executeBindings runs
 * later and reads the detail under mask 0x3, so either a new detail or a full invalidation
 * refreshes all three views together. There are no listeners or observable fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One account of a beneficiary with several: bank logo, account number and the international mark.
 */
public class ItemBeneficiaryAccountBindingImpl extends ItemBeneficiaryAccountBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBeneficiaryAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the logo at 1, the account number at 2 and the
        // international icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBeneficiaryAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.ivBank.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.ivInternational.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to the full-rebind bit 0x2.
                // Because 0x2 falls inside mask 0x3, the first pass binds the views even before
                // any detail is set.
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
        // Only the detail id is accepted; every other id returns false and changes nothing.
        if (BR.detail == variableId) {
            setDetail((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail Detail) {
        // The detail is stored outside the lock, but its bit is set inside it, so executeBindings
        // reads the latest stored reference.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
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
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail detail = mDetail;
        java.lang.String ivBankValue2 = null;
        java.lang.String tvAccountNumberValue4 = null;
        boolean ivInternationalValue6 = false;
        // With a null detail the three inputs fall back to null, null and false, so the logo gets
        // a null URL, the number text gets null and the international icon is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                ivBankValue2 = detail != null ? detail.getBankIcon() : null;
                tvAccountNumberValue4 = detail != null ? detail.getAccountNumber() : null;
                ivInternationalValue6 = detail != null && detail.isInternational();
        }
        // The mask matches the one above, so the values just computed are the ones applied. The
        // bank-icon drawable passed to the logo call is resolved from the logo view's own context
        // on each pass that reaches here.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivBank, ivBankValue2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivBank.getContext(), R.drawable.ic_bank_icon));
            // The raw account string goes to formatAsIban, which receives null when there is no
            // detail.
            al.com.bkt.mobile.extensions.TextViewKt.formatAsIban(this.tvAccountNumber, tvAccountNumberValue4);
            // Visibility follows isInternational alone.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ivInternational, ivInternationalValue6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
