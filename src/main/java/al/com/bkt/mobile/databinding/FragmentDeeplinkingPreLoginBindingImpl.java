/*
 * Binds a pre-login deep-link screen held in a ScrollView, with a guideline, two background
 * containers, a logo image, a progress animation and a web view, and its only work is setting the
 * localized texts of the approve and not-now buttons. With no variables and no observables, its
 * one dirty bit 0x1 is set only by invalidateAll, which the constructor calls, and is cleared by
 * the next bind pass.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentDeeplinkingPreLoginBindingImpl extends FragmentDeeplinkingPreLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; the six views in the id map have ids but no binding
        // expressions and fill slots 3 to 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.guide_middle, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cl_background_container, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cl_rounded_bg_container, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_bkt, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.progress, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.web_view, 8);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentDeeplinkingPreLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the two buttons at 1 and 2, and the id-only views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDeeplinkingPreLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no change notification ever reaches onFieldChange with work to
        // do.
        super(bindingComponent, root, 0
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (android.webkit.WebView) bindings[8]
        );
        // Only the two buttons carry binding tags to clear, because they are the only views with
        // expressions.
        this.btnApprove.setTag(null);
        this.btnNotNow.setTag(null);

        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit stands for the whole screen, since its texts have no other inputs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every id as set.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The approve button here uses the continue_text key; both texts are set only when the
        // full-rebind bit is present.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnApprove, "continue_text");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNotNow, "not_now");
        }
    }
}
