/*
 * Binds the beneficiary-image bottom sheet layout, which has no data variables or observables. Its
 * only work is to hand the localization keys for the two buttons to ExtensionKt.localizedText on a
 * binding pass. invalidateAll sets the single dirty bit and executeBindings consumes it, so later
 * passes do nothing until invalidateAll is called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetBeneficiaryImageBindingImpl extends BottomSheetBeneficiaryImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions take slots 3 to 5. The two buttons in slots 1 and 2
        // are found through binding tags, and slot 0 is the root, giving the 6 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_user, 4);
        sViewsWithIds.put(R.id.tv_beneficiary_name, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private long mDirtyFlags = -1;
    public BottomSheetBeneficiaryImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BottomSheetBeneficiaryImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots because there is nothing to track, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        this.btnDetails.setTag(null);
        this.btnSendMoney.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Reading and clearing under the lock means the button texts are applied once per
            // invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.localizedText(this.btnDetails, "go_to_detail");
            ExtensionKt.localizedText(this.btnSendMoney, "send_money");
        }
    }

}
