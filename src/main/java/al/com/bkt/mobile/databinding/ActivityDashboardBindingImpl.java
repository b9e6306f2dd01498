/*
 * Exposes the views of a ConstraintLayout root as typed fields, among them image buttons, a
 * profile image, a fragment container and a custom navigation view with three items. Twelve ids
 * map to slots 1 to 12 of a 13-slot array, and slot 0 is the root. No variables or observable
 * fields exist, so every pass only resets the dirty flags.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ll_header, 1);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_profile, 2);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_profile, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_offers, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_my_network, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_notification, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.fragment_container, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.nav_view, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tab_my_finance, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tab_payments_transfers, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tab_products, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_payments_transfers, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve id-mapped views; the size must cover the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[5]
        // (btn_my_network) comes first and bindings[12] (btn_payments_transfers) third. A slot
        // paired with the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppNavigationView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppNavigationItem) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppNavigationItem) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppNavigationItem) bindings[11]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 exists; the constructor relies on this call to replace the all-ones
            // initial value.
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
        // With zero watched fields, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so they cannot interleave with
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
