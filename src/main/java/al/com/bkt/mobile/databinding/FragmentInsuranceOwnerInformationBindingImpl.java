/*
 * Binds the owner information form to four variables: category, offer (a Quote), insurance type
 * string and cities error state. It also drives an included small error layout for the city
 * picker. Each setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of the bits and, mask by mask, recomputes only the values that depend on a
 * changed variable before pushing them to views. Constant localized titles hang on bit 0x20, which
 * invalidateAll sets. The included error binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed along with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The owner (or insured, for travel health) details of an insurance: the offer, passport, phone, address, gender, city (or its error).
 */
public class FragmentInsuranceOwnerInformationBindingImpl extends FragmentInsuranceOwnerInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots. The small error layout is included inside the view at slot 1,
        // and its binding is stored in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {14},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The gender drop-down has an id but no binding expression, so it takes the last slot, 15,
        // and is found by id.
        sViewsWithIds.put(R.id.drop_down_gender, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInsuranceOwnerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceOwnerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The single observed field is the included
        // error binding, registered as local field 0 and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[13]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivOfferLogo.setTag(null);
        this.tvOfferName.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvOfferPrice.setTag(null);
        this.tvOwnerTitle.setTag(null);
        this.etPassportNo.setTag(null);
        this.etOwnerPhone.setTag(null);
        this.etOwnerAddress.setTag(null);
        this.tvTitleGender.setTag(null);
        this.tvTitleCity.setTag(null);
        this.dropDownCity.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the child
        // are routed here.
        setContainedBinding(this.layoutErrorCity);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit the constant-text block tests, and it is also part of each
                // variable mask (0x22, 0x24, 0x28, 0x30). A full refresh therefore recomputes
                // every view. The child is invalidated as well because it keeps its own flags.
                mDirtyFlags = 0x20L;
        }
        this.layoutErrorCity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout also counts. Its bindings run only through
        // executeBindingsOn at the end of this binding's pass.
        if (this.layoutErrorCity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is sent to its setter, and unknown ids return false. A value of
        // the wrong type for a known id throws ClassCastException at the cast.
        if (BR.category == variableId) {
            setCategory((al.com.bkt.mobile.data.model.insurance.InsuranceCategory) variable);
        }
        else if (BR.offer == variableId) {
            setOffer((al.com.bkt.mobile.data.model.insurance.Quote) variable);
        }
        else if (BR.insuranceType == variableId) {
            setInsuranceType((String) variable);
        }
        else if (BR.citiesErrorViewState == variableId) {
            setCitiesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable al.com.bkt.mobile.data.model.insurance.InsuranceCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    public void setOffer(@Nullable al.com.bkt.mobile.data.model.insurance.Quote Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // For example, setOffer alone leaves 0x4 pending. In executeBindings only the 0x24
            // blocks match, so logo, name and price change while the category, title and city
            // views keep their values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }

    public void setInsuranceType(@Nullable String InsuranceType) {
        this.mInsuranceType = InsuranceType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.insuranceType);
        super.requestRebind();
    }

    public void setCitiesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CitiesErrorViewState) {
        this.mCitiesErrorViewState = CitiesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.citiesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        this.layoutErrorCity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error layout; no other field id is observed.
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorCityChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorCityChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1. That bit matches none of the masks
        // in executeBindings, so the pass it triggers only runs the child's bindings through
        // executeBindingsOn.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock the setters use, so a setter that runs
            // after this snapshot keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.insurance.InsuranceCategory category = mCategory;
        al.com.bkt.mobile.data.model.insurance.Quote offer = mOffer;
        String insuranceType = mInsuranceType;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState citiesErrorViewState = mCitiesErrorViewState;
        java.lang.String ivOfferLogoValue2 = null;
        java.lang.String ivOfferLogoValue3 = null;
        java.lang.String tvOfferNameValue4 = null;
        java.lang.String tvCategoryNameValue5 = null;
        double tvOfferPriceValue7 = 0.0;
        java.lang.String tvOfferPriceValue8 = null;
        java.lang.String tvOwnerTitleValue10 = null;
        boolean dropDownCityValue12 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorCityValue13 = null;
        if ((dirtyFlags & 0x24L) != 0) {
                // A null offer gives a null icon path, company, name and currency and a price of
                // 0.0. setUser and setAmount then receive those values.
                ivOfferLogoValue2 = offer != null ? offer.getSmallCompanyIconPath() : null;
                ivOfferLogoValue3 = offer != null ? offer.getCompany() : null;
                tvOfferNameValue4 = offer != null ? offer.getName() : null;
                tvOfferPriceValue7 = offer != null ? offer.getPrice() : 0.0;
                tvOfferPriceValue8 = offer != null ? offer.getCurrency() : null;
        }
        if ((dirtyFlags & 0x22L) != 0) {
                tvCategoryNameValue5 = category != null ? category.getName() : null;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Calling equals on the literal makes a null type safe. Only exactly
                // "TRAVEL_HEALTH" selects insured_information; null, any other type or a different
                // letter case gives owner_information.
                tvOwnerTitleValue10 = "TRAVEL_HEALTH".equals(insuranceType) ? "insured_information" : "owner_information";
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // The value handed to isVisible is true when there is no error state or when the
                // state reports no error, so a null state gives true. The same state object, null
                // included, is passed to the included error layout.
                dropDownCityValue12 = citiesErrorViewState == null || !citiesErrorViewState.isError();
                layoutErrorCityValue13 = citiesErrorViewState;
        }
        // The constant labels are written only when 0x20 is present, and no setter raises that
        // bit.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etPassportNo, "passport_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etOwnerPhone, "phone_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etOwnerAddress, "owner_address");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitleGender, "gender");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitleCity, "city");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, tvCategoryNameValue5);
        }
        // The small company icon path and the company name go to setUser, with null as the last
        // argument.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivOfferLogo, ivOfferLogoValue2, ivOfferLogoValue3, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferName, tvOfferNameValue4);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvOfferPrice, tvOfferPriceValue7, tvOfferPriceValue8);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvOwnerTitle, tvOwnerTitleValue10);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownCity, dropDownCityValue12);
            this.layoutErrorCity.setErrorViewState(layoutErrorCityValue13);
        }
        // This runs after setErrorViewState, so the included layout applies the new state in this
        // same pass. It also runs when only bit 0x1 was set.
        executeBindingsOn(this.layoutErrorCity);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorCity
        flag 1 (0x2L): category
        flag 2 (0x4L): offer
        flag 3 (0x8L): insuranceType
        flag 4 (0x10L): citiesErrorViewState
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
