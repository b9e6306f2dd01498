/*
 * Binds the overdraft application landing layout: a Lottie progress view, a WebView, a read-more
 * text, an apply button, an id-only banner image and an included small error layout. An
 * ObservableBoolean loading flag, which this binding listens to, together with an ErrorViewState
 * decides whether the progress view or the WebView is visible. The error state is also handed to
 * the included layout. Setters and the listener only set bits in mDirtyFlags; executeBindings
 * applies them, sets the two labels from localization keys on a full invalidation, and finally
 * runs the included binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentOverdraftApplicationLandingBindingImpl extends FragmentOverdraftApplicationLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // There are seven slots: include group 0 puts layout_error_small in slot 6, and iv_banner
        // is found by id in slot 5.
        sIncludes.setIncludes(0, new String[] {"layout_error_small"}, new int[] {6}, new int[] {R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOverdraftApplicationLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOverdraftApplicationLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0 holds the observed loading ObservableBoolean, the
        // only case in onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        this.btnApply.setTag(null);
        setContainedBinding(this.layoutErrorView);
        this.progressGeneralInformation.setTag(null);
        this.tvReadMore.setTag(null);
        this.webView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf sets every bit, including 0x8, which is the only bit that applies the
                // localized labels.
                mDirtyFlags = 0xfL;
        }
        layoutErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            // A new loading instance sets bit 0x1. It reaches the progress step (mask 0x5) and the
            // WebView step (mask 0x7), but not the error layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // A new error state sets bit 0x2. It reaches the error layout and the WebView step,
            // but not the progress view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMLoadingStateValue1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMLoadingStateValue1(androidx.databinding.ObservableBoolean mLoadingStateValue1Container, int fieldId) {
        // Value changes of the loading flag set bit 0x4. Any field id other than BR._all is
        // ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean mLoadingState = this.mLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorViewState = this.mErrorViewState;
        boolean errorViewStateIsError2 = false;
        boolean mLoadingStateValue1 = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 covers a new loading instance, a new error state or a value change. The
            // slot-0 listener is moved to the current instance, and a null instance reads as not
            // loading.
            updateRegistration(0, mLoadingState);
            if (mLoadingState != null) {
                mLoadingStateValue1 = mLoadingState.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            errorViewStateIsError2 = mErrorViewState != null ? mErrorViewState.isError() : false;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutErrorView.setErrorViewState(mErrorViewState);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressGeneralInformation, mLoadingStateValue1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The WebView shows only while loading is off and no error is flagged. For example,
            // loading false with isError() true gives !false && !true = false, so it is hidden; a
            // null error state counts as no error.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.webView, (!mLoadingStateValue1) && (!(((mErrorViewState) != (null)) ? (errorViewStateIsError2) : (false))));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 0x8 is set only by invalidateAll, which the constructor calls. These keys are
            // therefore resolved at construction or on an explicit full invalidation, not on state
            // changes.
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvReadMore, "read_more");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnApply, "apply_for_overdraft");
        }
        // Applies the error state set above inside the included layout during this same pass.
        executeBindingsOn(layoutErrorView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): errorViewState
        flag 2 (0x4L): mLoadingState
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
