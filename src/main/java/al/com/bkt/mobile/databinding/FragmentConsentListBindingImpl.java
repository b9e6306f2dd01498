/*
 * Binds the consent list screen, made of a recycler view, a loading animation and an included
 * large error layout. The ObservableBoolean loading flag is observed in slot 0 and the
 * ErrorViewState is a plain variable. Each change sets a bit, and executeBindings turns them into
 * visibility: the list shows only when not loading and without error, and the progress shows
 * whenever loading. The error state is passed to the included layout, and that child binding is
 * invalidated, queried, given the lifecycle owner and executed alongside this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The consent list: shown once loaded without error; the progress while loading.
 */
public class FragmentConsentListBindingImpl extends FragmentConsentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, with the error layout included under the root and stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_large"},
            new int[] {3},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentConsentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConsentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slots: 0 is the loading flag and 1 is the included error binding; the list is
        // slot 1 and the progress is slot 2.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Registers the included error binding as a child of this binding.
        setContainedBinding(this.errorConsents);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvConsents.setTag(null);
        this.nonBlockingProgress.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh bit; it is included in every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        errorConsents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout also makes this binding report pending.
        if (errorConsents.hasPendingBindings()) {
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
        else if (BR.consentsErrorState == variableId) {
            setConsentsErrorState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Stops observing the previous flag and observes the new one in slot 0, so its set() calls
        // mark bit 0x1.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    public void setConsentsErrorState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ConsentsErrorState) {
        // A plain field, not observed, so changing it has effect only through this setter.
        this.mConsentsErrorState = ConsentsErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.consentsErrorState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so its own lifecycle-bound data follows the screen.
        errorConsents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading flag and slot 1 is the included error binding.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorConsentsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // ObservableBoolean changes arrive as BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorConsentsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorConsents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is not tested in executeBindings, but returning true still schedules a
                    // pass that runs the child's bindings.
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
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState consentsErrorState = mConsentsErrorState;
        boolean loading = false;
        boolean noError = false;

        // 0xb covers the loading flag, the error state and a full refresh; a null flag reads as
        // not loading.
        if ((dirtyFlags & 0xbL) != 0) {
            if (loadingState != null) {
                loading = loadingState.get();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null error state is treated as no error.
            noError = !(consentsErrorState != null ? consentsErrorState.isError() : false);
        }
        // 0xa: the error state changed or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1
            this.errorConsents.setErrorViewState(consentsErrorState);
        }
        // For example, with loading false and no error the list is visible; if either is true it
        // is hidden.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvConsents, !loading && noError);
        }
        // The progress depends only on loading, so it still shows while loading even if an error
        // is set.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, loading);
        }
        // Runs the child's pending bindings after it has received the new error state.
        executeBindingsOn(errorConsents);
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): consentsErrorState
        flag 2 (0x4L): errorConsents
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
