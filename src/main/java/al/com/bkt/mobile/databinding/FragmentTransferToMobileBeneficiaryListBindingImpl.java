/*
 * Drives the beneficiary list screen from its state values. A setter stores a value, sets a bit in
 * dirtyFlags and requests a rebind; executeBindings later reads and clears those bits and updates
 * only the views that depend on them. The loading state toggles the loading animation, and the
 * error state is handed to the included error layout. The list is visible only when there is
 * neither an error nor loading. The included error layout is a nested binding tracked as local
 * field 0, so invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileBeneficiaryListViewModel;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public class FragmentTransferToMobileBeneficiaryListBindingImpl extends FragmentTransferToMobileBeneficiaryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots. The included layout_error_large sits inside the root view at slot 0
        // and its binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] { "layout_error_large" }, new int[] { 5 },
                new int[] { R.layout.layout_error_large });

        // Null because every view here is found through layout tags rather than by id.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;

    // skip initial property changed callbacks
    private long dirtyFlags = -1;

    public FragmentTransferToMobileBeneficiaryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree and returns six objects in the order the constructor
        // below reads them: 0 root, 1 search bar, 2 add button, 3 loading animation, 4 list, 5
        // error layout binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTransferToMobileBeneficiaryListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1,
                (LayoutErrorLargeBinding) bindings[5],
                (LottieAnimationView) bindings[3],
                (MaterialButton) bindings[2],
                (RecyclerView) bindings[4],
                (SearchBarWithButtons) bindings[1]
        );

        // Registers the included binding as a child so it follows this binding's rebind cycle.
        setContainedBinding(this.beneficiariesErrorView);
        // Clearing the tags that were used to locate these views keeps them from being mapped
        // again.
        this.beneficiariesLoadingView.setTag(null);
        this.btnAddContact.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.rvBeneficiaries.setTag(null);
        this.searchBarWithButtons.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is included in every mask that executeBindings tests, so it forces a full
                // pass. Plain assignment rather than OR is enough, because a full pass covers any
                // partial bits.
                dirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so its views are also fully refreshed on the
        // next pass.
        beneficiariesErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have pending work of its own, so this stays true until both
        // bindings are settled.
        if (beneficiariesErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; returning false tells the caller this layout has no such
        // variable.
        if (BR.mobileBeneficiariesEmptyViewState == variableId) {
            setMobileBeneficiariesEmptyViewState((Boolean) variable);
        }
        else if (BR.mobileBeneficiariesLoadingViewState == variableId) {
            setMobileBeneficiariesLoadingViewState((Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((TransferToMobileBeneficiaryListViewModel) variable);
        }
        else if (BR.mobileBeneficiariesErrorViewState == variableId) {
            setMobileBeneficiariesErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileBeneficiariesEmptyViewState(@Nullable Boolean MobileBeneficiariesEmptyViewState) {
        this.mMobileBeneficiariesEmptyViewState = MobileBeneficiariesEmptyViewState;
    }

    @Override
    public void setMobileBeneficiariesLoadingViewState(@Nullable Boolean MobileBeneficiariesLoadingViewState) {
        this.mMobileBeneficiariesLoadingViewState = MobileBeneficiariesLoadingViewState;
        synchronized (this) {
            // 0x4 marks the loading state, which feeds both the loading animation and the list
            // visibility.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mobileBeneficiariesLoadingViewState);
        super.requestRebind();
    }

    @Override
    public void setMobileBeneficiariesErrorViewState(@Nullable ErrorViewState MobileBeneficiariesErrorViewState) {
        this.mMobileBeneficiariesErrorViewState = MobileBeneficiariesErrorViewState;
        synchronized (this) {
            // 0x10 marks the error state, which feeds the error layout and the list visibility.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mobileBeneficiariesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable TransferToMobileBeneficiaryListViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeneficiariesErrorViewChanged((LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBeneficiariesErrorViewChanged(LayoutErrorLargeBinding ViewBeneficiariesErrorView, int fieldId) {
        // Only a change of the whole included binding is recorded here, as bit 0x1. Other field
        // ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes LiveData with the same owner.
        this.beneficiariesErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so setters called while views are updating
        // start a new dirty set instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean mobileBeneficiariesLoadingViewState = mMobileBeneficiariesLoadingViewState;
        ErrorViewState mobileBeneficiariesErrorViewState = mMobileBeneficiariesErrorViewState;
        boolean rvBeneficiariesVisible = false;
        boolean loadingViewStateUnboxed = false;
        boolean notError = false;
        boolean notLoading = false;

        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing loading state hides the
            // loading animation.
            loadingViewStateUnboxed = ViewDataBinding.safeUnbox(mobileBeneficiariesLoadingViewState);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null error state counts as no error.
            notError = !(mobileBeneficiariesErrorViewState != null ? mobileBeneficiariesErrorViewState.isError() : false);
            // the loading state is only needed for the list when there is no error
            if (notError) {
                // These bits go into the local copy only, and they record which branch the list
                // visibility takes during this pass.
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // Example: with the error state null and loading true, notError is true, bit 0x80 is set
        // and notLoading is false, so the list is hidden and the animation shown. With loading
        // false, the list is shown.
        if ((dirtyFlags & 0x80L) != 0) {
            loadingViewStateUnboxed = ViewDataBinding.safeUnbox(mobileBeneficiariesLoadingViewState);
            notLoading = !loadingViewStateUnboxed;
        }
        // When an error is present, rvBeneficiariesVisible stays false whatever the loading state
        // is.
        if ((dirtyFlags & 0x34L) != 0 && notError) {
            rvBeneficiariesVisible = notLoading;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.beneficiariesErrorView.setErrorViewState(mobileBeneficiariesErrorViewState);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewKt.isVisible(this.beneficiariesLoadingView, loadingViewStateUnboxed);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The localization keys are constants, so they are applied only on a full pass.
            ExtensionKt.localizedText(this.btnAddContact, "add_new_contact");
            SearchBarWithButtonsKt.localizedHintText(this.searchBarWithButtons, "search");
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewKt.isVisible(this.rvBeneficiaries, rvBeneficiariesVisible);
        }
        // Runs after the error state has been handed to the included binding, so it renders that
        // value in the same pass.
        executeBindingsOn(beneficiariesErrorView);
    }
}
