/*
 * Binds a deep-link screen held in a ScrollView with a web view, a progress animation and a close
 * icon, and its only work is setting the localized texts of the approve and not-now buttons. It
 * holds no variables and observes nothing, so its single dirty bit 0x1 is set only by
 * invalidateAll and is consumed by the next bind pass; after the first pass nothing changes unless
 * invalidateAll is called again.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentDeeplinkingPostLoginBindingImpl extends FragmentDeeplinkingPostLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; the id map puts the close icon, the progress view and the
        // web view, which have ids but no expressions, into slots 3 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_close, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.progress, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.web_view, 5);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentDeeplinkingPostLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ScrollView at 0, the two buttons at 1 and 2, and the id-only views
        // at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDeeplinkingPostLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches an onFieldChange that never handles a change.
        super(bindingComponent, root, 0
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.webkit.WebView) bindings[5]
        );
        this.btnApprove.setTag(null);
        this.btnNotNow.setTag(null);

        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers every binding on this screen.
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

    /**
     * Stores nothing and reports every id as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The button texts come from fixed keys, so they are applied once for each full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnApprove, "approve");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNotNow, "not_now");
        }
    }
}
