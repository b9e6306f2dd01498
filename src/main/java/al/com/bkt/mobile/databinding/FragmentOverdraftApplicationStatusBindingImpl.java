/*
 * Binds an overdraft application status screen from three variables: a loading flag, an error
 * state and a flag that allows going to consents. The two flags are ObservableBoolean. Each has
 * one bit for the variable being replaced (0x1 and 0x4) and another for its value changing (0x8
 * and 0x10); the error state is a plain value with bit 0x2. executeBindings combines these to show
 * the progress animation, to show the info list only when neither loading nor in error, and to
 * show the consent button; it also passes the error state to the small error layout. Three
 * included layouts are invalidated, queried, given the lifecycle owner and executed together with
 * this binding.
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

public class FragmentOverdraftApplicationStatusBindingImpl extends FragmentOverdraftApplicationStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Three layouts are included inside the ConstraintLayout in slot 1: the small error layout
        // at slot 7, the large error layout at slot 10 and the customer-decision layout at slot
        // 11.
        sIncludes.setIncludes(1, new String[] {"layout_error_small", "layout_error_large", "layout_my_applications_customer_decision"}, new int[] {7, 10, 11}, new int[] {R.layout.layout_error_small, R.layout.layout_error_large, R.layout.layout_my_applications_customer_decision});
        // These four views are reached only by id and get no bound values here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_application, 5);
        sViewsWithIds.put(R.id.image_non_blocking_progress, 6);
        sViewsWithIds.put(R.id.iv_status, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOverdraftApplicationStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOverdraftApplicationStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observer slots: slot 0 for the loading flag's value and slot 1 for the
        // consent flag's value.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[2]
            , (al.com.bkt.mobile.databinding.LayoutMyApplicationsCustomerDecisionBinding) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.btnGoToConsent.setTag(null);
        setContainedBinding(this.errorDetails);
        setContainedBinding(this.errorImage);
        this.kvlInfo.setTag(null);
        setContainedBinding(this.layoutCustomerDecision);
        this.nonBlockingProgress.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f sets every mapped bit, so the next pass reads all three variables and
                // applies the button's localized text, which only bit 0x20 gates.
                mDirtyFlags = 0x3fL;
        }
        errorImage.invalidateAll();
        errorDetails.invalidateAll();
        layoutCustomerDecision.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorImage.hasPendingBindings()) {
            return true;
        }
        if (errorDetails.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomerDecision.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted; an unknown id returns false.
        if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.canGoToConsent == variableId) {
            setCanGoToConsent((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This marks only 0x1. The new observable is registered in slot 0 on the next executeBindings,
     * which also moves the listener off the previous one.
     */
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    /**
     * Unlike the two flags, the error state has no observer slot, so it is rebound only when this
     * setter or invalidateAll is called again.
     */
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    public void setCanGoToConsent(@Nullable androidx.databinding.ObservableBoolean CanGoToConsent) {
        this.mCanGoToConsent = CanGoToConsent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canGoToConsent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorImage.setLifecycleOwner(lifecycleOwner);
        errorDetails.setLifecycleOwner(lifecycleOwner);
        layoutCustomerDecision.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the loading flag's value (bit 0x8) and slot 1 the consent flag's
                // value (bit 0x10); returning true schedules a rebind.
                return onChangeMLoadingStateValue1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMCanGoToConsentValue3((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMLoadingStateValue1(androidx.databinding.ObservableBoolean mLoadingStateValue1Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMCanGoToConsentValue3(androidx.databinding.ObservableBoolean mCanGoToConsentValue3Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        androidx.databinding.ObservableBoolean mCanGoToConsent = this.mCanGoToConsent;
        boolean errorViewStateIsError2 = false;
        boolean mLoadingStateValue1 = false;
        boolean mCanGoToConsentValue3 = false;
        // 0x14 means the consent variable was replaced (0x4) or its value changed (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            updateRegistration(1, mCanGoToConsent);
            if (mCanGoToConsent != null) {
                mCanGoToConsentValue3 = mCanGoToConsent.get();
            }
        }
        // 0xb joins the loading variable (0x1), the error state (0x2) and the loading value (0x8),
        // which are the inputs to the info-list visibility.
        if ((dirtyFlags & 0xbL) != 0) {
            updateRegistration(0, mLoadingState);
            if (mLoadingState != null) {
                mLoadingStateValue1 = mLoadingState.get();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null error state counts as not being in error.
            errorViewStateIsError2 = mErrorViewState != null ? mErrorViewState.isError() : false;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.errorDetails.setErrorViewState(mErrorViewState);
        }
        // 0x9: only the loading variable or its value moves the progress animation.
        if ((dirtyFlags & 0x9L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, mLoadingStateValue1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: loading false with an error state whose isError is true hides the list.
            // Loading false with a null or non-error state shows it. Loading true hides it
            // whatever the error state is.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvlInfo, (!mLoadingStateValue1) && (!(((mErrorViewState) != (null)) ? (errorViewStateIsError2) : (false))));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnGoToConsent, mCanGoToConsentValue3);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The button text is applied from a fixed key, gated by bit 0x20, so it is set on a
            // full invalidation.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnGoToConsent, "go_to_consents");
        }
        // Only errorDetails gets a value from this binding; errorImage and layoutCustomerDecision
        // are executed so that their own pending changes apply in the same pass.
        executeBindingsOn(errorImage);
        executeBindingsOn(errorDetails);
        executeBindingsOn(layoutCustomerDecision);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): errorViewState
        flag 2 (0x4L): canGoToConsent
        flag 3 (0x8L): mLoadingState
        flag 4 (0x10L): mCanGoToConsent
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
