/*
 * Binds the onboarding layout for invoice payment settings, which has no variables. It finds a
 * scroll root, a headline, four text lines and a button, then sets the text of each from a
 * localization key. One dirty bit, set by invalidateAll from the constructor, drives a single pass
 * in executeBindings that applies all six texts. No other method here sets that bit.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInvoicePaymentSettingsOnboardingBindingImpl extends FragmentInvoicePaymentSettingsOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include and no views found only by id, mapBindings places every view purely by
        // its binding slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvHeadline;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvLine1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvLine2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvLine3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvLine4;

    public FragmentInvoicePaymentSettingsOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the headline and four lines at 1 to 5, and the button at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicePaymentSettingsOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the superclass keeps only the button, so the other views are
        // held as private fields here.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            );
        this.btnGetStarted.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvHeadline = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.tvHeadline.setTag(null);
        this.tvLine1 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.tvLine1.setTag(null);
        this.tvLine2 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.tvLine2.setTag(null);
        this.tvLine3 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.tvLine3.setTag(null);
        this.tvLine4 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.tvLine4.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that the first pass applies the localized texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with the only
                // bit executeBindings checks.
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
        // With no variables, every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this callback never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the monitor, so a later pass with no new
            // invalidateAll finds 0 and sets no text.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the bits are 0x1, so 0x1 & 0x1 is nonzero and all six
        // texts are applied once.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                al.com.bkt.localization.ExtensionKt.localizedText(this.btnGetStarted, "get_started");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvHeadline, "receive_money_onboarding_headline");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvLine1, "receive_money_onboarding_line1");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvLine2, "receive_money_onboarding_line2");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvLine3, "receive_money_onboarding_line3");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvLine4, "receive_money_onboarding_line4");
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
