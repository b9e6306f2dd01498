/*
 * Toggles a web view, a progress animation and an included error layout from two variables, a
 * progress flag and an error view state. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then derives two
 * extra bits recording whether the state is in error and uses them to decide whether the progress
 * negation must be computed. The web view is shown only when the state is not in error and
 * progress is false, while the progress animation follows progress alone. The included error
 * binding is reset, lifecycle-linked, checked and executed with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

public class FragmentCardApplicationLandingDetailChildBindingImpl extends FragmentCardApplicationLandingDetailChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; slot 1 (the frame layout) contains the included error layout, which is
        // placed in slot 4. There are no id-only views, hence the null id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {4},
            new int[] {R.layout.layout_error_medium});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final FrameLayout frameLayout;

    public FragmentCardApplicationLandingDetailChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4 from the root hierarchy for the private constructor to
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCardApplicationLandingDetailChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, reserved for the included error binding.
        super(bindingComponent, root, 1
            , (LayoutErrorMediumBinding) bindings[4]
            , (LottieAnimationView) bindings[3]
            , (WebView) bindings[2]
            );
        // Links the included binding so its changes reach onFieldChange under id 0.
        setContainedBinding(this.layoutErrorView);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the 'all' bit and lies inside every variable mask tested in
                // executeBindings (0xa, 0xe, 0xc), so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Work pending in the included layout counts too, since executeBindings flushes it.
        if (layoutErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are handled; any other returns false and leaves the state unchanged.
        if (BR.progress == variableId) {
            setProgress((Boolean) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this binding.
        layoutErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorViewChange((LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorViewChange(LayoutErrorMediumBinding LayoutErrorView, int fieldId) {
        // Only a whole-binding change sets 0x1; no mask below contains it, so it redraws no view
        // of this binding directly.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock keeps a setter that runs mid-pass from
            // being lost, since its bit starts the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean progress = mProgress;
        ErrorViewState errorViewState = mErrorViewState;

        boolean progressErrorViewStateError = false;
        boolean progressBoolean;
        // Mask 0xa is progress (0x2) or all (0x8); safeUnbox turns a null progress into false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(progress)
            progressBoolean = safeUnbox(progress);
        } else {
            progressBoolean = false;
        }
        boolean currentViewVisibilityErrorViewState1;
        // Mask 0xe is progress, errorViewState or all, because the web view depends on both
        // variables.
        long ErrorViewState = (dirtyFlags & 0xeL);
        if (ErrorViewState != 0) {

            // read !errorViewState.error
            currentViewVisibilityErrorViewState1 = !(errorViewState != null ? errorViewState.isError() : false);
            // The bits 0x20 (not in error) and 0x10 (in error) are set only in this pass's local
            // copy; 0x20 is what causes the progress negation below to be computed.
            if((ErrorViewState) != 0) {
                if(currentViewVisibilityErrorViewState1) {
                        dirtyFlags |= 0x20L;
                }
                else{
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            currentViewVisibilityErrorViewState1 = false;
        }
        boolean notProgress;
        // When the state is in error, 0x20 is not set and notProgress stays false, which leaves
        // the web view hidden.
        if ((dirtyFlags & 0x20L) != 0) {
            // read !safeUnbox(progress)
            progressBoolean = safeUnbox(progress);
            notProgress = !progressBoolean;
        } else {
            notProgress = false;
        }
        long ProgressErrorViewStateError = (dirtyFlags & 0xeL);
        // Example: a null errorViewState with progress false gives
        // currentViewVisibilityErrorViewState1 true, bit 0x20 and notProgress true, so the web
        // view is shown; progress true or isError() true hides it.
        if (ProgressErrorViewStateError != 0 && currentViewVisibilityErrorViewState1) {
            // read !errorViewState.error && !progress
            progressErrorViewStateError = notProgress;
        }
        // Mask 0xc is errorViewState or all, so the included layout receives the state only when
        // it may have changed, not on a progress change alone.
        long ErrorViewState1 = (dirtyFlags & 0xcL);
        if (ErrorViewState1 != 0) {
            this.layoutErrorView.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The progress animation depends on progress alone, independent of the error state.
            ViewKt.isVisible(this.nonBlockingProgress, progressBoolean);
        }
        if (ProgressErrorViewStateError != 0) {
            ViewKt.isVisible(this.webView, progressErrorViewStateError);
        }
        // Executes the included layout after its state has been handed over above.
        executeBindingsOn(layoutErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorView
        flag 1 (0x2L): progress
        flag 2 (0x4L): errorViewState
        flag 3 (0x8L): all (set by invalidateAll)
        flag 4 (0x10L): errorViewState.error is true
        flag 5 (0x20L): errorViewState.error is false
    flag mapping end*/
}
