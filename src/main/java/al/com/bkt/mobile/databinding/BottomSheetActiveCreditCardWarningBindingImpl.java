/*
 * Holds a bottom sheet made of a root LinearLayout, two MaterialTextViews, an AppButton and an
 * ImageView. mapBindings fills 5 slots: 0 to 3 come from binding tags and 4 comes from the id map.
 * The button and the image go to the parent binding. The two text views are kept privately here
 * because the parent has no fields for them, and they exist only as targets of executeBindings.
 * After the constructor's invalidateAll, the first pass gives the two texts and the button their
 * localization keys.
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
 * Tells the customer that a credit card is already active, with its close buttons.
 */
public class BottomSheetActiveCreditCardWarningBindingImpl extends BottomSheetActiveCreditCardWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The close image is found by id into slot 4, the last of the 5 slots counted in the
        // public constructor. It receives no text.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_close, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Both text views are stored privately because executeBindings needs references to them that
     * the parent binding does not keep.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public BottomSheetActiveCreditCardWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomSheetActiveCreditCardWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The button's binding tag is cleared here, before the private views are even assigned.
        // The order does not matter, because the parent constructor has already set btnClose.
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting just bit 0x1 means the next pass applies all three texts.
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
            // No variable is declared, so every id falls through to false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear share the lock with invalidateAll, so an invalidation made
            // during a pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each text sits behind its own test of the same bit. All three are set together on any
        // pass that consumes 0x1, and none is ever set alone.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView1, "active_credit_card_warning_title");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView2, "active_credit_card_warning_description");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnClose, "close");
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
