/*
 * Binds the pension customer-information form to one PensionOffer variable, selectedPlan. The
 * constructor maps the inflated views into an array, passes them to the superclass fields and
 * marks the whole layout dirty. The setter and invalidateAll record bits in mDirtyFlags and
 * request a rebind. executeBindings later uses those bits to write the company logo, the "company
 * - offer" title and the localized labels. mDirtyFlags is the only state the setter and
 * executeBindings share, and each method here holds the object's lock when it reads or writes it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPensionCustomerInformationBindingImpl extends FragmentPensionCustomerInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and stored at these
        // slots. Slots 15 to 17 come after the slots 0 to 14 used by bound views, inside the
        // 18-entry array built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 15);
        sViewsWithIds.put(R.id.rbg_owner_type_selection, 16);
        sViewsWithIds.put(R.id.date_picker, 17);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPensionCustomerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 18 slots, one for each index used
        // below. sIncludes is null because this layout includes no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPensionCustomerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, which is why
        // onFieldChange has nothing to handle. Each slot is cast to the widget type the superclass
        // constructor expects at that position, so the slot order must match the layout.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[13]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[16]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tag each bound view carried for mapBindings. Views found only by id (slots 15
        // to 17) are left alone.
        this.btnNext.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.edtAddress.setTag(null);
        this.edtDescription.setTag(null);
        this.edtName.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.edtSsn.setTag(null);
        this.edtSurname.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCompanyPlanName.setTag(null);
        this.tvOwnerBirthday.setTag(null);
        this.tvPensionOwnerSelectionTitle.setTag(null);
        this.tvSelectedPlanTitle.setTag(null);
        // Links the root view back to this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2. The first
        // executeBindings therefore applies both the labels and the selectedPlan views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. The views that 0x1
                // drives are still refreshed, because their blocks test 0x3 and so also run for
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, including a 0x1 left by
            // setSelectedPlan.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.selectedPlan is accepted. Other ids return false and leave the value untouched.
        // A value of another type for this id fails at the cast.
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
        // The field is written before the flag is set. The next executeBindings reads
        // mSelectedPlan after taking the flags, so it sees the new offer.
        this.mSelectedPlan = SelectedPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedPlan);
        // This only schedules executeBindings. Setter calls made before that pass runs all set
        // bits in the same word, so one pass covers them.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (0 was passed to super), so no field change ever needs a
        // response here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // marks the fresh word and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedPlanCompanyImagePath = null;
        java.lang.String selectedPlanOfferName = null;
        al.com.bkt.mobile.data.model.pension.newpension.PensionOffer selectedPlan = mSelectedPlan;
        java.lang.String selectedPlanCompanyName = null;
        java.lang.String selectedPlanCompanyNameJavaLangStringSelectedPlanOfferName = null;

        // 0x3 is 0x1 | 0x2, so the title and logo are recomputed when selectedPlan changed or
        // everything was invalidated. With company "A" and offer "B" the title is "A - B". With
        // selectedPlan null all three strings stay null, and Java concatenation gives "null -
        // null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (selectedPlan != null) {
                    // read selectedPlan.companyName
                    selectedPlanCompanyName = selectedPlan.getCompanyName();
                    // read selectedPlan.companyImagePath
                    selectedPlanCompanyImagePath = selectedPlan.getCompanyImagePath();
                    // read selectedPlan.offerName
                    selectedPlanOfferName = selectedPlan.getOfferName();
                }


                // read selectedPlan.companyName + " - "
                selectedPlanCompanyNameJavaLangStringSelectedPlanOfferName = selectedPlanCompanyName + " - ";


                // read (selectedPlan.companyName + " - ") + (selectedPlan.offerName)
                selectedPlanCompanyNameJavaLangStringSelectedPlanOfferName = selectedPlanCompanyNameJavaLangStringSelectedPlanOfferName + (selectedPlanOfferName);
        }
        // Only invalidateAll sets 0x2. The fixed localization keys are therefore applied on the
        // first pass and after each full invalidation, not on plan changes.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.cbTermsConditions, "terms");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtAddress, "address");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedSecondaryTitleText(this.edtDescription, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDescription, "description");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtName, "name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtPhoneNumber, "mobile");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtSsn, "ssn");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtSurname, "surname");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvOwnerBirthday, "birthday");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPensionOwnerSelectionTitle, "who_is_the_owner_of_pension_fund");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSelectedPlanTitle, "selected_company_plan");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image path is null when no plan is set, and setImageUrl receives it unchanged.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, selectedPlanCompanyImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyPlanName, selectedPlanCompanyNameJavaLangStringSelectedPlanOfferName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPlan
        flag 1 (0x2L): null
    flag mapping end*/
}
