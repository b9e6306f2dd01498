/*
 * Binds the insurance offers layout, which declares no variables and observes nothing. Its only
 * bound work is three localized titles and a localized search hint. invalidateAll, called from the
 * constructor, sets bit 0x1; the next executeBindings writes the four strings and clears the mask.
 * They are written again only after another invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPublicInsuranceOffersBindingImpl extends FragmentPublicInsuranceOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The twelve id-only views take slots 5 to 16; slots 0 to 4 hold the root and the four
        // views bound below, 17 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_subcategory, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_subcategory_name, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.loading_insured, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.to_section, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_insurance_customer, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_insurance_customer_name, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_edit, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_quote_parameters, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_family_members, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_family_members, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_filters, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_offers, 16);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPublicInsuranceOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is one more than the highest slot index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentPublicInsuranceOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the superclass constructor's parameters, not slot order;
        // slot 13 comes first, for example. Zero local observable ids are declared.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Only the root and the four bound views have their tags cleared; the id-only views are
        // left as they are.
        this.mboundView0.setTag(null);
        this.tvInsuredTitle.setTag(null);
        this.tvFamilyMembersTitle.setTag(null);
        this.tvOffersTitle.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with the one bit that executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so any change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a refresh requested during the pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so these strings are written once per full refresh
        // and not on any other change.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInsuredTitle, "insured");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFamilyMembersTitle, "family_members");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvOffersTitle, "insurance_offers");
            // The search bar takes its hint, not its text, from the key.
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "search");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
