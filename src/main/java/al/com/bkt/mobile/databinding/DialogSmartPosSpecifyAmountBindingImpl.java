/*
 * Binds the Smart POS specify-amount dialog and switches it between loading, error and input
 * states. Callers supply an ErrorViewState and an ObservableBoolean for loading; each setter marks
 * a dirty bit and requests a rebind, and changes inside the registered ObservableBoolean arrive
 * through onFieldChange. executeBindings derives visibility from both values: the item group shows
 * only when not loading and not in error, the close icon only when not loading, the progress
 * animation only while loading. An included error layout receives the ErrorViewState and is
 * invalidated, checked, given the lifecycle owner and rebound together with this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSmartPosSpecifyAmountBindingImpl extends DialogSmartPosSpecifyAmountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The error layout is included under the root (group 0) and lands in slot 8 of the 11-slot
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_medium"}
            , new int[] {8}
            , new int[] {R.layout.layout_error_medium});
        sViewsWithIds = new android.util.SparseIntArray();
        // Currency label and amount input are found by id into slots 9 and 10; the app R is
        // written out because the imported R is the framework class used for the included layout.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSmartPosSpecifyAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSmartPosSpecifyAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for the included error binding and 1 for loadingState,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnCreate.setTag(null);
        // Ties the included binding to this one so it is rebound with it.
        setContainedBinding(this.errorSpecify);
        this.groupItems.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the masks 0xe, 0xc and 0xa, so after this every view binding in
                // executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so its own state is refreshed on the next pass.
        errorSpecify.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts even when this binding's flags are clear.
        if (errorSpecify.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 88 is errorViewState, 128 is loadingState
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
        // Stored without registration, so only another call to this setter or invalidateAll makes
        // the error state be read again.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Registers the observable under local id 1, so its later changes reach
        // onChangeLoadingState; the reference is kept, not its current value.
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
        // Passes the same owner on to the included layout.
        errorSpecify.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorSpecify((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeErrorSpecify(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorSpecify, int fieldId) {
        // Any other field id returns false, telling the base class no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 is in none of the masks tested in executeBindings; the included layout is still
            // refreshed by executeBindingsOn.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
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
        boolean groupItemsVisible = false;
        boolean loadingStateGet = false;
        boolean notLoading = false;
        boolean noError = false;

        // 0xe covers loadingState, errorViewState and full refresh; loading is read again and the
        // derived 0x20 or 0x10 bit records which branch applies.
        if ((dirtyFlags & 0xeL) != 0) {
            if (loadingState != null) {
                // A null observable counts as not loading.
                loadingStateGet = loadingState.get();
            }
            notLoading = !loadingStateGet;
            if (notLoading) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The error is read only when not loading; a null ErrorViewState counts as no error.
            noError = !((errorViewState != null) ? errorViewState.isError() : false);
        }
        // While loading, groupItemsVisible stays false. Example: loading false and isError false
        // give notLoading true and noError true, so the group and close icon show and the progress
        // hides; loading true hides both and shows the progress.
        if ((dirtyFlags & 0xeL) != 0 && notLoading) {
            groupItemsVisible = noError;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnCreate, "confirm");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCurrencyTitle, "currency");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "specify_amount");
        }
        // 0xc means errorViewState changed or a full refresh; the state, possibly null, goes to
        // the included layout.
        if ((dirtyFlags & 0xc) != 0) {
            this.errorSpecify.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupItems, groupItemsVisible);
        }
        // 0xa leaves out 0x4, because the close icon and the progress depend only on loading.
        if ((dirtyFlags & 0xaL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ivClose, notLoading);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, loadingStateGet);
        }
        // Runs the included layout's pending bindings after its state was set above.
        executeBindingsOn(errorSpecify);
    }
    // dirty flag: 0x1 errorSpecify, 0x2 loadingState, 0x4 errorViewState, 0x8 all,
    // 0x10 loading, 0x20 not loading
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
