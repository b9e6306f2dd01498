/*
 * Binds the nearest branch and ATM list screen. The loading flag and the error state decide which
 * of the progress indicator, the included large error layout and the branches RecyclerView are
 * visible, and the search hint and list heading get localized text. branchesLoadingState is an
 * ObservableBoolean registered in slot 0, so its changes trigger a rebind on their own.
 * branchesErrorViewState is picked up only when its setter is called. Setters and callbacks set
 * bits in mDirtyFlags, and executeBindings applies only the blocks whose masks match.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNearestBktListBindingImpl extends FragmentNearestBktListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include sits inside the ConstraintLayout at slot 1: the large error layout, which
        // lands at slot 6 of the 8-entry array. Slot 7 is the distance range view, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {6},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.hcv_distance_range, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentNearestBktListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 and 1 are the scroll view and its ConstraintLayout, 2 to 5
        // the tagged search bar, heading, list and progress view, 6 the include and 7 the id-only
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNearestBktListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for branchesLoadingState and 1 for the included error binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        setContainedBinding(this.layoutErrorBranches);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvBranchesAndAtm.setTag(null);
        this.searchBar.setTag(null);
        this.txtBranchAtmList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit found in masks 0x9, 0xd, 0xc and 0x8, so it forces
                // every block in executeBindings to run.
                mDirtyFlags = 0x8L;
        }
        layoutErrorBranches.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorBranches.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (al.com.bkt.mobile.BR.branchesLoadingState == variableId) {
            setBranchesLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (al.com.bkt.mobile.BR.branchesErrorViewState == variableId) {
            setBranchesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBranchesLoadingState(@Nullable androidx.databinding.ObservableBoolean BranchesLoadingState) {
        // Registering in slot 0 moves observation from any previous ObservableBoolean to this one,
        // or to none if null, so later set() calls on it reach onChangeBranchesLoadingState.
        updateRegistration(0, BranchesLoadingState);
        this.mBranchesLoadingState = BranchesLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.branchesLoadingState);
        super.requestRebind();
    }
    @Override
    public void setBranchesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState BranchesErrorViewState) {
        // Not registered for observation. Changes made inside the same ErrorViewState object show
        // only after this setter is called again or the binding is invalidated.
        this.mBranchesErrorViewState = BranchesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.branchesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included error layout on the same lifecycle owner as this binding.
        layoutErrorBranches.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 comes from updateRegistration(0, ...) in setBranchesLoadingState; slot 1 is the
        // included error binding.
        switch (localFieldId) {
            case 0 :
                return onChangeBranchesLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutErrorBranches((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBranchesLoadingState(androidx.databinding.ObservableBoolean BranchesLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorBranches(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorBranches, int fieldId) {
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
        // The flags are copied and cleared under the lock so that bits set during this pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean branchesLoadingState = mBranchesLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState branchesErrorViewState = mBranchesErrorViewState;
        boolean branchesErrorViewState2 = false;
        boolean branchesLoadingStateGet = false;
        boolean branchesLoadingStateNot = false;
        boolean branchesErrorViewStateIsErrorViewMboundView3IsVisibleObservableBooleanIsNotBooleanFalseTrueMboundView5IsVisible = false;
        boolean branchesErrorViewStateIsError = false;
        boolean branchesErrorViewStateIsErrorNot = false;
        boolean rvBranchesAndAtmVisible = false;

        // Mask 0x9: the loading flag changed, or a full rebind is running. A null
        // ObservableBoolean reads as false, meaning not loading.
        if ((dirtyFlags & 0x9L) != 0) {
                if (branchesLoadingState != null) {
                    // read branchesLoadingState.get()
                    branchesLoadingStateGet = branchesLoadingState.get();
                }
        }
        // Mask 0xd includes the loading bit as well, because the visibility of the error layout
        // and the list depends on both inputs. A null error state counts as no error.
        if ((dirtyFlags & 0xdL) != 0) {
                if (branchesErrorViewState != null) {
                    // read branchesErrorViewState.isError
                    branchesErrorViewState2 = branchesErrorViewState.isError();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    // Exactly one of 0x20 (error) and 0x80 (no error) ends up set. This means the
                    // loading re-read below always runs whenever this block did.
                    if(branchesErrorViewState2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read branchesErrorViewState.isError ? true : false
                branchesErrorViewStateIsError = branchesErrorViewState2 ? true : false;
                // read !(branchesErrorViewState.isError)
                branchesErrorViewStateIsErrorNot = !branchesErrorViewStateIsError;
                if((dirtyFlags & 0xdL) != 0) {
                    if(branchesErrorViewStateIsErrorNot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // the loading state is read again for the error and list visibility
        if ((dirtyFlags & 0xa0L) != 0) {
                if (branchesLoadingState != null) {
                    // read branchesLoadingState.get()
                    branchesLoadingStateGet = branchesLoadingState.get();
                }


                // read !(branchesLoadingState.get())
                branchesLoadingStateNot = !branchesLoadingStateGet;
        }



        // Visibility rule: an error while not loading shows only the error layout, no error while
        // not loading shows only the list, and loading hides both. Example: isError false with the
        // flag false gives the error layout false and rvBranchesAndAtmVisible true.
        if ((dirtyFlags & 0xdL) != 0) {

            if((dirtyFlags & 0xdL) != 0) {
                if(branchesErrorViewStateIsError) {
                    branchesErrorViewStateIsErrorViewMboundView3IsVisibleObservableBooleanIsNotBooleanFalseTrueMboundView5IsVisible = branchesLoadingStateNot;
                }
                else {
                    branchesErrorViewStateIsErrorViewMboundView3IsVisibleObservableBooleanIsNotBooleanFalseTrueMboundView5IsVisible = false;
                }
                if(branchesErrorViewStateIsErrorNot) {
                    rvBranchesAndAtmVisible = branchesLoadingStateNot;
                }
                else {
                    rvBranchesAndAtmVisible = false;
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                // Toggles the root view of the included layout, not a view that belongs to this
                // layout.
                ViewKt.isVisible(this.layoutErrorBranches.getRoot(), branchesErrorViewStateIsErrorViewMboundView3IsVisibleObservableBooleanIsNotBooleanFalseTrueMboundView5IsVisible);
                ViewKt.isVisible(this.rvBranchesAndAtm, rvBranchesAndAtmVisible);
            }
        }
        // Mask 0xc: the error state, possibly null, is handed to the included layout only when it
        // is replaced or on a full rebind. A loading change alone does not resend it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutErrorBranches.setErrorViewState(branchesErrorViewState);
        }
        // The progress view follows the loading flag directly, whatever the error state is.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewKt.isVisible(this.nonBlockingProgress, branchesLoadingStateGet);
        }
        // The texts keyed "search" and "branch_atm_list" are applied only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtBranchAtmList, "branch_atm_list");
        }
        // Flushes the included error layout after setErrorViewState so it renders the new state in
        // this same pass.
        executeBindingsOn(layoutErrorBranches);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): branchesLoadingState
        flag 1 (0x2L): layoutErrorBranches
        flag 2 (0x4L): branchesErrorViewState
        flag 3 (0x8L): null
        flag 4 (0x10L): branchesErrorViewState.isError is false
        flag 5 (0x20L): branchesErrorViewState.isError is true
        flag 6 (0x40L): !(branchesErrorViewState.isError) is false
        flag 7 (0x80L): !(branchesErrorViewState.isError) is true
    flag mapping end*/
}
