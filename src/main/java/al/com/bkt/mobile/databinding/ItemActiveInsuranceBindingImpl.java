/*
 * Binds one active-insurance card to an Insurance object: a company logo, a "company - product"
 * title, a customer id from the ssn and a formatted amount with its currency, plus two fixed
 * localized titles. setInsurance sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * writes the data views when either bit is set and the labels only for 0x2. Nothing is observed,
 * so a changed field inside the same Insurance instance is shown only after setInsurance or
 * invalidateAll is called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Uses a two-bit dirty mask with no included layouts and no observed fields.
 */
public class ItemActiveInsuranceBindingImpl extends ItemActiveInsuranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_due_date is located by id in slot 7 but has no binding expression here; only its
        // title is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_due_date, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemActiveInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * 0 observable fields are passed, which matches onFieldChange always returning false; slot 0
     * is the card root kept in mboundView0.
     */
    private ItemActiveInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ivCompanyLogo.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCustomerId.setTag(null);
        this.tvCustomerIdTitle.setTag(null);
        this.tvDueDateTitle.setTag(null);
        this.tvInsuranceAmount.setTag(null);
        this.tvInsuranceName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first bind; the data views are written as well,
        // because the 0x3 mask includes 0x2.
        invalidateAll();
    }

    /**
     * Bit 0x2 marks the constant localized titles, and it also sets off the data bindings through
     * the 0x3 mask.
     */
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
        if (BR.insurance == variableId) {
            setInsurance((al.com.bkt.mobile.data.model.insurance.Insurance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item without registering it for observation and sets bit 0x1, which rewrites the
     * logo, id, amount and title but not the localized titles.
     */
    @Override
    public void setInsurance(@Nullable al.com.bkt.mobile.data.model.insurance.Insurance Insurance) {
        this.mInsurance = Insurance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.insurance);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot and clear the flags under the lock, then read every insurance field together,
     * because all of them share the single 0x1 bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String insuranceCurrency = null;
        java.lang.String insuranceSsn = null;
        double insuranceAmount = 0.0;
        java.lang.String insuranceProductName = null;
        al.com.bkt.mobile.data.model.insurance.Insurance insurance = mInsurance;
        java.lang.String insuranceSmallCompanyIconPath = null;
        java.lang.String insuranceCompanyInsuranceProductName = null;
        java.lang.String insuranceCompany = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null insurance, the strings stay null and the amount stays 0.0, and those
                // defaults are still passed to the views below.
                if (insurance != null) {
                    // read insurance.currency
                    insuranceCurrency = insurance.getCurrency();
                    // read insurance.amount
                    insuranceAmount = insurance.getAmount();
                    // read insurance.smallCompanyIconPath
                    insuranceSmallCompanyIconPath = insurance.getSmallCompanyIconPath();
                    // read insurance.company
                    insuranceCompany = insurance.getCompany();
                    // read insurance.productName
                    insuranceProductName = insurance.getProductName();
                    // read insurance.ssn
                    insuranceSsn = insurance.getSsn();
                }


                // read insurance.company + " - "
                insuranceCompanyInsuranceProductName = (insuranceCompany) + (" - ");
                // read (insurance.company + " - ") + (insurance.productName)
                insuranceProductName = (insuranceCompanyInsuranceProductName) + (insuranceProductName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, insuranceSmallCompanyIconPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerId, insuranceSsn);
            // The amount and currency go to one adapter together, so the currency can shape how
            // the number is shown.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvInsuranceAmount, insuranceAmount, insuranceCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceName, insuranceProductName);
        }
        // Runs only on full invalidation, so a new insurance item does not reapply the label keys.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCustomerIdTitle, "customer_id");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDueDateTitle, "due_date");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insurance
        flag 1 (0x2L): null
    flag mapping end*/
}
