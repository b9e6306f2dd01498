/*
 * Binds a PreviouslyUsedRecharge into one list row: a circular logo from an image URL, the
 * contract number as the description, and the phone number in a large text view. That text view is
 * shown only when the recharge has no name. setRecharge and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings clears the flags under the lock, reads the recharge once,
 * and rewrites every bound view whenever either bit is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPreviouslyUsedRechargeBindingImpl extends ItemPreviouslyUsedRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPreviouslyUsedRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up four views in one pass: the root, the logo, and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPreviouslyUsedRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views by array index and zero observed fields; for example, bindings[3] fills
        // the large number view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.ivInstitutionLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRechargerDescription.setTag(null);
        this.tvRechargerNumberBig.setTag(null);
        // Ties the binding to the root, then schedules the first pass. That deferred pass uses
        // whatever recharge has been set by the time it runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2. The 0x3 mask in executeBindings turns this into
                // a full rewrite.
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
        // Accepts only the recharge id; other ids return false.
        if (BR.recharge == variableId) {
            setRecharge((al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecharge(@Nullable al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge Recharge) {
        // Null is accepted. Every read then stays null, the name counts as null, and the large
        // number view becomes VISIBLE with null text.
        this.mRecharge = Recharge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recharge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a change made during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String rechargeImageUrl = null;
        java.lang.String rechargeName = null;
        java.lang.String rechargePhone = null;
        java.lang.String rechargeContractNo = null;
        al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge recharge = mRecharge;
        int rechargeNameJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean rechargeNameJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null recharge leaves all four strings null, and each is still passed to its
                // view below.
                if (recharge != null) {
                    // read recharge.imageUrl
                    rechargeImageUrl = recharge.getImageUrl();
                    // read recharge.phone
                    rechargePhone = recharge.getPhone();
                    // read recharge.name
                    rechargeName = recharge.getName();
                    // read recharge.contractNo
                    rechargeContractNo = recharge.getContractNo();
                }


                // read (recharge.name) == (null)
                rechargeNameJavaLangObjectNull = (rechargeName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(rechargeNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ((recharge.name) == (null)) ? 0 : 8
                rechargeNameJavaLangObjectNullViewVISIBLEViewGONE = ((rechargeNameJavaLangObjectNull) ? (tvRechargerNumberBig.VISIBLE) : (tvRechargerNumberBig.GONE));
        }
        // Either bit leads here, whether flags are 0x1 from setRecharge or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // Passes the URL, which is null without a recharge, along with null as the third
                // adapter argument.
                al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivInstitutionLogo, rechargeImageUrl, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargerDescription, rechargeContractNo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargerNumberBig, rechargePhone);
                // A named recharge gets GONE, so its phone text is set but not displayed. An
                // unnamed or null recharge gets VISIBLE.
                this.tvRechargerNumberBig.setVisibility(rechargeNameJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recharge
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): (recharge.name) != (null)
        flag 3 (0x8L): (recharge.name) == (null)
    flag mapping end*/
}
