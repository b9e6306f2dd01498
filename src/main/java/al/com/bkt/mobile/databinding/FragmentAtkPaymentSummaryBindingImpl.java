/*
 * Binds the payment summary layout, which has a scrolling root and ten child views, and fills six
 * of them with fixed localized texts. invalidateAll, called from the constructor, sets bit 0x1.
 * executeBindings takes that flag and clears it under a lock, then writes the button label, two
 * key-value label keys and three titles. There are no variables and no observables, so later
 * passes have nothing new to bind unless invalidateAll is called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

public class FragmentAtkPaymentSummaryBindingImpl extends FragmentAtkPaymentSummaryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four views are located by ID only, in slots 7 to 10: the image, the key-value list, the
        // account view and the amount text. executeBindings writes none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_atk, 7);
        sViewsWithIds.put(R.id.kvl_atk_details, 8);
        sViewsWithIds.put(R.id.selected_account_view, 9);
        sViewsWithIds.put(R.id.tv_amount, 10);
    }

    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * All bits are set at first. The constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FragmentAtkPaymentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eleven slots: 0 to 6 hold the bound views and 7 to 10 hold the ID-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the superclass receives a count of 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a flag set while the pass runs is
        // kept for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so these texts are written once after each
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.localizedText(this.btnConfirm, "confirm");
            // The key side of each key-value label gets a localized string. The value side is not
            // set here.
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvPaymentDate, "payment_date");
            ExtensionKt.localizedText(this.tvAmountTitle, "amount");
            ExtensionKt.localizedText(this.tvAtkPaymentDetailsTitle, "atk_payment_details");
            ExtensionKt.localizedText(this.tvFrom, "from");
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1, the only bit executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private FragmentAtkPaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the scroll root, 1 to 3 are the title texts, 4 and 5 are the key-value labels,
        // 6 is the confirm button, and 7 to 10 are the ID-only views.
        super(bindingComponent, root, 0
                , (AppButton) bindings[6]
                , (ImageView) bindings[7]
                , (KeyValueLabel) bindings[4]
                , (KeyValueLabel) bindings[5]
                , (KeyValueList) bindings[8]
                , (SelectedAccountView) bindings[9]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        this.btnConfirm.setTag(null);
        this.kvDescription.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAtkPaymentDetailsTitle.setTag(null);
        this.tvFrom.setTag(null);
        setRootTag(root);
        // Invalidating last, once every view field is set, ensures the first pass finds all six
        // views ready.
        invalidateAll();
    }

}
