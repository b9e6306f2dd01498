/*
 * Drives the pension offers list screen from two variables: an ObservableBoolean loading flag and
 * an ErrorViewState. It also embeds an included error layout whose binding is kept in step with
 * this one. Changes to the loading flag arrive through onFieldChange and set the same dirty bits
 * as the setters. executeBindings turns those bits into visibility for the list, the progress
 * animation and the error view. It forwards the error state and lifecycle owner to the included
 * binding and runs that binding's pending work at the end of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPensionOffersBindingImpl extends FragmentPensionOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included error layout sits inside the view at slot 1 and its binding fills slot 5 of
        // the 8-entry array. Slots 6 and 7 are views that are found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {5},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_filters, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_filter, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPensionOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPensionOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field ids, and onFieldChange handles both: 0 for
        // loadingState and 1 for errorView. The scroll view at slot 0 is the root, and the
        // ConstraintLayout at slot 1 holds the include.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            );
        // Registers the included binding as a child so that its changes report back under local id
        // 1.
        setContainedBinding(this.errorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvOffers.setTag(null);
        this.scrollView.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that means everything is dirty. The child is also invalidated, so
                // a full refresh reaches the error layout.
                mDirtyFlags = 0x8L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending for this screen.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted. Any other id returns false without casting the value.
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

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // The error state is a plain object, not an observable, so only this setter marks 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Registers the ObservableBoolean under local id 0 before storing it. A later set() on it
        // reaches onChangeLoadingState and marks 0x1 without a setter call.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, otherwise its own observers would not be tied
        // to this screen's lifecycle.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeErrorView((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // Only BR._all changes are handled, which is what an ObservableBoolean reports when its
        // value changes.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorView, int fieldId) {
        // A change in the child marks 0x2. No view expression here depends on 0x2; the child is
        // refreshed by executeBindingsOn at the end of the pass.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        boolean loadingStateGet = false;
        boolean notLoading = false;
        boolean errorViewStateIsError = false;
        boolean notError = false;
        boolean errorViewVisible = false;
        boolean progressVisible = false;
        boolean offersVisible = false;

        // 0xd covers loadingState, errorViewState and full invalidation. A null loadingState reads
        // as false, meaning not loading.
        if ((dirtyFlags & 0xdL) != 0) {



                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGet = loadingState.get();
                }
            // Bits 0x100 and 0x200 record which branch loading took. Bits 0x10 to 0x80 record the
            // branch for notLoading. Every branch sets at least one bit in 0x2a0, so isError is
            // read whenever 0xd is dirty.
            if((dirtyFlags & 0xdL) != 0) {
                if(loadingStateGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !loadingStateGet
                notLoading = !(loadingStateGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(notLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x2a0L) != 0) {


            // A null errorViewState reads as no error, so notError becomes true.
            if (errorViewState != null) {
                // read errorViewState.isError()
                errorViewStateIsError = errorViewState.isError();
            }
            if ((dirtyFlags & 0x220L) != 0) {

                    // read !errorViewState.isError()
                    notError = !(errorViewStateIsError);
            }
        }
        // The three flags never overlap. For example, loading=false and error=true gives
        // errorViewVisible true with offers and progress hidden. loading=true and error=false
        // shows only the progress animation. loading=true and error=true hides all three.
        if ((dirtyFlags & 0xdL) != 0) {

                // read !loadingStateGet ? !errorViewState.isError() : false
                offersVisible = ((notLoading) ? (notError) : (false));

                // read !loadingStateGet ? errorViewState.isError() : false
                errorViewVisible = ((notLoading) ? (errorViewStateIsError) : (false));

                // read loadingStateGet ? !errorViewState.isError() : false
                progressVisible = ((loadingStateGet) ? (notError) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.errorView.getRoot(), errorViewVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, progressVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvOffers, offersVisible);
        }
        // 0xc is 0x4 | 0x8, so the error state is pushed to the child when it changes or on a full
        // refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            this.errorView.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "plan_search_hint");
        }
        // Runs the child's pending bindings last, after it has received the latest error state and
        // visibility.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): errorView
        flag 2 (0x4L): errorViewState
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): branch taken on loadingStateGet, deciding whether errorViewState.isError() is read
    flag mapping end*/
}
