/*
 * Binds the add-family-member bottom sheet layout to two observable flags: a loading flag and an
 * error flag. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed. Localized texts are applied only on a full invalidation. The
 * progress view follows the loading flag, and the SSN error label is shown only when not loading
 * and the error flag is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class BottomSheetAddFamilyMemberBindingImpl extends BottomSheetAddFamilyMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the views that have ids but no binding expressions to slots 6 to 10 of the bindings
        // array. Slots 1 to 5 come from the layout's binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.kvl_info, 7);
        sViewsWithIds.put(R.id.barrier_info, 8);
        sViewsWithIds.put(R.id.btn_add_member, 9);
        sViewsWithIds.put(R.id.rv_inputs, 10);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;
    /**
     * Bits: 0x1 means the loading flag changed, 0x2 means the error flag changed, and 0x4 means a
     * full rebind. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public BottomSheetAddFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total number of view slots, 0 to 10, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BottomSheetAddFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots and matches the registration ids 0 and 1 used by the
        // setters and onFieldChange. Each cast must match the view type found at that index, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
                , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (com.seldalia.uicomponents.list.KeyValueList) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate these bound views.
        this.btnAddManually.setTag(null);
        this.etSsn.setTag(null);
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvFamilyMemberTitle.setTag(null);
        this.tvSsnError.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the localized texts and visibilities are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough, because every update mask in executeBindings includes
            // that bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left by a setter, a field change or invalidateAll counts as pending until
        // executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, telling the caller the variable does not belong to this
        // layout. A known id with a value of another type throws ClassCastException.
        boolean variableSet = true;
        if (BR.loadingState == variableId) {
            setLoadingState((ObservableBoolean) variable);
        }
        else if (BR.errorState == variableId) {
            setErrorState((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable ObservableBoolean LoadingState) {
        // Slot 0 moves the change listener from the old flag to the new one, so later toggles of
        // this ObservableBoolean arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setErrorState(@Nullable ObservableBoolean ErrorState) {
        updateRegistration(1, ErrorState);
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration: 0 is the loading flag and 1
        // the error flag; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(ObservableBoolean LoadingState, int fieldId) {
        // Only a whole-object notification (BR._all) marks the flag dirty. Returning true tells
        // the base binding that a rebind is needed, and other field ids cause none.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorStateChanged(ObservableBoolean ErrorState, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXLibraryLoadingStateGet = false;
        boolean androidXLibraryLoadingStateGetNot1 = false;
        boolean androidXLibraryErrorStateGet = false;
        boolean showSsnError = false;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        androidx.databinding.ObservableBoolean errorState = mErrorState;

        // Any of the three input bits re-reads the loading flag, and a null flag reads as false.
        if ((dirtyFlags & 0x7L) != 0) {
            androidXLibraryLoadingStateGet = (loadingState != null) ? loadingState.get() : false;
            androidXLibraryLoadingStateGetNot1 = !androidXLibraryLoadingStateGet;

            if ((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10 and 0x8 exist only in this local copy and record which branch of the
                // not-loading test the error label needs.
                if(androidXLibraryLoadingStateGetNot1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the error state is only read while not loading
        if ((dirtyFlags & 0x10L) != 0) {
            androidXLibraryErrorStateGet = (errorState != null) ? errorState.get() : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: loading false and error true give 0x10, so the error flag is read and the
            // label shows. Loading true gives 0x8, so the error flag is skipped and the label is
            // hidden.
            showSsnError = androidXLibraryLoadingStateGetNot1 ? androidXLibraryErrorStateGet : false;
        }

        // The localization keys are fixed, so they only need applying on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            ExtensionKt.localizedText(this.btnAddManually, "insurance_add_member_manually");
            AppTextFieldKt.localizedTitleText(this.etSsn, "insurance_parameter_ssn");
            ExtensionKt.localizedText(this.tvFamilyMemberTitle, "family_members");
        }
        // Mask 0x5 covers a loading change or a full rebind; an error change alone leaves the
        // progress view untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgress, androidXLibraryLoadingStateGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewKt.isVisible(this.tvSsnError, showSsnError);
        }
    }

}
