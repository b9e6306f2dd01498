/*
 * Binds the pension offer detail screen to one PensionOffer variable, pensionPlan. It shows the
 * offer image, a "company - offer" heading and a localized select button. Construction maps 8 view
 * slots, clears their tags and invalidates everything. setPensionPlan marks bit 0x1 and schedules
 * a rebind. executeBindings takes and clears mDirtyFlags under the lock and then updates only the
 * views whose bits are set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPensionOfferDetailBindingImpl extends FragmentPensionOfferDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 hold views that have ids but no expressions, including the ViewPager2 and
        // tab view. The bound views use slots 1 to 3, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg_container, 4);
        sViewsWithIds.put(R.id.bg_top_curved, 5);
        sViewsWithIds.put(R.id.gaussian_tab_view, 6);
        sViewsWithIds.put(R.id.vp_offer_detail, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPensionOfferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPensionOfferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. The cast order must match the parameter
        // order of the superclass constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.GaussianTabView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Only the bound views and the root have their binding tags cleared. Slots 4 to 7 are not
        // tagged views.
        this.btnSelect.setTag(null);
        this.ivOfferImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        // This sets mDirtyFlags to 0x2, so the first pass writes the button label and, through the
        // 0x3 test, the plan views.
        invalidateAll();
    }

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
        // Unknown ids return false. A non-PensionOffer value for BR.pensionPlan throws at the
        // cast.
        if (BR.pensionPlan == variableId) {
            setPensionPlan((al.com.bkt.mobile.data.model.pension.newpension.PensionOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPensionPlan(@Nullable al.com.bkt.mobile.data.model.pension.newpension.PensionOffer PensionPlan) {
        // The field is written before 0x1 is set, so the scheduled pass reads the new plan.
        this.mPensionPlan = PensionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pensionPlan);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps bits set by a concurrent setter for the following
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String pensionPlanCompanyName = null;
        java.lang.String pensionPlanCompanyNameJavaLangStringPensionPlanOfferName = null;
        java.lang.String pensionPlanOfferImagePath = null;
        al.com.bkt.mobile.data.model.pension.newpension.PensionOffer pensionPlan = mPensionPlan;
        java.lang.String pensionPlanOfferName = null;

        // The block runs on a plan change (0x1) or a full invalidation (0x2). The image comes from
        // offerImagePath, not from the company image. For company "A" and offer "B" the heading is
        // "A - B". A null plan leaves every part null and gives "null - null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (pensionPlan != null) {
                    // read pensionPlan.offerImagePath
                    pensionPlanOfferImagePath = pensionPlan.getOfferImagePath();
                    // read pensionPlan.offerName
                    pensionPlanOfferName = pensionPlan.getOfferName();
                    // read pensionPlan.companyName
                    pensionPlanCompanyName = pensionPlan.getCompanyName();
                }


                // read pensionPlan.companyName + " - "
                pensionPlanCompanyNameJavaLangStringPensionPlanOfferName = pensionPlanCompanyName + " - ";


                // read (pensionPlan.companyName + " - ") + (pensionPlan.offerName)
                pensionPlanCompanyNameJavaLangStringPensionPlanOfferName = pensionPlanCompanyNameJavaLangStringPensionPlanOfferName + (pensionPlanOfferName);
        }
        // The button label depends only on 0x2, so a plan change does not reapply it.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnSelect, "select_plan");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivOfferImage, pensionPlanOfferImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, pensionPlanCompanyNameJavaLangStringPensionPlanOfferName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pensionPlan
        flag 1 (0x2L): null
    flag mapping end*/
}
