/*
 * Binds a consent-document screen made of a PDF view, share and download icons, a progress
 * animation and an included large error layout. Two variables drive it: an error view state and an
 * observable loading flag. Each setter stores its variable, sets one bit of mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose masks match. The loading flag is observed through registration slot 0, so toggling
 * it re-runs the bindings without another setter call, and the included error layout gets the same
 * error state and is rebound at the end of each pass.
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
 * A PDF consent: the document and its share and download actions show once loaded without error.
 */
public class FragmentConsentPdfDetailBindingImpl extends FragmentConsentPdfDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six-entry bindings array; the error layout is included under the root view
        // at index 0 and its binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_large"},
            new int[] {5},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // No view is located by id here; every bound view is found through its binding tag during
        // mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentConsentPdfDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-slot array, which the private
        // constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConsentPdfDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots; onFieldChange handles slot 0 for
        // the loading flag and slot 1 for the error layout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            );
        // Links the included binding to this one so it follows this binding's lifecycle and is
        // rebound from its pass.
        setContainedBinding(this.layoutErrorConsentDetail);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to find views during mapping are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.ivShare.setTag(null);
        this.ivDownload.setTag(null);
        this.pdfView.setTag(null);
        this.nonBlockingProgress.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit, and every mask in executeBindings (0xa,
                // 0x9, 0xb) contains it, so the next pass rewrites all views.
                mDirtyFlags = 0x8L;
        }
        layoutErrorConsentDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, because it is only rebound through
        // this binding's pass.
        if (layoutErrorConsentDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare leaves all state untouched and is reported back as
        // not set.
        boolean variableSet = true;
        if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Moves the slot-0 observer from the previous flag to this one, so later set() calls on
        // the flag mark bit 0x2 through onLoadingStateChanged.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorConsentDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutErrorConsentDetailChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag dirty; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorConsentDetailChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorConsentDetail, int fieldId) {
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
        // Reading and clearing under the lock means a setter running at the same time either lands
        // in this snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        boolean loading = false;
        boolean noError = false;

        // Mask 0xa means the loading flag changed or a full pass is due; loading stays false when
        // no flag object is set.
        if ((dirtyFlags & 0xaL) != 0) {
            if (loadingState != null) {
                loading = loadingState.get();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null error state counts as no error.
            noError = !(errorViewState != null ? errorViewState.isError() : false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1
            this.layoutErrorConsentDetail.setErrorViewState(errorViewState);
        }
        // Mask 0xb reruns visibility when the error, the loading flag or everything changed. For
        // example, loading with no error shows only the progress view. Not loading with no error
        // shows share, download and the PDF. Any error hides all four.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ivShare, !loading && noError);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ivDownload, !loading && noError);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.pdfView, !loading && noError);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, loading && noError);
        }
        // Runs the included layout's pending bindings after its error state was pushed above, so
        // it shows this pass's value.
        executeBindingsOn(layoutErrorConsentDetail);
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorViewState
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): layoutErrorConsentDetail
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
