/*
 * Binds an alternative placeholder card in which a PlaceHolderAlternative supplies a header title
 * and a message for two text views under a LinearLayout root. A close icon and a Lottie animation
 * view are found by id and exposed through the superclass but receive no values here.
 * setPlaceholder marks bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2.
 * executeBindings clears the bits under the lock, then rewrites both texts when either bit is set.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPlaceholderSecondTypeBindingImpl extends ItemPlaceholderSecondTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are registered by id so that mapBindings can still
        // place them: iv_close at index 3 and lottie_view at index 4.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_close, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.lottie_view, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPlaceholderSecondTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPlaceholderSecondTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views have their tags cleared; the close icon and animation view are
        // located by id and carry no binding tag.
        this.mboundView0.setTag(null);
        this.tvHeaderTitle.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask used by executeBindings, so invalidating re-reads both
            // texts from mPlaceholder.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.placeholder is accepted; any other id returns false.
        if (al.com.bkt.mobile.BR.placeholder == variableId) {
            setPlaceholder((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderAlternative) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaceholder(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderAlternative Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized (this) {
            // OR-ing into the pending bits means several updates before the deferred rebind
            // collapse into one pass that uses the last placeholder set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.placeholder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderAlternative placeholder = mPlaceholder;
        java.lang.String placeholderHeaderTitle = null;
        java.lang.String placeholderMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null placeholder leaves both strings null, which clears the title and the message.
            if (placeholder != null) {
                placeholderHeaderTitle = placeholder.getHeaderTitle();
            }
            if (placeholder != null) {
                placeholderMessage = placeholder.getMessage();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, placeholderHeaderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, placeholderMessage);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeholder
        flag 1 (0x2L): null
    flag mapping end*/
}
