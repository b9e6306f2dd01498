/*
 * Binds a pension payment confirmation screen to a single PensionOffer held in mSelectedPlan.
 * Calling setSelectedPlan, or setVariable with BR.selectedPlan, stores the offer, sets dirty bit
 * 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes a
 * snapshot of the bits and clears them under the lock. Bit 0x2 fills every label with its
 * localized key text. Either bit reloads the company logo and the "company - offer" title. The
 * view fields are filled once, in the constructor, from the array that mapBindings returns.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPensionPaymentConfirmationBindingImpl extends FragmentPensionPaymentConfirmationBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding slots 12 to 15 so mapBindings can find these views by id rather
        // than by tag; these slots get no binding expressions below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.info_view, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.selected_account_view, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_prospect_link, 15);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView
        mboundView0;

    /**
     * Bit 0x1 means the plan changed and bit 0x2 means full invalidation; the -1 start value is
     * overwritten by invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentPensionPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are needed because the highest index read from the array is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPensionPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[10]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the layout tags that were used to locate each bound view during mapping, so they
        // don't stay on the views.
        this.btnConfirm.setTag(null);
        this.cbContract.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.kvlAmount.setTag(null);
        this.kvlEndingDate.setTag(null);
        this.kvlFrequencyPeriod.setTag(null);
        this.kvlPaymentDay.setTag(null);
        this.kvlPaymentMode.setTag(null);
        this.kvlPaymentPeriod.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyPlanName.setTag(null);
        this.tvSelectedPlanTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the static texts as well
        // as the plan fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is fine here, because 0x2 is inside both
                // executeBindings masks, so every binding runs whatever bits were set before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a plan change not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false, so the caller can tell that this layout has
        // no such variable.
        if (BR.selectedPlan == variableId) {
            setSelectedPlan((al.com.bkt.mobile.data.model.pension.newpension.PensionOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPlan(@Nullable al.com.bkt.mobile.data.model.pension.newpension.PensionOffer SelectedPlan) {
        // No change listener is registered on the offer, so changes inside it appear on screen
        // only after this setter or invalidateAll is called again.
        this.mSelectedPlan = SelectedPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedPlan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty and the result is always false, since the constructor passes 0
        // observable local fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them inside one lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSelectedPlanCompanyImagePath = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSelectedPlanCompanyNameOfferNameTemp = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSelectedPlanOfferName1 = null;
        al.com.bkt.mobile.data.model.pension.newpension.PensionOffer selectedPlan = mSelectedPlan;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSelectedPlanOfferName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSelectedPlanCompanyName = null;

        // 0x3 is true for a plan change (0x1) or a full invalidation (0x2), so the plan values are
        // read in both cases.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null plan all three strings stay null.
                if (selectedPlan != null) {
                    // read selectedPlan.companyName
                    androidxDatabindingViewDataBindingSafeUnboxSelectedPlanCompanyName = selectedPlan.getCompanyName();
                    // read selectedPlan.companyImagePath
                    androidxDatabindingViewDataBindingSafeUnboxSelectedPlanCompanyImagePath = selectedPlan.getCompanyImagePath();
                    // read selectedPlan.offerName
                    androidxDatabindingViewDataBindingSafeUnboxSelectedPlanOfferName = selectedPlan.getOfferName();
                }


                // read (selectedPlan.companyName) + (" - ")
                androidxDatabindingViewDataBindingSafeUnboxSelectedPlanCompanyNameOfferNameTemp = (androidxDatabindingViewDataBindingSafeUnboxSelectedPlanCompanyName) + (" - ");
                // read ((selectedPlan.companyName) + (" - ")) + (selectedPlan.offerName)
                androidxDatabindingViewDataBindingSafeUnboxSelectedPlanOfferName1 = (androidxDatabindingViewDataBindingSafeUnboxSelectedPlanCompanyNameOfferNameTemp) + (androidxDatabindingViewDataBindingSafeUnboxSelectedPlanOfferName);
        }
        // Static keys are applied only on full invalidation, because changing the plan cannot
        // change them.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.cbContract, "contract");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlEndingDate, "end_date");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlFrequencyPeriod, "frequency_period");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlPaymentDay, "payment_date");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlPaymentMode, "payment_mode");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlPaymentPeriod, "payment_period");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSelectedPlanTitle, "selected_company_plan");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Reuses the same 0x3 mask as the read step, so the views get exactly the values
            // computed above, null included.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, androidxDatabindingViewDataBindingSafeUnboxSelectedPlanCompanyImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyPlanName, androidxDatabindingViewDataBindingSafeUnboxSelectedPlanOfferName1);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): selectedPlan
//   flag 1 (0x2L): null
//  end
