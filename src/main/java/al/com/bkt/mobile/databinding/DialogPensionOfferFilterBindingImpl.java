/*
 * Binds the pension-offer filter dialog: it finds the apply button, close icon, company list and
 * two titles, then sets the button and title texts from localization keys. The constructor maps
 * the views, clears their layout tags and calls invalidateAll. executeBindings then consumes the
 * one dirty bit and applies the texts. Nothing is observed, so the texts are reapplied only after
 * another invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPensionOfferFilterBindingImpl extends DialogPensionOfferFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The close icon and company list are found by id into slots 4 and 5; slots 1 to 3 are
        // tagged views and slot 0 is the root.
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.rv_companies, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPensionOfferFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPensionOfferFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, consistent with onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The id-mapped close icon and list are left out of this tag clearing.
        this.btnApplyFilters.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCurrencyTitle.setTag(null);
        this.txtTitle.setTag(null);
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
        // Holds no variables; answers true for any id and keeps nothing.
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
        // Flags are copied and zeroed under one lock, so a concurrent invalidateAll is not erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the texts are applied after construction and after
        // each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnApplyFilters, "apply_filters");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtCurrencyTitle, "company");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtTitle, "filter");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
