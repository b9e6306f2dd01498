/*
 * Fills the insurance offers screen's titles for insured, family members and offers, and its
 * search hint, each looked up by a localization key. setVm and setVariable mark bit 0x1 and
 * request a rebind, while invalidateAll marks bit 0x2. executeBindings takes a snapshot of the
 * dirty bits, clears them under the lock and writes the localized texts only when bit 0x2 is
 * present.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The insurance offers for the entered data: the insured (set by the fragment), family members, search, filters and offers.
 */
public class FragmentInsuranceOffersBindingImpl extends FragmentInsuranceOffersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views with ids but no binding expression fill slots 5 to 14. The root and the four
        // bound views come first at 0 to 4, and mapBindings places these ten by id.
        sViewsWithIds.put(R.id.loading_insured, 5);
        sViewsWithIds.put(R.id.to_section, 6);
        sViewsWithIds.put(R.id.img_insurance_customer, 7);
        sViewsWithIds.put(R.id.tv_insurance_customer_name, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
        sViewsWithIds.put(R.id.kvl_quote_parameters, 10);
        sViewsWithIds.put(R.id.group_family_members, 11);
        sViewsWithIds.put(R.id.rv_family_members, 12);
        sViewsWithIds.put(R.id.rv_filters, 13);
        sViewsWithIds.put(R.id.rv_offers, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInsuranceOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fifteen slots in total: the highest index used below, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above. The 0 means no local field is observed, which
        // fits the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInsuredTitle.setTag(null);
        this.tvFamilyMembersTitle.setTag(null);
        this.tvOffersTitle.setTag(null);
        this.searchBar.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is assigned outright. The only block in executeBindings tests 0x2, so this
                // is the bit that makes a pass write the texts.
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
        // Any id other than vm returns false and leaves the state unchanged. A non-null value of
        // the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOffersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR preserves a pending 0x2. Calling setVm right after invalidateAll still leaves the
            // text update queued as 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change reports false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the snapshot is cleared under the lock, a bit raised by a setter after this
            // line waits for the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOffersViewModel vm = mVm;
        // After construction the flags are 0x2, so the first pass sets all four texts. A pass
        // whose bits lack 0x2, such as one holding only 0x1 from setVm, leaves these views
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInsuredTitle, "insured");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFamilyMembersTitle, "family_members");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvOffersTitle, "insurance_offers");
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "search");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
