/*
 * Binds the pending-approval confirmation screen. An approval decision, a detail error state and
 * an observable loading flag drive the action button text, the rejection group and drop-down, an
 * included large error layout, a content group and a progress indicator. Setters and observable
 * callbacks only record change bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and rewrites only the views whose inputs changed. Bit
 * 0x20 marks a full refresh, set by invalidateAll. The included error binding shares the lifecycle
 * owner, is invalidated along with this one, and has its own pending bindings run at the end of
 * each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.ApprovalDecision;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class FragmentPendingApprovalConfirmationBindingImpl extends FragmentPendingApprovalConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots. The view in slot 1 contains the layout_error_large
        // include, and that include's binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[] {"layout_error_large"},
                new int[] {10},
                new int[] {R.layout.layout_error_large});
        // Views that have ids but no binding expressions get slots 11 to 13, so mapBindings can
        // still hand them to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_approval_detail, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_detail, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;

    public FragmentPendingApprovalConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 14-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPendingApprovalConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for rejectionReasonLoaded, 1 for the included
        // error binding and 2 for detailLoadingState, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The tags that mapBindings used to locate each view are cleared once the view is
        // captured.
        this.btnAction.setTag(null);
        this.dropDownRejectionTypes.setTag(null);
        // Registers errorDetail as a child binding so its rebinds run as part of this binding's.
        setContainedBinding(this.errorDetail);
        this.etRejectionReason.setTag(null);
        this.groupReject.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvInformation.setTag(null);
        this.tvRejectionTypeTitle.setTag(null);
        setRootTag(root);
        // The dirty flags start as all ones; this call narrows them to the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask tested in executeBindings includes it, so the
                // whole screen is rewritten.
                mDirtyFlags = 0x20L;
        }
        errorDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout also counts, since its bindings run inside
        // this binding's pass.
        if (errorDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.rejectionReasonLoaded == variableId) {
            setRejectionReasonLoaded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.decision == variableId) {
            setDecision((ApprovalDecision) variable);
        }
        else if (BR.detailErrorViewState == variableId) {
            setDetailErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.detailLoadingState == variableId) {
            setDetailLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRejectionReasonLoaded(@Nullable androidx.databinding.ObservableBoolean RejectionReasonLoaded) {
        this.mRejectionReasonLoaded = RejectionReasonLoaded;
    }
    @Override
    public void setDecision(@Nullable ApprovalDecision Decision) {
        this.mDecision = Decision;
        // Bit 0x8 feeds mask 0x28 (button text and reject group) and mask 0x38 (rejection
        // drop-down).
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.decision);
        super.requestRebind();
    }
    @Override
    public void setDetailErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState DetailErrorViewState) {
        this.mDetailErrorViewState = DetailErrorViewState;
        // Bit 0x10 feeds mask 0x30 (state passed into the included layout), mask 0x34 (error and
        // content visibility) and mask 0x38 (rejection drop-down).
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.detailErrorViewState);
        super.requestRebind();
    }
    @Override
    public void setDetailLoadingState(@Nullable androidx.databinding.ObservableBoolean DetailLoadingState) {
        // Subscribes to the new ObservableBoolean in slot 2 and drops any previous one. Later
        // flips of the value then reach onChangeDetailLoadingState without another set call.
        updateRegistration(2, DetailLoadingState);
        this.mDetailLoadingState = DetailLoadingState;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x24 (progress indicator) and mask 0x34 (error and content
            // visibility).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailLoadingState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included error layout observes LiveData on the same lifecycle.
        this.errorDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRejectionReasonLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeErrorDetail((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 2 :
                return onChangeDetailLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRejectionReasonLoaded(androidx.databinding.ObservableBoolean ViewModelRejectionReasonLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorDetail(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ViewModelErrorDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailLoadingState(androidx.databinding.ObservableBoolean ViewModelDetailLoadingState, int fieldId) {
        // ObservableBoolean reports each change with BR._all, so every flip of the loading flag
        // lands here and sets the loading bit.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        ApprovalDecision decision = this.mDecision;
        ErrorViewState detailErrorViewState = this.mDetailErrorViewState;
        ObservableBoolean detailLoadingState = this.mDetailLoadingState;
        boolean contentGroupVisible = true;
        boolean rejectionTypesVisible = false;
        boolean decisionRejected;
        String actionText;
        // Mask 0x28 means the decision changed or a full refresh is due. APPROVED gives actionText
        // approve with decisionRejected false. REJECTED gives reject with decisionRejected true. A
        // null decision also gives reject, with decisionRejected false.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean decisionApproved = decision == ApprovalDecision.APPROVED;
            decisionRejected = decision == ApprovalDecision.REJECTED;
            if ((dirtyFlags & 0x28L) != 0) {
                // Bit 0x80 or 0x40 records which decision branch this pass took.
                dirtyFlags |= decisionApproved ? 0x80L : 0x40L;
            }
            actionText = decisionApproved ? "approve" : "reject";
        } else {
            actionText = null;
            decisionRejected = false;
        }
        boolean noDetailError;
        boolean detailError;
        boolean noDetailErrorForRejection;
        // Mask 0x3c covers loading, decision, error state and full refresh. A null error state
        // counts as no error.
        if ((dirtyFlags & 0x3cL) != 0) {
            boolean error = detailErrorViewState != null ? detailErrorViewState.isError() : false;
            if ((dirtyFlags & 0x34L) != 0) {
                noDetailError = !error;
                detailError = error;
                // Bits 0x100 and 0x2000 both mean an error is present, and either one triggers the
                // loading read below. Bits 0x200 and 0x1000 mark the error-free case.
                dirtyFlags |= noDetailError ? 0x200L : 0x100L;
                dirtyFlags |= detailError ? 0x2000L : 0x1000L;
            } else {
                noDetailError = false;
                detailError = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                noDetailErrorForRejection = !error;
                // Bit 0x800 is set only when there is no error, and it forces decisionRejected to
                // be recomputed below.
                dirtyFlags |= noDetailErrorForRejection ? 0x800L : 0x400L;
            } else {
                noDetailErrorForRejection = false;
            }
        } else {
            noDetailErrorForRejection = false;
            noDetailError = false;
            detailError = false;
        }
        boolean loading;
        // loading is read only when the loading flag or a full refresh is dirty. A null observable
        // counts as not loading.
        if ((dirtyFlags & 0x24L) != 0 && detailLoadingState != null) {
            loading = detailLoadingState.get();
        } else {
            loading = false;
        }
        // Without this step, a pass triggered only by the error state would keep the false default
        // of decisionRejected. The rejection drop-down would then stay hidden even for a REJECTED
        // decision.
        if ((dirtyFlags & 0x800L) != 0) {
            decisionRejected = decision == ApprovalDecision.REJECTED;
        }
        boolean notLoading;
        // notLoading is computed only when an error is present, because the rules below use it
        // only then. The flag is re-read here because the read above is skipped when mask 0x24 is
        // clean.
        if ((dirtyFlags & 0x2100L) != 0) {
            if (detailLoadingState != null) {
                loading = detailLoadingState.get();
            }
            notLoading = !loading;
        } else {
            notLoading = false;
        }
        // the error view shows only on error while not loading; the content group hides while loading after an error
        boolean errorViewVisible;
        // Error while loading hides both the error view and the content group. Error while not
        // loading shows both. No error keeps the content group visible and the error view hidden.
        // Outside mask 0x34 the false defaults are never applied, because the same mask guards the
        // view updates.
        if ((dirtyFlags & 0x34L) != 0) {
            if (!noDetailError) {
                contentGroupVisible = notLoading;
            }
            errorViewVisible = detailError && notLoading;
        } else {
            errorViewVisible = false;
            contentGroupVisible = false;
        }
        // The rejection drop-down shows only for a REJECTED decision with no detail error;
        // otherwise it stays hidden.
        if ((dirtyFlags & 0x38L) != 0 && noDetailErrorForRejection) {
            rejectionTypesVisible = decisionRejected;
        }

        // actionText is a localization key that localizedText resolves; the reject group follows
        // the decision alone.
        if ((dirtyFlags & 0x28L) != 0) {
            ExtensionKt.localizedText(this.btnAction, actionText);
            ViewKt.isVisible(this.groupReject, decisionRejected);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewKt.isVisible(this.dropDownRejectionTypes, rejectionTypesVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.errorDetail.setErrorViewState(detailErrorViewState);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewKt.isVisible(this.errorDetail.getRoot(), errorViewVisible);
            ViewKt.isVisible(this.mboundView5, contentGroupVisible);
        }
        // These fixed keys are written only on a full refresh, because nothing else changes them.
        if ((dirtyFlags & 0x20L) != 0) {
            AppTextFieldKt.localizedTitleText(this.etRejectionReason, "rejection_reason");
            ExtensionKt.localizedText(this.tvInformation, "transaction_reject_info");
            ExtensionKt.localizedText(this.tvRejectionTypeTitle, "rejection_type");
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgress, loading);
        }
        // Runs the included layout's pending bindings after its new state was pushed in above, so
        // the error renders in this same pass.
        executeBindingsOn(errorDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
