/*
 * Binds the Smart POS add-POS dialog, with the text fields edtNipt and edtUniqueCode, and toggles
 * it between loading, error and input states. An ErrorViewState and an ObservableBoolean for
 * loading are set from outside; setters mark dirty bits and request a rebind, and the observable's
 * own changes come back through onFieldChange. executeBindings shows the item group only when
 * neither loading nor in error, the close icon only when not loading and the progress animation
 * only while loading. The included error layout gets the same ErrorViewState and is invalidated,
 * checked and rebound with this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSmartposAddPosBindingImpl extends DialogSmartposAddPosBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The error layout, included under the root, takes slot 8 of the 9-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_medium"}
            , new int[] {8}
            , new int[] {R.layout.layout_error_medium});
        // No views are looked up by id; every slot except the include at 8 comes from a tagged
        // view, and slot 0 is the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSmartposAddPosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSmartposAddPosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 is the included error binding and 1 is loadingState, as
        // routed in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnCreate.setTag(null);
        this.edtNipt.setTag(null);
        this.edtUniqueCode.setTag(null);
        // Links the included binding so it rebinds with this one.
        setContainedBinding(this.errorCreate);
        this.groupItems.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with the full-refresh bit, which the masks 0xe, 0xc and 0xa
                // all contain.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, so it is refreshed on the next pass.
        errorCreate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts.
        if (errorCreate.hasPendingBindings()) {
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
        // Not registered as an observable; only this setter or invalidateAll causes it to be read
        // again.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Puts the observable in local slot 1 so its later changes reach onChangeLoadingState.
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
        // The included layout gets the same lifecycle owner.
        errorCreate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorCreate((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeErrorCreate(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorCreate, int fieldId) {
        // Other field ids return false, so no rebind is requested for them.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 matches none of the masks in executeBindings; the included layout is still
            // rebound by executeBindingsOn.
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

        // Loading is read only when loadingState, errorViewState or a full refresh is dirty; the
        // 0x20 or 0x10 bit then records not loading or loading.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null observable leaves loading false.
            if (loadingState != null) {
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
            // Reached only when not loading; a null ErrorViewState counts as no error.
            noError = !((errorViewState != null) ? errorViewState.isError() : false);
        }
        // Example: loading true leaves groupItemsVisible false; loading false with isError true
        // gives noError false, so the group hides while the close icon shows.
        if ((dirtyFlags & 0xeL) != 0 && notLoading) {
            groupItemsVisible = noError;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The texts and field titles come from localization keys and are set only on full
            // refresh.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnCreate, "create_pos_action_button");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtNipt, "company_id");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtUniqueCode, "unique_code");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "smartpos_add_pos");
        }
        // Forwards the error state, possibly null, when it changed or on full refresh.
        if ((dirtyFlags & 0xc) != 0) {
            this.errorCreate.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupItems, groupItemsVisible);
        }
        // The close icon and progress animation depend only on loading, so 0x4 is not in this
        // mask.
        if ((dirtyFlags & 0xaL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ivClose, notLoading);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, loadingStateGet);
        }
        // Rebinds the included layout after its state was set above.
        executeBindingsOn(errorCreate);
    }
    // dirty flag: 0x1 errorCreate, 0x2 loadingState, 0x4 errorViewState, 0x8 all,
    // 0x10 loading, 0x20 not loading
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
