/*
 * Binds the consent event overview, which has a scrolling content area with date and case labels,
 * a comment field, a comment-required message, approve and reject buttons, a loading animation and
 * an included large error layout. The loading flag is observed and the event error state is a
 * plain variable, and both feed executeBindings through bits in mDirtyFlags. On a full refresh the
 * localized texts are applied. On any pass the content shows only when not loading and without
 * error, and the progress shows while loading. The included error binding receives the error state
 * and is refreshed, queried and executed together with this one.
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
 * A consent event: its details show once loaded without error; the progress while loading.
 */
public class FragmentConsentOverviewBindingImpl extends FragmentConsentOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the error layout is included under the root at slot 9, and three views with no
        // binding tag are found by id in slots 10 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_large"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info_title, 10);
        sViewsWithIds.put(R.id.rv_information, 11);
        sViewsWithIds.put(R.id.group_buttons, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentConsentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConsentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots (loading flag and error binding); each cast takes the view stored at
        // the index shown, for example the button group at 12.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Registers the included error binding as a child of this binding.
        setContainedBinding(this.errorConsentOverview);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svContent.setTag(null);
        this.kvlDate.setTag(null);
        this.kvlCase.setTag(null);
        this.edtComment.setTag(null);
        this.tvErrorComment.setTag(null);
        this.btnApprove.setTag(null);
        this.btnReject.setTag(null);
        this.nonBlockingProgress.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full refresh that also drives the localized texts.
                mDirtyFlags = 0x8L;
        }
        errorConsentOverview.invalidateAll();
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
        if (errorConsentOverview.hasPendingBindings()) {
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
        else if (BR.eventErrorState == variableId) {
            setEventErrorState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Observes the new flag in slot 0, so its set() calls mark bit 0x1 and request a rebind.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    public void setEventErrorState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState EventErrorState) {
        // Stored without observation; only this setter marks bit 0x2.
        this.mEventErrorState = EventErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventErrorState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error binding gets the same lifecycle owner.
        errorConsentOverview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading flag and slot 1 is the included error binding.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorConsentOverviewChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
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
    private boolean onErrorConsentOverviewChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorConsentOverview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask below tests 0x4, but returning true still triggers a pass that ends
                    // with the child's bindings.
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
        al.com.bkt.mobile.framework.viewstate.ErrorViewState eventErrorState = mEventErrorState;
        boolean loading = false;
        boolean noError = false;

        // 0x9 means the loading flag changed or a full refresh; a null flag reads as not loading.
        if ((dirtyFlags & 0x9L) != 0) {
            if (loadingState != null) {
                loading = loadingState.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa means the error state changed or a full refresh; a null state counts as no
            // error.
            noError = !(eventErrorState != null ? eventErrorState.isError() : false);
        }
        // The localization keys are applied only on a full refresh, so setLoadingState or
        // setEventErrorState alone never rewrites these texts.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlDate, "date");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlCase, "case_id");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtComment, "comment");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvErrorComment, "comment_required");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnApprove, "approve");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnReject, "reject");
        }
        // The child gets the current error state before its bindings run at the end.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1
            this.errorConsentOverview.setErrorViewState(eventErrorState);
        }
        // On a full refresh, for example, loading true hides the content, and loading false with
        // no error shows it.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.svContent, !loading && noError);
        }
        // The progress follows loading alone, regardless of the error state.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, loading);
        }
        // Runs the included error layout's pending bindings after it has received the new state.
        executeBindingsOn(errorConsentOverview);
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): eventErrorState
        flag 2 (0x4L): errorConsentOverview
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
