/*
 * Sets fixed localized texts on the SMART POS detail screen's buttons and title. No variables are
 * bound and nothing is observed. A single dirty flag, set by invalidateAll, makes executeBindings
 * apply the texts once per invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmartPosDetailBindingImpl extends FragmentSmartPosDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider, corporate-name text, QR container and QR image are found by id at slots 7
        // to 10, because they carry no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tv_corp_name, 8);
        sViewsWithIds.put(R.id.qr_container, 9);
        sViewsWithIds.put(R.id.iv_qr, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSmartPosDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSmartPosDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, onFieldChange never schedules a rebind.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.btnCancel.setTag(null);
        this.btnShare.setTag(null);
        this.btnSpecifyAmount.setTag(null);
        this.btnTransactions.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddPos.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, replacing the all-ones initial value with the single
                // bit that executeBindings tests.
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
        // Any variableId is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
            mDirtyFlags = 0;
        }
        // After the first pass clears the flag, later passes do nothing until invalidateAll sets
        // it again.
        if ((dirtyFlags & 0x1L) != 0) {

                al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnCancel, "cancel");
                al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnShare, "share");
                al.com.bkt.localization.ExtensionKt.localizedText(this.btnSpecifyAmount, "specify_amount");
                al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnTransactions, "transactions");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvAddPos, "smartpos_add_pos");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
