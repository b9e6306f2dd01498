/*
 * Binds the bank details layout: a next button, text fields for bank address, city, code and name,
 * and header texts. No variable and no observed field feeds it, so its single dirty bit, 0x1,
 * comes only from invalidateAll. executeBindings then applies the localized titles and texts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBeneficiaryToBankDetailsBindingImpl extends FragmentBeneficiaryToBankDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cv_countries and tv_country have ids but no expressions; they get slots 8 and 9 and are
        // not among the views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_countries, 8);
        sViewsWithIds.put(R.id.tv_country, 9);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FragmentBeneficiaryToBankDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9; slot 0 is the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBeneficiaryToBankDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.etBankAddress.setTag(null);
        this.etBankCity.setTag(null);
        this.etBankCode.setTag(null);
        this.etBankName.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvCountryHeader.setTag(null);
        this.tvInformation.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 so the first pass applies the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No observable fields are registered, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock; with no setters, later passes find 0 and do
            // nothing until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the mask is 0x1, so every title is set; a later pass
        // with mask 0 skips them all.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etBankAddress, "bank_address");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etBankCity, "city");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etBankCode, "bank_code");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etBankName, "bank_name");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCountryHeader, "country");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInformation, "beneficiary_bank_details");
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
