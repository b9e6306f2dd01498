/*
 * Binds the customer-search bottom sheet to four observables: a result flag, an error message, a
 * loading flag and an error flag. Setters and change callbacks each set one dirty bit and request
 * a rebind. executeBindings takes the bits under the instance lock, reads only the observables
 * whose own bit or the full-rebind bit is set, and updates the matching views. The result flag
 * shows the results list and its heading, and the loading flag drives the progress view. The error
 * label takes the message as its text and is visible only when not loading and the error flag is
 * set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.uicomponents.AppTextFieldSearchBoxKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class BottomSheetBktTransferSearchBindingImpl extends BottomSheetBktTransferSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the close icon and the barrier are found by id, at slots 8 and 9. Slots 1 to 7 come
        // from binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.barrier_info, 9);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;
    /**
     * Bits: 0x1 result flag, 0x2 error message, 0x4 loading flag, 0x8 error flag, 0x10 full
     * rebind. Bits 0x20 and 0x40 are used only inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public BottomSheetBktTransferSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BottomSheetBktTransferSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots, numbered 0 to 3 in the setters and in onFieldChange. The
        // bindings indexes in the casts must agree with the layout's views.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
                , (al.com.bkt.mobile.uicomponents.AppTextFieldSearchBox) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // Clears the binding tags from every view that has an expression.
        this.btnValidateClient.setTag(null);
        this.etSearch.setTag(null);
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvInputs.setTag(null);
        this.tvError.setTag(null);
        this.tvSelectAccount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this single bit refreshes all
            // views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. Each known id casts the value, so a value of the wrong type
        // throws ClassCastException. The ObservableField cast is unchecked, so its element type is
        // not verified here.
        if (BR.resultState == variableId) {
            setResultState((ObservableBoolean) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((ObservableField<String>) variable);
        }
        else if (BR.loadingState == variableId) {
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
    public void setResultState(@Nullable ObservableBoolean ResultState) {
        // Registration slot 0 routes this flag's change events to onResultStateChanged through
        // onFieldChange.
        updateRegistration(0, ResultState);
        this.mResultState = ResultState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resultState);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable ObservableField<String> ErrorMessage) {
        // A null message field is allowed; executeBindings then reads a null message and sets a
        // null text on the error label.
        updateRegistration(1, ErrorMessage);
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    @Override
    public void setLoadingState(@Nullable ObservableBoolean LoadingState) {
        updateRegistration(2, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setErrorState(@Nullable ObservableBoolean ErrorState) {
        updateRegistration(3, ErrorState);
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 result, 1 message, 2 loading, 3 error flag.
        switch (localFieldId) {
            case 0 :
                return onResultStateChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorMessageChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onLoadingStateChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onErrorStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onResultStateChanged(ObservableBoolean ResultState, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit. Other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorMessageChanged(ObservableField<String> ErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateChanged(ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorStateChanged(ObservableBoolean ErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so changes raised during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXLibraryLoadingStateGet = false;
        boolean androidXLibraryResultStateGet = false;
        boolean androidXLibraryLoadingStateGetNot1 = false;
        boolean androidXLibraryErrorStateGet = false;
        boolean showError = false;
        androidx.databinding.ObservableBoolean resultState = mResultState;
        java.lang.String errorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> errorMessage = mErrorMessage;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        androidx.databinding.ObservableBoolean errorState = mErrorState;

        // Mask 0x11 means the result flag changed or a full rebind is due; a null result flag
        // reads as false.
        if ((dirtyFlags & 0x11L) != 0) {
            androidXLibraryResultStateGet = (resultState != null) ? resultState.get() : false;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            errorMessageGet = (errorMessage != null) ? errorMessage.get() : null;
        }
        // Mask 0x1c covers loading, error flag and full rebind, because both the progress view and
        // the error label's visibility depend on the loading flag.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidXLibraryLoadingStateGet = (loadingState != null) ? loadingState.get() : false;
            androidXLibraryLoadingStateGetNot1 = !androidXLibraryLoadingStateGet;

            if ((dirtyFlags & 0x1cL) != 0) {
                // Marks the branch taken, 0x40 when not loading and 0x20 when loading; only the
                // local copy changes.
                if(androidXLibraryLoadingStateGetNot1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the error state is only read while not loading
        if ((dirtyFlags & 0x40L) != 0) {
            androidXLibraryErrorStateGet = (errorState != null) ? errorState.get() : false;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: loading false and error flag true set bit 0x40, so the flag is read and
            // showError becomes true. With loading true the flag is never read and showError is
            // false.
            showError = androidXLibraryLoadingStateGetNot1 ? androidXLibraryErrorStateGet : false;
        }

        // The localization keys never change, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            ExtensionKt.localizedText(this.btnValidateClient, "validate_client");
            AppTextFieldSearchBoxKt.localizedBottomInfoText(this.etSearch, "search_bkt_customer_help_text");
            ExtensionKt.localizedText(this.tvSelectAccount, "select_beneficiary_account");
            ExtensionKt.localizedText(this.tvTitle, "search_bkt_client");
        }
        // Mask 0x14 covers a loading change or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgress, androidXLibraryLoadingStateGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // tvSelectAccount receives its text on a full rebind but is visible only while the
            // result flag is true. A null result flag hides both views.
            ViewKt.isVisible(this.rvInputs, androidXLibraryResultStateGet);
            ViewKt.isVisible(this.tvSelectAccount, androidXLibraryResultStateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewKt.isVisible(this.tvError, showError);
        }
        // The error label's text and its visibility use separate masks, so a new message alone
        // does not change whether the label is shown.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, errorMessageGet);
        }
    }

}
