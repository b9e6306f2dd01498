/*
 * Binds the requests screen. The view model's ticketsRequestsEmpty flag drives the no-requests
 * text. An ErrorViewState hides the main content and feeds an included large error layout. Fixed
 * keys fill the search hint and the titles. Two observables are tracked: the included error
 * binding as local field 0, and vm.ticketsRequestsEmpty as field 1, registered again on each pass
 * that reads the view model. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * the included binding, and executeBindings ends by running its bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.RequestsViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRequestsBindingImpl extends FragmentRequestsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included error layout sits inside the view at index 1 and takes slot 6 of the 8-slot
        // array. The recycler view has an id but no expression and takes slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {6},
            new int[] {R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_requests, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of tracked observable fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Makes the included error binding a child of this one; its bindings are run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.layoutErrorTickets);
        // mboundView0 comes from slot 1, the FrameLayout holding the include, while slot 0, the
        // root scroll view, is already requestsNestedScrollView.
        this.mboundView0 = (android.widget.FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.requestsNestedScrollView.setTag(null);
        this.requestsSearchBar.setTag(null);
        this.tvNoInstitutions.setTag(null);
        this.tvRequestTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings (0x14, 0x1a and 0x10), so a full
                // invalidate reruns each block. The included binding is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        layoutErrorTickets.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (layoutErrorTickets.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorTicketsLiveData == variableId) {
            setErrorTicketsLiveData((ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((RequestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorTicketsLiveData(@Nullable ErrorViewState ErrorTicketsLiveData) {
        this.mErrorTicketsLiveData = ErrorTicketsLiveData;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x14 blocks: content visibility and the included
            // layout's state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorTicketsLiveData);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable RequestsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is tested only by the 0x1a mask, so a new view model has its
            // ticketsRequestsEmpty reread and registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout works under the same lifecycle owner.
        layoutErrorTickets.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeVmTicketsRequestsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of executeBindings' masks; a change in the included
                    // binding leads only to the executeBindingsOn call at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTicketsRequestsEmpty(androidx.databinding.ObservableBoolean VmTicketsRequestsEmpty, int fieldId) {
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
        boolean errorTicketsLiveDataIsError = false;
        androidx.databinding.ObservableBoolean vmTicketsRequestsEmpty = null;
        boolean vmTicketsRequestsEmpty1 = false;
        int errorTicketsLiveDataIsErrorViewGONEViewVISIBLE = 0;
        ErrorViewState errorTicketsLiveData = mErrorTicketsLiveData;
        RequestsViewModel vm = mVm;

        if ((dirtyFlags & 0x14L) != 0) {



                    // A null state counts as no error: isError stays false and the content stays
                    // VISIBLE.
                    if (errorTicketsLiveData != null) {
                        // read errorTicketsLiveData.isError()
                        errorTicketsLiveDataIsError = errorTicketsLiveData.isError();
                    }
            if((dirtyFlags & 0x14L) != 0) {
                if(errorTicketsLiveDataIsError) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

            // The inverse of the error flag: isError() true gives GONE for the content container
            // in slot 2, false gives VISIBLE.
            errorTicketsLiveDataIsErrorViewGONEViewVISIBLE = ((errorTicketsLiveDataIsError) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.ticketsRequestsEmpty
                        vmTicketsRequestsEmpty = vm.getTicketsRequestsEmpty();
                    }
                    // Registers whatever observable the current vm holds as field 1, replacing the
                    // previous one. Its later set calls then raise bit 0x2 through onFieldChange.
                    updateRegistration(1, vmTicketsRequestsEmpty);


                    // A null vm or a null flag leaves vmTicketsRequestsEmpty1 false, and that
                    // false is what reaches ViewKt.isVisible.
                    if (vmTicketsRequestsEmpty != null) {
                        // read vm.ticketsRequestsEmpty.get()
                        vmTicketsRequestsEmpty1 = vmTicketsRequestsEmpty.get();
                    }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The included binding gets the same state object, even when it is null.
            this.layoutErrorTickets.setErrorViewState(errorTicketsLiveData);
            this.mboundView1.setVisibility(errorTicketsLiveDataIsErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.requestsSearchBar, "search");
            ExtensionKt.localizedText(this.tvNoInstitutions, "no_requests_found");
            ExtensionKt.localizedText(this.tvRequestTitle, "my_requests");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewKt.isVisible(this.tvNoInstitutions, vmTicketsRequestsEmpty1);
        }
        // Runs the included layout's pending bindings after this binding's own, on every pass.
        executeBindingsOn(this.layoutErrorTickets);
    }
    // dirty flags: 0x1 error layout, 0x2 vm.ticketsRequestsEmpty, 0x4 errorTicketsLiveData, 0x8 vm, 0x10 constant texts
    private  long mDirtyFlags = -1L;
}
