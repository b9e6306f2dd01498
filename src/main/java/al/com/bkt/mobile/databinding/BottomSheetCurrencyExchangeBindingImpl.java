/*
 * Binds the currency-exchange bottom sheet, which has no variables or observables. The binding
 * pass after invalidateAll hands the "confirm" and "warning" keys to ExtensionKt.localizedText for
 * the confirm button and the title. executeBindings clears the single dirty bit under the lock, so
 * the texts are set again only after another invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetCurrencyExchangeBindingImpl extends BottomSheetCurrencyExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 are found by id. The button at slot 2 and the title at slot 1 come from
        // binding tags, and slot 0 is the root, giving the 6 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_logout, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private long mDirtyFlags = -1;
    public BottomSheetCurrencyExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BottomSheetCurrencyExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, and each cast must match the view type at its index.
        super(bindingComponent, root, 0
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.btnConfirm.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the pass that applies the two texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.localizedText(this.btnConfirm, "confirm");
            ExtensionKt.localizedText(this.tvTitle, "warning");
        }
    }

}
