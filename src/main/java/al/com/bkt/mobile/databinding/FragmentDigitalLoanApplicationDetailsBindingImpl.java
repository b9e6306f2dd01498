/*
 * Drives a loan-application details screen from an ErrorViewState, an ObservableBoolean loading
 * flag and an included large error layout bound as errorDetails. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings turns the snapshot into
 * visibility for the content group and the non-blocking progress animation, passes the error state
 * to the child and localizes the payment-plan title. Bits: 0x1 child changed, 0x2 loading flag,
 * 0x4 error state, 0x8 full invalidate; 0x10 to 0x80 record branch choices within one pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalLoanApplicationDetailsBindingImpl extends FragmentDigitalLoanApplicationDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. The root at index 0 includes layout_error_large, and that child binding
        // is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {5},
            new int[] {R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.image_non_blocking_progress, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_status, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_application, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_status, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_image, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_info, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_info, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentDigitalLoanApplicationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalLoanApplicationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots; onFieldChange sends slot 0 to the
        // error-layout handler and slot 1 to the loading-flag handler.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Barrier) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.seldalia.uicomponents.list.KeyValueList) bindings[12]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.view.View) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
        // Marks errorDetails as a child of this binding, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.errorDetails);
        this.group.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvPaymentPlan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also redoes its own bindings.
        errorDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // the child.
        if (errorDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // updateRegistration moves slot 1's observer from the previous ObservableBoolean to this
        // one, or drops it on null, so later changes to the flag reach onChangeLoadingState.
        updateRegistration(1, LoadingState);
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
        // The included layout must observe the same lifecycle owner as this binding.
        errorDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorDetails((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorDetails(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorDetails, int fieldId) {
        // Only the _all field id sets the dirty bit; any other id returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records that the included layout changed; the child is executed at
                    // the end of every pass regardless.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == BR._all) {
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
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingStateGet = false;
        boolean errorViewStateIsError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxErrorViewStateIsErrorLoadingStateGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingStateGetLoadingStateGetErrorViewStateIsErrorLoadingStateGet = false;
        boolean groupVisible = false;
        boolean nonBlockingProgressVisible = false;

        // Mask 0xe covers the loading flag, the error state and a full invalidate, because both
        // visibilities depend on both inputs.
        if ((dirtyFlags & 0xeL) != 0) {
                // A null ObservableBoolean is treated as not loading.
                if (loadingState != null) {
                    // read loadingState.get()
                    androidxDatabindingViewDataBindingSafeUnboxLoadingStateGet = loadingState.get();
                }
                // 0x80 / 0x40 mark which branch of the loading state is taken
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoadingStateGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read !loadingState.get()
                    androidxDatabindingViewDataBindingSafeUnboxLoadingStateGetLoadingStateGetErrorViewStateIsErrorLoadingStateGet = !androidxDatabindingViewDataBindingSafeUnboxLoadingStateGet;
                // 0x20 means not loading and 0x10 means loading. Together with 0x80 and 0x40
                // above, exactly one of 0x80 and 0x20 is set whenever this block runs.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoadingStateGetLoadingStateGetErrorViewStateIsErrorLoadingStateGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // 0xa0 is 0x80 | 0x20, so isError is read in every pass that entered the block above. A
        // null errorViewState counts as no error.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (errorViewState != null) {
                    // read errorViewState.isError()
                    errorViewStateIsError = errorViewState.isError();
                }
                    // read !errorViewState.isError()
                    androidxDatabindingViewDataBindingSafeUnboxErrorViewStateIsErrorLoadingStateGet = !errorViewStateIsError;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The group shows only when the screen is not loading and has no error; the progress
            // shows only when it is loading and has no error. Example: loading true and isError
            // false give group false and progress true. Loading false and isError true give false
            // for both.
            groupVisible = androidxDatabindingViewDataBindingSafeUnboxLoadingStateGetLoadingStateGetErrorViewStateIsErrorLoadingStateGet ? androidxDatabindingViewDataBindingSafeUnboxErrorViewStateIsErrorLoadingStateGet : false;
            nonBlockingProgressVisible = androidxDatabindingViewDataBindingSafeUnboxLoadingStateGet ? androidxDatabindingViewDataBindingSafeUnboxErrorViewStateIsErrorLoadingStateGet : false;
        }
        // Mask 0xc is the error state or a full invalidate, so a change to the loading flag alone
        // does not resend the state to the child.
        if ((dirtyFlags & 0xcL) != 0) {
                this.errorDetails.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.group, groupVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, nonBlockingProgressVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPaymentPlan, "digital_loan_payment_plan");
        }
        // The child runs after it has been handed the new error state, so it draws that state in
        // the same pass.
        executeBindingsOn(errorDetails);
    }

}
