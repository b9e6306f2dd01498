/*
 * Maps the SmartPay screen's nine views into the superclass fields: a ConstraintLayout root at
 * slot 0 and eight children found by resource id in slots 1 to 8. No variable, observable or
 * expression is bound, so a rebind pass only clears the dirty flag. Construction order matters:
 * the views are mapped and handed to the superclass, then the root's layout tag is replaced by
 * this binding, and only then is a rebind requested.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * SmartPay: the profile picture (or, in in-app mode, a close button), the tab content and the bottom tabs (receive, scan, send) with the
 * raised scan button; nothing is bound.
 */
public class ActivitySmartPayBindingImpl extends ActivitySmartPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_profile, 1);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_close, 2);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.fragment_container, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.nav_view, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tab_receive_money, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tab_scan_qr, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tab_send_money, 7);
        // Eight ids fill slots 1 to 8; with the root at 0, mapBindings below is sized 9.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_scan_qr, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySmartPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySmartPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own field order, not slot order: close button 2,
        // scan button 8, container 3, profile image 1, navigation view 4, then the tabs 5, 6 and
        // 7. Swapping two casts of the same type, such as the two ImageViews, would still compile
        // but attach the wrong view to each field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppNavigationView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppNavigationItem) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppNavigationItem) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppNavigationItem) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag lets setRootTag store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is set, so the scheduled pass runs on a finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag 0x1 stands for the whole layout.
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
        {
            // With no variables declared, every id is refused.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the instance lock keeps this consistent with concurrent
            // invalidateAll calls.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set, so hasPendingBindings is true from creation until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
