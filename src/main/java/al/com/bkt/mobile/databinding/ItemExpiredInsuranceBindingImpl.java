/*
 * Fills an expired-insurance row from an Insurance: the small company icon URL goes to the logo
 * image, the product name to the title and the amount with its currency to the amount text. A
 * fourth text view, the due date, is located by id and kept in the binding but never written here.
 * Setters and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under lock and applies all three values when bit 0x1 (new insurance) or 0x2
 * (full refresh) is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An expired insurance: company logo, product, amount (the due date is set by InsuranceAdapter).
 */
public class ItemExpiredInsuranceBindingImpl extends ItemExpiredInsuranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The due-date view has no binding expression, so it is found by its id and placed in slot
        // 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_due_date, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemExpiredInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the logo image, 2 and 3 the bound text views,
        // and 4 the due-date view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExpiredInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views are reset; the due-date view, found by id, is left as it is.
        this.mboundView0.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.tvInsuranceName.setTag(null);
        this.tvInsuranceAmount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 alone passes the 0x3 check, so every value is
                // re-read from the current mInsurance on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means values are waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.insurance == variableId) {
            setInsurance((al.com.bkt.mobile.data.model.insurance.Insurance) variable);
        }
        else {
            // Ids other than BR.insurance change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setInsurance(@Nullable al.com.bkt.mobile.data.model.insurance.Insurance Insurance) {
        // null is allowed: executeBindings then passes a null image URL, a null name, 0.0 and a
        // null currency.
        this.mInsurance = Insurance;
        synchronized(this) {
            // OR keeps a still-pending full refresh; the flags read 0x3 if this runs before the
            // first binding pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.insurance);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under one lock means a setter arriving mid-bind leaves new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.insurance.Insurance insurance = mInsurance;
        java.lang.String ivCompanyLogoValue2 = null;
        java.lang.String tvInsuranceNameValue3 = null;
        double tvInsuranceAmountValue5 = 0.0;
        java.lang.String tvInsuranceAmountValue6 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                ivCompanyLogoValue2 = insurance != null ? insurance.getSmallCompanyIconPath() : null;
                tvInsuranceNameValue3 = insurance != null ? insurance.getProductName() : null;
                // Only a null insurance falls back here, to an amount of 0.0 and a null currency.
                tvInsuranceAmountValue5 = insurance != null ? insurance.getAmount() : 0.0;
                tvInsuranceAmountValue6 = insurance != null ? insurance.getCurrency() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, ivCompanyLogoValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceName, tvInsuranceNameValue3);
            // Value and currency are passed separately to the setAmount extension.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvInsuranceAmount, tvInsuranceAmountValue5, tvInsuranceAmountValue6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insurance
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
