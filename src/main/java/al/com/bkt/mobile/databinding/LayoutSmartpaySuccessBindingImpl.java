/*
 * Ties a success page's views to the binding without binding any values. All five child views are
 * found by id and handed to the base class. There are no variables, and executeBindings only takes
 * and clears the dirty bits. The screen that holds the binding fills in every view itself.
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
 * The success page of a new QR account: its QR code, title and description, the action buttons and the
 * primary button (all set by the screen).
 */
public class LayoutSmartpaySuccessBindingImpl extends LayoutSmartpaySuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // None of these views carries a binding tag, so each is located by id at the index given
        // here.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_success, 1);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_info_title, 2);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_info_description, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.action_button_container, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.app_btn_primary, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSmartpaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root at index 0 and the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutSmartpaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variables exist, so every id is rejected.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the bits is all this does, after which hasPendingBindings
        // returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
